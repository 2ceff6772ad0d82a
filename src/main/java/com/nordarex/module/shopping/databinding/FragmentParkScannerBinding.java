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
import com.nordarex.module.shopping.viewmodels.FragmentParkScannerViewModel;

/**
 * Overlay of the parking ticket scanner: close, what to point the camera at, typing the ticket
 * number instead and help.
 */
public abstract class FragmentParkScannerBinding extends ViewDataBinding {
  @Bindable
  protected FragmentParkScannerViewModel mViewModel;

  protected FragmentParkScannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FragmentParkScannerViewModel viewModel);

  @Nullable
  public FragmentParkScannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentParkScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentParkScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParkScannerBinding>inflateInternal(inflater, R.layout.fragment_park_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParkScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentParkScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentParkScannerBinding>inflateInternal(inflater, R.layout.fragment_park_scanner, null, false, component);
  }

  public static FragmentParkScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentParkScannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentParkScannerBinding)bind(component, view, R.layout.fragment_park_scanner);
  }
}
