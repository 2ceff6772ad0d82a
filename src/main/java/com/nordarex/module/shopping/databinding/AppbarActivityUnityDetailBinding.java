/*
 * Declares the typed binding for the unity detail app bar layout. It holds the app bar, the
 * collapsing toolbar layout and the toolbar found in that layout, keeps the bound view model for
 * getViewModel, and leaves setViewModel to a concrete subclass. Every static inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.appbar_activity_unity_detail. When no component is given, DataBindingUtil's default
 * DataBindingComponent is used.
 */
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
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.UnityDetailActivityViewModel;

/**
 * Collapsing app bar of a store: its image, name and the way to it on the indoor map.
 */
public abstract class AppbarActivityUnityDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected UnityDetailActivityViewModel mViewModel;

  /**
   * Receives the views already cast from the mapped binding slots. _localFieldCount sizes the base
   * class's table of observables the subclass may register.
   */
  protected AppbarActivityUnityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: the concrete binding decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable UnityDetailActivityViewModel viewModel);

  @Nullable
  public UnityDetailActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppbarActivityUnityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the app-wide default component. With attachToRoot false, the parent only
    // supplies layout params to the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AppbarActivityUnityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppbarActivityUnityDetailBinding>inflateInternal(inflater, R.layout.appbar_activity_unity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AppbarActivityUnityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AppbarActivityUnityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppbarActivityUnityDetailBinding>inflateInternal(inflater, R.layout.appbar_activity_unity_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated appbar_activity_unity_detail layout. The result is
   * cast to this type.
   */
  public static AppbarActivityUnityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AppbarActivityUnityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppbarActivityUnityDetailBinding)bind(component, view, R.layout.appbar_activity_unity_detail);
  }
}
