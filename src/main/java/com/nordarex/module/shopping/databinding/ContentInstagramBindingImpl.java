/*
 * Maps the three views of the Instagram layout and keeps one observable slot on
 * viewModel.getObsUnity(), writing the Unity's Instagram user into the label. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits, re-reads the chain from the model and updates the views they cover. The
 * semibold typeface is applied only on a full invalidation.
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
 * Shows the store's Instagram account from UnityDetailActivityViewModel; the activity fills the
 * photo row.
 */
public class ContentInstagramBindingImpl extends ContentInstagramBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Points mapBindings at the RecyclerView by its id and stores it at index 2, so the
        // private constructor can hand bindings[2] to the base class.
        sViewsWithIds.put(R.id.recycler_view_instagram, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ContentInstagramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the label TextView, 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentInstagramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, 0, is reserved for the obsUnity observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 alone, which still falls inside the 0x7
        // mask, so the first pass sets both the label text and the typeface.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every block in executeBindings tests a mask
                // that contains 0x4.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.UnityDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False for any id other than BR.viewModel, so a caller passing a variable this layout
            // does not declare can see it was ignored.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.UnityDetailActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsUnity((androidx.databinding.ObservableField<com.nordarex.module.shopping.models.Unity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsUnity(androidx.databinding.ObservableField<com.nordarex.module.shopping.models.Unity> ViewModelObsUnity, int fieldId) {
        // Only whole-object notifications mark the text dirty; any other field id returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.nordarex.module.shopping.viewmodels.UnityDetailActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.nordarex.module.shopping.models.Unity> viewModelObsUnity = null;
        com.nordarex.module.shopping.models.Unity viewModelObsUnityGet = null;
        java.lang.String viewModelObsUnityGetInstagramUser = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.obsUnity
                viewModelObsUnity = viewModel.getObsUnity();
            }
            // Registering null when there is no model or no observable drops the listener on any
            // earlier obsUnity, so a replaced model stops triggering rebinds.
            updateRegistration(0, viewModelObsUnity);

            if (viewModelObsUnity != null) {
                // read viewModel.obsUnity.get()
                viewModelObsUnityGet = viewModelObsUnity.get();
            }

            // Any of viewModel, obsUnity or its Unity may be null; a null anywhere leaves the user
            // name null, and the label is given null text.
            if (viewModelObsUnityGet != null) {
                // read viewModel.obsUnity.get().instagramUser
                viewModelObsUnityGetInstagramUser = viewModelObsUnityGet.getInstagramUser();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelObsUnityGetInstagramUser);
        }
        // Example: after obsUnity changes the flags are 0x1, so 0x1 & 0x7 refreshes the text while
        // 0x1 & 0x4 is zero and the typeface is not reapplied.
        if ((dirtyFlags & 0x4L) != 0) {

            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_semi_bold));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsUnity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
