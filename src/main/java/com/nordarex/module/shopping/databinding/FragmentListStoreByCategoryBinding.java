/*
 * Gives typed access to the fragment_list_store_by_category layout: an included empty-search-list
 * text view layout, a progress bar and a recycler view. It also holds the offline-error view model
 * and the store-list-by-category view model that its binding expressions read. The constructor
 * registers the included layout as a contained binding, so it is handled together with this one.
 * All inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.fragment_list_store_by_category, using DataBindingUtil.getDefaultComponent() when no
 * component is supplied. The setters are abstract, so a subclass decides which views to refresh.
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
import com.nordarex.module.shopping.viewmodels.StoreListByCategoryFragmentViewModel;

public abstract class FragmentListStoreByCategoryBinding extends ViewDataBinding {
  /**
   * This is the binding object of an included layout, not a plain view. Reach its views and
   * variables through it.
   */
  @NonNull
  public final EmptySearchListTextViewBinding includeEmptySearchListTextView;

  @NonNull
  public final ProgressBar progressBarHomeFragment;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Read by the subclass at bind time; set it through setOfflineErrorViewModel so a rebind is
   * requested.
   */
  @Bindable
  protected CustomOfflineErrorMessageViewModel mOfflineErrorViewModel;

  @Bindable
  protected StoreListByCategoryFragmentViewModel mViewModel;

  /**
   * The included binding and both views are already resolved from the inflated hierarchy when this
   * runs.
   */
  protected FragmentListStoreByCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptySearchListTextViewBinding includeEmptySearchListTextView,
      ProgressBar progressBarHomeFragment, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmptySearchListTextView = includeEmptySearchListTextView;
    // Links the included binding to this one as its container. Without the link, that binding is
    // not treated as part of this binding.
    setContainedBinding(this.includeEmptySearchListTextView);
    this.progressBarHomeFragment = progressBarHomeFragment;
    this.recycler = recycler;
  }

  public abstract void setOfflineErrorViewModel(
      @Nullable CustomOfflineErrorMessageViewModel offlineErrorViewModel);

  @Nullable
  public CustomOfflineErrorMessageViewModel getOfflineErrorViewModel() {
    return mOfflineErrorViewModel;
  }

  public abstract void setViewModel(@Nullable StoreListByCategoryFragmentViewModel viewModel);

  @Nullable
  public StoreListByCategoryFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentListStoreByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component provides binding adapters when none is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListStoreByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListStoreByCategoryBinding>inflateInternal(inflater, R.layout.fragment_list_store_by_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListStoreByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListStoreByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the returned root.
    return ViewDataBinding.<FragmentListStoreByCategoryBinding>inflateInternal(inflater, R.layout.fragment_list_store_by_category, null, false, component);
  }

  public static FragmentListStoreByCategoryBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListStoreByCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_list_store_by_category, the layout id
    // given to bind.
    return (FragmentListStoreByCategoryBinding)bind(component, view, R.layout.fragment_list_store_by_category);
  }
}
