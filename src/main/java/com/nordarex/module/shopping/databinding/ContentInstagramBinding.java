/*
 * Declares the binding for R.layout.content_instagram. It holds the RecyclerView mapped from that
 * layout and the UnityDetailActivityViewModel variable, and a subclass supplies setViewModel and
 * the view updates. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id. Each uses the default DataBindingComponent unless one is passed, so
 * callers get the concrete subclass typed as this class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.UnityDetailActivityViewModel;

/**
 * Instagram strip of a store: the account name over a row of its photos.
 */
public abstract class ContentInstagramBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views; executeBindings in the subclass never
   * writes to it, so its adapter and layout manager are left to outside code.
   */
  @NonNull
  public final RecyclerView recyclerViewInstagram;

  /**
   * Read by getViewModel and written only through the subclass's setViewModel, so it is null until
   * that is called.
   */
  @Bindable
  protected UnityDetailActivityViewModel mViewModel;

  protected ContentInstagramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewInstagram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewInstagram = recyclerViewInstagram;
  }

  /**
   * The shown implementation stores the model, sets its dirty bit, notifies observers of
   * BR.viewModel and requests a rebind.
   */
  public abstract void setViewModel(@Nullable UnityDetailActivityViewModel viewModel);

  @Nullable
  public UnityDetailActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<ContentInstagramBinding>inflateInternal(inflater, R.layout.content_instagram, root, attachToRoot, component);
  }

  @NonNull
  public static ContentInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout root's parameters are not applied until the caller adds
    // the view to a parent.
    return ViewDataBinding.<ContentInstagramBinding>inflateInternal(inflater, R.layout.content_instagram, null, false, component);
  }

  public static ContentInstagramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ContentInstagramBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of content_instagram, and the cast assumes the binding
    // returned for it is of this type.
    return (ContentInstagramBinding)bind(component, view, R.layout.content_instagram);
  }
}
