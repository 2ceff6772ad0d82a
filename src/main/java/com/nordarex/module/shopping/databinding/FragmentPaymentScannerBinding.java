/*
 * Declares the binding for the fragment_payment_scanner layout and holds its view model, which the
 * subclass applies to the views through setViewModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
import com.nordarex.module.shopping.viewmodels.PaymentScannerFragmentViewModel;

/**
 * Overlay of the payment scanner: the close button and what to point the camera at.
 */
public abstract class FragmentPaymentScannerBinding extends ViewDataBinding {
  @Bindable
  protected PaymentScannerFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * FragmentPaymentScannerBindingImpl passes 0.
   */
  protected FragmentPaymentScannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation in FragmentPaymentScannerBindingImpl stores the view model, marks it dirty
   * and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PaymentScannerFragmentViewModel viewModel);

  @Nullable
  public PaymentScannerFragmentViewModel getViewModel() {
    // Stays null until setViewModel runs.
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentScannerBinding>inflateInternal(inflater, R.layout.fragment_payment_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentScannerBinding>inflateInternal(inflater, R.layout.fragment_payment_scanner, null, false, component);
  }

  public static FragmentPaymentScannerBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_payment_scanner instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPaymentScannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentScannerBinding)bind(component, view, R.layout.fragment_payment_scanner);
  }
}
