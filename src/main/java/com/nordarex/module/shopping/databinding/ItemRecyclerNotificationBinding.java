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
import com.nordarex.module.shopping.viewmodels.ItemNotificationViewModel;

/**
 * One notification of the panel: title, time since it came and, once opened, its message. Unread
 * ones carry a dot.
 */
public abstract class ItemRecyclerNotificationBinding extends ViewDataBinding {
  @Bindable
  protected ItemNotificationViewModel mViewModel;

  protected ItemRecyclerNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemNotificationViewModel viewModel);

  @Nullable
  public ItemNotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRecyclerNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRecyclerNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerNotificationBinding>inflateInternal(inflater, R.layout.item_recycler_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRecyclerNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerNotificationBinding>inflateInternal(inflater, R.layout.item_recycler_notification, null, false, component);
  }

  public static ItemRecyclerNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRecyclerNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclerNotificationBinding)bind(component, view, R.layout.item_recycler_notification);
  }
}
