package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads by this name (the data binding compiler would write
 * it): it merges the mappers of the modules whose layouts are bound, each of which brings its own
 * dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new nordarex.com.pay_lib.DataBinderMapperImpl());
  }
}
