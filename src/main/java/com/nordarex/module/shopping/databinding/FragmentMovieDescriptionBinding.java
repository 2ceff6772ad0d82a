/*
 * Declares the typed binding for the movie description layout. It keeps one bindable Movie and
 * leaves setting it and redrawing the views to a subclass. Its static factories either inflate the
 * layout or attach to a view already inflated from it. Each overload without a component argument
 * passes the default binding component, so every path ends in the same library call with the same
 * layout id.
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
import com.nordarex.module.shopping.models.Movie;

public abstract class FragmentMovieDescriptionBinding extends ViewDataBinding {
    /**
     * Written only through setMovie in a subclass; getMovie returns whatever was last set, which
     * may be null.
     */
    @Bindable
    protected Movie mMovie;

    protected FragmentMovieDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMovie(@Nullable Movie movie);

    @Nullable
    public Movie getMovie() {
        return mMovie;
    }

    @NonNull
    public static FragmentMovieDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMovieDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or at the root-less variant below, and both name
        // fragment_movie_description as the layout.
        return ViewDataBinding.<FragmentMovieDescriptionBinding>inflateInternal(inflater, R.layout.fragment_movie_description, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMovieDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMovieDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view comes back detached and its layout
        // params are not resolved against any container.
        return ViewDataBinding.<FragmentMovieDescriptionBinding>inflateInternal(inflater, R.layout.fragment_movie_description, null, false, component);
    }

    public static FragmentMovieDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMovieDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMovieDescriptionBinding)bind(component, view, R.layout.fragment_movie_description);
    }
}
