/*
 * Declares the binding type for fragment_onboarding_two: fields for its tab layout and view pager,
 * a view model slot, and static ways to obtain an instance. Each inflate or bind overload without
 * a component passes DataBindingUtil's default component on to the overload that takes one. That
 * overload calls the data binding library with R.layout.fragment_onboarding_two and returns the
 * result as this type. setViewModel is left to the subclass, which stores mViewModel and schedules
 * a rebind.
 */
package com.nordarex.shopping.bourbon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordarex.shopping.bourbon.R;
import com.nordarex.shopping.bourbon.viewmodels.OnboardingTwoFragmentViewModel;

/**
 * Onboarding pages: the pager of the pages and its dots.
 */
public abstract class FragmentOnboardingTwoBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so callers can use the view directly without looking it
   * up again.
   */
  @NonNull
  public final TabLayout tablayoutOnboarding;

  @NonNull
  public final ViewPager viewPagerOnboarding;

  @Bindable
  protected OnboardingTwoFragmentViewModel mViewModel;

  protected FragmentOnboardingTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tablayoutOnboarding, ViewPager viewPagerOnboarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayoutOnboarding = tablayoutOnboarding;
    this.viewPagerOnboarding = viewPagerOnboarding;
  }

  public abstract void setViewModel(@Nullable OnboardingTwoFragmentViewModel viewModel);

  @Nullable
  public OnboardingTwoFragmentViewModel getViewModel() {
    // Null until setViewModel is called, and null again whenever null is passed to it.
    return mViewModel;
  }

  @NonNull
  public static FragmentOnboardingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; root also supplies the layout
    // params for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingTwoBinding>inflateInternal(inflater, R.layout.fragment_onboarding_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so layout params on the layout's top view are not resolved against any
    // container, and the caller attaches the view itself.
    return ViewDataBinding.<FragmentOnboardingTwoBinding>inflateInternal(inflater, R.layout.fragment_onboarding_two, null, false, component);
  }

  public static FragmentOnboardingTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOnboardingTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated fragment_onboarding_two, since the layout id is
    // fixed here.
    return (FragmentOnboardingTwoBinding)bind(component, view, R.layout.fragment_onboarding_two);
  }
}
