/*
 * Binds the search layout to SearchActivityViewModel and passes CustomOfflineErrorMessageViewModel
 * on to an included binding. Four ObservableBooleans on the view model, in slots 0 to 3, each
 * decide whether the clear control, the results list, the empty-result text or the progress bar is
 * VISIBLE or GONE. The clear control also gets a click listener that calls the view model. Setters
 * and observable changes set bits in mDirtyFlags and request a rebind; executeBindings then
 * recomputes only the views whose bits are set and finally runs the include's pending bindings.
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
 * Shows the clear button, the results, the progress bar and the empty-result text as
 * SearchActivityViewModel says, and hands the offline model to its include.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 is the size of the bindings array; the include under the root at index 0 takes slot 6
        // and uses R.layout.custom_offline_error_message.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"custom_offline_error_message"},
            new int[] {6},
            new int[] {R.layout.custom_offline_error_message});
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, at index 7; indexes 1 to 5 are the search field, clear
        // control, results list, empty text and progress bar, marked in the layout.
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final com.nordarex.module.shopping.databinding.CustomOfflineErrorMessageBinding mboundView6;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickClearEditTextAndroidViewViewOnClickListener;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 8-slot array and puts the include's binding object at index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 clear option, 1 has result, 2 empty-result message, 3 progress
        // bar.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.editTextSearch.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerViewSearch.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.nordarex.module.shopping.databinding.CustomOfflineErrorMessageBinding) bindings[6];
        // Marks the include as contained in this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.mboundView6);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and is part of every mask executeBindings tests, so
                // the next pass updates every view, including the typeface setup.
                mDirtyFlags = 0x40L;
        }
        // The include keeps its own flags, so it is invalidated as well.
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because executeBindingsOn runs it as part of
        // this binding's pass.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.SearchActivityViewModel) variable);
        }
        else if (BR.offlineErrorViewModel == variableId) {
            setOfflineErrorViewModel((com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.SearchActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in every view model mask (0x51, 0x50, 0x52, 0x54, 0x58), so all four
            // observables are reread and re-registered and the click listener is set again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setOfflineErrorViewModel(@Nullable com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel OfflineErrorViewModel) {
        this.mOfflineErrorViewModel = OfflineErrorViewModel;
        synchronized(this) {
            // Bit 0x20 only meets the 0x60 mask, so its only effect is handing the model to the
            // include.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.offlineErrorViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle owner.
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsShowClearOption((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelObsHasResult((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObsShowEmptyResultMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelObsShowProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsShowClearOption(androidx.databinding.ObservableBoolean ViewModelObsShowClearOption, int fieldId) {
        // ObservableBoolean reports changes with BR._all, so a set() lands here; bit 0x1 is then
        // picked up by the 0x51 mask, and true asks the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsHasResult(androidx.databinding.ObservableBoolean ViewModelObsHasResult, int fieldId) {
        // Bit 0x2 reaches only the 0x52 mask, so only the results list visibility is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsShowEmptyResultMessage(androidx.databinding.ObservableBoolean ViewModelObsShowEmptyResultMessage, int fieldId) {
        // Bit 0x4 reaches only the 0x54 mask, which covers the empty-result text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsShowProgressBar(androidx.databinding.ObservableBoolean ViewModelObsShowProgressBar, int fieldId) {
        // Bit 0x8 reaches only the 0x58 mask, which covers the progress bar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made while views are updated sets
            // a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordarex.module.shopping.viewmodels.SearchActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelObsShowClearOption = null;
        boolean viewModelObsShowClearOptionGet = false;
        int viewModelObsShowClearOptionGetViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnClickClearEditTextAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelObsHasResult = null;
        boolean viewModelObsHasResultGet = false;
        int viewModelObsHasResultGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelObsShowEmptyResultMessage = null;
        boolean viewModelObsShowEmptyResultMessageGet = false;
        int viewModelObsShowEmptyResultMessageGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelObsShowProgressBar = null;
        boolean viewModelObsShowProgressBarGet = false;
        int viewModelObsShowProgressBarGetViewVISIBLEViewGONE = 0;
        // Read on every pass, but only applied when bit 0x20 or 0x40 is set.
        com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel offlineErrorViewModel = mOfflineErrorViewModel;

        // 0x5f covers the four observable bits, the view model bit and the full-refresh bit, which
        // is everything except the offline model bit 0x20.
        if ((dirtyFlags & 0x5fL) != 0) {

            // Example: obsShowClearOption.set(true) sets 0x1; 0x1 & 0x51 = 0x1, so this block
            // runs, while 0x1 & 0x52, 0x54 and 0x58 are all 0 and the other views keep their
            // state.
            if ((dirtyFlags & 0x51L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsShowClearOption
                    viewModelObsShowClearOption = viewModel.obsShowClearOption;
                }
                // Re-registering on each pass follows a replaced observable; a null view model
                // passes null, which drops the old registration, and the value stays false (GONE).
                updateRegistration(0, viewModelObsShowClearOption);

                if (viewModelObsShowClearOption != null) {
                    // read viewModel.obsShowClearOption.get()
                    viewModelObsShowClearOptionGet = viewModelObsShowClearOption.get();
                }

                if((dirtyFlags & 0x51L) != 0) {
                    // Sets 0x100 for true and 0x80 for false in the local copy only.
                    if(viewModelObsShowClearOptionGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.obsShowClearOption.get() ? View.VISIBLE : View.GONE
                viewModelObsShowClearOptionGetViewVISIBLEViewGONE = ((viewModelObsShowClearOptionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Only a new view model or a full refresh reaches this block; observable changes leave
            // the listener alone.
            if ((dirtyFlags & 0x50L) != 0) {

                // One OnClickListenerImpl is created on first use and reused, with setValue
                // swapping its target; with a null view model the local stays null.
                if (viewModel != null) {
                    // read viewModel::onClickClearEditText
                    viewModelOnClickClearEditTextAndroidViewViewOnClickListener = (((mViewModelOnClickClearEditTextAndroidViewViewOnClickListener == null) ? (mViewModelOnClickClearEditTextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickClearEditTextAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }

            if ((dirtyFlags & 0x52L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsHasResult
                    viewModelObsHasResult = viewModel.obsHasResult;
                }
                // Slot 1, matching case 1 in onFieldChange.
                updateRegistration(1, viewModelObsHasResult);

                if (viewModelObsHasResult != null) {
                    // read viewModel.obsHasResult.get()
                    viewModelObsHasResultGet = viewModelObsHasResult.get();
                }

                if((dirtyFlags & 0x52L) != 0) {
                    if(viewModelObsHasResultGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.obsHasResult.get() ? View.VISIBLE : View.GONE
                viewModelObsHasResultGetViewVISIBLEViewGONE = ((viewModelObsHasResultGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x54L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsShowEmptyResultMessage
                    viewModelObsShowEmptyResultMessage = viewModel.obsShowEmptyResultMessage;
                }
                // Slot 2, matching case 2 in onFieldChange.
                updateRegistration(2, viewModelObsShowEmptyResultMessage);

                if (viewModelObsShowEmptyResultMessage != null) {
                    // read viewModel.obsShowEmptyResultMessage.get()
                    viewModelObsShowEmptyResultMessageGet = viewModelObsShowEmptyResultMessage.get();
                }

                if((dirtyFlags & 0x54L) != 0) {
                    if(viewModelObsShowEmptyResultMessageGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read viewModel.obsShowEmptyResultMessage.get() ? View.VISIBLE : View.GONE
                viewModelObsShowEmptyResultMessageGetViewVISIBLEViewGONE = ((viewModelObsShowEmptyResultMessageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x58L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsShowProgressBar
                    viewModelObsShowProgressBar = viewModel.obsShowProgressBar;
                }
                // Slot 3, matching case 3 in onFieldChange.
                updateRegistration(3, viewModelObsShowProgressBar);

                if (viewModelObsShowProgressBar != null) {
                    // read viewModel.obsShowProgressBar.get()
                    viewModelObsShowProgressBarGet = viewModelObsShowProgressBar.get();
                }

                if((dirtyFlags & 0x58L) != 0) {
                    if(viewModelObsShowProgressBarGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.obsShowProgressBar.get() ? View.VISIBLE : View.GONE
                viewModelObsShowProgressBarGetViewVISIBLEViewGONE = ((viewModelObsShowProgressBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // In the shown code only invalidateAll sets 0x40, so the typefaces and AnimateFromEnum.TOP
        // on the include are applied on the first pass and after later invalidateAll calls, not on
        // ordinary changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.editTextSearch, this.editTextSearch.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_regular));
            this.mboundView6.setAnimateFromEnum(com.nordarex.module.shopping.enums.AnimateFromEnum.TOP);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Index 2 is the clear control; it shows only while obsShowClearOption is true.
            this.mboundView2.setVisibility(viewModelObsShowClearOptionGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // A null listener here removes the earlier one when the view model is gone.
            this.mboundView2.setOnClickListener(viewModelOnClickClearEditTextAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.recyclerViewSearch.setVisibility(viewModelObsHasResultGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.mboundView4.setVisibility(viewModelObsShowEmptyResultMessageGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.mboundView5.setVisibility(viewModelObsShowProgressBarGetViewVISIBLEViewGONE);
        }
        // A new offline model or a full refresh; a null model is passed on as it is.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView6.setViewModel(offlineErrorViewModel);
        }
        // Runs the include's pending bindings now, so its views update in the same pass as this
        // layout's.
        executeBindingsOn(mboundView6);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the click, replaced by each setValue call instead of creating a new listener.
         */
        private com.nordarex.module.shopping.viewmodels.SearchActivityViewModel value;
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.SearchActivityViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the view model's onClickClearEditText.
            this.value.onClickClearEditText(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsShowClearOption
        flag 1 (0x2L): viewModel.obsHasResult
        flag 2 (0x4L): viewModel.obsShowEmptyResultMessage
        flag 3 (0x8L): viewModel.obsShowProgressBar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): offlineErrorViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.obsShowClearOption.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.obsShowClearOption.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.obsHasResult.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.obsHasResult.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.obsShowEmptyResultMessage.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.obsShowEmptyResultMessage.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.obsShowProgressBar.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.obsShowProgressBar.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
