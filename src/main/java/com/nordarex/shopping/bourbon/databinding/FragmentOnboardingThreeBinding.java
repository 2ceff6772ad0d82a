/*
 * Declares the binding type for the onboarding-three layout, exposing a back image, two
 * LinearLayouts, a TextView and the view model field. Every static inflate and bind overload
 * resolves to R.layout.fragment_onboarding_three through ViewDataBinding. The short forms supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must implement setViewModel to store
 * the model and refresh the views.
 */
package com.nordarex.shopping.bourbon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordarex.shopping.bourbon.R;
import com.nordarex.shopping.bourbon.viewmodels.OnboardingThreeFragmentViewModel;

public abstract class FragmentOnboardingThreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCreateAccount;

  @NonNull
  public final LinearLayout llHaveAccount;

  @NonNull
  public final TextView tvSeeAppFirst;

  /**
   * Holds the model last given to setViewModel; getViewModel returns it unchanged, and it stays
   * null until a model is set.
   */
  @Bindable
  protected OnboardingThreeFragmentViewModel mViewModel;

  /**
   * The subclass passes the views in a fixed order: the back image, the two layouts, then the text
   * view. The local field count goes unchanged to ViewDataBinding.
   */
  protected FragmentOnboardingThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llCreateAccount,
      LinearLayout llHaveAccount, TextView tvSeeAppFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llCreateAccount = llCreateAccount;
    this.llHaveAccount = llHaveAccount;
    this.tvSeeAppFirst = tvSeeAppFirst;
  }

  public abstract void setViewModel(@Nullable OnboardingThreeFragmentViewModel viewModel);

  @Nullable
  public OnboardingThreeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnboardingThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingThreeBinding>inflateInternal(inflater, R.layout.fragment_onboarding_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to add the returned root
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingThreeBinding>inflateInternal(inflater, R.layout.fragment_onboarding_three, null, false, component);
  }

  public static FragmentOnboardingThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOnboardingThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already holds this layout instead of inflating one, and casts the result
    // to this type.
    return (FragmentOnboardingThreeBinding)bind(component, view, R.layout.fragment_onboarding_three);
  }
}
