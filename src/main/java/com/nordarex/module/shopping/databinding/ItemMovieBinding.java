/*
 * Declares the binding type for the item_movie layout and exposes its banner image and three text
 * views as public final fields, set once in the constructor. Callers create it through inflate,
 * with or without a parent, or attach it to an inflated view through bind. Each path resolves
 * R.layout.item_movie, and the overloads without a component pass the default component.
 */
package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.R;

/**
 * One movie of the home feed's movie strip: banner, title, genre and sessions.
 */
public abstract class ItemMovieBinding extends ViewDataBinding {
  /**
   * The binding sets nothing on this image, so callers load the banner themselves.
   */
  @NonNull
  public final ImageView ivMovieBanner;

  @NonNull
  public final TextView tvBannerMovieGenre;

  @NonNull
  public final TextView tvBannerMovieSessions;

  @NonNull
  public final TextView tvBannerMovieTitle;

  /**
   * Views arrive sorted by field name, not by layout position: the subclass passes slots 4, 2, 3
   * and 1 in that order.
   */
  protected ItemMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMovieBanner, TextView tvBannerMovieGenre, TextView tvBannerMovieSessions,
      TextView tvBannerMovieTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMovieBanner = ivMovieBanner;
    this.tvBannerMovieGenre = tvBannerMovieGenre;
    this.tvBannerMovieSessions = tvBannerMovieSessions;
    this.tvBannerMovieTitle = tvBannerMovieTitle;
  }

  @NonNull
  public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only lends its layout params.
    return ViewDataBinding.<ItemMovieBinding>inflateInternal(inflater, R.layout.item_movie, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root view.
    return ViewDataBinding.<ItemMovieBinding>inflateInternal(inflater, R.layout.item_movie, null, false, component);
  }

  public static ItemMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses view rather than inflating, so view must already be the root of an item_movie layout.
    return (ItemMovieBinding)bind(component, view, R.layout.item_movie);
  }
}
