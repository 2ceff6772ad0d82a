package com.nordarex.shopping.bourbon;

/**
 * Binding variable ids. The app has one numbering for every package with bound layouts, so the
 * ids here are those of the other BR classes: viewModel is 15, the id the native screens' code
 * holds as a literal.
 */
public class BR {
  public static final int _all = 0;

  public static final int actionText = 3;

  public static final int animateFromEnum = 13;

  public static final int description = 7;

  public static final int icon = 6;

  public static final int item_category = 11;

  public static final int item_faq = 18;

  public static final int item_promo = 16;

  public static final int item_service = 5;

  public static final int item_store = 14;

  public static final int movie = 4;

  public static final int movieSessionViewModel = 2;

  public static final int offlineErrorViewModel = 12;

  public static final int showActionButtom = 17;

  public static final int showTextView = 8;

  public static final int textColor = 10;

  public static final int title = 9;

  public static final int viewModel = 15;

  public static final int viewmodel = 1;
}
