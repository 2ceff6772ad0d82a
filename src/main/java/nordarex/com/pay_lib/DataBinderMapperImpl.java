/*
 * Maps layout resource ids to generated binding classes for the eleven data-bound layouts of this
 * module, and maps root-view tags back to layout ids. getDataBinder first turns the R.layout id
 * into a local number from 1 to 11 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the expected "layout/<name>_0" string before building the binding.
 * getLayoutId goes the other way, from tag to R.layout id through InnerLayoutIdLookup, and
 * convertBrIdToString resolves bindable ids through InnerBrLookup. Adding a layout needs matching
 * entries in both tables and a new switch case.
 */
package nordarex.com.pay_lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nordarex.com.pay_lib.databinding.ActivityOnBoardingBindingImpl;
import nordarex.com.pay_lib.databinding.NordarexCardBackBindingImpl;
import nordarex.com.pay_lib.databinding.NordarexCardFrontBindingImpl;
import nordarex.com.pay_lib.databinding.NordarexFragmentCreditCardBindingImpl;
import nordarex.com.pay_lib.databinding.NordarexFragmentLoginBindingImpl;
import nordarex.com.pay_lib.databinding.NordarexFragmentNewPasswordBindingImpl;
import nordarex.com.pay_lib.databinding.NordarexFragmentPasswordBindingImpl;
import nordarex.com.pay_lib.databinding.NordarexFragmentPersonalDataBindingImpl;
import nordarex.com.pay_lib.databinding.NordarexWelcomeNewOnboardingBindingImpl;
import nordarex.com.pay_lib.databinding.FragmentNordaRexBioBindingImpl;
import nordarex.com.pay_lib.databinding.FragmentNordaRexChallengeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Capacity 11 matches the number of layouts put in the static block; keys are R.layout ids and
   * values are the local constants below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is kept
   * to mean a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYONBOARDING = 1;

  private static final int LAYOUT_FOURALLCARDBACK = 2;

  private static final int LAYOUT_FOURALLCARDFRONT = 3;

  private static final int LAYOUT_FOURALLFRAGMENTCREDITCARD = 4;

  private static final int LAYOUT_FOURALLFRAGMENTLOGIN = 5;

  private static final int LAYOUT_FOURALLFRAGMENTNEWPASSWORD = 6;

  private static final int LAYOUT_FOURALLFRAGMENTPASSWORD = 7;

  private static final int LAYOUT_FOURALLFRAGMENTPERSONALDATA = 8;

  private static final int LAYOUT_FOURALLWELCOMENEWONBOARDING = 9;

  private static final int LAYOUT_FRAGMENTFOURALLBIO = 10;

  private static final int LAYOUT_FRAGMENTFOURALLCHALLENGE = 11;

  static {
    // Each R.layout id put here must also have its tag registered in InnerLayoutIdLookup, or a tag
    // resolved by getLayoutId could never reach the matching case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordarex.com.pay_lib.R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordarex.com.pay_lib.R.layout.nordarex_card_back, LAYOUT_FOURALLCARDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordarex.com.pay_lib.R.layout.nordarex_card_front, LAYOUT_FOURALLCARDFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordarex.com.pay_lib.R.layout.nordarex_fragment_credit_card, LAYOUT_FOURALLFRAGMENTCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordarex.com.pay_lib.R.layout.nordarex_fragment_login, LAYOUT_FOURALLFRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordarex.com.pay_lib.R.layout.nordarex_fragment_new_password, LAYOUT_FOURALLFRAGMENTNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordarex.com.pay_lib.R.layout.nordarex_fragment_password, LAYOUT_FOURALLFRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordarex.com.pay_lib.R.layout.nordarex_fragment_personal_data, LAYOUT_FOURALLFRAGMENTPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordarex.com.pay_lib.R.layout.nordarex_welcome_new_onboarding, LAYOUT_FOURALLWELCOMENEWONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordarex.com.pay_lib.R.layout.fragment_four_all_bio, LAYOUT_FRAGMENTFOURALLBIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordarex.com.pay_lib.R.layout.fragment_four_all_challenge, LAYOUT_FRAGMENTFOURALLCHALLENGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.nordarex_fragment_login maps to 5 and reaches the
    // LAYOUT_FOURALLFRAGMENTLOGIN case, while an id not put in the static block yields 0 and skips
    // straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is what selects the layout variant, and a view without one cannot be
      // matched, so this throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYONBOARDING: {
          // Only the _0 tag is accepted for each layout, so any other tag, such as another
          // layout's tag, is rejected with the received value in the message.
          if ("layout/activity_on_boarding_0".equals(tag)) {
            return new ActivityOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FOURALLCARDBACK: {
          if ("layout/nordarex_card_back_0".equals(tag)) {
            return new NordarexCardBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nordarex_card_back is invalid. Received: " + tag);
        }
        case  LAYOUT_FOURALLCARDFRONT: {
          if ("layout/nordarex_card_front_0".equals(tag)) {
            return new NordarexCardFrontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nordarex_card_front is invalid. Received: " + tag);
        }
        case  LAYOUT_FOURALLFRAGMENTCREDITCARD: {
          if ("layout/nordarex_fragment_credit_card_0".equals(tag)) {
            return new NordarexFragmentCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nordarex_fragment_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FOURALLFRAGMENTLOGIN: {
          if ("layout/nordarex_fragment_login_0".equals(tag)) {
            return new NordarexFragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nordarex_fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FOURALLFRAGMENTNEWPASSWORD: {
          if ("layout/nordarex_fragment_new_password_0".equals(tag)) {
            return new NordarexFragmentNewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nordarex_fragment_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FOURALLFRAGMENTPASSWORD: {
          if ("layout/nordarex_fragment_password_0".equals(tag)) {
            return new NordarexFragmentPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nordarex_fragment_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FOURALLFRAGMENTPERSONALDATA: {
          if ("layout/nordarex_fragment_personal_data_0".equals(tag)) {
            return new NordarexFragmentPersonalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nordarex_fragment_personal_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FOURALLWELCOMENEWONBOARDING: {
          if ("layout/nordarex_welcome_new_onboarding_0".equals(tag)) {
            return new NordarexWelcomeNewOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nordarex_welcome_new_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOURALLBIO: {
          if ("layout/fragment_four_all_bio_0".equals(tag)) {
            return new FragmentNordaRexBioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_four_all_bio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOURALLCHALLENGE: {
          if ("layout/fragment_four_all_challenge_0".equals(tag)) {
            return new FragmentNordaRexChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_four_all_challenge is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout id, which leaves it to other mappers such
    // as the one listed in collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before any lookup, since there is no root view whose tag could
    // be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked: for a known layout a missing tag throws, and every
      // path that does not throw ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers get one answer for a tag
    // this mapper does not own.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/nordarex_card_front_0" gives R.layout.nordarex_card_front, while a tag not
    // in the map gives null, which is returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 and 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base adapters mapper from the data binding library, so its bindings are found
    // alongside this module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds bindable names by id; ids 1 and 2 are separate entries for "viewModel" and
     * "viewmodel", which differ only in case.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "viewmodel");
    }
  }

  /**
   * Kept in its own nested class so the tag map is built only when getLayoutId first touches it,
   * not when the mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_on_boarding_0", nordarex.com.pay_lib.R.layout.activity_on_boarding);
      sKeys.put("layout/nordarex_card_back_0", nordarex.com.pay_lib.R.layout.nordarex_card_back);
      sKeys.put("layout/nordarex_card_front_0", nordarex.com.pay_lib.R.layout.nordarex_card_front);
      sKeys.put("layout/nordarex_fragment_credit_card_0", nordarex.com.pay_lib.R.layout.nordarex_fragment_credit_card);
      sKeys.put("layout/nordarex_fragment_login_0", nordarex.com.pay_lib.R.layout.nordarex_fragment_login);
      sKeys.put("layout/nordarex_fragment_new_password_0", nordarex.com.pay_lib.R.layout.nordarex_fragment_new_password);
      sKeys.put("layout/nordarex_fragment_password_0", nordarex.com.pay_lib.R.layout.nordarex_fragment_password);
      sKeys.put("layout/nordarex_fragment_personal_data_0", nordarex.com.pay_lib.R.layout.nordarex_fragment_personal_data);
      sKeys.put("layout/nordarex_welcome_new_onboarding_0", nordarex.com.pay_lib.R.layout.nordarex_welcome_new_onboarding);
      sKeys.put("layout/fragment_four_all_bio_0", nordarex.com.pay_lib.R.layout.fragment_four_all_bio);
      sKeys.put("layout/fragment_four_all_challenge_0", nordarex.com.pay_lib.R.layout.fragment_four_all_challenge);
    }
  }
}
