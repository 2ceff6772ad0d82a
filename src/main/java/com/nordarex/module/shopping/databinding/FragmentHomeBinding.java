/*
 * Gives typed access to the fragment_home layout. It exposes a progress bar, a recycler list and a
 * swipe-refresh container as final fields, plus two bindable view models: a HomeFragmentViewModel
 * and a CustomOfflineErrorMessageViewModel. Subclasses implement the two abstract setters, and the
 * getters return whatever was last stored. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_home, using DataBindingUtil's
 * default component when the caller passes none.
 */
package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel;
import com.nordarex.module.shopping.viewmodels.HomeFragmentViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarHomeFragment;

  @NonNull
  public final RecyclerView recyclerViewHomeFragment;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshHomeFragment;

  @Bindable
  protected CustomOfflineErrorMessageViewModel mOfflineErrorViewModel;

  @Bindable
  protected HomeFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve, and the subclass
   * passes 2.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarHomeFragment, RecyclerView recyclerViewHomeFragment,
      SwipeRefreshLayout swipeRefreshHomeFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarHomeFragment = progressBarHomeFragment;
    this.recyclerViewHomeFragment = recyclerViewHomeFragment;
    this.swipeRefreshHomeFragment = swipeRefreshHomeFragment;
  }

  public abstract void setOfflineErrorViewModel(@Nullable CustomOfflineErrorMessageViewModel offlineErrorViewModel);

  @Nullable
  public CustomOfflineErrorMessageViewModel getOfflineErrorViewModel() {
    return mOfflineErrorViewModel;
  }

  public abstract void setViewModel(@Nullable HomeFragmentViewModel viewModel);

  @Nullable
  public HomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the layout is returned unattached, and root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_home instead of inflating a new one, and the
    // cast relies on that layout match.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
