/*
 * Declares the binding for the first-screen layout. It exposes the side-menu root, the version
 * text view and the included content binding, and it holds the FirstActivityViewModel variable.
 * Its inflate and bind factories all end in the library's inflateInternal or bind, called with the
 * activity_first layout.
 */
package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.FirstActivityViewModel;
import com.nordarex.module.shopping.views.customviews.slidesidemenu.SlideSideMenuTransitionLayout;

/**
 * The first screen of the module: the side menu (left menu or notifications) behind the content of
 * the tabs.
 */
public abstract class ActivityFirstBinding extends ViewDataBinding {
  /**
   * Binding of the included content layout; the subclass passes the view model to it and drives
   * its rebinds.
   */
  @NonNull
  public final ContentActivityFirstBinding includeContentActivityFirst;

  @NonNull
  public final SlideSideMenuTransitionLayout slideSideMenu;

  @NonNull
  public final TextView tvMenuAppVersion;

  /**
   * getViewModel reads this field back; only setViewModel in the subclass writes it.
   */
  @Bindable
  protected FirstActivityViewModel mViewModel;

  protected ActivityFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentActivityFirstBinding includeContentActivityFirst,
      SlideSideMenuTransitionLayout slideSideMenu, TextView tvMenuAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContentActivityFirst = includeContentActivityFirst;
    // Marks the included binding as contained in this one, so its rebind requests are routed
    // through this parent.
    setContainedBinding(this.includeContentActivityFirst);
    this.slideSideMenu = slideSideMenu;
    this.tvMenuAppVersion = tvMenuAppVersion;
  }

  public abstract void setViewModel(@Nullable FirstActivityViewModel viewModel);

  @Nullable
  public FirstActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the inflated
   * view is also added to the parent.
   */
  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstBinding>inflateInternal(inflater, R.layout.activity_first, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout parameters the root declares in XML are not applied
   * until the view is added somewhere.
   */
  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstBinding>inflateInternal(inflater, R.layout.activity_first, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_first layout, because the result is cast to
   * this type.
   */
  public static ActivityFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFirstBinding)bind(component, view, R.layout.activity_first);
  }
}
