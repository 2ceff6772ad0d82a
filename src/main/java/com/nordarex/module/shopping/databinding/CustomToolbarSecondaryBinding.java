/*
 * Holds the toolbar view and a bindable title string for the custom_toolbar_secondary layout. Its
 * static inflate and bind methods build the concrete binding through ViewDataBinding and fall back
 * to the default binding component. Writing the title into the views is left to the subclass's
 * setTitle.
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

import com.nordarex.module.shopping.R;

/**
 * Toolbar of the secondary screens, whose title is the screen's name.
 */
public abstract class CustomToolbarSecondaryBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected String mTitle;

  protected CustomToolbarSecondaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The toolbar is exposed directly, so callers can install it as the screen's action bar or
    // attach menus to it.
    this.toolbar = toolbar;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns null until a title has been set.
    return mTitle;
  }

  @NonNull
  public static CustomToolbarSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers that never set one still get a
    // working binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomToolbarSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<CustomToolbarSecondaryBinding>inflateInternal(inflater, R.layout.custom_toolbar_secondary, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToolbarSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomToolbarSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root view is created without a parent's layout parameters.
    return ViewDataBinding.<CustomToolbarSecondaryBinding>inflateInternal(inflater, R.layout.custom_toolbar_secondary, null, false, component);
  }

  public static CustomToolbarSecondaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomToolbarSecondaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from custom_toolbar_secondary.
    return (CustomToolbarSecondaryBinding)bind(component, view, R.layout.custom_toolbar_secondary);
  }
}
