/*
 * Declares the binding type for the item_movie_detail_session layout. It exposes the buy button,
 * the flexbox that holds the hours and three text views as public final fields. The constructor
 * takes the views in field-name order and stores them once. Callers obtain an instance through the
 * static inflate and bind overloads, each resolving R.layout.item_movie_detail_session, with the
 * default component filled in when none is given.
 */
package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.nordarex.module.shopping.R;

/**
 * One room of a movie session: room, dimension, subtitles, the session hours and the button that
 * buys a ticket.
 */
public abstract class ItemMovieDetailSessionBinding extends ViewDataBinding {
  /**
   * The binding sets only this button's font; any click handling is attached from outside.
   */
  @NonNull
  public final Button btnBuyTicket;

  /**
   * The binding sets nothing on this container, so its children are added from outside.
   */
  @NonNull
  public final FlexboxLayout flexboxLayoutHours;

  @NonNull
  public final TextView textViewMovieDimension;

  @NonNull
  public final TextView textViewMovieSubtitled;

  @NonNull
  public final TextView textViewRoomTitle;

  /**
   * The subclass passes slots 4, 5, 2, 3 and 1 in this order, matching the parameter list.
   */
  protected ItemMovieDetailSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBuyTicket, FlexboxLayout flexboxLayoutHours,
      TextView textViewMovieDimension, TextView textViewMovieSubtitled, TextView textViewRoomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyTicket = btnBuyTicket;
    this.flexboxLayoutHours = flexboxLayoutHours;
    this.textViewMovieDimension = textViewMovieDimension;
    this.textViewMovieSubtitled = textViewMovieSubtitled;
    this.textViewRoomTitle = textViewRoomTitle;
  }

  @NonNull
  public static ItemMovieDetailSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMovieDetailSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return ViewDataBinding.<ItemMovieDetailSessionBinding>inflateInternal(inflater, R.layout.item_movie_detail_session, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMovieDetailSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMovieDetailSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must place the returned root view in a hierarchy.
    return ViewDataBinding.<ItemMovieDetailSessionBinding>inflateInternal(inflater, R.layout.item_movie_detail_session, null, false, component);
  }

  public static ItemMovieDetailSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMovieDetailSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate; view must already be the root of item_movie_detail_session for the lookup
    // to yield this type.
    return (ItemMovieDetailSessionBinding)bind(component, view, R.layout.item_movie_detail_session);
  }
}
