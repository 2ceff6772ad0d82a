/*
 * Shares one side-menu view model with three included layouts: a header, a signed-in list and a
 * visitor list, all under a linear layout inside a scroll view. This binding watches no observable
 * fields itself. It only forwards the model when the model is assigned or on a full rebind, then
 * runs each include's bindings. Invalidation, pending checks and the lifecycle owner are all
 * passed down to the three includes, so the menu behaves as one binding.
 */
package com.nordarex.module.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.R;

/**
 * Hands LeftMenuFragmentViewModel to the header and to both entry lists.
 */
public class FragmentLeftMenuBindingImpl extends FragmentLeftMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots. The three includes sit under the view at index 1 (the linear layout), and
        // their bindings fill slots 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"content_fragment_left_menu_header", "content_fragment_left_menu_logged", "content_fragment_left_menu_not_logged"},
            new int[] {2, 3, 4},
            new int[] {R.layout.content_fragment_left_menu_header, R.layout.content_fragment_left_menu_logged, R.layout.content_fragment_left_menu_not_logged});
        // No views are looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.nordarex.module.shopping.databinding.ContentFragmentLeftMenuHeaderBinding mboundView2;
    @NonNull
    private final com.nordarex.module.shopping.databinding.ContentFragmentLeftMenuLoggedBinding mboundView3;
    @NonNull
    private final com.nordarex.module.shopping.databinding.ContentFragmentLeftMenuNotLoggedBinding mboundView4;

    public FragmentLeftMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLeftMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable slots and no view fields, since the base class declares neither.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.nordarex.module.shopping.databinding.ContentFragmentLeftMenuHeaderBinding) bindings[2];
        // Each include is marked as contained by this binding right after it is cast.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.nordarex.module.shopping.databinding.ContentFragmentLeftMenuLoggedBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.nordarex.module.shopping.databinding.ContentFragmentLeftMenuNotLoggedBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Each include is invalidated as well, so a full
                // rebind reaches all three.
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any of its includes still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.LeftMenuFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.LeftMenuFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means the model was replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordarex.module.shopping.viewmodels.LeftMenuFragmentViewModel viewModel = mViewModel;
        // On a new model or a full rebind, all three includes receive the same reference, null
        // included. For example, after the constructor the flags are 0x2 and the still-null model
        // is passed down.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setViewModel(viewModel);
            this.mboundView3.setViewModel(viewModel);
            this.mboundView4.setViewModel(viewModel);
        }
        // Runs each include's pending bindings in this pass, so the model set above takes effect
        // without waiting for another rebind.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
