/*
 * Declares the binding type for the item_more_header layout, exposes its header text view as
 * tvHeaderMore, and provides the static factories that create it or attach it. Every inflate path
 * ends in inflateInternal with R.layout.item_more_header, either with the caller's parent or with
 * none. bind wraps a view inflated elsewhere, and the overloads without a component pass the
 * default one.
 */
package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.R;

/**
 * Section title of the More tab.
 */
public abstract class ItemMoreHeaderBinding extends ViewDataBinding {
  /**
   * Public so callers can set the title text directly, because the binding puts no data into it.
   */
  @NonNull
  public final TextView tvHeaderMore;

  protected ItemMoreHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeaderMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderMore = tvHeaderMore;
  }

  @NonNull
  public static ItemMoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemMoreHeaderBinding>inflateInternal(inflater, R.layout.item_more_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ItemMoreHeaderBinding>inflateInternal(inflater, R.layout.item_more_header, null, false, component);
  }

  public static ItemMoreHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMoreHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoreHeaderBinding)bind(component, view, R.layout.item_more_header);
  }
}
