/*
 * Maps Android layout resource ids and root-view tag strings to generated data-binding classes for
 * this module's 78 layouts, and answers the reverse lookups that the data-binding runtime asks
 * for. A layout resource id is first turned into a dense local number from 1 to 78 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks that the root
 * view's tag is the exact "layout/<name>_0" string for that layout, and constructs the matching
 * binding class. Numbers 1 to 50 are dispatched inside getDataBinder itself and 51 to 78 in
 * internalGetViewDataBinding1. getLayoutId goes the other way, from tag string to resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns a binding-variable id into its name
 * through InnerBrLookup. Every table is filled in a static initializer and only read afterwards,
 * and collectDependencies names two further mappers from other libraries.
 */
package com.nordarex.module.shopping;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.databinding.ActivityFactDetailBindingImpl;
import com.nordarex.module.shopping.databinding.ActivityFaqBindingImpl;
import com.nordarex.module.shopping.databinding.ActivityFaqDetailBindingImpl;
import com.nordarex.module.shopping.databinding.ActivityFirstBindingImpl;
import com.nordarex.module.shopping.databinding.ActivityListBindingImpl;
import com.nordarex.module.shopping.databinding.ActivityMovieDetailBindingImpl;
import com.nordarex.module.shopping.databinding.ActivityMoviesBindingImpl;
import com.nordarex.module.shopping.databinding.ActivityParkingReminderBindingImpl;
import com.nordarex.module.shopping.databinding.ActivityPaymentParkBindingImpl;
import com.nordarex.module.shopping.databinding.ActivityQrcodeBindingImpl;
import com.nordarex.module.shopping.databinding.ActivitySearchBindingImpl;
import com.nordarex.module.shopping.databinding.ActivityServiceDetailBindingImpl;
import com.nordarex.module.shopping.databinding.ActivityTheatreBindingImpl;
import com.nordarex.module.shopping.databinding.ActivityUnityDetailBindingImpl;
import com.nordarex.module.shopping.databinding.ActivityWebViewBindingImpl;
import com.nordarex.module.shopping.databinding.ActivityWorkHoursBindingImpl;
import com.nordarex.module.shopping.databinding.AdapterBannerActionBindingImpl;
import com.nordarex.module.shopping.databinding.AdapterWorkHoursBindingImpl;
import com.nordarex.module.shopping.databinding.AppbarActivityFactDetailBindingImpl;
import com.nordarex.module.shopping.databinding.AppbarActivityMoviesBindingImpl;
import com.nordarex.module.shopping.databinding.AppbarActivityServiceDetailBindingImpl;
import com.nordarex.module.shopping.databinding.AppbarActivityTheatreBindingImpl;
import com.nordarex.module.shopping.databinding.AppbarActivityUnityDetailBindingImpl;
import com.nordarex.module.shopping.databinding.CheckButtonBindingImpl;
import com.nordarex.module.shopping.databinding.ContentActivityFactDetailBindingImpl;
import com.nordarex.module.shopping.databinding.ContentActivityFirstBindingImpl;
import com.nordarex.module.shopping.databinding.ContentActivityServiceDetailBindingImpl;
import com.nordarex.module.shopping.databinding.ContentActivityUnityDetailBindingImpl;
import com.nordarex.module.shopping.databinding.ContentFragmentLeftMenuHeaderBindingImpl;
import com.nordarex.module.shopping.databinding.ContentFragmentLeftMenuLoggedBindingImpl;
import com.nordarex.module.shopping.databinding.ContentFragmentLeftMenuNotLoggedBindingImpl;
import com.nordarex.module.shopping.databinding.ContentInstagramBindingImpl;
import com.nordarex.module.shopping.databinding.CustomBottomBarMainBindingImpl;
import com.nordarex.module.shopping.databinding.CustomOfflineErrorMessageBindingImpl;
import com.nordarex.module.shopping.databinding.CustomToolbarMainBindingImpl;
import com.nordarex.module.shopping.databinding.CustomToolbarSearchBindingImpl;
import com.nordarex.module.shopping.databinding.CustomToolbarSecondaryBindingImpl;
import com.nordarex.module.shopping.databinding.EmptySearchListTextViewBindingImpl;
import com.nordarex.module.shopping.databinding.FragmentCheckScannerBindingImpl;
import com.nordarex.module.shopping.databinding.FragmentHomeBindingImpl;
import com.nordarex.module.shopping.databinding.FragmentHomeParkBindingImpl;
import com.nordarex.module.shopping.databinding.FragmentHomeStoreCategoriesBindingImpl;
import com.nordarex.module.shopping.databinding.FragmentLeftMenuBindingImpl;
import com.nordarex.module.shopping.databinding.FragmentListPromoBindingImpl;
import com.nordarex.module.shopping.databinding.FragmentListServiceBindingImpl;
import com.nordarex.module.shopping.databinding.FragmentListStoreByCategoryBindingImpl;
import com.nordarex.module.shopping.databinding.FragmentListStoreByGroupBindingImpl;
import com.nordarex.module.shopping.databinding.FragmentMoreBindingImpl;
import com.nordarex.module.shopping.databinding.FragmentMovieDescriptionBindingImpl;
import com.nordarex.module.shopping.databinding.FragmentMovieDetailBindingImpl;
import com.nordarex.module.shopping.databinding.FragmentMovieSessionsBindingImpl;
import com.nordarex.module.shopping.databinding.FragmentNotificationsListBindingImpl;
import com.nordarex.module.shopping.databinding.FragmentParkConfirmationValueBindingImpl;
import com.nordarex.module.shopping.databinding.FragmentParkInputNumberBindingImpl;
import com.nordarex.module.shopping.databinding.FragmentParkScannerBindingImpl;
import com.nordarex.module.shopping.databinding.FragmentParkingReminderScannerBindingImpl;
import com.nordarex.module.shopping.databinding.FragmentPaymentScannerBindingImpl;
import com.nordarex.module.shopping.databinding.FragmentScreenLoaderBindingImpl;
import com.nordarex.module.shopping.databinding.FragmentScreenMessageBindingImpl;
import com.nordarex.module.shopping.databinding.ItemFaqStepBindingImpl;
import com.nordarex.module.shopping.databinding.ItemMoreBindingImpl;
import com.nordarex.module.shopping.databinding.ItemMoreHeaderBindingImpl;
import com.nordarex.module.shopping.databinding.ItemMovieBindingImpl;
import com.nordarex.module.shopping.databinding.ItemMovieDetailSessionBindingImpl;
import com.nordarex.module.shopping.databinding.ItemMovieMoviesBindingImpl;
import com.nordarex.module.shopping.databinding.ItemPagerInstagramBindingImpl;
import com.nordarex.module.shopping.databinding.ItemPagerMovieBindingImpl;
import com.nordarex.module.shopping.databinding.ItemPagerTheatreBindingImpl;
import com.nordarex.module.shopping.databinding.ItemRecyclerFaqBindingImpl;
import com.nordarex.module.shopping.databinding.ItemRecyclerGroupBindingImpl;
import com.nordarex.module.shopping.databinding.ItemRecyclerInstagramBindingImpl;
import com.nordarex.module.shopping.databinding.ItemRecyclerNotificationBindingImpl;
import com.nordarex.module.shopping.databinding.ItemRecyclerPromoBindingImpl;
import com.nordarex.module.shopping.databinding.ItemRecyclerServiceBindingImpl;
import com.nordarex.module.shopping.databinding.ItemRecyclerStoreBindingImpl;
import com.nordarex.module.shopping.databinding.ItemSearchResultBindingImpl;
import com.nordarex.module.shopping.databinding.ItemShowBindingImpl;
import com.nordarex.module.shopping.databinding.ItemTheatreShowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data-binding runtime can ask this module for
 * bindings. The class holds no instance fields, so every instance answers identically and all of
 * its knowledge lives in the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout numbers run from 1 to 78 without gaps, one for each layout that has a binding
   * class here. They must stay positive, because SparseIntArray.get returns 0 for an unknown key
   * and getDataBinder treats 0 as "not a layout of this module", so a constant of 0 would make its
   * layout unreachable. They must also stay distinct, because each one is a switch case label that
   * selects exactly one binding class.
   */
  private static final int LAYOUT_ACTIVITYFACTDETAIL = 1;

  private static final int LAYOUT_ACTIVITYFAQ = 2;

  private static final int LAYOUT_ACTIVITYFAQDETAIL = 3;

  private static final int LAYOUT_ACTIVITYFIRST = 4;

  private static final int LAYOUT_ACTIVITYLIST = 5;

  private static final int LAYOUT_ACTIVITYMOVIEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYMOVIES = 7;

  private static final int LAYOUT_ACTIVITYPARKINGREMINDER = 8;

  private static final int LAYOUT_ACTIVITYPAYMENTPARK = 9;

  private static final int LAYOUT_ACTIVITYQRCODE = 10;

  private static final int LAYOUT_ACTIVITYSEARCH = 11;

  private static final int LAYOUT_ACTIVITYSERVICEDETAIL = 12;

  private static final int LAYOUT_ACTIVITYTHEATRE = 13;

  private static final int LAYOUT_ACTIVITYUNITYDETAIL = 14;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 15;

  private static final int LAYOUT_ACTIVITYWORKHOURS = 16;

  private static final int LAYOUT_ADAPTERBANNERACTION = 17;

  private static final int LAYOUT_ADAPTERWORKHOURS = 18;

  private static final int LAYOUT_APPBARACTIVITYFACTDETAIL = 19;

  private static final int LAYOUT_APPBARACTIVITYMOVIES = 20;

  private static final int LAYOUT_APPBARACTIVITYSERVICEDETAIL = 21;

  private static final int LAYOUT_APPBARACTIVITYTHEATRE = 22;

  private static final int LAYOUT_APPBARACTIVITYUNITYDETAIL = 23;

  private static final int LAYOUT_CHECKBUTTON = 24;

  private static final int LAYOUT_CONTENTACTIVITYFACTDETAIL = 25;

  private static final int LAYOUT_CONTENTACTIVITYFIRST = 26;

  private static final int LAYOUT_CONTENTACTIVITYSERVICEDETAIL = 27;

  private static final int LAYOUT_CONTENTACTIVITYUNITYDETAIL = 28;

  private static final int LAYOUT_CONTENTFRAGMENTLEFTMENUHEADER = 29;

  private static final int LAYOUT_CONTENTFRAGMENTLEFTMENULOGGED = 30;

  private static final int LAYOUT_CONTENTFRAGMENTLEFTMENUNOTLOGGED = 31;

  private static final int LAYOUT_CONTENTINSTAGRAM = 32;

  private static final int LAYOUT_CUSTOMBOTTOMBARMAIN = 33;

  private static final int LAYOUT_CUSTOMOFFLINEERRORMESSAGE = 34;

  private static final int LAYOUT_CUSTOMTOOLBARMAIN = 35;

  private static final int LAYOUT_CUSTOMTOOLBARSEARCH = 36;

  private static final int LAYOUT_CUSTOMTOOLBARSECONDARY = 37;

  private static final int LAYOUT_EMPTYSEARCHLISTTEXTVIEW = 38;

  private static final int LAYOUT_FRAGMENTCHECKSCANNER = 39;

  private static final int LAYOUT_FRAGMENTHOME = 40;

  private static final int LAYOUT_FRAGMENTHOMEPARK = 41;

  private static final int LAYOUT_FRAGMENTHOMESTORECATEGORIES = 42;

  private static final int LAYOUT_FRAGMENTLEFTMENU = 43;

  private static final int LAYOUT_FRAGMENTLISTPROMO = 44;

  private static final int LAYOUT_FRAGMENTLISTSERVICE = 45;

  private static final int LAYOUT_FRAGMENTLISTSTOREBYCATEGORY = 46;

  private static final int LAYOUT_FRAGMENTLISTSTOREBYGROUP = 47;

  private static final int LAYOUT_FRAGMENTMORE = 48;

  private static final int LAYOUT_FRAGMENTMOVIEDESCRIPTION = 49;

  /**
   * Number 50 is the last one handled by the switch inside getDataBinder, and every higher number
   * is dispatched by internalGetViewDataBinding1. Moving a layout across this boundary therefore
   * means moving its case from one switch to the other as well.
   */
  private static final int LAYOUT_FRAGMENTMOVIEDETAIL = 50;

  private static final int LAYOUT_FRAGMENTMOVIESESSIONS = 51;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSLIST = 52;

  private static final int LAYOUT_FRAGMENTPARKCONFIRMATIONVALUE = 53;

  private static final int LAYOUT_FRAGMENTPARKINPUTNUMBER = 54;

  private static final int LAYOUT_FRAGMENTPARKSCANNER = 55;

  private static final int LAYOUT_FRAGMENTPARKINGREMINDERSCANNER = 56;

  private static final int LAYOUT_FRAGMENTPAYMENTSCANNER = 57;

  private static final int LAYOUT_FRAGMENTSCREENLOADER = 58;

  private static final int LAYOUT_FRAGMENTSCREENMESSAGE = 59;

  private static final int LAYOUT_ITEMFAQSTEP = 60;

  private static final int LAYOUT_ITEMMORE = 61;

  private static final int LAYOUT_ITEMMOREHEADER = 62;

  private static final int LAYOUT_ITEMMOVIE = 63;

  private static final int LAYOUT_ITEMMOVIEDETAILSESSION = 64;

  private static final int LAYOUT_ITEMMOVIEMOVIES = 65;

  private static final int LAYOUT_ITEMPAGERINSTAGRAM = 66;

  private static final int LAYOUT_ITEMPAGERMOVIE = 67;

  private static final int LAYOUT_ITEMPAGERTHEATRE = 68;

  private static final int LAYOUT_ITEMRECYCLERFAQ = 69;

  private static final int LAYOUT_ITEMRECYCLERGROUP = 70;

  private static final int LAYOUT_ITEMRECYCLERINSTAGRAM = 71;

  private static final int LAYOUT_ITEMRECYCLERNOTIFICATION = 72;

  private static final int LAYOUT_ITEMRECYCLERPROMO = 73;

  private static final int LAYOUT_ITEMRECYCLERSERVICE = 74;

  private static final int LAYOUT_ITEMRECYCLERSTORE = 75;

  private static final int LAYOUT_ITEMSEARCHRESULT = 76;

  private static final int LAYOUT_ITEMSHOW = 77;

  /**
   * The highest local number, which equals the count of layouts. It is also the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Adding a layout means adding
   * a constant, an entry in both of those tables and a case in one of the two switches.
   */
  private static final int LAYOUT_ITEMTHEATRESHOW = 78;

  /**
   * Translates an R.layout resource id into the compact local number used by the switch
   * statements. SparseIntArray stores int keys without boxing and returns 0 from get for a missing
   * key, which is the value getDataBinder relies on to reject layouts it does not know. The
   * capacity of 78 matches the number of entries, so filling the table in the static block below
   * does not need to grow it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // Runs once, when the class is initialized, before any method can read the table, and pairs
    // each layout resource with its local number. Each layout listed here must also appear in
    // InnerLayoutIdLookup under its "layout/<name>_0" tag and in one of the two switches. A layout
    // listed only here would pass the > 0 check in getDataBinder, find no case in either switch,
    // and end with a null result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fact_detail, LAYOUT_ACTIVITYFACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq_detail, LAYOUT_ACTIVITYFAQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first, LAYOUT_ACTIVITYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_detail, LAYOUT_ACTIVITYMOVIEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movies, LAYOUT_ACTIVITYMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parking_reminder, LAYOUT_ACTIVITYPARKINGREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_park, LAYOUT_ACTIVITYPAYMENTPARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_detail, LAYOUT_ACTIVITYSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theatre, LAYOUT_ACTIVITYTHEATRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unity_detail, LAYOUT_ACTIVITYUNITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_hours, LAYOUT_ACTIVITYWORKHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_banner_action, LAYOUT_ADAPTERBANNERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_work_hours, LAYOUT_ADAPTERWORKHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_activity_fact_detail, LAYOUT_APPBARACTIVITYFACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_activity_movies, LAYOUT_APPBARACTIVITYMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_activity_service_detail, LAYOUT_APPBARACTIVITYSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_activity_theatre, LAYOUT_APPBARACTIVITYTHEATRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_activity_unity_detail, LAYOUT_APPBARACTIVITYUNITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_button, LAYOUT_CHECKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_activity_fact_detail, LAYOUT_CONTENTACTIVITYFACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_activity_first, LAYOUT_CONTENTACTIVITYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_activity_service_detail, LAYOUT_CONTENTACTIVITYSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_activity_unity_detail, LAYOUT_CONTENTACTIVITYUNITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_fragment_left_menu_header, LAYOUT_CONTENTFRAGMENTLEFTMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_fragment_left_menu_logged, LAYOUT_CONTENTFRAGMENTLEFTMENULOGGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_fragment_left_menu_not_logged, LAYOUT_CONTENTFRAGMENTLEFTMENUNOTLOGGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_instagram, LAYOUT_CONTENTINSTAGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_bottom_bar_main, LAYOUT_CUSTOMBOTTOMBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_offline_error_message, LAYOUT_CUSTOMOFFLINEERRORMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_main, LAYOUT_CUSTOMTOOLBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_search, LAYOUT_CUSTOMTOOLBARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_secondary, LAYOUT_CUSTOMTOOLBARSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_search_list_text_view, LAYOUT_EMPTYSEARCHLISTTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_scanner, LAYOUT_FRAGMENTCHECKSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_park, LAYOUT_FRAGMENTHOMEPARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_store_categories, LAYOUT_FRAGMENTHOMESTORECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_left_menu, LAYOUT_FRAGMENTLEFTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_promo, LAYOUT_FRAGMENTLISTPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_service, LAYOUT_FRAGMENTLISTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_store_by_category, LAYOUT_FRAGMENTLISTSTOREBYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_store_by_group, LAYOUT_FRAGMENTLISTSTOREBYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_description, LAYOUT_FRAGMENTMOVIEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_detail, LAYOUT_FRAGMENTMOVIEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_sessions, LAYOUT_FRAGMENTMOVIESESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications_list, LAYOUT_FRAGMENTNOTIFICATIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_park_confirmation_value, LAYOUT_FRAGMENTPARKCONFIRMATIONVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_park_input_number, LAYOUT_FRAGMENTPARKINPUTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_park_scanner, LAYOUT_FRAGMENTPARKSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parking_reminder_scanner, LAYOUT_FRAGMENTPARKINGREMINDERSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_scanner, LAYOUT_FRAGMENTPAYMENTSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_loader, LAYOUT_FRAGMENTSCREENLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_message, LAYOUT_FRAGMENTSCREENMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq_step, LAYOUT_ITEMFAQSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more, LAYOUT_ITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_header, LAYOUT_ITEMMOREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie, LAYOUT_ITEMMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_detail_session, LAYOUT_ITEMMOVIEDETAILSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_movies, LAYOUT_ITEMMOVIEMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pager_instagram, LAYOUT_ITEMPAGERINSTAGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pager_movie, LAYOUT_ITEMPAGERMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pager_theatre, LAYOUT_ITEMPAGERTHEATRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_faq, LAYOUT_ITEMRECYCLERFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_group, LAYOUT_ITEMRECYCLERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_instagram, LAYOUT_ITEMRECYCLERINSTAGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_notification, LAYOUT_ITEMRECYCLERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_promo, LAYOUT_ITEMRECYCLERPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_service, LAYOUT_ITEMRECYCLERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_store, LAYOUT_ITEMRECYCLERSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show, LAYOUT_ITEMSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theatre_show, LAYOUT_ITEMTHEATRESHOW);
  }

  /**
   * Builds the binding for an inflated root view. The resource id picks a local number, the root
   * view's tag must equal the single string generated for that layout, and only then is the
   * binding class constructed with the given component. For example, R.layout.fragment_home maps
   * to 40: a tag of "layout/fragment_home_0" yields a new FragmentHomeBindingImpl, while a tag of
   * "layout/fragment_more_0" throws IllegalArgumentException naming fragment_home. A layout id
   * this module does not know returns null without the tag ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId was never put, so any layout id that is not among
    // this module's entries comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are layouts of this module. Anything else skips the tag checks and
    // reaches the null return at the bottom, meaning this mapper has no binding for that layout.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed on to the second switch as well, so both halves compare
      // against the same value. It is an Object, not a String, so it is compared through the
      // literal's equals rather than cast. A tag of another type simply fails the match and raises
      // the invalid-tag error instead of a ClassCastException.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched against its expected
      // string. That case fails with a RuntimeException, which is distinct from the
      // IllegalArgumentException the cases below use for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers local numbers 1 to 50. Every case either returns a new binding or throws, so
      // execution leaves this switch only for numbers it has no case for, which are 51 to 78.
      switch(localizedLayoutId) {
        // The case labels are the named constants, so a number changes in one place only. The
        // cases follow numeric order, but the switch does not depend on that order.
        case  LAYOUT_ACTIVITYFACTDETAIL: {
          // Only the exact string "layout/activity_fact_detail_0" is accepted. Every case uses
          // this same "layout/<name>_0" pattern with its own layout name, so a tag with any other
          // prefix or suffix for the layout is rejected.
          if ("layout/activity_fact_detail_0".equals(tag)) {
            // The component the caller passed is handed straight to the constructor together with
            // the root view whose tag was just checked. Nothing is cached here, so each call
            // creates a new binding instance.
            return new ActivityFactDetailBindingImpl(component, view);
          }
          // The message names the layout that the resource id selected and appends the tag
          // actually found, so a mismatch between layoutId and the view shows both sides. For
          // example, passing R.layout.activity_fact_detail with a view tagged
          // "layout/activity_faq_0" reports activity_fact_detail as invalid and prints
          // layout/activity_faq_0.
          throw new IllegalArgumentException("The tag for activity_fact_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQ: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new ActivityFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQDETAIL: {
          if ("layout/activity_faq_detail_0".equals(tag)) {
            return new ActivityFaqDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRST: {
          if ("layout/activity_first_0".equals(tag)) {
            return new ActivityFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIEDETAIL: {
          if ("layout/activity_movie_detail_0".equals(tag)) {
            return new ActivityMovieDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIES: {
          if ("layout/activity_movies_0".equals(tag)) {
            return new ActivityMoviesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movies is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARKINGREMINDER: {
          if ("layout/activity_parking_reminder_0".equals(tag)) {
            return new ActivityParkingReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parking_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTPARK: {
          if ("layout/activity_payment_park_0".equals(tag)) {
            return new ActivityPaymentParkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_park is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODE: {
          if ("layout/activity_qrcode_0".equals(tag)) {
            return new ActivityQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEDETAIL: {
          if ("layout/activity_service_detail_0".equals(tag)) {
            return new ActivityServiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEATRE: {
          if ("layout/activity_theatre_0".equals(tag)) {
            return new ActivityTheatreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theatre is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITYDETAIL: {
          if ("layout/activity_unity_detail_0".equals(tag)) {
            return new ActivityUnityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKHOURS: {
          if ("layout/activity_work_hours_0".equals(tag)) {
            return new ActivityWorkHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBANNERACTION: {
          if ("layout/adapter_banner_action_0".equals(tag)) {
            return new AdapterBannerActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_banner_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWORKHOURS: {
          if ("layout/adapter_work_hours_0".equals(tag)) {
            return new AdapterWorkHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_work_hours is invalid. Received: " + tag);
        }
        // The five appbar layouts are numbers 19 to 23, each with its own tag and binding class.
        // An appbar tag therefore never satisfies the case of the activity layout with the same
        // screen name, because those are separate resources with separate numbers.
        case  LAYOUT_APPBARACTIVITYFACTDETAIL: {
          if ("layout/appbar_activity_fact_detail_0".equals(tag)) {
            return new AppbarActivityFactDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appbar_activity_fact_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARACTIVITYMOVIES: {
          if ("layout/appbar_activity_movies_0".equals(tag)) {
            return new AppbarActivityMoviesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appbar_activity_movies is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARACTIVITYSERVICEDETAIL: {
          if ("layout/appbar_activity_service_detail_0".equals(tag)) {
            return new AppbarActivityServiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appbar_activity_service_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARACTIVITYTHEATRE: {
          if ("layout/appbar_activity_theatre_0".equals(tag)) {
            return new AppbarActivityTheatreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appbar_activity_theatre is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARACTIVITYUNITYDETAIL: {
          if ("layout/appbar_activity_unity_detail_0".equals(tag)) {
            return new AppbarActivityUnityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appbar_activity_unity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKBUTTON: {
          if ("layout/check_button_0".equals(tag)) {
            return new CheckButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTACTIVITYFACTDETAIL: {
          if ("layout/content_activity_fact_detail_0".equals(tag)) {
            return new ContentActivityFactDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_activity_fact_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTACTIVITYFIRST: {
          if ("layout/content_activity_first_0".equals(tag)) {
            return new ContentActivityFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_activity_first is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTACTIVITYSERVICEDETAIL: {
          if ("layout/content_activity_service_detail_0".equals(tag)) {
            return new ContentActivityServiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_activity_service_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTACTIVITYUNITYDETAIL: {
          if ("layout/content_activity_unity_detail_0".equals(tag)) {
            return new ContentActivityUnityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_activity_unity_detail is invalid. Received: " + tag);
        }
        // The three left-menu content layouts are numbers 29, 30 and 31. Even though their names
        // differ only in the last word, each needs its own exact tag, so a header view passed with
        // the logged layout's id throws rather than binding.
        case  LAYOUT_CONTENTFRAGMENTLEFTMENUHEADER: {
          if ("layout/content_fragment_left_menu_header_0".equals(tag)) {
            return new ContentFragmentLeftMenuHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_fragment_left_menu_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFRAGMENTLEFTMENULOGGED: {
          if ("layout/content_fragment_left_menu_logged_0".equals(tag)) {
            return new ContentFragmentLeftMenuLoggedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_fragment_left_menu_logged is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFRAGMENTLEFTMENUNOTLOGGED: {
          if ("layout/content_fragment_left_menu_not_logged_0".equals(tag)) {
            return new ContentFragmentLeftMenuNotLoggedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_fragment_left_menu_not_logged is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTINSTAGRAM: {
          if ("layout/content_instagram_0".equals(tag)) {
            return new ContentInstagramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_instagram is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMBOTTOMBARMAIN: {
          if ("layout/custom_bottom_bar_main_0".equals(tag)) {
            return new CustomBottomBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_bottom_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMOFFLINEERRORMESSAGE: {
          if ("layout/custom_offline_error_message_0".equals(tag)) {
            return new CustomOfflineErrorMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_offline_error_message is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBARMAIN: {
          if ("layout/custom_toolbar_main_0".equals(tag)) {
            return new CustomToolbarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBARSEARCH: {
          if ("layout/custom_toolbar_search_0".equals(tag)) {
            return new CustomToolbarSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_search is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBARSECONDARY: {
          if ("layout/custom_toolbar_secondary_0".equals(tag)) {
            return new CustomToolbarSecondaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_secondary is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYSEARCHLISTTEXTVIEW: {
          if ("layout/empty_search_list_text_view_0".equals(tag)) {
            return new EmptySearchListTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_search_list_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKSCANNER: {
          if ("layout/fragment_check_scanner_0".equals(tag)) {
            return new FragmentCheckScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPARK: {
          if ("layout/fragment_home_park_0".equals(tag)) {
            return new FragmentHomeParkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_park is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESTORECATEGORIES: {
          if ("layout/fragment_home_store_categories_0".equals(tag)) {
            return new FragmentHomeStoreCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_store_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEFTMENU: {
          if ("layout/fragment_left_menu_0".equals(tag)) {
            return new FragmentLeftMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_left_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTPROMO: {
          if ("layout/fragment_list_promo_0".equals(tag)) {
            return new FragmentListPromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTSERVICE: {
          if ("layout/fragment_list_service_0".equals(tag)) {
            return new FragmentListServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTSTOREBYCATEGORY: {
          if ("layout/fragment_list_store_by_category_0".equals(tag)) {
            return new FragmentListStoreByCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_store_by_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTSTOREBYGROUP: {
          if ("layout/fragment_list_store_by_group_0".equals(tag)) {
            return new FragmentListStoreByGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_store_by_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIEDESCRIPTION: {
          if ("layout/fragment_movie_description_0".equals(tag)) {
            return new FragmentMovieDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_description is invalid. Received: " + tag);
        }
        // The last case of the first switch, number 50. Its neighbour fragment_movie_sessions,
        // number 51, has no case here, so R.layout.fragment_movie_sessions with tag
        // "layout/fragment_movie_sessions_0" passes straight through to
        // internalGetViewDataBinding1, where it returns a new FragmentMovieSessionsBindingImpl.
        case  LAYOUT_FRAGMENTMOVIEDETAIL: {
          if ("layout/fragment_movie_detail_0".equals(tag)) {
            return new FragmentMovieDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_detail is invalid. Received: " + tag);
        }
      }
      // Layouts past the first 50 are resolved by the second lookup
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Reached only when the lookup returned 0, that is, when layoutId is not one of this module's
    // 78 layouts. No exception is thrown in that case.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views. After the same known-layout check
   * and the non-null tag check on views[0], it returns null for every input, because no layout of
   * this module has a multi-view case here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also prevents views[0] below
    // from indexing an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same rule applies as in the single-view method: 0 means the layout does not belong to
    // this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the other views in the array are not read.
      final Object tag = views[0].getTag();
      // For one of this module's layouts, the first view must carry a tag or a RuntimeException is
      // thrown. The tag's value is not compared with anything here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this method yields null for known and unknown
    // layouts alike.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given a root view's tag string, it returns the
   * R.layout id, which can then be passed to getDataBinder. For example, "layout/item_show_0"
   * gives R.layout.item_show, which INTERNAL_LAYOUT_ID_LOOKUP then turns into 77. Tags from other
   * modules, or with a different prefix or suffix, give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also find nothing, so this returns the same 0 early without touching
    // InnerLayoutIdLookup. The nested class is initialized only once a non-null tag arrives.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer. The 78 tag entries are
    // therefore built once, on the first non-null lookup, rather than when this mapper class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which is turned into 0 explicitly because unboxing null
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids 0 to 18 are known: 2
   * gives "viewModel" and 0 gives "_all". Any other id, including a negative one, comes back as
   * null from SparseArray.get rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, InnerBrLookup is initialized on the first call here and not
    // before.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of libraries this module depends on: the androidx base adapters mapper and
   * the mapper in the pay_lib package. The runtime combines these with this one. Two new instances
   * are created on every call, and the list capacity of 2 matches them exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper is added first and the pay_lib mapper second, so the list keeps
    // that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new nordarex.com.pay_lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Second half of the dispatch, for local numbers 51 to 78, so that neither switch holds more
   * than 50 cases. It receives the tag already read and already checked for null, so it repeats
   * neither the lookup nor that check. Called directly with a null tag, every case would fail
   * equals and throw IllegalArgumentException ending in "Received: null".
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // As in the first switch, each case returns a binding or throws, so a number in 51 to 78 never
    // reaches the final return.
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTMOVIESESSIONS: {
        if ("layout/fragment_movie_sessions_0".equals(tag)) {
          return new FragmentMovieSessionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movie_sessions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSLIST: {
        if ("layout/fragment_notifications_list_0".equals(tag)) {
          return new FragmentNotificationsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARKCONFIRMATIONVALUE: {
        if ("layout/fragment_park_confirmation_value_0".equals(tag)) {
          return new FragmentParkConfirmationValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_park_confirmation_value is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARKINPUTNUMBER: {
        if ("layout/fragment_park_input_number_0".equals(tag)) {
          return new FragmentParkInputNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_park_input_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARKSCANNER: {
        if ("layout/fragment_park_scanner_0".equals(tag)) {
          return new FragmentParkScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_park_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARKINGREMINDERSCANNER: {
        if ("layout/fragment_parking_reminder_scanner_0".equals(tag)) {
          return new FragmentParkingReminderScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_reminder_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTSCANNER: {
        if ("layout/fragment_payment_scanner_0".equals(tag)) {
          return new FragmentPaymentScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCREENLOADER: {
        if ("layout/fragment_screen_loader_0".equals(tag)) {
          return new FragmentScreenLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_screen_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCREENMESSAGE: {
        if ("layout/fragment_screen_message_0".equals(tag)) {
          return new FragmentScreenMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_screen_message is invalid. Received: " + tag);
      }
      // The item_ layouts from here on follow the same contract: the resource id alone picks the
      // case and the tag must agree with it. The tag is never used to choose a different layout.
      case  LAYOUT_ITEMFAQSTEP: {
        if ("layout/item_faq_step_0".equals(tag)) {
          return new ItemFaqStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_step is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMORE: {
        if ("layout/item_more_0".equals(tag)) {
          return new ItemMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOREHEADER: {
        if ("layout/item_more_header_0".equals(tag)) {
          return new ItemMoreHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIE: {
        if ("layout/item_movie_0".equals(tag)) {
          return new ItemMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIEDETAILSESSION: {
        if ("layout/item_movie_detail_session_0".equals(tag)) {
          return new ItemMovieDetailSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_detail_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIEMOVIES: {
        if ("layout/item_movie_movies_0".equals(tag)) {
          return new ItemMovieMoviesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_movies is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGERINSTAGRAM: {
        if ("layout/item_pager_instagram_0".equals(tag)) {
          return new ItemPagerInstagramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pager_instagram is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGERMOVIE: {
        if ("layout/item_pager_movie_0".equals(tag)) {
          return new ItemPagerMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pager_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGERTHEATRE: {
        if ("layout/item_pager_theatre_0".equals(tag)) {
          return new ItemPagerTheatreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pager_theatre is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERFAQ: {
        if ("layout/item_recycler_faq_0".equals(tag)) {
          return new ItemRecyclerFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERGROUP: {
        if ("layout/item_recycler_group_0".equals(tag)) {
          return new ItemRecyclerGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERINSTAGRAM: {
        if ("layout/item_recycler_instagram_0".equals(tag)) {
          return new ItemRecyclerInstagramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_instagram is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERNOTIFICATION: {
        if ("layout/item_recycler_notification_0".equals(tag)) {
          return new ItemRecyclerNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERPROMO: {
        if ("layout/item_recycler_promo_0".equals(tag)) {
          return new ItemRecyclerPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERSERVICE: {
        if ("layout/item_recycler_service_0".equals(tag)) {
          return new ItemRecyclerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERSTORE: {
        if ("layout/item_recycler_store_0".equals(tag)) {
          return new ItemRecyclerStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULT: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new ItemSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      // Number 77: with tag "layout/item_show_0" this returns an ItemShowBindingImpl. A view
      // tagged "layout/item_theatre_show_0" passed with R.layout.item_show throws here even though
      // that tag names another valid layout, because each case checks only its own string.
      case  LAYOUT_ITEMSHOW: {
        if ("layout/item_show_0".equals(tag)) {
          return new ItemShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATRESHOW: {
        if ("layout/item_theatre_show_0".equals(tag)) {
          return new ItemTheatreShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theatre_show is invalid. Received: " + tag);
      }
    }
    // Only numbers outside 51 to 78 can get here, and getDataBinder never passes those. Its own
    // switch returns or throws for 1 to 50, and its lookup holds no other values, so this null
    // only matters for a direct call with some other number.
    return null;
  }

  /**
   * Maps binding-variable ids to names and is read only by convertBrIdToString. Because it is a
   * nested static class, its table is built on first use rather than with the outer class. The
   * capacity of 20 leaves room for the 19 entries put below.
   */
  private static class InnerBrLookup {
    /**
     * The keys are small dense ints from 0 upward, so SparseArray stores them without boxing and
     * looks them up by binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 maps to "_all", kept apart from the variable names that follow, and it is the only
      // entry here that begins with an underscore.
      sKeys.put(0, "_all");
      // Names are case-sensitive: "viewmodel" at 1 and "viewModel" at 2 are separate entries with
      // separate ids. Neither can be merged into the other without changing the name that
      // convertBrIdToString reports for one of the ids.
      sKeys.put(1, "viewmodel");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "actionText");
      sKeys.put(4, "movie");
      sKeys.put(5, "item_service");
      sKeys.put(6, "icon");
      sKeys.put(7, "description");
      sKeys.put(8, "showTextView");
      sKeys.put(9, "title");
      sKeys.put(10, "textColor");
      sKeys.put(11, "item_category");
      sKeys.put(12, "offlineErrorViewModel");
      sKeys.put(13, "animateFromEnum");
      sKeys.put(14, "item_store");
      sKeys.put(15, "movieSessionViewModel");
      sKeys.put(16, "item_promo");
      sKeys.put(17, "showActionButtom");
      // Id 18 is the last entry, so ids 19 and above return null from convertBrIdToString.
      sKeys.put(18, "item_faq");
    }
  }

  /**
   * Maps tag strings to R.layout ids, is read only by getLayoutId, and is built on that method's
   * first non-null call. Each key is the exact tag that the matching switch case accepts, so the
   * two must change together. A tag renamed in one place but not the other would make getLayoutId
   * and getDataBinder disagree about the same view.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 78 up to 128 buckets, and with the default load factor its
     * resize threshold is 96, so the 78 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Entries follow the same order and names as INTERNAL_LAYOUT_ID_LOOKUP, so chaining the two
      // tables takes a tag to its local number. For example, "layout/activity_fact_detail_0" gives
      // R.layout.activity_fact_detail, which the other table turns into 1.
      sKeys.put("layout/activity_fact_detail_0", R.layout.activity_fact_detail);
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout/activity_faq_detail_0", R.layout.activity_faq_detail);
      sKeys.put("layout/activity_first_0", R.layout.activity_first);
      sKeys.put("layout/activity_list_0", R.layout.activity_list);
      sKeys.put("layout/activity_movie_detail_0", R.layout.activity_movie_detail);
      sKeys.put("layout/activity_movies_0", R.layout.activity_movies);
      sKeys.put("layout/activity_parking_reminder_0", R.layout.activity_parking_reminder);
      sKeys.put("layout/activity_payment_park_0", R.layout.activity_payment_park);
      sKeys.put("layout/activity_qrcode_0", R.layout.activity_qrcode);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_service_detail_0", R.layout.activity_service_detail);
      sKeys.put("layout/activity_theatre_0", R.layout.activity_theatre);
      sKeys.put("layout/activity_unity_detail_0", R.layout.activity_unity_detail);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_work_hours_0", R.layout.activity_work_hours);
      sKeys.put("layout/adapter_banner_action_0", R.layout.adapter_banner_action);
      sKeys.put("layout/adapter_work_hours_0", R.layout.adapter_work_hours);
      sKeys.put("layout/appbar_activity_fact_detail_0", R.layout.appbar_activity_fact_detail);
      sKeys.put("layout/appbar_activity_movies_0", R.layout.appbar_activity_movies);
      sKeys.put("layout/appbar_activity_service_detail_0", R.layout.appbar_activity_service_detail);
      sKeys.put("layout/appbar_activity_theatre_0", R.layout.appbar_activity_theatre);
      sKeys.put("layout/appbar_activity_unity_detail_0", R.layout.appbar_activity_unity_detail);
      sKeys.put("layout/check_button_0", R.layout.check_button);
      sKeys.put("layout/content_activity_fact_detail_0", R.layout.content_activity_fact_detail);
      sKeys.put("layout/content_activity_first_0", R.layout.content_activity_first);
      sKeys.put("layout/content_activity_service_detail_0", R.layout.content_activity_service_detail);
      sKeys.put("layout/content_activity_unity_detail_0", R.layout.content_activity_unity_detail);
      sKeys.put("layout/content_fragment_left_menu_header_0", R.layout.content_fragment_left_menu_header);
      sKeys.put("layout/content_fragment_left_menu_logged_0", R.layout.content_fragment_left_menu_logged);
      sKeys.put("layout/content_fragment_left_menu_not_logged_0", R.layout.content_fragment_left_menu_not_logged);
      sKeys.put("layout/content_instagram_0", R.layout.content_instagram);
      sKeys.put("layout/custom_bottom_bar_main_0", R.layout.custom_bottom_bar_main);
      sKeys.put("layout/custom_offline_error_message_0", R.layout.custom_offline_error_message);
      sKeys.put("layout/custom_toolbar_main_0", R.layout.custom_toolbar_main);
      sKeys.put("layout/custom_toolbar_search_0", R.layout.custom_toolbar_search);
      sKeys.put("layout/custom_toolbar_secondary_0", R.layout.custom_toolbar_secondary);
      sKeys.put("layout/empty_search_list_text_view_0", R.layout.empty_search_list_text_view);
      sKeys.put("layout/fragment_check_scanner_0", R.layout.fragment_check_scanner);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_park_0", R.layout.fragment_home_park);
      sKeys.put("layout/fragment_home_store_categories_0", R.layout.fragment_home_store_categories);
      sKeys.put("layout/fragment_left_menu_0", R.layout.fragment_left_menu);
      sKeys.put("layout/fragment_list_promo_0", R.layout.fragment_list_promo);
      sKeys.put("layout/fragment_list_service_0", R.layout.fragment_list_service);
      sKeys.put("layout/fragment_list_store_by_category_0", R.layout.fragment_list_store_by_category);
      sKeys.put("layout/fragment_list_store_by_group_0", R.layout.fragment_list_store_by_group);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_movie_description_0", R.layout.fragment_movie_description);
      sKeys.put("layout/fragment_movie_detail_0", R.layout.fragment_movie_detail);
      sKeys.put("layout/fragment_movie_sessions_0", R.layout.fragment_movie_sessions);
      sKeys.put("layout/fragment_notifications_list_0", R.layout.fragment_notifications_list);
      sKeys.put("layout/fragment_park_confirmation_value_0", R.layout.fragment_park_confirmation_value);
      sKeys.put("layout/fragment_park_input_number_0", R.layout.fragment_park_input_number);
      sKeys.put("layout/fragment_park_scanner_0", R.layout.fragment_park_scanner);
      sKeys.put("layout/fragment_parking_reminder_scanner_0", R.layout.fragment_parking_reminder_scanner);
      sKeys.put("layout/fragment_payment_scanner_0", R.layout.fragment_payment_scanner);
      sKeys.put("layout/fragment_screen_loader_0", R.layout.fragment_screen_loader);
      sKeys.put("layout/fragment_screen_message_0", R.layout.fragment_screen_message);
      sKeys.put("layout/item_faq_step_0", R.layout.item_faq_step);
      sKeys.put("layout/item_more_0", R.layout.item_more);
      sKeys.put("layout/item_more_header_0", R.layout.item_more_header);
      sKeys.put("layout/item_movie_0", R.layout.item_movie);
      sKeys.put("layout/item_movie_detail_session_0", R.layout.item_movie_detail_session);
      sKeys.put("layout/item_movie_movies_0", R.layout.item_movie_movies);
      sKeys.put("layout/item_pager_instagram_0", R.layout.item_pager_instagram);
      sKeys.put("layout/item_pager_movie_0", R.layout.item_pager_movie);
      sKeys.put("layout/item_pager_theatre_0", R.layout.item_pager_theatre);
      sKeys.put("layout/item_recycler_faq_0", R.layout.item_recycler_faq);
      sKeys.put("layout/item_recycler_group_0", R.layout.item_recycler_group);
      sKeys.put("layout/item_recycler_instagram_0", R.layout.item_recycler_instagram);
      sKeys.put("layout/item_recycler_notification_0", R.layout.item_recycler_notification);
      sKeys.put("layout/item_recycler_promo_0", R.layout.item_recycler_promo);
      sKeys.put("layout/item_recycler_service_0", R.layout.item_recycler_service);
      sKeys.put("layout/item_recycler_store_0", R.layout.item_recycler_store);
      sKeys.put("layout/item_search_result_0", R.layout.item_search_result);
      sKeys.put("layout/item_show_0", R.layout.item_show);
      // The last of the 78 entries; with it, every layout that has a switch case above also has a
      // tag entry here.
      sKeys.put("layout/item_theatre_show_0", R.layout.item_theatre_show);
    }
  }
}
