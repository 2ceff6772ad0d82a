/*
 * Declares the item_promo variable of the item_recycler_promo layout and the static factories that
 * create or attach a binding for it. Every inflate overload ends in inflateInternal with that
 * layout id, and every bind overload in the base bind lookup. Those without a component argument
 * pass DataBindingUtil's default component. setItemPromo is left to the subclass, which stores the
 * model in mItemPromo and schedules a rebind.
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
import com.nordarex.module.shopping.viewmodels.ItemPromoViewModel;

/**
 * One promotion or event of the list: its banner, type, title and dates.
 */
public abstract class ItemRecyclerPromoBinding extends ViewDataBinding {
  /**
   * Null until setItemPromo is called; getItemPromo returns it as stored.
   */
  @Bindable
  protected ItemPromoViewModel mItemPromo;

  protected ItemRecyclerPromoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemPromo(@Nullable ItemPromoViewModel itemPromo);

  @Nullable
  public ItemPromoViewModel getItemPromo() {
    return mItemPromo;
  }

  @NonNull
  public static ItemRecyclerPromoBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemRecyclerPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerPromoBinding>inflateInternal(inflater, R.layout.item_recycler_promo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRecyclerPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against one and the
    // caller must add the view itself.
    return ViewDataBinding.<ItemRecyclerPromoBinding>inflateInternal(inflater, R.layout.item_recycler_promo, null, false, component);
  }

  public static ItemRecyclerPromoBinding bind(@NonNull View view) {
    // For a view already inflated from item_recycler_promo, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRecyclerPromoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclerPromoBinding)bind(component, view, R.layout.item_recycler_promo);
  }
}
