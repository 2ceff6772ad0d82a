/*
 * Declares the binding type for the onboarding-one layout, exposing the tour button and the view
 * model field. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_onboarding_one. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The single-argument inflate passes a null parent with
 * attachToRoot false, so the caller must attach the returned root. Subclasses implement
 * setViewModel, which stores the model and schedules the rebind.
 */
package com.nordarex.shopping.bourbon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordarex.shopping.bourbon.R;
import com.nordarex.shopping.bourbon.viewmodels.OnboardingOneFragmentViewModel;

public abstract class FragmentOnboardingOneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTour;

  /**
   * Written only through setViewModel and returned as is by getViewModel, so it stays null until a
   * model is set.
   */
  @Bindable
  protected OnboardingOneFragmentViewModel mViewModel;

  protected FragmentOnboardingOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTour = btnTour;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; a null model clears
   * the button's click listener on the next pass.
   */
  public abstract void setViewModel(@Nullable OnboardingOneFragmentViewModel viewModel);

  @Nullable
  public OnboardingOneFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnboardingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, filling in the default one, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingOneBinding>inflateInternal(inflater, R.layout.fragment_onboarding_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingOneBinding>inflateInternal(inflater, R.layout.fragment_onboarding_one, null, false, component);
  }

  public static FragmentOnboardingOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOnboardingOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout instead of inflating a new one, and casts the
    // result to this type.
    return (FragmentOnboardingOneBinding)bind(component, view, R.layout.fragment_onboarding_one);
  }
}
