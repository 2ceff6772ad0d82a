/*
 * Drives the store-categories screen from two view models. The category view model supplies two
 * observable booleans. executeBindings registers listeners on them, so flipping either one sets a
 * dirty bit and schedules another pass, which shows or hides the list and the progress container.
 * The offline view model and a fixed top animation go to the included offline-message binding,
 * whose bindings then run in the same pass. Dirty bits: 0x1 and 0x2 for the two booleans, 0x4 for
 * the category model, 0x8 for the offline model, and 0x10 for a full rebind.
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
 * Shows the progress bar and hides the list while HomeStoreCategoriesFragmentViewModel says so,
 * and hands the offline model to its include.
 */
public class FragmentHomeStoreCategoriesBindingImpl extends FragmentHomeStoreCategoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots. The include hangs directly under the view at index 0 (the root), and its
        // binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"custom_offline_error_message"},
            new int[] {3},
            new int[] {R.layout.custom_offline_error_message});
        // The progress bar has an id but no expression, so it is only looked up into slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar_home_fragment, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.nordarex.module.shopping.databinding.CustomOfflineErrorMessageBinding mboundView3;

    public FragmentHomeStoreCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeStoreCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for obsShowEmptyListMessage and 1 for obsShowProgressBar,
        // matching the onFieldChange switch.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.nordarex.module.shopping.databinding.CustomOfflineErrorMessageBinding) bindings[3];
        // Makes this binding the include's container, so the include's rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone marks everything dirty, because every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, so a full rebind redraws it as well.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this screen.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.HomeStoreCategoriesFragmentViewModel) variable);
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
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.HomeStoreCategoriesFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setOfflineErrorViewModel(@Nullable com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel OfflineErrorViewModel) {
        this.mOfflineErrorViewModel = OfflineErrorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.offlineErrorViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData expressions in the include observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slot numbers passed to updateRegistration; any other id is not
        // watched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsShowEmptyListMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelObsShowProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsShowEmptyListMessage(androidx.databinding.ObservableBoolean ViewModelObsShowEmptyListMessage, int fieldId) {
        // Only a whole-object change counts, which is what ObservableBoolean.set reports.
        // Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsShowProgressBar(androidx.databinding.ObservableBoolean ViewModelObsShowProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        com.nordarex.module.shopping.viewmodels.HomeStoreCategoriesFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelObsShowEmptyListMessage = null;
        boolean viewModelObsShowEmptyListMessageGet = false;
        boolean viewModelObsShowEmptyListMessageGetBoolean = false;
        int viewModelObsShowEmptyListMessageGetBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelObsShowProgressBar = null;
        boolean viewModelObsShowProgressBarGet = false;
        int viewModelObsShowProgressBarGetViewVISIBLEViewGONE = 0;
        com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel offlineErrorViewModel = mOfflineErrorViewModel;

        // 0x17 is the union of the bits that feed the two visibility values: both booleans, the
        // category model, and the full rebind.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsShowEmptyListMessage
                    viewModelObsShowEmptyListMessage = viewModel.obsShowEmptyListMessage;
                }
                // Moves slot 0's listener to the current observable, or drops it when the model is
                // null. A replaced model therefore stops triggering rebinds through the old
                // observable.
                updateRegistration(0, viewModelObsShowEmptyListMessage);

                // With no model or observable the value stays false. For example, a null model
                // gives !false, which is true, so the list is VISIBLE.
                if (viewModelObsShowEmptyListMessage != null) {
                    // read viewModel.obsShowEmptyListMessage.get()
                    viewModelObsShowEmptyListMessageGet = viewModelObsShowEmptyListMessage.get();
                }

                // read !viewModel.obsShowEmptyListMessage.get()
                viewModelObsShowEmptyListMessageGetBoolean = !(viewModelObsShowEmptyListMessageGet);

                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelObsShowEmptyListMessageGetBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read !viewModel.obsShowEmptyListMessage.get() ? View.VISIBLE : View.GONE
                viewModelObsShowEmptyListMessageGetBooleanViewVISIBLEViewGONE = ((viewModelObsShowEmptyListMessageGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x16 covers the progress boolean, the category model, and the full rebind.
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsShowProgressBar
                    viewModelObsShowProgressBar = viewModel.obsShowProgressBar;
                }
                updateRegistration(1, viewModelObsShowProgressBar);

                // A null model leaves the value false, so the progress container is GONE.
                if (viewModelObsShowProgressBar != null) {
                    // read viewModel.obsShowProgressBar.get()
                    viewModelObsShowProgressBarGet = viewModelObsShowProgressBar.get();
                }

                if((dirtyFlags & 0x16L) != 0) {
                    if(viewModelObsShowProgressBarGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.obsShowProgressBar.get() ? View.VISIBLE : View.GONE
                viewModelObsShowProgressBarGetViewVISIBLEViewGONE = ((viewModelObsShowProgressBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The list is shown exactly when the empty-list flag is false. For example, a flag of true
        // gives !true, which is false, so the list is View.GONE.
        if ((dirtyFlags & 0x15L) != 0) {

            this.recycler.setVisibility(viewModelObsShowEmptyListMessageGetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Visibility goes to the frame layout in slot 2, not to the progress bar view in slot
            // 4.
            this.mboundView2.setVisibility(viewModelObsShowProgressBarGetViewVISIBLEViewGONE);
        }
        // Forwarded when the offline model changes (0x8) or on a full rebind (0x10), including a
        // null model.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView3.setViewModel(offlineErrorViewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // A constant, so it is set only on a full rebind.
            this.mboundView3.setAnimateFromEnum(com.nordarex.module.shopping.enums.AnimateFromEnum.TOP);
        }
        // Runs the include's pending bindings now, so its new view model and animation apply in
        // this same pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsShowEmptyListMessage
        flag 1 (0x2L): viewModel.obsShowProgressBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): offlineErrorViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !viewModel.obsShowEmptyListMessage.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !viewModel.obsShowEmptyListMessage.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.obsShowProgressBar.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.obsShowProgressBar.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
