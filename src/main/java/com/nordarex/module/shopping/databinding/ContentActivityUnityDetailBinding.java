/*
 * Declares the binding type for the content_activity_unity_detail layout: it holds the binding of
 * the included Instagram layout and a bindable UnityDetailActivityViewModel, and leaves
 * setViewModel to a concrete subclass. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, filling in the default DataBindingComponent
 * when none is given. bind wraps a view already inflated from it. The constructor marks the
 * include as contained in this binding.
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
import com.nordarex.module.shopping.viewmodels.UnityDetailActivityViewModel;

/**
 * Content of a store: categories, description, floor, phone, the gastronomy button and its
 * Instagram photos.
 */
public abstract class ContentActivityUnityDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included Instagram layout, passed in by the subclass from its mapped slots.
   */
  @NonNull
  public final ContentInstagramBinding includeContentInstagram;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it, null until one is
   * set.
   */
  @Bindable
  protected UnityDetailActivityViewModel mViewModel;

  protected ContentActivityUnityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentInstagramBinding includeContentInstagram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContentInstagram = includeContentInstagram;
    // Marks the include as contained in this binding before any rebind runs.
    setContainedBinding(this.includeContentInstagram);
  }

  /**
   * The subclass stores the view model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable UnityDetailActivityViewModel viewModel);

  @Nullable
  public UnityDetailActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentActivityUnityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentActivityUnityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ContentActivityUnityDetailBinding>inflateInternal(inflater, R.layout.content_activity_unity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ContentActivityUnityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentActivityUnityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root itself.
    return ViewDataBinding.<ContentActivityUnityDetailBinding>inflateInternal(inflater, R.layout.content_activity_unity_detail, null, false, component);
  }

  public static ContentActivityUnityDetailBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ContentActivityUnityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from content_activity_unity_detail for this cast to hold.
    return (ContentActivityUnityDetailBinding)bind(component, view, R.layout.content_activity_unity_detail);
  }
}
