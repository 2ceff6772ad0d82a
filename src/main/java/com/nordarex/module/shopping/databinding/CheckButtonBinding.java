/*
 * Declares the binding type for the check_button layout: a linear layout holding two text views,
 * exposed as public fields, plus the FirstActivityViewModel that subclasses apply. The static
 * inflate and bind methods create an instance or attach one to an existing view, and each short
 * form supplies DataBindingUtil's default component.
 */
package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.FirstActivityViewModel;

public abstract class CheckButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCheckButton;

  @NonNull
  public final TextView tvConsultCheck;

  @NonNull
  public final TextView tvMakeCheckOrder;

  /**
   * Protected and bindable so a subclass's setViewModel can store it and property-change
   * notifications for it reach observers; getViewModel reads it back, possibly as null.
   */
  @Bindable
  protected FirstActivityViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register; the
   * views are passed in by the subclass after it maps the layout.
   */
  protected CheckButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCheckButton, TextView tvConsultCheck, TextView tvMakeCheckOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCheckButton = llCheckButton;
    this.tvConsultCheck = tvConsultCheck;
    this.tvMakeCheckOrder = tvMakeCheckOrder;
  }

  public abstract void setViewModel(@Nullable FirstActivityViewModel viewModel);

  @Nullable
  public FirstActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CheckButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.check_button, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CheckButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates check_button and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<CheckButtonBinding>inflateInternal(inflater, R.layout.check_button, root, attachToRoot, component);
  }

  @NonNull
  public static CheckButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.check_button, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CheckButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is unattached and the caller must add it.
    return ViewDataBinding.<CheckButtonBinding>inflateInternal(inflater, R.layout.check_button, null, false, component);
  }

  public static CheckButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CheckButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from check_button.
    return (CheckButtonBinding)bind(component, view, R.layout.check_button);
  }
}
