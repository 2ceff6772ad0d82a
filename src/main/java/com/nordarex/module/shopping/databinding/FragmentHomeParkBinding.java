/*
 * Gives typed access to the fragment_home_park layout. It exposes two FrameLayout action areas and
 * two ImageViews as final fields, along with a bindable FragmentHomeParkViewModel whose setter a
 * subclass implements. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_home_park, using
 * DataBindingUtil's default component when none is passed. Callers therefore choose between
 * inflating a new layout and wrapping one that is already inflated.
 */
package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.FragmentHomeParkViewModel;

public abstract class FragmentHomeParkBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flActionParkReminder;

  @NonNull
  public final FrameLayout flActionPayPark;

  @NonNull
  public final ImageView ivIcPin;

  @NonNull
  public final ImageView ivQrLogo;

  /**
   * Null until setViewModel is called, and getViewModel returns it unchanged.
   */
  @Bindable
  protected FragmentHomeParkViewModel mViewModel;

  /**
   * The subclass passes in the views, which are fixed here, and _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  protected FragmentHomeParkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flActionParkReminder, FrameLayout flActionPayPark, ImageView ivIcPin,
      ImageView ivQrLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flActionParkReminder = flActionParkReminder;
    this.flActionPayPark = flActionPayPark;
    this.ivIcPin = ivIcPin;
    this.ivQrLogo = ivQrLogo;
  }

  public abstract void setViewModel(@Nullable FragmentHomeParkViewModel viewModel);

  @Nullable
  public FragmentHomeParkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Sends the call on to the four-argument overload below, with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is given, the layout is returned unattached, and root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentHomeParkBinding>inflateInternal(inflater, R.layout.fragment_home_park, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<FragmentHomeParkBinding>inflateInternal(inflater, R.layout.fragment_home_park, null, false, component);
  }

  @NonNull
  public static FragmentHomeParkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeParkBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_home_park instead of inflating a new one, and
    // the cast relies on that layout match.
    return (FragmentHomeParkBinding)bind(component, view, R.layout.fragment_home_park);
  }
}
