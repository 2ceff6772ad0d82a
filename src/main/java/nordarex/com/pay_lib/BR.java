package nordarex.com.pay_lib;

/**
 * Ids of the library's binding variables, as its DataBinderMapperImpl names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int viewmodel = 2;
}
