package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.MovieDetailActivityViewModel;

/**
 * Movie detail screen: the frame of the movie (or of the offline message), a progress bar and the
 * toolbar over them.
 */
public abstract class ActivityMovieDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameMovieDetail;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MovieDetailActivityViewModel mViewModel;

  protected ActivityMovieDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameMovieDetail, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameMovieDetail = frameMovieDetail;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MovieDetailActivityViewModel viewModel);

  @Nullable
  public MovieDetailActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMovieDetailBinding>inflateInternal(inflater, R.layout.activity_movie_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMovieDetailBinding>inflateInternal(inflater, R.layout.activity_movie_detail, null, false, component);
  }

  public static ActivityMovieDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMovieDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMovieDetailBinding)bind(component, view, R.layout.activity_movie_detail);
  }
}
