/*
 * Binds the theatre screen's collapsing app bar. The constructor maps the inflated views into
 * binding slots, and the view model is kept in mViewModel. On each rebind the binding reads the
 * view model's header thumb and passes it, with a placeholder banner drawable, to
 * loadImageWithoutScale on the header image view. setViewModel and invalidateAll both set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * then redraws when either of its two bits is set.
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
 * Loads the header image from the view model into the collapsing app bar.
 */
public class AppbarActivityTheatreBindingImpl extends AppbarActivityTheatreBinding  {

    /**
     * No included layouts, so mapBindings works from the id table below alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 hold the root app bar and the tagged header image, so the views found by
        // id take slots 2 and 3, and mapBindings is asked for 4 slots in all.
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public AppbarActivityTheatreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppbarActivityTheatreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the tag by which mapBindings located this view.
        this.appbarLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single full-rebind bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit. It does not depend on the view model, so if the
                // first pass runs before setViewModel, the image is still loaded, from a null
                // thumb with the placeholder drawable.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.TheatreActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any variable id other than viewModel, so a generic caller can tell
            // this layout does not declare it.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.TheatreActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies inside mask 0x3, so the next pass re-reads the thumb.
            // notifyPropertyChanged then reports the new viewModel property to observers of this
            // binding before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The header thumb is read through a plain getter, not an observable field, so nothing is
        // registered here. A new thumb only shows after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them in one locked step. A setViewModel call made while
            // binding then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordarex.module.shopping.viewmodels.TheatreActivityViewModel viewModel = mViewModel;
        java.lang.String viewModelHeaderThumb = null;

        // Mask 0x3 is viewModel (0x1) or full rebind (0x2). With a null view model the thumb stays
        // null, and the image call below gets null plus the placeholder.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.headerThumb
                viewModelHeaderThumb = viewModel.getHeaderThumb();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.nordarex.module.shopping.utils.ExtensionsImageView.loadImageWithoutScale(this.mboundView1, viewModelHeaderThumb, getDrawableFromResource(mboundView1, R.drawable.ic_placeholder_banner_vector));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
