/*
 * Defines the typed binding for fragment_list_store_by_group: references to the empty-search
 * include, the progress bar and the RecyclerView, plus two bindable view models. Static factories
 * inflate or bind that layout and return this type. Subclasses supply the setters that record
 * changes and request rebinds; the getters return the stored fields.
 */
package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel;
import com.nordarex.module.shopping.viewmodels.StoreListByGroupFragmentViewModel;

public abstract class FragmentListStoreByGroupBinding extends ViewDataBinding {

    //region Variables
    @NonNull
    public final EmptySearchListTextViewBinding includeEmptySearchListTextView;

    @NonNull
    public final ProgressBar progressBarHomeFragment;

    @NonNull
    public final RecyclerView recycler;

    @Bindable
    protected CustomOfflineErrorMessageViewModel mOfflineErrorViewModel;

    @Bindable
    protected StoreListByGroupFragmentViewModel mViewModel;
    //endregion

    //region Public Methods
    protected FragmentListStoreByGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              EmptySearchListTextViewBinding _includeEmptySearchListTextView, ProgressBar _progressBarHomeFragment,
                                              RecyclerView _recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeEmptySearchListTextView = _includeEmptySearchListTextView;
        // Registers the include as a contained binding so it is treated as part of this layout and
        // not as a standalone binding.
        setContainedBinding(this.includeEmptySearchListTextView);

        this.progressBarHomeFragment = _progressBarHomeFragment;


        this.recycler = _recycler;


    }

    public abstract void setOfflineErrorViewModel(@Nullable CustomOfflineErrorMessageViewModel _offlineErrorViewModel);


    public abstract void setViewModel(@Nullable StoreListByGroupFragmentViewModel _viewModel);


    public CustomOfflineErrorMessageViewModel getOfflineErrorViewModel() {
        return mOfflineErrorViewModel;
    }


    public StoreListByGroupFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentListStoreByGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; when attachToRoot is false, root only
        // supplies layout parameters, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentListStoreByGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentListStoreByGroupBinding>inflateInternal(inflater, R.layout.fragment_list_store_by_group, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentListStoreByGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentListStoreByGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and no attach: the caller places the returned root view.
        return ViewDataBinding.<FragmentListStoreByGroupBinding>inflateInternal(inflater, R.layout.fragment_list_store_by_group, null, false, bindingComponent);
    }

    public static FragmentListStoreByGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentListStoreByGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from fragment_list_store_by_group, since bind
        // looks up the binding class by that layout id.
        return (FragmentListStoreByGroupBinding)bind(bindingComponent, view, R.layout.fragment_list_store_by_group);
    }

    //endregion
}
