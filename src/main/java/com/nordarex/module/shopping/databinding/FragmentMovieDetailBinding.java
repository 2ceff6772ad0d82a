/*
 * Declares the typed binding for the movie detail layout. It exposes the layout's named views and
 * two nested bindings, one for the description section and one for the sessions section, as public
 * final fields. It also keeps two bindable view models and leaves their handling to a subclass.
 * The constructor takes every view already resolved and registers both nested bindings as
 * contained by this one. Static factories inflate the detail layout or attach to an existing view,
 * and the overloads without a component argument pass the default component.
 */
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
import com.nordarex.module.shopping.viewmodels.MovieDetailFragmentViewModel;
import com.nordarex.module.shopping.views.viewholders.MovieSessionViewModel;

public abstract class FragmentMovieDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flexboxMovieGenre;
    @NonNull
    public final android.widget.FrameLayout frameVideo;
    /**
     * Nested binding for the included description layout; the subclass passes the current Movie
     * into it on each rebind that touches the movie.
     */
    @NonNull
    public final com.nordarex.module.shopping.databinding.FragmentMovieDescriptionBinding includeFooter;
    @NonNull
    public final com.nordarex.module.shopping.databinding.FragmentMovieSessionsBinding includeSession;
    @NonNull
    public final android.widget.ImageView ivMovieThumb;
    @NonNull
    public final android.widget.TextView tvMovieTitle;
    /**
     * Player view whose visibility the subclass ties to whether the movie has a video id.
     */
    @NonNull
    public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayerView;
    /**
     * Set through setViewModel in a subclass; its movie field and animation flag drive the bound
     * views.
     */
    @Bindable
    protected MovieDetailFragmentViewModel mViewModel;
    @Bindable
    protected MovieSessionViewModel mMovieSessionViewModel;

    protected FragmentMovieDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.flexbox.FlexboxLayout flexboxMovieGenre
        , android.widget.FrameLayout frameVideo
        , com.nordarex.module.shopping.databinding.FragmentMovieDescriptionBinding includeFooter
        , com.nordarex.module.shopping.databinding.FragmentMovieSessionsBinding includeSession
        , android.widget.ImageView ivMovieThumb
        , android.widget.TextView tvMovieTitle
        , com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexboxMovieGenre = flexboxMovieGenre;
        this.frameVideo = frameVideo;
        this.includeFooter = includeFooter;
        // setContainedBinding makes this binding the container of the nested one, so the nested
        // binding's rebind requests go through this binding.
        setContainedBinding(this.includeFooter);
        this.includeSession = includeSession;
        setContainedBinding(this.includeSession);
        this.ivMovieThumb = ivMovieThumb;
        this.tvMovieTitle = tvMovieTitle;
        this.youtubePlayerView = youtubePlayerView;
    }

    /**
     * Abstract so the subclass can raise its own dirty bit and request a rebind when the view
     * model changes.
     */
    public abstract void setViewModel(@Nullable MovieDetailFragmentViewModel viewModel);

    @Nullable
    public MovieDetailFragmentViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setMovieSessionViewModel(@Nullable MovieSessionViewModel movieSessionViewModel);

    @Nullable
    public MovieSessionViewModel getMovieSessionViewModel() {
        return mMovieSessionViewModel;
    }

    @NonNull
    public static FragmentMovieDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMovieDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        // All inflate paths resolve to fragment_movie_detail through the library's internal
        // inflater.
        return ViewDataBinding.<FragmentMovieDetailBinding>inflateInternal(inflater, R.layout.fragment_movie_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMovieDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, returning a detached view tree.
        return ViewDataBinding.<FragmentMovieDetailBinding>inflateInternal(inflater, R.layout.fragment_movie_detail, null, false, component);
    }

    public static FragmentMovieDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMovieDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMovieDetailBinding)bind(component, view, R.layout.fragment_movie_detail);
    }
}
