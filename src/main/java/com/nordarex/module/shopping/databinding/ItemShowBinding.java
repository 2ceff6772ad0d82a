/*
 * Declares the theatre-show card binding. It has no bindable variable; instead it exposes the
 * banner ImageView and the day, month, week-day, price and title TextViews as public final fields
 * for outside code to fill. The static inflate and bind factories target R.layout.item_show; the
 * overloads without a component fill in DataBindingUtil's default one and delegate to the
 * Object-typed versions.
 */
package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.R;

/**
 * One show of the home feed's theatre strip: banner, date, title and price.
 */
public abstract class ItemShowBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and marked non-null, so callers can write to it
   * without checks.
   */
  @NonNull
  public final ImageView ivTheatreShowBanner;

  @NonNull
  public final TextView tvShowDay;

  @NonNull
  public final TextView tvShowMonth;

  @NonNull
  public final TextView tvShowWeekDay;

  @NonNull
  public final TextView tvTheatreShowPrice;

  @NonNull
  public final TextView tvTheatreShowTitle;

  /**
   * The subclass passes each view from its bindings array. The parameter order here, not the array
   * index, decides which field receives which view.
   */
  protected ItemShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTheatreShowBanner, TextView tvShowDay, TextView tvShowMonth,
      TextView tvShowWeekDay, TextView tvTheatreShowPrice, TextView tvTheatreShowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTheatreShowBanner = ivTheatreShowBanner;
    this.tvShowDay = tvShowDay;
    this.tvShowMonth = tvShowMonth;
    this.tvShowWeekDay = tvShowWeekDay;
    this.tvTheatreShowPrice = tvTheatreShowPrice;
    this.tvTheatreShowTitle = tvTheatreShowTitle;
  }

  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the card takes the parent's layout params but is not added, as a
    // list adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShowBinding>inflateInternal(inflater, R.layout.item_show, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShowBinding>inflateInternal(inflater, R.layout.item_show, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout.
   */
  public static ItemShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShowBinding)bind(component, view, R.layout.item_show);
  }
}
