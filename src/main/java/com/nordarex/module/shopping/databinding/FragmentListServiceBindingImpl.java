/*
 * Implements the list-service binding with a dirty-bit mask that the setters and the observable
 * callback update and that executeBindings consumes. Bit 0x1 marks a change to obsShowProgressBar,
 * 0x2 a new list view model, 0x4 a new offline-error view model and 0x8 a full invalidation. Each
 * pass clears the mask under the lock and then touches only the views whose bits were set. The
 * progress flag controls the visibility of the FrameLayout at slot 1, not of
 * progressBarHomeFragment itself. The included offline-error layout is a contained binding that
 * receives its view model, the lifecycle owner and a TOP animation, and it is executed last.
 */
package com.nordarex.module.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.R;

public class FragmentListServiceBindingImpl extends FragmentListServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 root, 1 a FrameLayout, 2 the included offline-error layout, 3 the
        // recycler and 4 the progress bar, the last two found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"custom_offline_error_message"},
            new int[] {2},
            new int[] {com.nordarex.module.shopping.R.layout.custom_offline_error_message});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.progress_bar_home_fragment, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.nordarex.module.shopping.databinding.CustomOfflineErrorMessageBinding mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentListServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array in the slot order set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentListServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The progress bar is taken from slot 4 (by id), while slot 1 is the tagged FrameLayout
        // kept privately below.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.nordarex.module.shopping.databinding.CustomOfflineErrorMessageBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // The tag only served to locate the FrameLayout during mapping, so it is cleared.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which matches all three masks tested in executeBindings, so one bit
                // forces every view to refresh.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included layout is dirty.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id. A wrong type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.offlineErrorViewModel == variableId) {
            setOfflineErrorViewModel((com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.ListServiceFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOfflineErrorViewModel(@Nullable com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel OfflineErrorViewModel) {
        this.mOfflineErrorViewModel = OfflineErrorViewModel;
        synchronized(this) {
            // Example: with flags at 0 this sets 0x4. The next pass finds 0x4 & 0xc nonzero and
            // pushes the model into the included layout, while 0x4 & 0xb is zero, so the
            // FrameLayout keeps its visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.offlineErrorViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.ListServiceFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes lifecycle-aware data with the same owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable slot; other ids return false.
                return onChangeViewModelObsShowProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsShowProgressBar(androidx.databinding.ObservableBoolean ViewModelObsShowProgressBar, int fieldId) {
        // Only a BR._all notification sets 0x1. Returning true reports that a rebind is needed.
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
            // Copy and clear atomically, so a change arriving mid-pass leaves bits for the
            // following pass.
            mDirtyFlags = 0;
        }
        int viewModelObsShowProgressBarViewVISIBLEViewGONE = 0;
        boolean viewModelObsShowProgressBarGet = false;
        androidx.databinding.ObservableBoolean viewModelObsShowProgressBar = null;
        com.nordarex.module.shopping.viewmodels.ListServiceFragmentViewModel viewModel = mViewModel;
        com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel offlineErrorViewModel = mOfflineErrorViewModel;

        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.obsShowProgressBar
                    viewModelObsShowProgressBar = viewModel.obsShowProgressBar;
                }
                // Moves the slot-0 listener to the current view model's observable; a null view
                // model registers null in its place.
                updateRegistration(0, viewModelObsShowProgressBar);


                // Without a view model or observable the flag stays false, so the FrameLayout
                // becomes GONE.
                if (viewModelObsShowProgressBar != null) {
                    // read viewModel.obsShowProgressBar.get()
                    viewModelObsShowProgressBarGet = viewModelObsShowProgressBar.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelObsShowProgressBarGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.obsShowProgressBar.get() ? View.VISIBLE : View.GONE
                viewModelObsShowProgressBarViewVISIBLEViewGONE = ((viewModelObsShowProgressBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Applied only on full invalidation, since the value never changes.
            this.mboundView01.setAnimateFromEnum(com.nordarex.module.shopping.enums.AnimateFromEnum.TOP);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Triggered by 0x4 or 0x8; a null view model is forwarded as is.
            this.mboundView01.setViewModel(offlineErrorViewModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Visibility goes to the FrameLayout at slot 1; the progress bar inside the same
            // layout is never set directly.
            this.mboundView1.setVisibility(viewModelObsShowProgressBarViewVISIBLEViewGONE);
        }
        // Runs the included layout's bindings after its variables have been assigned above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
