package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordarex.module.shopping.R;

/**
 * Opening hours section of the home feed: its title over the list of opening hours.
 */
public abstract class AdapterWorkHoursBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewWorkHours;

  @NonNull
  public final TextView tvWorkHoursTitle;

  protected AdapterWorkHoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewWorkHours, TextView tvWorkHoursTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewWorkHours = recyclerViewWorkHours;
    this.tvWorkHoursTitle = tvWorkHoursTitle;
  }

  @NonNull
  public static AdapterWorkHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterWorkHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterWorkHoursBinding>inflateInternal(inflater, R.layout.adapter_work_hours, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWorkHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterWorkHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterWorkHoursBinding>inflateInternal(inflater, R.layout.adapter_work_hours, null, false, component);
  }

  public static AdapterWorkHoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterWorkHoursBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterWorkHoursBinding)bind(component, view, R.layout.adapter_work_hours);
  }
}
