/*
 * Declares the binding type for item_shopping. It exposes no view fields, only the view model slot
 * and the inflate and bind entry points, each of which ends in a library call with
 * R.layout.item_shopping; the overloads without a component pass DataBindingUtil's default. The
 * subclass implements setViewModel and fills the row's views from that model.
 */
package com.nordarex.shopping.bourbon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordarex.shopping.bourbon.R;
import com.nordarex.shopping.bourbon.viewmodels.ItemShoppingViewModel;

/**
 * One mall of the chooser: its image, name and address.
 */
public abstract class ItemShoppingBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected ItemShoppingViewModel mViewModel;

  /**
   * No views are passed up, because the subclass keeps the row's views in its own fields.
   */
  protected ItemShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemShoppingViewModel viewModel);

  @Nullable
  public ItemShoppingViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ItemShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the row's top view; with attachToRoot false the caller adds
    // the view itself later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingBinding>inflateInternal(inflater, R.layout.item_shopping, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params on the row's top view are not resolved against
    // any container.
    return ViewDataBinding.<ItemShoppingBinding>inflateInternal(inflater, R.layout.item_shopping, null, false, component);
  }

  public static ItemShoppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemShoppingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated item_shopping, since the layout id is fixed here.
    return (ItemShoppingBinding)bind(component, view, R.layout.item_shopping);
  }
}
