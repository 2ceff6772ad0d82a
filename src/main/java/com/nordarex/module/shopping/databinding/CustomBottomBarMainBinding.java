package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.FirstActivityViewModel;

/**
 * Bottom bar of the first screen: home, stores, the payment scanner in the middle, parking and
 * more.
 */
public abstract class CustomBottomBarMainBinding extends ViewDataBinding {
  @Bindable
  protected FirstActivityViewModel mViewModel;

  protected CustomBottomBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FirstActivityViewModel viewModel);

  @Nullable
  public FirstActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CustomBottomBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomBottomBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomBottomBarMainBinding>inflateInternal(inflater, R.layout.custom_bottom_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static CustomBottomBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomBottomBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomBottomBarMainBinding>inflateInternal(inflater, R.layout.custom_bottom_bar_main, null, false, component);
  }

  public static CustomBottomBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomBottomBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomBottomBarMainBinding)bind(component, view, R.layout.custom_bottom_bar_main);
  }
}
