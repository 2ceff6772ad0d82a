/*
 * Declares the typed binding for the item_pager_theatre layout. It holds the bindable
 * ItemShowPagerTheatreViewModel field and offers static inflate and bind factories, while a
 * subclass supplies setViewModel and the view updates. Each non-deprecated factory passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that takes an explicit component,
 * and that overload calls ViewDataBinding with the layout id R.layout.item_pager_theatre.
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

/**
 * The base Android data binding class. To get the actual binding, refer to one of the subclasses.
*/
public abstract class ItemPagerTheatreBinding extends androidx.databinding.ViewDataBinding {
  // getters for bound variables

  // public abstract mutable setters for bound variables

  @Bindable
  protected com.nordarex.module.shopping.viewmodels.ItemShowPagerTheatreViewModel mViewModel;
  /**
   * Abstract here; the subclass decides how the new model reaches the views.
   */
  public abstract void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.ItemShowPagerTheatreViewModel ViewModel);
  /**
   * Returns the last model that was set, or null before any setViewModel call.
   */
  public com.nordarex.module.shopping.viewmodels.ItemShowPagerTheatreViewModel getViewModel() { return mViewModel; }
  // data constructors
    protected ItemPagerTheatreBinding(@NonNull Object component, @NonNull View root, int index) {
        super(component, root, index);
    }

  // inflate specific static "Deprecated" functions
  public static com.nordarex.module.shopping.databinding.ItemPagerTheatreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static com.nordarex.module.shopping.databinding.ItemPagerTheatreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<com.nordarex.module.shopping.databinding.ItemPagerTheatreBinding>inflateInternal(inflater, R.layout.item_pager_theatre, root, attachToRoot, component);
  }
  public static com.nordarex.module.shopping.databinding.ItemPagerTheatreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static com.nordarex.module.shopping.databinding.ItemPagerTheatreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<com.nordarex.module.shopping.databinding.ItemPagerTheatreBinding>inflateInternal(inflater, R.layout.item_pager_theatre, null, false, component);
  }
  public static com.nordarex.module.shopping.databinding.ItemPagerTheatreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static com.nordarex.module.shopping.databinding.ItemPagerTheatreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // item_pager_theatre.
    return (com.nordarex.module.shopping.databinding.ItemPagerTheatreBinding)bind(component, view, R.layout.item_pager_theatre);
  }
}
