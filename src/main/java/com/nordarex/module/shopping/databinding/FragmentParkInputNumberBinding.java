/*
 * Declares the typed handle for the fragment_park_input_number layout: four views exposed as
 * public final fields, plus a bindable view model. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A concrete subclass fills the view fields
 * through the protected constructor and implements setViewModel, which stores mViewModel for
 * getViewModel to return.
 */
package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.ParkInputNumberFragmentViewModel;

/**
 * Typing the parking ticket number: back, the 12-digit field, the button that looks the ticket up
 * and the way back to the camera.
 */
public abstract class FragmentParkInputNumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputNumber;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final TextView tvNext;

  @Bindable
  protected ParkInputNumberFragmentViewModel mViewModel;

  /**
   * The subclass passes in the views it has already found in the inflated tree; each is stored
   * once in a final field and never reassigned.
   */
  protected FragmentParkInputNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputNumber, ImageView ivNext, LinearLayout llNext,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputNumber = inputNumber;
    this.ivNext = ivNext;
    this.llNext = llNext;
    this.tvNext = tvNext;
  }

  public abstract void setViewModel(@Nullable ParkInputNumberFragmentViewModel viewModel);

  @Nullable
  public ParkInputNumberFragmentViewModel getViewModel() {
    // Null until setViewModel receives a view model, and null again after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static FragmentParkInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentParkInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParkInputNumberBinding>inflateInternal(inflater, R.layout.fragment_park_input_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParkInputNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentParkInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FragmentParkInputNumberBinding>inflateInternal(inflater, R.layout.fragment_park_input_number, null, false, component);
  }

  public static FragmentParkInputNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentParkInputNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_park_input_number; a view from any
    // other layout does not yield this type.
    return (FragmentParkInputNumberBinding)bind(component, view, R.layout.fragment_park_input_number);
  }
}
