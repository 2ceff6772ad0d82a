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
import com.nordarex.module.shopping.viewmodels.ItemMovieMoviesViewModel;

/**
 * One movie of the movies list: poster, title, two genres and the sessions text.
 */
public abstract class ItemMovieMoviesBinding extends ViewDataBinding {
  @Bindable
  protected ItemMovieMoviesViewModel mViewModel;

  protected ItemMovieMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemMovieMoviesViewModel viewModel);

  @Nullable
  public ItemMovieMoviesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMovieMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMovieMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMovieMoviesBinding>inflateInternal(inflater, R.layout.item_movie_movies, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMovieMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMovieMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMovieMoviesBinding>inflateInternal(inflater, R.layout.item_movie_movies, null, false, component);
  }

  public static ItemMovieMoviesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMovieMoviesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMovieMoviesBinding)bind(component, view, R.layout.item_movie_movies);
  }
}
