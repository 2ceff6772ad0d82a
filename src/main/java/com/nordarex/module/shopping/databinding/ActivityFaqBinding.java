/*
 * Declares the typed handle for the FAQ layout: a search toolbar include, two linear layouts, a
 * recycler view and two bindable view models, one for the screen and one for the offline error
 * message. The inflate overloads inflate R.layout.activity_faq, and bind wraps an existing view of
 * it. The concrete subclass, created through ViewDataBinding, implements both setters.
 */
package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel;
import com.nordarex.module.shopping.viewmodels.FaqActivityViewModel;

public abstract class ActivityFaqBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbarSearchBinding actionBar;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llIncludes;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected FaqActivityViewModel mViewModel;

  @Bindable
  protected CustomOfflineErrorMessageViewModel mOfflineErrorViewModel;

  /**
   * actionBar is the only included binding, so it alone is registered with setContainedBinding;
   * the other views are stored as plain fields.
   */
  protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbarSearchBinding actionBar, LinearLayout llFooter, LinearLayout llIncludes,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    setContainedBinding(this.actionBar);
    this.llFooter = llFooter;
    this.llIncludes = llIncludes;
    this.recycler = recycler;
  }

  /**
   * Storing mViewModel and scheduling the rebind is left to the subclass; getViewModel only
   * returns the stored field.
   */
  public abstract void setViewModel(@Nullable FaqActivityViewModel viewModel);

  @Nullable
  public FaqActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Works like setViewModel but for the offline error view model; the getter returns null until a
   * value has been stored.
   */
  public abstract void setOfflineErrorViewModel(
      @Nullable CustomOfflineErrorMessageViewModel offlineErrorViewModel);

  @Nullable
  public CustomOfflineErrorMessageViewModel getOfflineErrorViewModel() {
    return mOfflineErrorViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, null, false, component);
  }

  /**
   * Wraps an existing view from activity_faq using the default component.
   */
  public static ActivityFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaqBinding)bind(component, view, R.layout.activity_faq);
  }
}
