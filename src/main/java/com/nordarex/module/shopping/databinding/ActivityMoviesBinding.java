/*
 * Declares the views of the movies layout that callers reach by field, the bindable
 * MoviesActivityViewModel, and static factories that inflate or bind R.layout.activity_movies.
 * Each overload without a component argument passes DataBindingUtil's default component to the
 * Object-typed overload, which does the work through ViewDataBinding. The app bar is itself the
 * binding of an included layout and is tied to this binding in the constructor.
 */
package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.MoviesActivityViewModel;

/**
 * Screen of the movies: the collapsing app bar, the featured pager with its tabs, the whole list,
 * the frame of the message screens and a progress bar.
 */
public abstract class ActivityMoviesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameMovies;

  /**
   * A binding of the included app bar layout rather than a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final AppbarActivityMoviesBinding layoutAppbarActivityMovies;

  @NonNull
  public final RecyclerView recyclerViewMovies;

  @NonNull
  public final TabLayout tablayoutMovies;

  @NonNull
  public final ViewPager viewPagerMovies;

  /**
   * Read back by getViewModel; null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected MoviesActivityViewModel mViewModel;

  protected ActivityMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameMovies, AppbarActivityMoviesBinding layoutAppbarActivityMovies,
      RecyclerView recyclerViewMovies, TabLayout tablayoutMovies, ViewPager viewPagerMovies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameMovies = frameMovies;
    this.layoutAppbarActivityMovies = layoutAppbarActivityMovies;
    // Registers the app bar as contained in this binding, so its rebind requests are routed
    // through this one.
    setContainedBinding(this.layoutAppbarActivityMovies);
    this.recyclerViewMovies = recyclerViewMovies;
    this.tablayoutMovies = tablayoutMovies;
    this.viewPagerMovies = viewPagerMovies;
  }

  public abstract void setViewModel(@Nullable MoviesActivityViewModel viewModel);

  @Nullable
  public MoviesActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; root may be null when
    // nothing should be attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoviesBinding>inflateInternal(inflater, R.layout.activity_movies, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root comes back unattached.
    return ViewDataBinding.<ActivityMoviesBinding>inflateInternal(inflater, R.layout.activity_movies, null, false, component);
  }

  public static ActivityMoviesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMoviesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from
    // R.layout.activity_movies.
    return (ActivityMoviesBinding)bind(component, view, R.layout.activity_movies);
  }
}
