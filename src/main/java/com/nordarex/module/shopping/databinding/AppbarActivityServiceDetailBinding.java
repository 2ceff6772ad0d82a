/*
 * Declares the handles and ServiceDetailActivityViewModel slot of the service detail app bar; the
 * implementation fills its collapsing toolbar title and header image from the view model. All
 * inflate overloads land in inflateInternal with appbar_activity_service_detail, and the short
 * forms supply the default DataBindingComponent. bind attaches to a view already inflated from
 * that layout. Callers inflate and then call setViewModel, after which the bound title and image
 * follow the view model's unity field.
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
import com.nordarex.module.shopping.viewmodels.ServiceDetailActivityViewModel;

/**
 * Collapsing app bar of a service: its image behind the toolbar, with the service name as title.
 */
public abstract class AppbarActivityServiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * The toolbar has no binding expression; the implementation finds it by id.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Set only through setViewModel. It may be null, in which case the title and thumbnail are bound
   * as null.
   */
  @Bindable
  protected ServiceDetailActivityViewModel mViewModel;

  protected AppbarActivityServiceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ServiceDetailActivityViewModel viewModel);

  @Nullable
  public ServiceDetailActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppbarActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root supplies layout parameters and receives the view
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AppbarActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppbarActivityServiceDetailBinding>inflateInternal(inflater, R.layout.appbar_activity_service_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AppbarActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AppbarActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, for the caller to add or set as content.
    return ViewDataBinding.<AppbarActivityServiceDetailBinding>inflateInternal(inflater, R.layout.appbar_activity_service_detail, null, false, component);
  }

  public static AppbarActivityServiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AppbarActivityServiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from appbar_activity_service_detail; the result is cast to
    // this type.
    return (AppbarActivityServiceDetailBinding)bind(component, view, R.layout.appbar_activity_service_detail);
  }
}
