/*
 * Declares the image and text views of the action banner layout and the static factories that
 * inflate it or bind an existing tree. There are no bindable variables, so callers fill the views
 * directly through the two public fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.adapter_banner_action.
 */
package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.R;

/**
 * Action banner of the home feed: its image with its title.
 */
public abstract class AdapterBannerActionBinding extends ViewDataBinding {
  /**
   * Public so that the holder can load the banner image itself.
   */
  @NonNull
  public final ImageView ivBannerAction;

  /**
   * The text the holder sets here keeps the font that the subclass applies.
   */
  @NonNull
  public final TextView tvBannerAction;

  /**
   * Takes no includes, so nothing is linked as a contained binding.
   */
  protected AdapterBannerActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBannerAction, TextView tvBannerAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBannerAction = ivBannerAction;
    this.tvBannerAction = tvBannerAction;
  }

  @NonNull
  public static AdapterBannerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterBannerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBannerActionBinding>inflateInternal(inflater, R.layout.adapter_banner_action, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBannerActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterBannerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout parameters are not applied.
    return ViewDataBinding.<AdapterBannerActionBinding>inflateInternal(inflater, R.layout.adapter_banner_action, null, false, component);
  }

  public static AdapterBannerActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterBannerActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated adapter_banner_action tree.
    return (AdapterBannerActionBinding)bind(component, view, R.layout.adapter_banner_action);
  }
}
