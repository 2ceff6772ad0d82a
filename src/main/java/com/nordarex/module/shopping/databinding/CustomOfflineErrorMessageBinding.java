package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.enums.AnimateFromEnum;
import com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel;

/**
 * Offline message shown over a list or page. It slides in from the side its host passes while the
 * model reports no connection, and its button asks the model to try again.
 */
public abstract class CustomOfflineErrorMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTryAgain;

  @Bindable
  protected CustomOfflineErrorMessageViewModel mViewModel;

  @Bindable
  protected AnimateFromEnum mAnimateFromEnum;

  protected CustomOfflineErrorMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTryAgain = tvTryAgain;
  }

  public abstract void setViewModel(@Nullable CustomOfflineErrorMessageViewModel viewModel);

  @Nullable
  public CustomOfflineErrorMessageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAnimateFromEnum(@Nullable AnimateFromEnum animateFromEnum);

  @Nullable
  public AnimateFromEnum getAnimateFromEnum() {
    return mAnimateFromEnum;
  }

  @NonNull
  public static CustomOfflineErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomOfflineErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomOfflineErrorMessageBinding>inflateInternal(inflater, R.layout.custom_offline_error_message, root, attachToRoot, component);
  }

  @NonNull
  public static CustomOfflineErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomOfflineErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomOfflineErrorMessageBinding>inflateInternal(inflater, R.layout.custom_offline_error_message, null, false, component);
  }

  public static CustomOfflineErrorMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomOfflineErrorMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomOfflineErrorMessageBinding)bind(component, view, R.layout.custom_offline_error_message);
  }
}
