package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.FirstActivityViewModel;

/**
 * Toolbar of the first screen: profile, the mall name (which opens the mall list when there are
 * several), the tab title, search and notifications.
 */
public abstract class CustomToolbarMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout app;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected FirstActivityViewModel mViewModel;

  protected CustomToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout app, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.app = app;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable FirstActivityViewModel viewModel);

  @Nullable
  public FirstActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CustomToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomToolbarMainBinding>inflateInternal(inflater, R.layout.custom_toolbar_main, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomToolbarMainBinding>inflateInternal(inflater, R.layout.custom_toolbar_main, null, false, component);
  }

  public static CustomToolbarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomToolbarMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomToolbarMainBinding)bind(component, view, R.layout.custom_toolbar_main);
  }
}
