/*
 * Binds fragment_more, whose root view is the RecyclerView itself, and writes no values to views.
 * The constructor maps one slot and tags the root. setViewModel only stores the reference, and
 * executeBindings only takes and clears the dirty bits.
 */
package com.nordarex.module.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.viewmodels.MoreFragmentViewModel;

/**
 * DataBindingImpl do fragment de mais opções
 */
public class FragmentMoreBindingImpl extends FragmentMoreBinding  {

    //region Variables
    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes and no id-only views, so the single view is found by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    //endregion

    //region Public Methods
    public FragmentMoreBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // One slot: index 0 is the root, cast to RecyclerView below.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentMoreBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Zero local fields means nothing to observe, which matches onFieldChange always returning
        // false.
        super(_bindingComponent, _root, 0
                , (RecyclerView) _bindings[0]
        );
        this.recyclerViewMore.setTag(null);
        setRootTag(_root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // No bit is tested by executeBindings; 0x2 only makes hasPendingBindings true until
            // the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int _variableId, @Nullable Object _variable)  {
        boolean variableSet = true;

        if (BR.viewModel == _variableId) {
            setViewModel((MoreFragmentViewModel) _variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MoreFragmentViewModel _viewModel) {
        // No dirty bit, notifyPropertyChanged or rebind follows, so observers of BR.viewModel are
        // not told of the change.
        this.mViewModel = _viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int _localFieldId, Object _object, int fieldId) {
        return false;
    }
    //endregion
}
