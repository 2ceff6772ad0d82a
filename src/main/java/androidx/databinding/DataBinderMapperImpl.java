package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil creates: it joins the app's own mapper
 * (com.nordarex.shopping.bourbon) and the shopping module's mapper, with every mapper they list as
 * dependencies (the base adapters' and the payment library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.nordarex.shopping.bourbon.DataBinderMapperImpl());
    addMapper(new com.nordarex.module.shopping.DataBinderMapperImpl());
  }
}
