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
import com.nordarex.module.shopping.viewmodels.ItemTheatreShowViewModel;

/**
 * One show of the theatre list: its image, date, name, category and starting price.
 */
public abstract class ItemTheatreShowBinding extends ViewDataBinding {
  @Bindable
  protected ItemTheatreShowViewModel mViewModel;

  protected ItemTheatreShowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemTheatreShowViewModel viewModel);

  @Nullable
  public ItemTheatreShowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTheatreShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTheatreShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTheatreShowBinding>inflateInternal(inflater, R.layout.item_theatre_show, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTheatreShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTheatreShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTheatreShowBinding>inflateInternal(inflater, R.layout.item_theatre_show, null, false, component);
  }

  public static ItemTheatreShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTheatreShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTheatreShowBinding)bind(component, view, R.layout.item_theatre_show);
  }
}
