/*
 * Gives typed access to the mall chooser layout, R.layout.activity_shopping, and holds its
 * ShoppingActivityViewModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and those without a component use
 * DataBindingUtil.getDefaultComponent(). ActivityShoppingBindingImpl passes in the three views and
 * implements setViewModel, which stores into mViewModel and triggers a rebind.
 */
package com.nordarex.shopping.bourbon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordarex.module.shopping.databinding.CustomToolbarSecondaryBinding;
import com.nordarex.shopping.bourbon.R;
import com.nordarex.shopping.bourbon.viewmodels.ShoppingActivityViewModel;

/**
 * Mall chooser: the toolbar, the list of malls, the offline frame and a progress bar.
 */
public abstract class ActivityShoppingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameOffline;

  @NonNull
  public final CustomToolbarSecondaryBinding layoutCustomToolbarSecondary;

  @NonNull
  public final RecyclerView recyclerViewShoppings;

  /**
   * Set only through setViewModel in the subclass, which also notifies BR.viewModel listeners;
   * getViewModel returns null until then.
   */
  @Bindable
  protected ShoppingActivityViewModel mViewModel;

  protected ActivityShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameOffline, CustomToolbarSecondaryBinding layoutCustomToolbarSecondary,
      RecyclerView recyclerViewShoppings) {
    // _localFieldCount sizes the library's table of observed fields; the subclass passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameOffline = frameOffline;
    this.layoutCustomToolbarSecondary = layoutCustomToolbarSecondary;
    // Ties the included toolbar's binding to this one, so rebind requests from the toolbar are run
    // through this binding.
    setContainedBinding(this.layoutCustomToolbarSecondary);
    this.recyclerViewShoppings = recyclerViewShoppings;
  }

  /**
   * Implementations store the model and schedule a rebind. With a null model,
   * ActivityShoppingBindingImpl shows the list and hides the offline frame and the progress bar.
   */
  public abstract void setViewModel(@Nullable ShoppingActivityViewModel viewModel);

  @Nullable
  public ShoppingActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingBinding>inflateInternal(inflater, R.layout.activity_shopping, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingBinding>inflateInternal(inflater, R.layout.activity_shopping, null, false, component);
  }

  public static ActivityShoppingBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_shopping layout; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityShoppingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShoppingBinding)bind(component, view, R.layout.activity_shopping);
  }
}
