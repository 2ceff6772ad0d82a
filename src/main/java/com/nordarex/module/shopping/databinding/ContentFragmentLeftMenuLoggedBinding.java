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
import com.nordarex.module.shopping.viewmodels.LeftMenuFragmentViewModel;

/**
 * Side menu entries of a signed-in user: orders and tickets (when those services are on),
 * statement, payment types and sign-out.
 */
public abstract class ContentFragmentLeftMenuLoggedBinding extends ViewDataBinding {
  @Bindable
  protected LeftMenuFragmentViewModel mViewModel;

  protected ContentFragmentLeftMenuLoggedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LeftMenuFragmentViewModel viewModel);

  @Nullable
  public LeftMenuFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentFragmentLeftMenuLoggedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentFragmentLeftMenuLoggedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentFragmentLeftMenuLoggedBinding>inflateInternal(inflater, R.layout.content_fragment_left_menu_logged, root, attachToRoot, component);
  }

  @NonNull
  public static ContentFragmentLeftMenuLoggedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentFragmentLeftMenuLoggedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentFragmentLeftMenuLoggedBinding>inflateInternal(inflater, R.layout.content_fragment_left_menu_logged, null, false, component);
  }

  public static ContentFragmentLeftMenuLoggedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ContentFragmentLeftMenuLoggedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentFragmentLeftMenuLoggedBinding)bind(component, view, R.layout.content_fragment_left_menu_logged);
  }
}
