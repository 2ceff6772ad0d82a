/*
 * Declares the store-categories screen's binding: two public views (a category list and a progress
 * bar) and two bindable view model variables that a concrete subclass watches and applies. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout's id, where the library resolves the concrete binding. The overloads without a component
 * fill in DataBindingUtil's default component.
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
import com.nordarex.module.shopping.viewmodels.HomeStoreCategoriesFragmentViewModel;

/**
 * Store categories tab: the list of categories, the offline message and a progress bar.
 */
public abstract class FragmentHomeStoreCategoriesBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views and never reassigned.
   */
  @NonNull
  public final ProgressBar progressBarHomeFragment;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The Bindable annotation gives this variable a BR.viewModel id. The subclass's setter writes it
   * and announces the change.
   */
  @Bindable
  protected HomeStoreCategoriesFragmentViewModel mViewModel;

  @Bindable
  protected CustomOfflineErrorMessageViewModel mOfflineErrorViewModel;

  /**
   * The local field count is how many observable slots the subclass may register; the
   * implementation passes 2.
   */
  protected FragmentHomeStoreCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBarHomeFragment, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarHomeFragment = progressBarHomeFragment;
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable HomeStoreCategoriesFragmentViewModel viewModel);

  @Nullable
  public HomeStoreCategoriesFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOfflineErrorViewModel(@Nullable CustomOfflineErrorMessageViewModel offlineErrorViewModel);

  @Nullable
  public CustomOfflineErrorMessageViewModel getOfflineErrorViewModel() {
    return mOfflineErrorViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentHomeStoreCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeStoreCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeStoreCategoriesBinding>inflateInternal(inflater, R.layout.fragment_home_store_categories, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout parameters and is not
   * attached.
   */
  @NonNull
  public static FragmentHomeStoreCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeStoreCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeStoreCategoriesBinding>inflateInternal(inflater, R.layout.fragment_home_store_categories, null, false, component);
  }

  /**
   * For a view already inflated from this layout; binds to that existing hierarchy instead of
   * inflating a new one.
   */
  public static FragmentHomeStoreCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeStoreCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeStoreCategoriesBinding)bind(component, view, R.layout.fragment_home_store_categories);
  }
}
