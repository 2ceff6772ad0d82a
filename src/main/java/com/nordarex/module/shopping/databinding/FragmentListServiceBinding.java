/*
 * Gives typed access to the fragment_list_service layout: its progress bar and recycler view, plus
 * the offline-error view model and the list-service view model that its binding expressions read.
 * The static inflate and bind methods all resolve through ViewDataBinding with
 * R.layout.fragment_list_service. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so the subclass decides which
 * flags to mark and which views to refresh when a view model changes.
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

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel;
import com.nordarex.module.shopping.viewmodels.ListServiceFragmentViewModel;

public abstract class FragmentListServiceBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarHomeFragment;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Read when bindings execute; assign it through setOfflineErrorViewModel so the change is
   * flagged and a rebind is requested.
   */
  @Bindable
  protected CustomOfflineErrorMessageViewModel mOfflineErrorViewModel;

  @Bindable
  protected ListServiceFragmentViewModel mViewModel;

  /**
   * The two views come from the mapped hierarchy, and _localFieldCount tells the base class how
   * many observable slots to allocate.
   */
  protected FragmentListServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarHomeFragment, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarHomeFragment = progressBarHomeFragment;
    this.recycler = recycler;
  }

  public abstract void setOfflineErrorViewModel(
      @Nullable CustomOfflineErrorMessageViewModel offlineErrorViewModel);

  @Nullable
  public CustomOfflineErrorMessageViewModel getOfflineErrorViewModel() {
    return mOfflineErrorViewModel;
  }

  public abstract void setViewModel(@Nullable ListServiceFragmentViewModel viewModel);

  @Nullable
  public ListServiceFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentListServiceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component supplies binding adapters when no component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListServiceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListServiceBinding>inflateInternal(inflater, R.layout.fragment_list_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return ViewDataBinding.<FragmentListServiceBinding>inflateInternal(inflater, R.layout.fragment_list_service, null, false, component);
  }

  public static FragmentListServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose hierarchy was inflated from fragment_list_service; otherwise the
    // cast fails.
    return (FragmentListServiceBinding)bind(component, view, R.layout.fragment_list_service);
  }
}
