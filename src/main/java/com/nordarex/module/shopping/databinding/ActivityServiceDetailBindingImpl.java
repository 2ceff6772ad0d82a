/*
 * Keeps the service detail screen's views in step with a ServiceDetailActivityViewModel through a
 * bit mask of dirty flags. A new view model, or a change to one of its three ObservableBoolean
 * fields, sets a bit and requests a rebind. executeBindings then reads back only the values whose
 * bits are set and passes each one to AnimationUtil.visibility for its view. The view model is
 * also handed to the included app bar and content bindings, whose own pending work runs at the end
 * of each pass. Every flag update after construction happens under synchronized(this).
 */
package com.nordarex.module.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.BR;

public class ActivityServiceDetailBindingImpl extends ActivityServiceDetailBinding  {

    /**
     * Slot 0, the root, includes appbar_activity_service_detail, stored in bindings[4], and slot 3
     * includes content_activity_service_detail, stored in bindings[5]; the size 6 must match the
     * count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_activity_service_detail"},
            new int[] {4},
            new int[] {com.nordarex.module.shopping.R.layout.appbar_activity_service_detail});
        sIncludes.setIncludes(3, 
            new String[] {"content_activity_service_detail"},
            new int[] {5},
            new int[] {com.nordarex.module.shopping.R.layout.content_activity_service_detail});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView3;

    /**
     * mapBindings walks the tree under root and fills a 6-slot array with the tagged views and the
     * two included bindings, which the private constructor then unpacks.
     */
    public ActivityServiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityServiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots and matches cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.nordarex.module.shopping.databinding.ContentActivityServiceDetailBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (com.nordarex.module.shopping.databinding.AppbarActivityServiceDetailBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then ties this
        // binding to the root view.
        this.frameServiceDetail.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBarHomeFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only bit 0x40 is enough, because every mask tested in executeBindings includes it;
     * both included bindings are invalidated too, so the next pass refreshes them as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        layoutAppbarActivityServiceDetail.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in either included binding also counts, so a caller waiting for a settled tree
     * waits for the app bar and content too.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAppbarActivityServiceDetail.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so a caller setting variables by id can
     * tell that this layout does not use it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.ServiceDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted: the next pass drops the listeners on the old observables,
     * passes false for all three views and passes null to both included bindings.
     */
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.ServiceDetailActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask that reads a value, so a new view model refreshes all
            // three visibilities and both included bindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAppbarActivityServiceDetail.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId numbers the observed objects as in the flag mapping; returning true tells the
     * base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.nordarex.module.shopping.databinding.ContentActivityServiceDetailBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObsShowOfflineErrorMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObsShowViews((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelObsShowProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLayoutAppbarActivityServiceDetail((com.nordarex.module.shopping.databinding.AppbarActivityServiceDetailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * No mask in executeBindings contains bit 0x1 or 0x10, so these bits only keep
     * hasPendingBindings true until executeBindingsOn refreshes the included binding.
     */
    private boolean onChangeContent(com.nordarex.module.shopping.databinding.ContentActivityServiceDetailBinding Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean reports its changes with BR._all, so any set of obsShowOfflineErrorMessage
     * reaches this branch and marks bit 0x2.
     */
    private boolean onChangeViewModelObsShowOfflineErrorMessage(androidx.databinding.ObservableBoolean ViewModelObsShowOfflineErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsShowViews(androidx.databinding.ObservableBoolean ViewModelObsShowViews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsShowProgressBar(androidx.databinding.ObservableBoolean ViewModelObsShowProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAppbarActivityServiceDetail(com.nordarex.module.shopping.databinding.AppbarActivityServiceDetailBinding LayoutAppbarActivityServiceDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared in one locked step, so a change that arrives mid-pass sets
     * a fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three Booleans start as false, so a missing view model or observable is bound as
        // false.
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxObsShowProgressBarGet = false;
        androidx.databinding.ObservableBoolean viewModelObsShowOfflineErrorMessage = null;
        com.nordarex.module.shopping.viewmodels.ServiceDetailActivityViewModel viewModel = mViewModel;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxObsShowViewsGet = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxObsShowOfflineErrorMessageGet = false;
        androidx.databinding.ObservableBoolean viewModelObsShowViews = null;
        androidx.databinding.ObservableBoolean viewModelObsShowProgressBar = null;

        // 0x6e is the union of the three read masks. If only obsShowViews changed, dirtyFlags is
        // 0x4: this test and the 0x64 test pass, while 0x62 and 0x68 fail, so only the scroll view
        // is recomputed.
        if ((dirtyFlags & 0x6eL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsShowOfflineErrorMessage
                        viewModelObsShowOfflineErrorMessage = viewModel.getObsShowOfflineErrorMessage();
                    }
                    // Registering before reading moves the listener to the current observable, or
                    // removes it when the observable is null, so later changes report through slot
                    // 1.
                    updateRegistration(1, viewModelObsShowOfflineErrorMessage);


                    if (viewModelObsShowOfflineErrorMessage != null) {
                        // read viewModel.obsShowOfflineErrorMessage.get()
                        androidxDatabindingViewDataBindingSafeUnboxObsShowOfflineErrorMessageGet = viewModelObsShowOfflineErrorMessage.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsShowViews
                        viewModelObsShowViews = viewModel.getObsShowViews();
                    }
                    updateRegistration(2, viewModelObsShowViews);


                    if (viewModelObsShowViews != null) {
                        // read viewModel.obsShowViews.get()
                        androidxDatabindingViewDataBindingSafeUnboxObsShowViewsGet = viewModelObsShowViews.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsShowProgressBar
                        viewModelObsShowProgressBar = viewModel.getObsShowProgressBar();
                    }
                    updateRegistration(3, viewModelObsShowProgressBar);


                    if (viewModelObsShowProgressBar != null) {
                        // read viewModel.obsShowProgressBar.get()
                        androidxDatabindingViewDataBindingSafeUnboxObsShowProgressBarGet = viewModelObsShowProgressBar.get();
                    }
            }
        }
        // The included bindings receive the view model only when it was replaced or everything was
        // invalidated, not on changes to its observables.
        if ((dirtyFlags & 0x60L) != 0) {

            this.content.setViewModel(viewModel);
            this.layoutAppbarActivityServiceDetail.setViewModel(viewModel);
        }
        // Each apply step repeats the mask of its read above, so a default false is never applied
        // to a view whose value was not read.
        if ((dirtyFlags & 0x62L) != 0) {

            com.nordarex.module.shopping.utils.AnimationUtil.visibility(this.frameServiceDetail, androidxDatabindingViewDataBindingSafeUnboxObsShowOfflineErrorMessageGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.nordarex.module.shopping.utils.AnimationUtil.visibility(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxObsShowViewsGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.nordarex.module.shopping.utils.AnimationUtil.visibility(this.progressBarHomeFragment, androidxDatabindingViewDataBindingSafeUnboxObsShowProgressBarGet);
        }
        // The included bindings run their pending bindings after this layout's own, in the same
        // pass.
        executeBindingsOn(layoutAppbarActivityServiceDetail);
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): viewModel.obsShowOfflineErrorMessage
        flag 2 (0x4L): viewModel.obsShowViews
        flag 3 (0x8L): viewModel.obsShowProgressBar
        flag 4 (0x10L): layoutAppbarActivityServiceDetail
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
