/*
 * Declares the views and view model of the activity_unity_detail layout, with static factories
 * that inflate that layout or bind an existing tree and cast the result to this type. Two included
 * layouts are exposed as their own bindings, appBarUnityDetail and
 * includeContentActivityUnityDetail, and the constructor links both to this binding. A concrete
 * subclass supplies setViewModel and the binding logic.
 */
package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.UnityDetailActivityViewModel;

public abstract class ActivityUnityDetailBinding extends ViewDataBinding {

    public final AppbarActivityUnityDetailBinding appBarUnityDetail;

    public final FrameLayout frameUnityDetail;

    public final ContentActivityUnityDetailBinding includeContentActivityUnityDetail;

    public final ProgressBar progressBarHomeFragment;

    public final ViewPager viewPagerInstagram;

    @Bindable
    protected UnityDetailActivityViewModel mViewModel;

    /**
     * setContainedBinding links each included binding to this one, so its rebind requests go
     * through this binding; the plain views need no link.
     */
    protected ActivityUnityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppbarActivityUnityDetailBinding appBarUnityDetail
        , FrameLayout frameUnityDetail
        , ContentActivityUnityDetailBinding includeContentActivityUnityDetail
        , ProgressBar progressBarHomeFragment
        , ViewPager viewPagerInstagram
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarUnityDetail = appBarUnityDetail;
        setContainedBinding(this.appBarUnityDetail);
        this.frameUnityDetail = frameUnityDetail;
        this.includeContentActivityUnityDetail = includeContentActivityUnityDetail;
        setContainedBinding(this.includeContentActivityUnityDetail);
        this.progressBarHomeFragment = progressBarHomeFragment;
        this.viewPagerInstagram = viewPagerInstagram;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable UnityDetailActivityViewModel viewModel);
    /**
     * Returns the last model stored, or null until one is set.
     */
    @Nullable
    public UnityDetailActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; root and attachToRoot behave as for
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityUnityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUnityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityUnityDetailBinding)inflateInternal(inflater, R.layout.activity_unity_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned root is not attached to any ViewGroup.
     */
    @NonNull
    public static ActivityUnityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUnityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityUnityDetailBinding)inflateInternal(inflater, R.layout.activity_unity_detail, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to an already inflated activity_unity_detail tree instead of inflating a
     * new one.
     */
    @NonNull
    public static ActivityUnityDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUnityDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityUnityDetailBinding)bind(bindingComponent, view, R.layout.activity_unity_detail);
    }
}
