/*
 * Declares the binding type for the item_faq_step layout, which holds one bindable view model, and
 * supplies the static factories that create it. The inflate overloads without a component pass the
 * default component to the Object-typed overloads, which call inflateInternal with
 * R.layout.item_faq_step. bind does the same for a view that is already inflated. The concrete
 * subclass keeps the model and decides when the views are redrawn.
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

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.ItemFaqStepViewModel;

/**
 * One numbered step of a FAQ answer.
 */
public abstract class ItemFaqStepBinding extends ViewDataBinding {
  /**
   * Holds the view model most recently handed to setViewModel; it stays null until then, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected ItemFaqStepViewModel mViewModel;

  protected ItemFaqStepBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind, so the views change later, not during
   * this call.
   */
  public abstract void setViewModel(@Nullable ItemFaqStepViewModel viewModel);

  @Nullable
  public ItemFaqStepViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFaqStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFaqStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view takes root's layout params but is not added to root.
    return ViewDataBinding.<ItemFaqStepBinding>inflateInternal(inflater, R.layout.item_faq_step, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaqStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFaqStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ItemFaqStepBinding>inflateInternal(inflater, R.layout.item_faq_step, null, false, component);
  }

  public static ItemFaqStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFaqStepBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the item_faq_step layout id, so view should be the root of that
    // layout.
    return (ItemFaqStepBinding)bind(component, view, R.layout.item_faq_step);
  }
}
