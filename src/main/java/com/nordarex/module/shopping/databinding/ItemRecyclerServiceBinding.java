/*
 * Declares the item_service variable of the item_recycler_service layout and the static factories
 * that create or attach a binding for it. Every inflate overload ends in inflateInternal with that
 * layout id, and every bind overload in the base bind lookup. Those without a component argument
 * pass DataBindingUtil's default component. setItemService is abstract, so storing the model and
 * scheduling a rebind are up to the subclass.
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
import com.nordarex.module.shopping.viewmodels.ItemServiceViewModel;

/**
 * One service of the list.
 */
public abstract class ItemRecyclerServiceBinding extends ViewDataBinding {
  /**
   * Null until a model is set; getItemService returns it as stored.
   */
  @Bindable
  protected ItemServiceViewModel mItemService;

  protected ItemRecyclerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemService(@Nullable ItemServiceViewModel itemService);

  @Nullable
  public ItemServiceViewModel getItemService() {
    return mItemService;
  }

  @NonNull
  public static ItemRecyclerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRecyclerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerServiceBinding>inflateInternal(inflater, R.layout.item_recycler_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRecyclerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against one and the
    // caller must add the view itself.
    return ViewDataBinding.<ItemRecyclerServiceBinding>inflateInternal(inflater, R.layout.item_recycler_service, null, false, component);
  }

  public static ItemRecyclerServiceBinding bind(@NonNull View view) {
    // For a view already inflated from item_recycler_service, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRecyclerServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclerServiceBinding)bind(component, view, R.layout.item_recycler_service);
  }
}
