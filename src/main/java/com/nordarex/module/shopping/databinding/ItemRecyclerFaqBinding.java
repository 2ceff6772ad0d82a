/*
 * Abstract binding for the item_recycler_faq layout. It holds an ItemFaqViewModel as its one
 * bindable variable and leaves setItemFaq to a subclass. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The short overloads pass
 * DataBindingUtil.getDefaultComponent() as the component.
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
import com.nordarex.module.shopping.viewmodels.ItemFaqViewModel;

public abstract class ItemRecyclerFaqBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setItemFaq and read when the views are bound.
   */
  @Bindable
  protected ItemFaqViewModel mItemFaq;

  protected ItemRecyclerFaqBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the model and schedule a rebind so the views pick it up.
   */
  public abstract void setItemFaq(@Nullable ItemFaqViewModel itemFaq);

  @Nullable
  public ItemFaqViewModel getItemFaq() {
    return mItemFaq;
  }

  @NonNull
  public static ItemRecyclerFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on as given. The parent supplies layout params, and
    // attaching is done only when attachToRoot is true.
    return ViewDataBinding.<ItemRecyclerFaqBinding>inflateInternal(inflater, R.layout.item_recycler_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemRecyclerFaqBinding>inflateInternal(inflater, R.layout.item_recycler_faq, null, false, component);
  }

  public static ItemRecyclerFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_recycler_faq layout for the cast to this type to hold.
    return (ItemRecyclerFaqBinding)bind(component, view, R.layout.item_recycler_faq);
  }
}
