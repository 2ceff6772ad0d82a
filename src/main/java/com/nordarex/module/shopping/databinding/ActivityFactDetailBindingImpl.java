/*
 * Concrete binding for the fact detail layout: it maps the inflated views into fields, watches the
 * view model's observables and turns their values into visibility changes. Observable callbacks
 * and setViewModel only set bits in mDirtyFlags and request a rebind. executeBindings later reads
 * and clears those bits and recomputes only the values whose bits are set. The app bar and content
 * includes get the same view model and lifecycle owner, and their own pending work runs at the end
 * of each pass.
 */
package com.nordarex.module.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordarex.module.shopping.BR;

public class ActivityFactDetailBindingImpl extends ActivityFactDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven view slots in total. The root at index 0 holds the app bar include in slot 5, and
        // the linear layout at index 4 holds the content include in slot 6, matching the array
        // indices the constructor casts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_activity_fact_detail"},
            new int[] {5},
            new int[] {com.nordarex.module.shopping.R.layout.appbar_activity_fact_detail});
        sIncludes.setIncludes(4, 
            new String[] {"content_activity_fact_detail"},
            new int[] {6},
            new int[] {com.nordarex.module.shopping.R.layout.content_activity_fact_detail});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ActivityFactDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array from root, and the private constructor casts its
        // entries into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFactDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed slots, one for each case 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.nordarex.module.shopping.databinding.AppbarActivityFactDetailBinding) bindings[5]
            , (com.nordarex.module.shopping.databinding.ContentActivityFactDetailBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        // View tags are cleared once the views are mapped, and setRootTag links the root view back
        // to this binding; invalidateAll then schedules the first full bind.
        this.frameFactDetail.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBarHomeFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x40 is part of every mask tested
                // in executeBindings, so this single bit recomputes every value.
                mDirtyFlags = 0x40L;
        }
        appBarFactDetail.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has unprocessed
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarFactDetail.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.FactDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.FactDetailActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also in every mask in executeBindings, so a new view model recomputes
            // everything and re-registers each observable against it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both included bindings use the same lifecycle owner as this one.
        appBarFactDetail.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 1, 2 and 4 are the view
        // model observables registered in executeBindings, and 0 and 3 are the content and app bar
        // includes per the flag mapping below. Returning true tells ViewDataBinding that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.nordarex.module.shopping.databinding.ContentActivityFactDetailBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObsFact((androidx.databinding.ObservableField<com.nordarex.module.shopping.models.Fact>) object, fieldId);
            case 2 :
                return onChangeViewModelHasInternet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeAppBarFactDetail((com.nordarex.module.shopping.databinding.AppbarActivityFactDetailBinding) object, fieldId);
            case 4 :
                return onChangeViewModelObsShowProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.nordarex.module.shopping.databinding.ContentActivityFactDetailBinding Content, int fieldId) {
        // Only the whole-object notification BR._all counts; a change reported for a single
        // property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsFact(androidx.databinding.ObservableField<com.nordarex.module.shopping.models.Fact> ViewModelObsFact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasInternet(androidx.databinding.ObservableBoolean ViewModelHasInternet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarFactDetail(com.nordarex.module.shopping.databinding.AppbarActivityFactDetailBinding AppBarFactDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsShowProgressBar(androidx.databinding.ObservableBoolean ViewModelObsShowProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so any change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordarex.module.shopping.viewmodels.FactDetailActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.nordarex.module.shopping.models.Fact> viewModelObsFact = null;
        boolean viewModelObsFactGetFactJavaLangObjectNull = false;
        boolean viewModelHasInternetBoolean = false;
        boolean viewModelHasInternetGet = false;
        androidx.databinding.ObservableBoolean viewModelHasInternet = null;
        boolean viewModelObsShowProgressBarBoolean = false;
        androidx.databinding.ObservableBoolean viewModelObsShowProgressBar = null;
        com.nordarex.module.shopping.models.Fact viewModelObsFactGetFact = null;
        boolean viewModelObsShowProgressBarGet = false;

        // 0x76 combines the bits for obsFact, hasInternet, obsShowProgressBar, viewModel and
        // invalidate-all. The include bits 0x1 and 0x8 are absent, so a change inside an include
        // only reaches executeBindingsOn below.
        if ((dirtyFlags & 0x76L) != 0) {


            // Example: an obsFact change sets 0x2, and 0x2 & 0x62 is nonzero while 0x2 & 0x64 and
            // 0x2 & 0x70 are zero. Only the fact branch and the NestedScrollView visibility run.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsFact
                        viewModelObsFact = viewModel.obsFact;
                    }
                    // Called even when the field is null, so a registration left in slot 1 by an
                    // earlier view model is dropped.
                    updateRegistration(1, viewModelObsFact);


                    // A missing view model or an empty field leaves the fact null, which makes the
                    // scroll view's visibility argument false.
                    if (viewModelObsFact != null) {
                        // read viewModel.obsFact.get()
                        viewModelObsFactGetFact = viewModelObsFact.get();
                    }


                    // read (viewModel.obsFact.get()) != null
                    viewModelObsFactGetFactJavaLangObjectNull = (viewModelObsFactGetFact) != (null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasInternet
                        viewModelHasInternet = viewModel.hasInternet;
                    }
                    updateRegistration(2, viewModelHasInternet);


                    // With no view model, hasInternet reads as false, so the negated value passed
                    // for the frame is true.
                    if (viewModelHasInternet != null) {
                        // read viewModel.hasInternet.get()
                        viewModelHasInternetGet = viewModelHasInternet.get();
                    }


                    // read !(viewModel.hasInternet.get())
                    viewModelHasInternetBoolean = !(viewModelHasInternetGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsShowProgressBar
                        viewModelObsShowProgressBar = viewModel.obsShowProgressBar;
                    }
                    updateRegistration(4, viewModelObsShowProgressBar);


                    if (viewModelObsShowProgressBar != null) {
                        // read viewModel.obsShowProgressBar.get()
                        viewModelObsShowProgressBarGet = viewModelObsShowProgressBar.get();
                    }
            }
        }
        // 0x60 means viewModel or invalidate-all, so the includes get a new view model only in
        // those cases.
        if ((dirtyFlags & 0x60L) != 0) {

            this.appBarFactDetail.setViewModel(viewModel);
            this.content.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The argument is the negation of hasInternet, so it is true when hasInternet is false
            // or missing.
            com.nordarex.module.shopping.utils.AnimationUtil.visibility(this.frameFactDetail, viewModelHasInternetBoolean);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // true only when obsFact currently holds a non-null Fact.
            com.nordarex.module.shopping.utils.AnimationUtil.visibility(this.mboundView3, viewModelObsFactGetFactJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Passes obsShowProgressBar's value as is; it is false when the view model or the
            // field is null.
            com.nordarex.module.shopping.utils.AnimationUtil.visibility(this.progressBarHomeFragment, viewModelObsShowProgressBarGet);
        }
        // Runs any pending bindings of the two includes after this binding's own updates.
        executeBindingsOn(appBarFactDetail);
        executeBindingsOn(content);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x40
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): viewModel.obsFact
        flag 2 (0x4L): viewModel.hasInternet
        flag 3 (0x8L): appBarFactDetail
        flag 4 (0x10L): viewModel.obsShowProgressBar
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
