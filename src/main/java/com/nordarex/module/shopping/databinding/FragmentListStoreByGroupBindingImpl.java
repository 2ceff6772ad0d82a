/*
 * Binds the store-by-group screen to a StoreListByGroupFragmentViewModel and an offline-error view
 * model. Each change becomes a bit in mDirtyFlags, and executeBindings applies the bits in one
 * pass. The empty-result flag switches between the empty-search text and the animated
 * RecyclerView. The progress flag sets the FrameLayout's visibility, and the offline-error view
 * model and a fixed top animation go to the included message.
 */
package com.nordarex.module.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.enums.AnimateFromEnum;
import com.nordarex.module.shopping.utils.AnimationUtil;
import com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel;
import com.nordarex.module.shopping.viewmodels.StoreListByGroupFragmentViewModel;

/**
 * DataBindingImpl do fragment de lojas por grupo
 */
public class FragmentListStoreByGroupBindingImpl extends FragmentListStoreByGroupBinding  {

    //region Variables
    @Nullable
    private static final IncludedLayouts sIncludes;

    /**
     * Only the progress bar is found by id, at slot 5; the other views are found by binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"empty_search_list_text_view", "custom_offline_error_message"},
                new int[] {3, 4},
                new int[] {R.layout.empty_search_list_text_view,
                        R.layout.custom_offline_error_message});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar_home_fragment, 5);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Included offline error message at slot 4; its invalidation, lifecycle and pending state are
     * forwarded by this class.
     */
    @NonNull
    private final CustomOfflineErrorMessageBinding mboundView01;

    @NonNull
    private final FrameLayout mboundView2;

    /**
     * Bits: 0x1 empty-result flag, 0x2 empty-search include, 0x4 progress flag, 0x8 viewModel,
     * 0x10 offlineErrorViewModel, 0x20 full invalidate. 0x40 and 0x80 mark the false and true
     * visibility branch.
     */
    private long mDirtyFlags = -1L;
    //endregion

    //region Public Methods
    public FragmentListStoreByGroupBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Six slots: 0 root RelativeLayout, 1 RecyclerView, 2 FrameLayout, 3 and 4 includes, 5
        // ProgressBar.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentListStoreByGroupBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The 3 local fields are the ids 0 to 2 that onFieldChange dispatches on.
        super(_bindingComponent, _root, 3
                , (EmptySearchListTextViewBinding) _bindings[3]
                , (ProgressBar) _bindings[5]
                , (RecyclerView) _bindings[1]
        );
        this.mboundView0 = (RelativeLayout) _bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (CustomOfflineErrorMessageBinding) _bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (FrameLayout) _bindings[2];
        this.mboundView2.setTag(null);
        this.recycler.setTag(null);
        setRootTag(_root);

        // Replaces the all-ones start value with 0x20, so the first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        includeEmptySearchListTextView.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit is set here or either include still has bindings to
            // run.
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
    public boolean setVariable(int _variableId, @Nullable Object _variable)  {
        // Any other variable id is ignored and reported with false.
        boolean variableSet = true;

        if (BR.viewModel == _variableId) {
            setViewModel((StoreListByGroupFragmentViewModel) _variable);
        }
        else if (BR.offlineErrorViewModel == _variableId) {
            setOfflineErrorViewModel((CustomOfflineErrorMessageViewModel) _variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StoreListByGroupFragmentViewModel _viewModel) {
        this.mViewModel = _viewModel;

        synchronized(this) {
            // Example: with only 0x8 pending, 0x8 & 0x29 and 0x8 & 0x2c are non-zero, so both
            // flags are read again; 0x8 & 0x30 is 0, so the error include keeps its view model.
            mDirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setOfflineErrorViewModel(@Nullable CustomOfflineErrorMessageViewModel _offlineErrorViewModel) {
        this.mOfflineErrorViewModel = _offlineErrorViewModel;

        synchronized(this) {
            // Matched only by mask 0x30, so only mboundView01 gets the new view model.
            mDirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(BR.offlineErrorViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner _lifecycleOwner) {
        // Both includes receive the same owner as this binding.
        super.setLifecycleOwner(_lifecycleOwner);
        includeEmptySearchListTextView.setLifecycleOwner(_lifecycleOwner);
        mboundView01.setLifecycleOwner(_lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int _localFieldId, Object _object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings: 0 for the empty-result flag
        // and 2 for the progress flag.
        switch (_localFieldId) {
            case 0 :
                return onChangeViewModelObsShowEmptyResultMessage((ObservableBoolean) _object, fieldId);

            case 1 :
                return onChangeIncludeEmptySearchListTextView((EmptySearchListTextViewBinding) _object, fieldId);

            case 2 :
                return onChangeViewModelObsShowProgressBar((ObservableBoolean) _object, fieldId);

        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean viewModelObsShowEmptyResultMessageInverseGetViewModelObsShowEmptyResultMessage = false;
        boolean viewModelObsShowEmptyResultMessageGet = false;
        int viewModelObsShowProgressBarViewVISIBLEViewGONE = 0;

        synchronized(this) {
            // Reading and clearing together under the lock means no change is lost between passes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final StoreListByGroupFragmentViewModel viewModel = mViewModel;
        final CustomOfflineErrorMessageViewModel offlineErrorViewModel = mOfflineErrorViewModel;

        // 0x2d = 0x29 | 0x2c; when only 0x2 or 0x10 is pending, the view model is not read at all.
        if ((dirtyFlags & 0x2dL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {

                ObservableBoolean viewModelObsShowEmptyResultMessage = null;

                if (viewModel != null) {
                    // read viewModel.obsShowEmptyResultMessage
                    viewModelObsShowEmptyResultMessage = viewModel.obsShowEmptyResultMessage;
                }
                // Re-registering on every such pass drops the listener on a replaced observable. A
                // null view model leaves the value false, so the text is hidden and the list is
                // shown.
                updateRegistration(0, viewModelObsShowEmptyResultMessage);


                if (viewModelObsShowEmptyResultMessage != null) {
                    // read viewModel.obsShowEmptyResultMessage.get()
                    viewModelObsShowEmptyResultMessageGet = viewModelObsShowEmptyResultMessage.get();
                }


                // read !viewModel.obsShowEmptyResultMessage.get()
                viewModelObsShowEmptyResultMessageInverseGetViewModelObsShowEmptyResultMessage = !viewModelObsShowEmptyResultMessageGet;
            }

            if((dirtyFlags & 0x2cL) != 0) {

                ObservableBoolean viewModelObsShowProgressBar = null;

                if (viewModel != null) {
                    // read viewModel.obsShowProgressBar
                    viewModelObsShowProgressBar = viewModel.obsShowProgressBar;
                }
                // With a null view model or observable the flag stays false, which gives
                // View.GONE.
                updateRegistration(2, viewModelObsShowProgressBar);


                boolean viewModelObsShowProgressBarGet = false;

                if (viewModelObsShowProgressBar != null) {
                    // read viewModel.obsShowProgressBar.get()
                    viewModelObsShowProgressBarGet = viewModelObsShowProgressBar.get();
                }


                // Only the local copy records the branch; the field keeps whatever bits arrived
                // during this pass.
                if((dirtyFlags & 0x2cL) != 0) {
                    if(viewModelObsShowProgressBarGet) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.obsShowProgressBar.get() ? View.VISIBLE : View.GONE
                viewModelObsShowProgressBarViewVISIBLEViewGONE = ((viewModelObsShowProgressBarGet) ? (View.VISIBLE) : (View.GONE));
            }
        }

        if ((dirtyFlags & 0x29L) != 0) {
            this.includeEmptySearchListTextView.setShowTextView(viewModelObsShowEmptyResultMessageGet);
            // The recycler gets the negated value, so exactly one of text and list is shown.
            AnimationUtil.visibility(this.recycler, viewModelObsShowEmptyResultMessageInverseGetViewModelObsShowEmptyResultMessage);
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // The top animation is applied only on full invalidation, as bit 0x20 is set by
            // invalidateAll alone.
            this.mboundView01.setAnimateFromEnum(AnimateFromEnum.TOP);
        }

        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView01.setViewModel(offlineErrorViewModel);
        }

        // An ObservableBoolean change (bit 0x4) reaches this line without touching the
        // empty-result views.
        if ((dirtyFlags & 0x2cL) != 0) {
            this.mboundView2.setVisibility(viewModelObsShowProgressBarViewVISIBLEViewGONE);
        }
        // Pending changes inside the includes are applied on every pass, even when no parent bit
        // matched.
        executeBindingsOn(includeEmptySearchListTextView);
        executeBindingsOn(mboundView01);
    }
    //endregion

    //region Private Methods
    private boolean onChangeViewModelObsShowEmptyResultMessage(ObservableBoolean _viewModelObsShowEmptyResultMessage, int fieldId) {
        if (fieldId == BR._all) {

            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }

            return true;

        }

        return false;
    }

    private boolean onChangeIncludeEmptySearchListTextView(EmptySearchListTextViewBinding _includeEmptySearchListTextView, int fieldId) {
        // Bit 0x2 is tested by no mask above; it only makes a pass run the includes' bindings.
        if (fieldId == BR._all) {

            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }

            return true;

        }

        return false;
    }

    private boolean onChangeViewModelObsShowProgressBar(ObservableBoolean _viewModelObsShowProgressBar, int fieldId) {
        if (fieldId == BR._all) {

            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }

            return true;

        }

        return false;
    }
    //endregion
}
