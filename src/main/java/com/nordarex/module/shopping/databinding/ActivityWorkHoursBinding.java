/*
 * Declares the typed views and the two bindable view models of the opening-hours layout, plus the
 * static factories that create a binding for it. The subclass does the actual work of applying the
 * models to the views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_work_hours, while bind wraps a view tree that already exists. The getters
 * return whatever the subclass setters last stored, including null.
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
import com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel;
import com.nordarex.module.shopping.viewmodels.WorkHoursActivityViewModel;

/**
 * Opening hours screen: the toolbar, the list of opening hours, a progress bar and the offline
 * message.
 */
public abstract class ActivityWorkHoursBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbarSecondaryBinding actionBar;

  @NonNull
  public final RecyclerView recyclerViewWorkHours;

  @Bindable
  protected WorkHoursActivityViewModel mViewModel;

  @Bindable
  protected CustomOfflineErrorMessageViewModel mOfflineErrorViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks in onFieldChange.
   */
  protected ActivityWorkHoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbarSecondaryBinding actionBar, RecyclerView recyclerViewWorkHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Links the toolbar include to this binding, so its rebinds are carried out together with this
    // one's.
    setContainedBinding(this.actionBar);
    this.recyclerViewWorkHours = recyclerViewWorkHours;
  }

  public abstract void setViewModel(@Nullable WorkHoursActivityViewModel viewModel);

  @Nullable
  public WorkHoursActivityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOfflineErrorViewModel(@Nullable CustomOfflineErrorMessageViewModel offlineErrorViewModel);

  @Nullable
  public CustomOfflineErrorMessageViewModel getOfflineErrorViewModel() {
    return mOfflineErrorViewModel;
  }

  @NonNull
  public static ActivityWorkHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWorkHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only given its layout
    // parameters.
    return ViewDataBinding.<ActivityWorkHoursBinding>inflateInternal(inflater, R.layout.activity_work_hours, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWorkHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not applied and the root stays
    // detached.
    return ViewDataBinding.<ActivityWorkHoursBinding>inflateInternal(inflater, R.layout.activity_work_hours, null, false, component);
  }

  public static ActivityWorkHoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWorkHoursBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated activity_work_hours tree.
    return (ActivityWorkHoursBinding)bind(component, view, R.layout.activity_work_hours);
  }
}
