/*
 * Declares the views and view model of the activity_theatre layout, together with static factories
 * that inflate that layout or bind an existing tree and cast the result to this type. A concrete
 * subclass implements setViewModel and the binding logic. The final view fields are set once, by
 * the constructor, from the views that subclass maps.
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

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.TheatreActivityViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTheatreBinding extends ViewDataBinding {

    public final FrameLayout frameShows;

    public final AppbarActivityTheatreBinding layoutAppbarActivityTheatre;

    public final RecyclerView recyclerViewTheatreShows;

    public final TabLayout tablayoutTheatreShows;

    public final ViewPager viewPagerTheatreShows;

    @Bindable
    protected TheatreActivityViewModel mViewModel;

    /**
     * setContainedBinding links the included app bar binding to this one, so its rebind requests
     * go through this binding.
     */
    protected ActivityTheatreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameShows
        , AppbarActivityTheatreBinding layoutAppbarActivityTheatre
        , RecyclerView recyclerViewTheatreShows
        , TabLayout tablayoutTheatreShows
        , ViewPager viewPagerTheatreShows
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameShows = frameShows;
        this.layoutAppbarActivityTheatre = layoutAppbarActivityTheatre;
        setContainedBinding(this.layoutAppbarActivityTheatre);
        this.recyclerViewTheatreShows = recyclerViewTheatreShows;
        this.tablayoutTheatreShows = tablayoutTheatreShows;
        this.viewPagerTheatreShows = viewPagerTheatreShows;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable TheatreActivityViewModel viewModel);
    /**
     * Returns the last model stored, or null until one is set.
     */
    @Nullable
    public TheatreActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; root and attachToRoot behave as for
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityTheatreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTheatreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityTheatreBinding)inflateInternal(inflater, R.layout.activity_theatre, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned root is not attached to any ViewGroup.
     */
    @NonNull
    public static ActivityTheatreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTheatreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityTheatreBinding)inflateInternal(inflater, R.layout.activity_theatre, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to an already inflated activity_theatre tree instead of inflating a new
     * one.
     */
    @NonNull
    public static ActivityTheatreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTheatreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityTheatreBinding)bind(bindingComponent, view, R.layout.activity_theatre);
    }
}
