/*
 * Defines the typed binding for fragment_more: one RecyclerView reference, a bindable
 * MoreFragmentViewModel with an abstract setter, and static inflate and bind factories. Each
 * factory returns this type backed by that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.MoreFragmentViewModel;

public abstract class FragmentMoreBinding extends ViewDataBinding {

    //region Variables
    @NonNull
    public final RecyclerView recyclerViewMore;

    /**
     * Stored by the subclass setter; getViewModel returns it as is, or null until it is set.
     */
    @Bindable
    protected MoreFragmentViewModel mViewModel;
    //endregion

    //region Public Methods
    protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView _recyclerViewMore) {
        // The local field count sizes the set of observables the binding can listen to.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewMore = _recyclerViewMore;
    }

    public abstract void setViewModel(@Nullable MoreFragmentViewModel _viewModel);


    public MoreFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; attachToRoot false uses root only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach; the caller adds the root view.
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false,
                bindingComponent);
    }

    public static FragmentMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Valid only for a view inflated from fragment_more, whose layout id selects the binding
        // class.
        return (FragmentMoreBinding)bind(bindingComponent, view, R.layout.fragment_more);
    }

    //endregion
}
