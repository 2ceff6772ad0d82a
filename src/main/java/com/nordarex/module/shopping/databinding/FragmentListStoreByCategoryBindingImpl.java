/*
 * Binds the store-by-category screen's layout to a StoreListByCategoryFragmentViewModel and an
 * offline-error view model through a bit set in mDirtyFlags. Setters and observable callbacks only
 * set bits and ask for a rebind. executeBindings then takes and clears the bits under the lock and
 * reads the view model's two ObservableBoolean flags. It pushes the results to the empty-search
 * include, the RecyclerView, the progress FrameLayout and the offline-error include. The
 * constructor calls invalidateAll once, so the first pass binds everything.
 */
package com.nordarex.module.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.utils.AnimationUtil;

/**
 * DataBindingImpl do fragment de lojas por categoria
 */
public class FragmentListStoreByCategoryBindingImpl extends FragmentListStoreByCategoryBinding  {

    /**
     * Describes the two layouts included in the root (slot 0): the empty-search text goes to slot
     * 3 and the offline error message to slot 4, out of six slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views found by id instead of by binding tag; only the progress bar is listed, at slot
     * 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"empty_search_list_text_view", "custom_offline_error_message"},
            new int[] {3, 4},
            new int[] {com.nordarex.module.shopping.R.layout.empty_search_list_text_view,
                com.nordarex.module.shopping.R.layout.custom_offline_error_message});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordarex.module.shopping.R.id.progress_bar_home_fragment, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included offline error message; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it.
     */
    @NonNull
    private final com.nordarex.module.shopping.databinding.CustomOfflineErrorMessageBinding mboundView01;
    /**
     * FrameLayout at slot 2 whose visibility follows obsShowProgressBar; executeBindings never
     * touches the ProgressBar field itself.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentListStoreByCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's views and fills six slots: 0 is the root RelativeLayout, 1
        // the RecyclerView, 2 the FrameLayout, 3 and 4 the included bindings, and 5 the progress
        // bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentListStoreByCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable ids that onFieldChange handles (0 to 2).
        super(bindingComponent, root, 3
            , (com.nordarex.module.shopping.databinding.EmptySearchListTextViewBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views frees them for other use;
        // setRootTag then tags the root so this binding can be found from it.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.nordarex.module.shopping.databinding.CustomOfflineErrorMessageBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set. invalidateAll narrows it to the full-invalidate
        // bit 0x20, which every mask in executeBindings contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x20 alone already opens every branch of executeBindings.
                mDirtyFlags = 0x20L;
        }
        includeEmptySearchListTextView.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first; the includes are asked only when nothing
            // is pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEmptySearchListTextView.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel and offlineErrorViewModel. A value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.StoreListByCategoryFragmentViewModel) variable);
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
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.StoreListByCategoryFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x29 and 0x2c but not in 0x30. With only 0x8 pending, both
            // observable flags are read again and the offline-error include is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setOfflineErrorViewModel(@Nullable com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel OfflineErrorViewModel) {
        this.mOfflineErrorViewModel = OfflineErrorViewModel;
        synchronized(this) {
            // Bit 0x10 matches only mask 0x30, so a new offline-error view model rebinds nothing
            // but mboundView01.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.offlineErrorViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeEmptySearchListTextView.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id given to updateRegistration. Ids 0 and 2 are the view model's
        // flags and id 1 is the empty-search include; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsShowEmptyResultMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIncludeEmptySearchListTextView((com.nordarex.module.shopping.databinding.EmptySearchListTextViewBinding) object, fieldId);
            case 2 :
                return onChangeViewModelObsShowProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsShowEmptyResultMessage(androidx.databinding.ObservableBoolean ViewModelObsShowEmptyResultMessage, int fieldId) {
        // Only a whole-object change (BR._all), which is what an ObservableBoolean reports on set,
        // marks bit 0x1. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEmptySearchListTextView(com.nordarex.module.shopping.databinding.EmptySearchListTextViewBinding IncludeEmptySearchListTextView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks in executeBindings, so this change only
                    // leads to the trailing executeBindingsOn calls.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsShowProgressBar(androidx.databinding.ObservableBoolean ViewModelObsShowProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is in 0x2c but not in 0x29, so only the FrameLayout visibility is
                    // recomputed.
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
            // The bits are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelObsShowEmptyResultMessage = null;
        com.nordarex.module.shopping.viewmodels.StoreListByCategoryFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelObsShowProgressBar = null;
        boolean viewModelObsShowProgressBarGet = false;
        boolean viewModelObsShowEmptyResultMessageGet = false;
        boolean viewModelObsShowEmptyResultMessageInverseGetViewModelObsShowEmptyResultMessage = false;
        com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel offlineErrorViewModel = mOfflineErrorViewModel;
        int viewModelObsShowProgressBarViewVISIBLEViewGONE = 0;

        // 0x2d joins 0x29 and 0x2c (bits 0x1, 0x4, 0x8, 0x20), so no view-model reads happen when
        // only 0x10 or 0x2 is pending.
        if ((dirtyFlags & 0x2dL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsShowEmptyResultMessage
                    viewModelObsShowEmptyResultMessage = viewModel.obsShowEmptyResultMessage;
                }
                // Runs even when the observable is null, so a view-model swap moves the listener
                // off the old observable. With a null view model the value stays false: the text
                // is hidden and the list is shown.
                updateRegistration(0, viewModelObsShowEmptyResultMessage);


                if (viewModelObsShowEmptyResultMessage != null) {
                    // read viewModel.obsShowEmptyResultMessage.get()
                    viewModelObsShowEmptyResultMessageGet = viewModelObsShowEmptyResultMessage.get();
                }


                // read !viewModel.obsShowEmptyResultMessage.get()
                viewModelObsShowEmptyResultMessageInverseGetViewModelObsShowEmptyResultMessage = !viewModelObsShowEmptyResultMessageGet;
            }
            if((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsShowProgressBar
                        viewModelObsShowProgressBar = viewModel.obsShowProgressBar;
                    }
                    // Does the same for the progress flag under id 2; a null view model or null
                    // observable leaves it false, which gives View.GONE.
                    updateRegistration(2, viewModelObsShowProgressBar);


                    if (viewModelObsShowProgressBar != null) {
                        // read viewModel.obsShowProgressBar.get()
                        viewModelObsShowProgressBarGet = viewModelObsShowProgressBar.get();
                    }


                if((dirtyFlags & 0x2cL) != 0) {
                    if(viewModelObsShowProgressBarGet) {
                            // Marks the chosen visibility branch in the local copy only;
                            // mDirtyFlags is not touched.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.obsShowProgressBar.get() ? View.VISIBLE : View.GONE
                    viewModelObsShowProgressBarViewVISIBLEViewGONE = ((viewModelObsShowProgressBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // One value drives both views in opposite senses: true shows the empty text and passes
            // false to AnimationUtil.visibility for the list.
            this.includeEmptySearchListTextView.setShowTextView(viewModelObsShowEmptyResultMessageGet);
            AnimationUtil.visibility(this.recycler, viewModelObsShowEmptyResultMessageInverseGetViewModelObsShowEmptyResultMessage);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The error message's animation direction is fixed and set only on a full invalidate.
            this.mboundView01.setAnimateFromEnum(com.nordarex.module.shopping.enums.AnimateFromEnum.TOP);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView01.setViewModel(offlineErrorViewModel);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Applies View.VISIBLE or View.GONE to the FrameLayout at slot 2.
            this.mboundView2.setVisibility(viewModelObsShowProgressBarViewVISIBLEViewGONE);
        }
        // The includes are flushed last on every pass, whatever bits were set, so their own queued
        // changes apply in the same pass.
        executeBindingsOn(includeEmptySearchListTextView);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsShowEmptyResultMessage
        flag 1 (0x2L): includeEmptySearchListTextView
        flag 2 (0x4L): viewModel.obsShowProgressBar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): offlineErrorViewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewModel.obsShowProgressBar.get() ? View.VISIBLE : View.GONE (false)
        flag 7 (0x80L): viewModel.obsShowProgressBar.get() ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
