/*
 * Abstract binding for the item_recycler_instagram layout, with an ItemRecyclerInstagram model as
 * its one bindable variable. The setViewModel implementation is left to a subclass. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind overload
 * ends in ViewDataBinding.bind with it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.nordarex.module.shopping.viewmodels.ItemRecyclerInstagram;

public abstract class ItemRecyclerInstagramBinding extends ViewDataBinding {
  @Bindable
  protected ItemRecyclerInstagram mViewModel;

  protected ItemRecyclerInstagramBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the model and schedule a rebind so the layout shows it.
   */
  public abstract void setViewModel(@Nullable ItemRecyclerInstagram viewModel);

  @Nullable
  public ItemRecyclerInstagram getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRecyclerInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemRecyclerInstagramBinding>inflateInternal(inflater, R.layout.item_recycler_instagram, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<ItemRecyclerInstagramBinding>inflateInternal(inflater, R.layout.item_recycler_instagram, null, false, component);
  }

  public static ItemRecyclerInstagramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerInstagramBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_recycler_instagram layout for the cast to this type to
    // hold.
    return (ItemRecyclerInstagramBinding)bind(component, view, R.layout.item_recycler_instagram);
  }
}
