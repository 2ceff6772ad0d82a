/*
 * Declares the typed handle for the fact detail layout: public fields for its app bar and content
 * includes, a frame and a progress bar, plus one bindable view model. The static inflate overloads
 * inflate R.layout.activity_fact_detail, and bind wraps a view already inflated from that layout.
 * Both routes go through ViewDataBinding, which creates the concrete subclass. Callers then pass a
 * view model through setViewModel, which that subclass implements.
 */
package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.FactDetailActivityViewModel;

public abstract class ActivityFactDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppbarActivityFactDetailBinding appBarFactDetail;

  @NonNull
  public final ContentActivityFactDetailBinding content;

  @NonNull
  public final FrameLayout frameFactDetail;

  @NonNull
  public final ProgressBar progressBarHomeFragment;

  @Bindable
  protected FactDetailActivityViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track. Each included
   * binding is registered with setContainedBinding, which ties it to this binding as its parent.
   */
  protected ActivityFactDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarActivityFactDetailBinding appBarFactDetail, ContentActivityFactDetailBinding content,
      FrameLayout frameFactDetail, ProgressBar progressBarHomeFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarFactDetail = appBarFactDetail;
    setContainedBinding(this.appBarFactDetail);
    this.content = content;
    setContainedBinding(this.content);
    this.frameFactDetail = frameFactDetail;
    this.progressBarHomeFragment = progressBarHomeFragment;
  }

  public abstract void setViewModel(@Nullable FactDetailActivityViewModel viewModel);

  /**
   * Returns the field that the subclass's setViewModel assigns, or null if it was never set.
   */
  @Nullable
  public FactDetailActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component so callers need not pass one; attachToRoot
   * decides whether the inflated view is added to root.
   */
  @NonNull
  public static ActivityFactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactDetailBinding>inflateInternal(inflater, R.layout.activity_fact_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityFactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFactDetailBinding>inflateInternal(inflater, R.layout.activity_fact_detail, null, false, component);
  }

  /**
   * Wraps an existing view from activity_fact_detail using the default component.
   */
  public static ActivityFactDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFactDetailBinding)bind(component, view, R.layout.activity_fact_detail);
  }
}
