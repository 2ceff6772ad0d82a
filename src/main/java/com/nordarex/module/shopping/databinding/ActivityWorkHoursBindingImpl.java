/*
 * Binds the opening-hours screen. The list is shown from the ObservableBoolean of
 * getOperatingHoursResponse, the progress bar from getObsShowProgressBar, and the offline-error
 * view model is passed to the included message. Setters and observable callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears the bits under the lock
 * and refreshes only the views they cover. Unlike the model values, the toolbar title comes from a
 * string resource and is set only on a full refresh, and both includes are rebound at the end of
 * every pass.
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
 * Shows the list once WorkHoursActivityViewModel has the answer, the progress bar while it waits,
 * and hands the offline model to its include.
 */
public class ActivityWorkHoursBindingImpl extends ActivityWorkHoursBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, 1 the list, 2 the progress bar, and 3 and 4 the toolbar
        // and offline includes, both placed under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"custom_toolbar_secondary", "custom_offline_error_message"},
            new int[] {3, 4},
            new int[] {R.layout.custom_toolbar_secondary, R.layout.custom_offline_error_message});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final com.nordarex.module.shopping.databinding.CustomOfflineErrorMessageBinding mboundView4;

    public ActivityWorkHoursBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled in one walk of the inflated tree; the private constructor casts
        // each one to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWorkHoursBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 matches onFieldChange: 0 for the toolbar, 1 for the response observable,
        // 2 for the progress observable.
        super(bindingComponent, root, 3
            , (com.nordarex.module.shopping.databinding.CustomToolbarSecondaryBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewWorkHours.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.nordarex.module.shopping.databinding.CustomOfflineErrorMessageBinding) bindings[4];
        // Makes the offline include request its rebinds through this binding.
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask of executeBindings, so this one bit redoes the list, bar,
                // title, animation and offline hand-off.
                mDirtyFlags = 0x20L;
        }
        // Each include holds its own flags and needs its own invalidation.
        actionBar.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either include also counts, so a caller waiting for a clean state
            // must see all three idle.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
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
        // An unknown id returns false without side effects.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.WorkHoursActivityViewModel) variable);
        }
        else if (BR.offlineErrorViewModel == variableId) {
            setOfflineErrorViewModel((com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.WorkHoursActivityViewModel ViewModel) {
        // Bit 0x8 re-reads both observables, because masks 0x2a and 0x2c contain it. The title
        // does not depend on the model here, so a new model leaves it alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setOfflineErrorViewModel(@Nullable com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel OfflineErrorViewModel) {
        // Bit 0x10 only affects the offline hand-off (mask 0x30).
        this.mOfflineErrorViewModel = OfflineErrorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.offlineErrorViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots outside 0 to 2 return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.nordarex.module.shopping.databinding.CustomToolbarSecondaryBinding) object, fieldId);
            case 1 :
                return onChangeViewModelOperatingHoursResponse((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObsShowProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.nordarex.module.shopping.databinding.CustomToolbarSecondaryBinding ActionBar, int fieldId) {
        // Only a whole-object notification (BR._all) counts, and a true result makes the base
        // class schedule a pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOperatingHoursResponse(androidx.databinding.ObservableBoolean ViewModelOperatingHoursResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 limits the next pass to the list's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsShowProgressBar(androidx.databinding.ObservableBoolean ViewModelObsShowProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 limits the next pass to the progress bar.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock means changes that arrive mid-pass set new bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordarex.module.shopping.viewmodels.WorkHoursActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelOperatingHoursResponse = null;
        boolean viewModelOperatingHoursResponseGet = false;
        androidx.databinding.ObservableBoolean viewModelObsShowProgressBar = null;
        boolean viewModelObsShowProgressBarGet = false;
        int viewModelObsShowProgressBarGetViewVISIBLEViewGONE = 0;
        com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel offlineErrorViewModel = mOfflineErrorViewModel;

        // 0x2e joins bits 0x2, 0x4, 0x8 and 0x20, so a pass triggered only by the offline model
        // skips these reads.
        if ((dirtyFlags & 0x2eL) != 0) {

            if ((dirtyFlags & 0x2aL) != 0) {

                // The values are read through getters. A null model leaves the observable null and
                // the boolean false, so the list stays hidden.
                if (viewModel != null) {
                    // read viewModel.operatingHoursResponse
                    viewModelOperatingHoursResponse = viewModel.getOperatingHoursResponse();
                }
                // Registering slot 1, even with null, drops the listener on the previous model's
                // observable.
                updateRegistration(1, viewModelOperatingHoursResponse);

                if (viewModelOperatingHoursResponse != null) {
                    // read viewModel.operatingHoursResponse.get()
                    viewModelOperatingHoursResponseGet = viewModelOperatingHoursResponse.get();
                }
            }

            // Example: when the model's progress observable holds true, the bar gets VISIBLE. When
            // it holds false, or the model is null, the bar gets GONE.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsShowProgressBar
                    viewModelObsShowProgressBar = viewModel.getObsShowProgressBar();
                }
                // Slot 2 is re-registered each time, so a replaced model's observable stops
                // driving the bar.
                updateRegistration(2, viewModelObsShowProgressBar);

                if (viewModelObsShowProgressBar != null) {
                    // read viewModel.obsShowProgressBar.get()
                    viewModelObsShowProgressBarGet = viewModelObsShowProgressBar.get();
                }

                if((dirtyFlags & 0x2cL) != 0) {
                    if(viewModelObsShowProgressBarGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.obsShowProgressBar.get() ? View.VISIBLE : View.GONE
                viewModelObsShowProgressBarGetViewVISIBLEViewGONE = ((viewModelObsShowProgressBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs on a response change (0x2), a new model (0x8) or a full refresh (0x20).
        if ((dirtyFlags & 0x2aL) != 0) {

            com.nordarex.module.shopping.utils.AnimationUtil.visibility(this.recyclerViewWorkHours, viewModelOperatingHoursResponseGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.mboundView2.setVisibility(viewModelObsShowProgressBarGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The title is a fixed resource, read through the toolbar view's resources, and is set
            // only on a full refresh.
            this.actionBar.setTitle(this.actionBar.getRoot().getResources().getString(R.string.title_work_hours));
            this.mboundView4.setAnimateFromEnum(com.nordarex.module.shopping.enums.AnimateFromEnum.TOP);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs on a new offline model or a full refresh; null is passed on unchanged.
            this.mboundView4.setViewModel(offlineErrorViewModel);
        }
        // The includes are bound after their inputs were set above, so they apply this pass's
        // values.
        executeBindingsOn(actionBar);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): viewModel.operatingHoursResponse
        flag 2 (0x4L): viewModel.obsShowProgressBar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): offlineErrorViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.obsShowProgressBar.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.obsShowProgressBar.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
