/*
 * Keeps the chooser's views in step with ShoppingActivityViewModel through a set of dirty bits.
 * Each source of change sets its bit, and executeBindings reads and clears the bits, then updates
 * only the views that depend on them. The view model's two ObservableBooleans are registered as
 * local fields 1 and 2, so setting either one reaches onFieldChange and schedules a rebind.
 * setViewModel marks bit 0x8, which recomputes both visibilities, while the toolbar title is set
 * only on a full invalidate (bit 0x10). The included toolbar binding is invalidated, checked for
 * pending work and run together with this one.
 */
package com.nordarex.shopping.bourbon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordarex.shopping.bourbon.BR;
import com.nordarex.shopping.bourbon.R;

/**
 * Shows the progress bar and the offline frame as ShoppingActivityViewModel says, and gives the
 * toolbar its title.
 */
public class ActivityShoppingBindingImpl extends ActivityShoppingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has five slots. The root layout at slot 0 includes
        // custom_toolbar_secondary, whose binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"custom_toolbar_secondary"},
            new int[] {4},
            new int[] {R.layout.custom_toolbar_secondary});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public ActivityShoppingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots hold: 0 the root LinearLayout, 1 the list, 2 the offline frame, 3 the progress
        // bar, 4 the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 the toolbar binding, 1 obsShowOfflineError and 2
        // obsShowProgress, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[2]
            , (com.nordarex.module.shopping.databinding.CustomToolbarSecondaryBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapped views have their binding tags cleared, and setRootTag then tags the root with
        // this binding.
        this.mboundView0.setTag(null);
        this.recyclerViewShoppings.setTag(null);
        this.frameOffline.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit, but invalidateAll replaces that with
        // 0x10 alone. Since 0x10 lies in both masks 0x1a and 0x1c, the first pass computes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The toolbar's binding is invalidated too, so its own views are recomputed on the next
        // pass.
        layoutCustomToolbarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here.
        if (layoutCustomToolbarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.shopping.bourbon.viewmodels.ShoppingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.shopping.bourbon.viewmodels.ShoppingActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in both 0x1a and 0x1c, so a new model recomputes the visibility of the
            // list, the offline frame and the progress bar, but not the toolbar title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so both bindings follow one lifecycle.
        layoutCustomToolbarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the library
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCustomToolbarSecondary((com.nordarex.module.shopping.databinding.CustomToolbarSecondaryBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObsShowOfflineError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObsShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCustomToolbarSecondary(com.nordarex.module.shopping.databinding.CustomToolbarSecondaryBinding LayoutCustomToolbarSecondary, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsShowOfflineError(androidx.databinding.ObservableBoolean ViewModelObsShowOfflineError, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so each set reaches here and marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsShowProgress(androidx.databinding.ObservableBoolean ViewModelObsShowProgress, int fieldId) {
        // In the same way, marks bit 0x4 when obsShowProgress is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordarex.shopping.bourbon.viewmodels.ShoppingActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelObsShowOfflineError = null;
        boolean viewModelObsShowOfflineErrorGet = false;
        boolean viewModelObsShowOfflineErrorGetBoolean = false;
        int viewModelObsShowOfflineErrorGetBooleanViewVISIBLEViewGONE = 0;
        int viewModelObsShowOfflineErrorGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelObsShowProgress = null;
        boolean viewModelObsShowProgressGet = false;
        int viewModelObsShowProgressGetViewVISIBLEViewGONE = 0;

        // 0x1e covers the two observables, the model and the full-invalidate bit. With only 0x1
        // (the toolbar) set, nothing is recomputed here.
        if ((dirtyFlags & 0x1eL) != 0) {

            if ((dirtyFlags & 0x1aL) != 0) {

                // With a null model the observable stays null and its value reads as false, so the
                // list shows and the offline frame hides.
                if (viewModel != null) {
                    // read viewModel.obsShowOfflineError
                    viewModelObsShowOfflineError = viewModel.getObsShowOfflineError();
                }
                // Registers slot 1 on the current observable and drops the listener on any
                // previous one; passing null only unregisters.
                updateRegistration(1, viewModelObsShowOfflineError);

                if (viewModelObsShowOfflineError != null) {
                    // read viewModel.obsShowOfflineError.get()
                    viewModelObsShowOfflineErrorGet = viewModelObsShowOfflineError.get();
                }

                // read !viewModel.obsShowOfflineError.get()
                viewModelObsShowOfflineErrorGetBoolean = !(viewModelObsShowOfflineErrorGet);

                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelObsShowOfflineErrorGetBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read !viewModel.obsShowOfflineError.get() ? View.VISIBLE : View.GONE
                viewModelObsShowOfflineErrorGetBooleanViewVISIBLEViewGONE = ((viewModelObsShowOfflineErrorGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelObsShowOfflineErrorGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.obsShowOfflineError.get() ? View.VISIBLE : View.GONE
                viewModelObsShowOfflineErrorGetViewVISIBLEViewGONE = ((viewModelObsShowOfflineErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsShowProgress
                    viewModelObsShowProgress = viewModel.getObsShowProgress();
                }
                // Does the same for slot 2 with obsShowProgress.
                updateRegistration(2, viewModelObsShowProgress);

                if (viewModelObsShowProgress != null) {
                    // read viewModel.obsShowProgress.get()
                    viewModelObsShowProgressGet = viewModelObsShowProgress.get();
                }

                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelObsShowProgressGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.obsShowProgress.get() ? View.VISIBLE : View.GONE
                viewModelObsShowProgressGetViewVISIBLEViewGONE = ((viewModelObsShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: obsShowOfflineError.set(true) marks 0x2. Because 0x2 & 0x1a is non-zero, the
        // list turns GONE and the offline frame VISIBLE. Because 0x2 & 0x1c is zero, the progress
        // bar is left as it was.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.recyclerViewShoppings.setVisibility(viewModelObsShowOfflineErrorGetBooleanViewVISIBLEViewGONE);
            this.frameOffline.setVisibility(viewModelObsShowOfflineErrorGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView3 is the progress bar from slot 3; it is visible only while
            // obsShowProgress is true.
            this.mboundView3.setVisibility(viewModelObsShowProgressGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when bit 0x10 is present, that is on the first pass or after
            // invalidateAll. The string comes from the toolbar root's resources.
            this.layoutCustomToolbarSecondary.setTitle(this.layoutCustomToolbarSecondary.getRoot().getResources().getString(R.string.title_choose_shopping));
        }
        // Runs the toolbar binding's pending work within this pass, after this binding's own
        // views.
        executeBindingsOn(layoutCustomToolbarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCustomToolbarSecondary
        flag 1 (0x2L): viewModel.obsShowOfflineError
        flag 2 (0x4L): viewModel.obsShowProgress
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !viewModel.obsShowOfflineError.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !viewModel.obsShowOfflineError.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.obsShowOfflineError.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.obsShowOfflineError.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.obsShowProgress.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.obsShowProgress.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
