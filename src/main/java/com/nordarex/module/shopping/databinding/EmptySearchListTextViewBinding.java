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

/**
 * Base type for empty_search_list_text_view, a single text view that tells a search found nothing.
 * Its showTextView variable decides whether it is shown.
 */
public abstract class EmptySearchListTextViewBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mShowTextView;

  protected EmptySearchListTextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShowTextView(@Nullable Boolean showTextView);

  @Nullable
  public Boolean getShowTextView() {
    return mShowTextView;
  }

  @NonNull
  public static EmptySearchListTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EmptySearchListTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptySearchListTextViewBinding>inflateInternal(inflater, R.layout.empty_search_list_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static EmptySearchListTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EmptySearchListTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptySearchListTextViewBinding>inflateInternal(inflater, R.layout.empty_search_list_text_view, null, false, component);
  }

  public static EmptySearchListTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EmptySearchListTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptySearchListTextViewBinding)bind(component, view, R.layout.empty_search_list_text_view);
  }
}
