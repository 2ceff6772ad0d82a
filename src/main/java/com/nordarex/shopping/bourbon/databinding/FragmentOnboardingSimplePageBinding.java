/*
 * Declares the binding type for the simple onboarding page, exposing the icon, two action text
 * views, the content LinearLayout and the view-pager view model. Every static inflate and bind
 * overload resolves to R.layout.fragment_onboarding_simple_page through ViewDataBinding. The short
 * forms fill in DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setViewModel
 * and fills the views from the model.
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
import com.nordarex.shopping.bourbon.viewmodels.OnboardingTwoViewPagerFragmentViewModel;

public abstract class FragmentOnboardingSimplePageBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionPrimary;

  @NonNull
  public final TextView actionSecondary;

  @NonNull
  public final ImageView ivOnboardingIcon;

  @NonNull
  public final LinearLayout llContentSimplePage;

  /**
   * Written by setViewModel and read by getViewModel and by the binding pass; while it is null the
   * page shows no text, icon or actions.
   */
  @Bindable
  protected OnboardingTwoViewPagerFragmentViewModel mViewModel;

  /**
   * The four views arrive already cast from the mapped bindings array, and llContentSimplePage is
   * the layout root itself.
   */
  protected FragmentOnboardingSimplePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionPrimary, TextView actionSecondary,
      ImageView ivOnboardingIcon, LinearLayout llContentSimplePage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionPrimary = actionPrimary;
    this.actionSecondary = actionSecondary;
    this.ivOnboardingIcon = ivOnboardingIcon;
    this.llContentSimplePage = llContentSimplePage;
  }

  public abstract void setViewModel(@Nullable OnboardingTwoViewPagerFragmentViewModel viewModel);

  @Nullable
  public OnboardingTwoViewPagerFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnboardingSimplePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingSimplePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingSimplePageBinding>inflateInternal(inflater, R.layout.fragment_onboarding_simple_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingSimplePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root is unattached and takes no
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingSimplePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingSimplePageBinding>inflateInternal(inflater, R.layout.fragment_onboarding_simple_page, null, false, component);
  }

  public static FragmentOnboardingSimplePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOnboardingSimplePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view that already holds this layout rather than inflating one, and casts the result
    // to this type.
    return (FragmentOnboardingSimplePageBinding)bind(component, view, R.layout.fragment_onboarding_simple_page);
  }
}
