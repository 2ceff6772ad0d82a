/*
 * Declares the binding type for the content_activity_fact_detail layout. It exposes two image
 * views and a date text view as public fields and holds a FactDetailActivityViewModel that a
 * subclass applies through setViewModel. The static inflate and bind methods inflate that layout
 * or attach to a view already inflated from it, and the short forms supply DataBindingUtil's
 * default component.
 */
package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.FactDetailActivityViewModel;

public abstract class ContentActivityFactDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScheduleEvent;

  @NonNull
  public final ImageView ivShareEvent;

  @NonNull
  public final TextView tvDateEvent;

  /**
   * Protected and bindable so a subclass's setViewModel can store it and notify observers;
   * getViewModel returns it, possibly as null.
   */
  @Bindable
  protected FactDetailActivityViewModel mViewModel;

  /**
   * The subclass passes the views after mapping the layout, and _localFieldCount sets how many
   * observables it may register.
   */
  protected ContentActivityFactDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivScheduleEvent, ImageView ivShareEvent,
      TextView tvDateEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScheduleEvent = ivScheduleEvent;
    this.ivShareEvent = ivShareEvent;
    this.tvDateEvent = tvDateEvent;
  }

  /**
   * Each subclass decides which views react to the view model it receives here.
   */
  public abstract void setViewModel(@Nullable FactDetailActivityViewModel viewModel);

  @Nullable
  public FactDetailActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentActivityFactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_activity_fact_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ContentActivityFactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates content_activity_fact_detail; when attachToRoot is true, the new view is added to
    // root.
    return ViewDataBinding.<ContentActivityFactDetailBinding>inflateInternal(inflater, R.layout.content_activity_fact_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ContentActivityFactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_activity_fact_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ContentActivityFactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned unattached for the caller to place.
    return ViewDataBinding.<ContentActivityFactDetailBinding>inflateInternal(inflater, R.layout.content_activity_fact_detail, null, false, component);
  }

  public static ContentActivityFactDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ContentActivityFactDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an already inflated view; the cast assumes that view came from
    // content_activity_fact_detail.
    return (ContentActivityFactDetailBinding)bind(component, view, R.layout.content_activity_fact_detail);
  }
}
