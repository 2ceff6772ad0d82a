/*
 * Exposes the payment container of the fragment_park_confirmation_value layout and the
 * FragmentParkConfirmationValueViewModel it shows. The subclass implements setViewModel by storing
 * into mViewModel, and getViewModel returns the last stored model. When no component is given, the
 * static factories pass DataBindingUtil's default component on to overloads that hand this
 * layout's id to ViewDataBinding.
 */
package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.FragmentParkConfirmationValueViewModel;

/**
 * Confirming a parking payment: back, the ticket, the amount, its discount, the payment component
 * of the account delegate and the pay button.
 */
public abstract class FragmentParkConfirmationValueBinding extends ViewDataBinding {
  /**
   * Exposed so outside code can place content in it; the bindings only assign it.
   */
  @NonNull
  public final FrameLayout paymentComponent;

  @Bindable
  protected FragmentParkConfirmationValueViewModel mViewModel;

  protected FragmentParkConfirmationValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout paymentComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentComponent = paymentComponent;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind so the new model is read.
   */
  public abstract void setViewModel(@Nullable FragmentParkConfirmationValueViewModel viewModel);

  @Nullable
  public FragmentParkConfirmationValueViewModel getViewModel() {
    // Null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentParkConfirmationValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root gives layout parameters and, with attachToRoot true, becomes the parent of the new
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentParkConfirmationValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParkConfirmationValueBinding>inflateInternal(inflater, R.layout.fragment_park_confirmation_value, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParkConfirmationValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentParkConfirmationValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentParkConfirmationValueBinding>inflateInternal(inflater, R.layout.fragment_park_confirmation_value, null, false, component);
  }

  public static FragmentParkConfirmationValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentParkConfirmationValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from fragment_park_confirmation_value.
    return (FragmentParkConfirmationValueBinding)bind(component, view, R.layout.fragment_park_confirmation_value);
  }
}
