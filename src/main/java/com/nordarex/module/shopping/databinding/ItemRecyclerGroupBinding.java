/*
 * Abstract binding for the item_recycler_group layout, with an ItemCategoriesViewModel as its one
 * bindable variable and setItemCategory left to a subclass. The inflate and bind factories all
 * resolve to ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import com.nordarex.module.shopping.viewmodels.ItemCategoriesViewModel;

public abstract class ItemRecyclerGroupBinding extends ViewDataBinding {
  @Bindable
  protected ItemCategoriesViewModel mItemCategory;

  protected ItemRecyclerGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the model and request a rebind, or the views keep their old
   * values.
   */
  public abstract void setItemCategory(@Nullable ItemCategoriesViewModel itemCategory);

  @Nullable
  public ItemCategoriesViewModel getItemCategory() {
    return mItemCategory;
  }

  @NonNull
  public static ItemRecyclerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root, if given, is used only for
    // layout params.
    return ViewDataBinding.<ItemRecyclerGroupBinding>inflateInternal(inflater, R.layout.item_recycler_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached and has no parent layout
    // params.
    return ViewDataBinding.<ItemRecyclerGroupBinding>inflateInternal(inflater, R.layout.item_recycler_group, null, false, component);
  }

  public static ItemRecyclerGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_recycler_group for this cast to succeed.
    return (ItemRecyclerGroupBinding)bind(component, view, R.layout.item_recycler_group);
  }
}
