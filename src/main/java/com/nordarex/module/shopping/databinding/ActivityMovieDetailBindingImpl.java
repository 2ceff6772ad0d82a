/*
 * Binds the movie detail layout to its view model, where one ObservableBoolean on the view model
 * decides whether the progress bar is VISIBLE or GONE. Setting the view model, or a change in that
 * boolean, sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears
 * those bits and updates the view. The observable is registered in slot 0 only inside
 * executeBindings, so its changes are tracked from the first pass that runs with a non-null view
 * model.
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
 * Shows the progress bar while MovieDetailActivityViewModel loads the movie.
 */
public class ActivityMovieDetailBindingImpl extends ActivityMovieDetailBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get fixed slots in the bindings array; index 0 is the root and index 1
        // the progress bar, which the layout marks itself.
        sViewsWithIds = new SparseIntArray();
        // The frame goes to index 2 and the toolbar to index 3, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.frame_movie_detail, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ActivityMovieDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 4 views, indexed as set up in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMovieDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots this binding watches; slot 0 holds the view model's
        // progress-bar flag.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout put on the view so that mapBindings could find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4 and schedules the first
        // pass, so the progress bar gets a state even before a view model is set; with none it
        // starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and lies inside the 0x7 mask that executeBindings
                // tests, so the next pass recomputes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or observable change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.MovieDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.MovieDetailActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as changed; its observable is read and
            // re-registered on the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot returns false.
                return onChangeViewModelObsShowProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsShowProgressBar(androidx.databinding.ObservableBoolean ViewModelObsShowProgressBar, int fieldId) {
        // ObservableBoolean reports its changes with BR._all, so a set() on the flag lands here
        // and marks bit 0x1; returning true makes the base class request a rebind.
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
            // Copying and clearing under the lock means a change arriving while views are updated
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordarex.module.shopping.viewmodels.MovieDetailActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelObsShowProgressBar = null;
        boolean viewModelObsShowProgressBarGet = false;
        int viewModelObsShowProgressBarGetViewVISIBLEViewGONE = 0;

        // Any of bits 0x1, 0x2 or 0x4 means the flag must be reread. Example: after setViewModel
        // only 0x2 is set, 0x2 & 0x7 = 0x2, so the branch runs.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.obsShowProgressBar
                viewModelObsShowProgressBar = viewModel.obsShowProgressBar;
            }
            // With a null view model this passes null, so the old observable stops being watched,
            // the value stays false and the bar ends up GONE.
            updateRegistration(0, viewModelObsShowProgressBar);

            if (viewModelObsShowProgressBar != null) {
                // read viewModel.obsShowProgressBar.get()
                viewModelObsShowProgressBarGet = viewModelObsShowProgressBar.get();
            }

            if((dirtyFlags & 0x7L) != 0) {
                // Sets 0x10 for true and 0x8 for false in the local copy only; mDirtyFlags is not
                // touched.
                if(viewModelObsShowProgressBarGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read viewModel.obsShowProgressBar.get() ? View.VISIBLE : View.GONE
            viewModelObsShowProgressBarGetViewVISIBLEViewGONE = ((viewModelObsShowProgressBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Index 1, the progress bar, is the only view this binding updates.
            this.mboundView1.setVisibility(viewModelObsShowProgressBarGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsShowProgressBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.obsShowProgressBar.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.obsShowProgressBar.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
