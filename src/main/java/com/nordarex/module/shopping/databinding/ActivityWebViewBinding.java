/*
 * Declares the typed binding for the activity_web_view layout. It exposes the included secondary
 * toolbar binding and the WebView, and holds two bindable models: a WebViewActivityViewModel and a
 * CustomOfflineErrorMessageViewModel. A concrete subclass applies each model through its abstract
 * setter, and the getters return the stored fields, null until set. The static inflate methods
 * create the binding from the layout, bind wraps an existing view, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel;
import com.nordarex.module.shopping.viewmodels.WebViewActivityViewModel;

/**
 * Web page screen: the toolbar with the page title, the web view, a progress bar and the offline
 * message.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbarSecondaryBinding actionBar;

  @NonNull
  public final WebView webView;

  @Bindable
  protected WebViewActivityViewModel mViewModel;

  @Bindable
  protected CustomOfflineErrorMessageViewModel mOfflineErrorViewModel;

  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbarSecondaryBinding actionBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // The toolbar include is registered as contained, so its rebind requests go through this
    // binding; the WebView is a plain view and needs no such step.
    setContainedBinding(this.actionBar);
    this.webView = webView;
  }

  /**
   * The subclass stores the model in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable WebViewActivityViewModel viewModel);

  @Nullable
  public WebViewActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This setter is kept separate from setViewModel, so the offline message can be given its own
   * model on its own schedule.
   */
  public abstract void setOfflineErrorViewModel(@Nullable CustomOfflineErrorMessageViewModel offlineErrorViewModel);

  @Nullable
  public CustomOfflineErrorMessageViewModel getOfflineErrorViewModel() {
    return mOfflineErrorViewModel;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the detached variant below, with the
    // activity_web_view layout id.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the root view where it is
    // needed.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binder registered for activity_web_view produces this type for the
    // given root view.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
