/*
 * Declares the typed binding for the service detail content layout. It exposes no named views,
 * only the root and the bound view model. getViewModel returns the model stored in mViewModel, and
 * setViewModel is left to a concrete subclass. Every static inflate and bind overload resolves to
 * R.layout.content_activity_service_detail, taking DataBindingUtil's default component when none
 * is passed.
 */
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
import com.nordarex.module.shopping.viewmodels.ServiceDetailActivityViewModel;

/**
 * Content of a service: description, floor, phone and the way to it on the map.
 */
public abstract class ContentActivityServiceDetailBinding extends ViewDataBinding {
  @Bindable
  protected ServiceDetailActivityViewModel mViewModel;

  /**
   * No view fields are passed because this class declares none. _localFieldCount sizes the base
   * class's table of observable slots.
   */
  protected ContentActivityServiceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ServiceDetailActivityViewModel viewModel);

  @Nullable
  public ServiceDetailActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The deprecated overload takes that component as
    // Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentActivityServiceDetailBinding>inflateInternal(inflater, R.layout.content_activity_service_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ContentActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and without layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentActivityServiceDetailBinding>inflateInternal(inflater, R.layout.content_activity_service_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated content_activity_service_detail layout. The result is
   * cast to this type.
   */
  public static ContentActivityServiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ContentActivityServiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentActivityServiceDetailBinding)bind(component, view, R.layout.content_activity_service_detail);
  }
}
