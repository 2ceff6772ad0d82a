/*
 * Declares the typed binding for the activity_service_detail layout. It exposes the included
 * content and app-bar bindings, the frame and the progress bar, and holds a bindable view model
 * that a concrete subclass applies through setViewModel. The static inflate methods build the
 * binding by inflating that layout, and bind wraps a view that already exists. The overloads
 * without a component argument pass DataBindingUtil's default component and then delegate to the
 * Object-typed overloads.
 */
package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.ServiceDetailActivityViewModel;

/**
 * Service detail screen: the collapsing app bar, the service content, the offline frame and a
 * progress bar.
 */
public abstract class ActivityServiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ContentActivityServiceDetailBinding content;

  @NonNull
  public final FrameLayout frameServiceDetail;

  @NonNull
  public final AppbarActivityServiceDetailBinding layoutAppbarActivityServiceDetail;

  @NonNull
  public final ProgressBar progressBarHomeFragment;

  @Bindable
  protected ServiceDetailActivityViewModel mViewModel;

  protected ActivityServiceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentActivityServiceDetailBinding content,
      FrameLayout frameServiceDetail,
      AppbarActivityServiceDetailBinding layoutAppbarActivityServiceDetail,
      ProgressBar progressBarHomeFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    // Registering the include as a contained binding routes its rebind requests through this
    // binding, so it is refreshed together with the parent.
    setContainedBinding(this.content);
    this.frameServiceDetail = frameServiceDetail;
    this.layoutAppbarActivityServiceDetail = layoutAppbarActivityServiceDetail;
    setContainedBinding(this.layoutAppbarActivityServiceDetail);
    this.progressBarHomeFragment = progressBarHomeFragment;
  }

  /**
   * The subclass stores the model in mViewModel and schedules a rebind. getViewModel only returns
   * that field, which stays null until a model is set.
   */
  public abstract void setViewModel(@Nullable ServiceDetailActivityViewModel viewModel);

  @Nullable
  public ServiceDetailActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the Object-typed overload calls inflateInternal, so every inflate path uses the same
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceDetailBinding>inflateInternal(inflater, R.layout.activity_service_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated detached, with no parent
    // supplying layout params.
    return ViewDataBinding.<ActivityServiceDetailBinding>inflateInternal(inflater, R.layout.activity_service_detail, null, false, component);
  }

  public static ActivityServiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityServiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view as the root of activity_service_detail. The cast assumes the binder
    // registered for that layout produces this type.
    return (ActivityServiceDetailBinding)bind(component, view, R.layout.activity_service_detail);
  }
}
