/*
 * Exposes the tab strip and session list of the fragment_movie_sessions layout as typed fields,
 * and offers static factories that inflate that layout or bind a view already inflated from it.
 * Each overload without a component argument fetches DataBindingUtil's default component and hands
 * off to its deprecated twin, which passes the layout id to ViewDataBinding's inflateInternal or
 * bind. The concrete subclass finds the two views and passes them in through the constructor.
 */
package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.nordarex.module.shopping.R;

/**
 * Sessions of a movie: one tab per day and the rooms of the chosen day.
 */
public abstract class FragmentMovieSessionsBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the inflated tree, and the same view for the binding's whole
   * life.
   */
  @NonNull
  public final RecyclerView recyclerViewSessions;

  @NonNull
  public final TabLayout tabSession;

  /**
   * The local field count tells ViewDataBinding how many observables the subclass may register,
   * and the subclass passes in the views it located.
   */
  protected FragmentMovieSessionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewSessions, TabLayout tabSession) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewSessions = recyclerViewSessions;
    this.tabSession = tabSession;
  }

  @NonNull
  public static FragmentMovieSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout parameters and, with attachToRoot true, becomes the parent of the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMovieSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMovieSessionsBinding>inflateInternal(inflater, R.layout.fragment_movie_sessions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMovieSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMovieSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentMovieSessionsBinding>inflateInternal(inflater, R.layout.fragment_movie_sessions, null, false, component);
  }

  public static FragmentMovieSessionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMovieSessionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from fragment_movie_sessions.
    return (FragmentMovieSessionsBinding)bind(component, view, R.layout.fragment_movie_sessions);
  }
}
