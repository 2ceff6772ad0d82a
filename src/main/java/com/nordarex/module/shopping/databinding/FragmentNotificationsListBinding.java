/*
 * Exposes the progress bar, list and empty-state text of the fragment_notifications_list layout,
 * plus the ListNotificationFragmentViewModel it shows. The subclass implements setViewModel by
 * storing into mViewModel, and getViewModel returns whatever was last stored. Static inflate and
 * bind overloads without a component argument pass DataBindingUtil's default component on to
 * overloads that hand the layout id to ViewDataBinding.
 */
package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.ListNotificationFragmentViewModel;

/**
 * Notifications panel of the side menu: the list, its empty text, a progress bar and the offline
 * text with its retry.
 */
public abstract class FragmentNotificationsListBinding extends ViewDataBinding {
  /**
   * These views are located by the subclass and assigned once in the constructor.
   */
  @NonNull
  public final ProgressBar progressBarNotificationsList;

  @NonNull
  public final RecyclerView recyclerNotificationsList;

  @NonNull
  public final TextView tvEmptyNotificationsList;

  @Bindable
  protected ListNotificationFragmentViewModel mViewModel;

  protected FragmentNotificationsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBarNotificationsList,
      RecyclerView recyclerNotificationsList, TextView tvEmptyNotificationsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarNotificationsList = progressBarNotificationsList;
    this.recyclerNotificationsList = recyclerNotificationsList;
    this.tvEmptyNotificationsList = tvEmptyNotificationsList;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind, or the new model is not
   * read.
   */
  public abstract void setViewModel(@Nullable ListNotificationFragmentViewModel viewModel);

  @Nullable
  public ListNotificationFragmentViewModel getViewModel() {
    // Null until a model is set, and null again if null is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root gives layout parameters and, with attachToRoot true, becomes the parent of the new
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsListBinding>inflateInternal(inflater, R.layout.fragment_notifications_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentNotificationsListBinding>inflateInternal(inflater, R.layout.fragment_notifications_list, null, false, component);
  }

  public static FragmentNotificationsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNotificationsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from fragment_notifications_list.
    return (FragmentNotificationsListBinding)bind(component, view, R.layout.fragment_notifications_list);
  }
}
