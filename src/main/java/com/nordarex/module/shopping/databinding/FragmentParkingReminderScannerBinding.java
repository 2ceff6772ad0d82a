/*
 * Declares the typed handle for the fragment_parking_reminder_scanner layout: it exposes no views,
 * only a bindable ParkingReminderScannerFragmentViewModel. Every static inflate and bind method
 * resolves to that layout id through ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must implement setViewModel, and
 * getViewModel returns whatever that method stored.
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
import com.nordarex.module.shopping.viewmodels.ParkingReminderScannerFragmentViewModel;

/**
 * Overlay of the parking reminder scanner: the close button and what to point the camera at.
 */
public abstract class FragmentParkingReminderScannerBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel; getViewModel returns it, and it is null until a view
   * model is set.
   */
  @Bindable
  protected ParkingReminderScannerFragmentViewModel mViewModel;

  /**
   * Takes only the component, root and local field count, so no view references are kept on this
   * type.
   */
  protected FragmentParkingReminderScannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to store the value in mViewModel so that getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable ParkingReminderScannerFragmentViewModel viewModel);

  @Nullable
  public ParkingReminderScannerFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentParkingReminderScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentParkingReminderScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller chooses the parent and whether the inflated layout is attached to it.
    return ViewDataBinding.<FragmentParkingReminderScannerBinding>inflateInternal(inflater, R.layout.fragment_parking_reminder_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParkingReminderScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentParkingReminderScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the placement of the root view to the
    // caller.
    return ViewDataBinding.<FragmentParkingReminderScannerBinding>inflateInternal(inflater, R.layout.fragment_parking_reminder_scanner, null, false, component);
  }

  public static FragmentParkingReminderScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentParkingReminderScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_parking_reminder_scanner; a view from any other
    // layout does not produce this type.
    return (FragmentParkingReminderScannerBinding)bind(component, view, R.layout.fragment_parking_reminder_scanner);
  }
}
