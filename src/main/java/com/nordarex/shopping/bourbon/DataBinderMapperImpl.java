/*
 * Maps the app's own bound layouts, splash, onboarding and the mall chooser, to their binding
 * classes, and turns variable ids and layout tags into each other. Each layout id goes to a
 * private number in a sparse table, and getDataBinder checks the root view's tag before building
 * that layout's binding. The variable table spans the whole app's numbering. collectDependencies
 * lists the base adapters' mapper and the shopping module's mapper, so a mapper that starts from
 * this one also reaches the layouts those know.
 */
package com.nordarex.shopping.bourbon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordarex.shopping.bourbon.databinding.ActivityOnboardingBindingImpl;
import com.nordarex.shopping.bourbon.databinding.ActivityShoppingBindingImpl;
import com.nordarex.shopping.bourbon.databinding.ActivitySplashBindingImpl;
import com.nordarex.shopping.bourbon.databinding.FragmentOnboardingOneBindingImpl;
import com.nordarex.shopping.bourbon.databinding.FragmentOnboardingSimplePageBindingImpl;
import com.nordarex.shopping.bourbon.databinding.FragmentOnboardingThreeBindingImpl;
import com.nordarex.shopping.bourbon.databinding.FragmentOnboardingTwoBindingImpl;
import com.nordarex.shopping.bourbon.databinding.ItemShoppingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's own data-binding layouts (splash, onboarding and the mall chooser) to their binding
 * classes. Its variable table is the whole app's numbering, and it lists the shopping module's mapper as
 * a dependency, so the app-level mapper that starts from it reaches every bound layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers start at 1 because SparseIntArray.get gives 0 for a layout it doesn't hold,
   * and 0 has to mean not one of these.
   */
  private static final int LAYOUT_ACTIVITYONBOARDING = 1;

  private static final int LAYOUT_ACTIVITYSHOPPING = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_FRAGMENTONBOARDINGONE = 4;

  private static final int LAYOUT_FRAGMENTONBOARDINGSIMPLEPAGE = 5;

  private static final int LAYOUT_FRAGMENTONBOARDINGTHREE = 6;

  private static final int LAYOUT_FRAGMENTONBOARDINGTWO = 7;

  private static final int LAYOUT_ITEMSHOPPING = 8;

  /**
   * Sized for the eight layouts put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping, LAYOUT_ACTIVITYSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_one, LAYOUT_FRAGMENTONBOARDINGONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_simple_page, LAYOUT_FRAGMENTONBOARDINGSIMPLEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_three, LAYOUT_FRAGMENTONBOARDINGTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_two, LAYOUT_FRAGMENTONBOARDINGTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping, LAYOUT_ITEMSHOPPING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gives 0 here, skips the checks and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag sits on the root of a bound layout's inflated view; a view without one can't be
      // matched, so it throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYONBOARDING: {
          // Only the layout's name with the _0 suffix is accepted; a view inflated from another
          // layout under this id throws IllegalArgumentException with the tag it got.
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPING: {
          if ("layout/activity_shopping_0".equals(tag)) {
            return new ActivityShoppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGONE: {
          if ("layout/fragment_onboarding_one_0".equals(tag)) {
            return new FragmentOnboardingOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSIMPLEPAGE: {
          if ("layout/fragment_onboarding_simple_page_0".equals(tag)) {
            return new FragmentOnboardingSimplePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_simple_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGTHREE: {
          if ("layout/fragment_onboarding_three_0".equals(tag)) {
            return new FragmentOnboardingThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGTWO: {
          if ("layout/fragment_onboarding_two_0".equals(tag)) {
            return new FragmentOnboardingTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPING: {
          if ("layout/item_shopping_0".equals(tag)) {
            return new ItemShoppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping is invalid. Received: " + tag);
        }
      }
    }
    // Null for a layout not in the table, so another mapper can be asked for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For layouts of this table the first view's tag is still checked, but no binding is built
    // from several root views, so this path ends in null as well.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Tags have the form "layout/<name>_0", as in getDataBinder; an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id outside 0 to 18.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper of the library's base binding adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The shopping module's layouts (and, through its own dependencies, the payment library's).
    result.add(new com.nordarex.module.shopping.DataBinderMapperImpl());
    return result;
  }

  /**
   * The app's binding variable ids, the same in every BR class. An app-level mapper asks this mapper
   * first, so these names win over the tables of the libraries' mappers.
   */
  private static class InnerBrLookup {
    /**
     * Sized for twenty entries; nineteen are put in, ids 0 to 18, matching the constants of the BR
     * class in this package.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewmodel");
      sKeys.put(2, "movieSessionViewModel");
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
      sKeys.put(15, "viewModel");
      sKeys.put(16, "item_promo");
      sKeys.put(17, "showActionButtom");
      sKeys.put(18, "item_faq");
    }
  }

  /**
   * The reverse of getDataBinder's checks: each accepted tag back to its layout id, for
   * getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_shopping_0", R.layout.activity_shopping);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/fragment_onboarding_one_0", R.layout.fragment_onboarding_one);
      sKeys.put("layout/fragment_onboarding_simple_page_0", R.layout.fragment_onboarding_simple_page);
      sKeys.put("layout/fragment_onboarding_three_0", R.layout.fragment_onboarding_three);
      sKeys.put("layout/fragment_onboarding_two_0", R.layout.fragment_onboarding_two);
      sKeys.put("layout/item_shopping_0", R.layout.item_shopping);
    }
  }
}
