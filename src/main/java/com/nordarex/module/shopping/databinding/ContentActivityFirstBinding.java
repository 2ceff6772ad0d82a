package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.FirstActivityViewModel;

/**
 * Content of the first screen: the tab fragment, the toolbar that slides over the home banner, the
 * toolbar actions shown on the banner, the check buttons and the bottom bar.
 */
public abstract class ContentActivityFirstBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbarMainBinding includeCustomToolbarMain;

  @NonNull
  public final RelativeLayout rlToolbarActions;

  @NonNull
  public final Space space;

  @Bindable
  protected FirstActivityViewModel mViewModel;

  protected ContentActivityFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbarMainBinding includeCustomToolbarMain, RelativeLayout rlToolbarActions,
      Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCustomToolbarMain = includeCustomToolbarMain;
    setContainedBinding(this.includeCustomToolbarMain);
    this.rlToolbarActions = rlToolbarActions;
    this.space = space;
  }

  public abstract void setViewModel(@Nullable FirstActivityViewModel viewModel);

  @Nullable
  public FirstActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentActivityFirstBinding>inflateInternal(inflater, R.layout.content_activity_first, root, attachToRoot, component);
  }

  @NonNull
  public static ContentActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentActivityFirstBinding>inflateInternal(inflater, R.layout.content_activity_first, null, false, component);
  }

  public static ContentActivityFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ContentActivityFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentActivityFirstBinding)bind(component, view, R.layout.content_activity_first);
  }
}
