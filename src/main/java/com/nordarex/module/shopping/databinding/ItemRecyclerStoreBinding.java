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
import com.nordarex.module.shopping.viewmodels.ItemStoreViewModel;

/**
 * One store of a list: logo, name and floor, with a mark when it takes NordaRex payments.
 */
public abstract class ItemRecyclerStoreBinding extends ViewDataBinding {
  @Bindable
  protected ItemStoreViewModel mItemStore;

  protected ItemRecyclerStoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemStore(@Nullable ItemStoreViewModel itemStore);

  @Nullable
  public ItemStoreViewModel getItemStore() {
    return mItemStore;
  }

  @NonNull
  public static ItemRecyclerStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRecyclerStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerStoreBinding>inflateInternal(inflater, R.layout.item_recycler_store, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRecyclerStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerStoreBinding>inflateInternal(inflater, R.layout.item_recycler_store, null, false, component);
  }

  public static ItemRecyclerStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRecyclerStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclerStoreBinding)bind(component, view, R.layout.item_recycler_store);
  }
}
