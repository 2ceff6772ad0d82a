/*
 * Declares the binding for the fragment_screen_message layout. It exposes the action container
 * llAction as a field and keeps six bindable values that a subclass applies to the views through
 * abstract setters. The inflate and bind overloads all resolve through
 * R.layout.fragment_screen_message, and they substitute DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.nordarex.module.shopping.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.R;

/**
 * Message screen: an icon, a title, a description and an optional action button whose text and
 * colour the host chooses.
 */
public abstract class FragmentScreenMessageBinding extends ViewDataBinding {
  /**
   * Public and final so callers can reach the action container directly; the subclass constructor
   * supplies it from its bindings array.
   */
  @NonNull
  public final LinearLayout llAction;

  @Bindable
  protected String mActionText;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  /**
   * An ObservableBoolean rather than a plain boolean, so the binding can follow changes to its
   * value after it has been set.
   */
  @Bindable
  protected ObservableBoolean mShowActionButtom;

  @Bindable
  protected Drawable mIcon;

  /**
   * A plain int with no value set here, so it reads 0 until setTextColor is called.
   */
  @Bindable
  protected int mTextColor;

  /**
   * _localFieldCount is the number of observables the subclass watches;
   * FragmentScreenMessageBindingImpl passes 1, for the action-button flag.
   */
  protected FragmentScreenMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAction = llAction;
  }

  public abstract void setActionText(@Nullable String actionText);

  @Nullable
  public String getActionText() {
    return mActionText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * Replaces the observable itself; toggling the current one is done through its own set method.
   */
  public abstract void setShowActionButtom(@Nullable ObservableBoolean showActionButtom);

  @Nullable
  public ObservableBoolean getShowActionButtom() {
    return mShowActionButtom;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTextColor(int textColor);

  public int getTextColor() {
    return mTextColor;
  }

  @NonNull
  public static FragmentScreenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentScreenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScreenMessageBinding>inflateInternal(inflater, R.layout.fragment_screen_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScreenMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentScreenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScreenMessageBinding>inflateInternal(inflater, R.layout.fragment_screen_message, null, false, component);
  }

  public static FragmentScreenMessageBinding bind(@NonNull View view) {
    // Binds an existing view that was inflated from fragment_screen_message.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentScreenMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScreenMessageBinding)bind(component, view, R.layout.fragment_screen_message);
  }
}
