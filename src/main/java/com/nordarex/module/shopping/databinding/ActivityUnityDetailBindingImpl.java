/*
 * Binds the unity detail screen to a UnityDetailActivityViewModel. Four ObservableBoolean fields
 * of the model drive four views: the scroll view's animated visibility, the offline frame, the
 * progress bar and the linear layout over the view pager. A close click on the text view goes to
 * the model. Setting the model, or any observed change, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, re-reads only the observables whose
 * bits are set, re-registers them, updates the matching views and finally passes the model to the
 * app-bar and content includes and runs their bindings. The bit-to-source mapping is listed at the
 * end of the class.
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
 * Shows the store content, the progress bar, the offline frame and the full-screen Instagram pager
 * as UnityDetailActivityViewModel says, and hands it to both includes.
 */
public class ActivityUnityDetailBindingImpl extends ActivityUnityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots are bound. The root at index 0 includes the app bar at slot 6, and the scroll
        // view at index 1 includes the content at slot 7. The view pager is found by its id and
        // placed at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"appbar_activity_unity_detail"},
            new int[] {6},
            new int[] {R.layout.appbar_activity_unity_detail});
        sIncludes.setIncludes(1,
            new String[] {"content_activity_unity_detail"},
            new int[] {7},
            new int[] {R.layout.content_activity_unity_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager_instagram, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickCloseViewPagerAndroidViewViewOnClickListener;

    public ActivityUnityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine-slot array from the inflated tree, using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUnityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches observed sources 0 to 5: the two includes and the
        // four view-model observables. These are the ids used in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 6
            , (com.nordarex.module.shopping.databinding.AppbarActivityUnityDetailBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (com.nordarex.module.shopping.databinding.ContentActivityUnityDetailBinding) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate the views keeps the bound views from
        // being matched again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.frameUnityDetail.setTag(null);
        this.progressBarHomeFragment.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask tested in executeBindings (0xfc, 0xc4, 0xc8,
                // 0xd0, 0xe0, 0xc0), so a full invalidation re-reads every value and rebinds every
                // view. The includes are invalidated too.
                mDirtyFlags = 0x80L;
        }
        appBarUnityDetail.invalidateAll();
        includeContentActivityUnityDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists when this binding or either include still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarUnityDetail.hasPendingBindings()) {
            return true;
        }
        if (includeContentActivityUnityDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false, and the model is
        // left unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.UnityDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.UnityDetailActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is also in every executeBindings mask, so a new model, including null,
            // re-reads all four observables and moves their registrations to the new instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarUnityDetail.setLifecycleOwner(lifecycleOwner);
        includeContentActivityUnityDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids passed to updateRegistration, plus 0 and 1 for
        // the includes. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarUnityDetail((com.nordarex.module.shopping.databinding.AppbarActivityUnityDetailBinding) object, fieldId);
            case 1 :
                return onChangeIncludeContentActivityUnityDetail((com.nordarex.module.shopping.databinding.ContentActivityUnityDetailBinding) object, fieldId);
            case 2 :
                return onChangeViewModelUnityResponse((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHasInternet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelObsShowProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelObsShowLinearViewPagerViews((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarUnityDetail(com.nordarex.module.shopping.databinding.AppbarActivityUnityDetailBinding AppBarUnityDetail, int fieldId) {
        // Only whole-object notifications (BR._all) mark the include dirty. Any other field id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeContentActivityUnityDetail(com.nordarex.module.shopping.databinding.ContentActivityUnityDetailBinding IncludeContentActivityUnityDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnityResponse(androidx.databinding.ObservableBoolean ViewModelUnityResponse, int fieldId) {
        // ObservableBoolean changes arrive as BR._all, so a set() on unityResponse sets bit 0x4.
        // That bit re-runs only the 0xc4 branch, which drives the scroll view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasInternet(androidx.databinding.ObservableBoolean ViewModelHasInternet, int fieldId) {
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
    private boolean onChangeViewModelObsShowLinearViewPagerViews(androidx.databinding.ObservableBoolean ViewModelObsShowLinearViewPagerViews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and reset under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordarex.module.shopping.viewmodels.UnityDetailActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelUnityResponse = null;
        boolean viewModelUnityResponseGet = false;
        androidx.databinding.ObservableBoolean viewModelHasInternet = null;
        boolean viewModelHasInternetGet = false;
        boolean viewModelHasInternetGetBoolean = false;
        int viewModelHasInternetGetBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelObsShowProgressBar = null;
        boolean viewModelObsShowProgressBarGet = false;
        int viewModelObsShowProgressBarGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelObsShowLinearViewPagerViews = null;
        boolean viewModelObsShowLinearViewPagerViewsGet = false;
        int viewModelObsShowLinearViewPagerViewsGetViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnClickCloseViewPagerAndroidViewViewOnClickListener = null;

        // 0xfc covers bits 2 to 7 (the four observables, the model and full invalidation). Changes
        // in the includes alone (bits 0 and 1) skip all reads and only re-run the include bindings
        // at the end.
        if ((dirtyFlags & 0xfcL) != 0) {

            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.unityResponse
                    viewModelUnityResponse = viewModel.getUnityResponse();
                }
                // Registering under id 2 makes a later set() call back into onFieldChange. Passing
                // null, when there is no model, drops any earlier registration.
                updateRegistration(2, viewModelUnityResponse);

                // A missing model or observable leaves the value false, so the scroll view is
                // bound as hidden.
                if (viewModelUnityResponse != null) {
                    // read viewModel.unityResponse.get()
                    viewModelUnityResponseGet = viewModelUnityResponse.get();
                }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasInternet
                    viewModelHasInternet = viewModel.getHasInternet();
                }
                updateRegistration(3, viewModelHasInternet);

                if (viewModelHasInternet != null) {
                    // read viewModel.hasInternet.get()
                    viewModelHasInternetGet = viewModelHasInternet.get();
                }

                // read !viewModel.hasInternet.get()
                viewModelHasInternetGetBoolean = !(viewModelHasInternetGet);

                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelHasInternetGetBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read !viewModel.hasInternet.get() ? View.VISIBLE : View.GONE
                viewModelHasInternetGetBooleanViewVISIBLEViewGONE = ((viewModelHasInternetGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsShowProgressBar
                    viewModelObsShowProgressBar = viewModel.getObsShowProgressBar();
                }
                // Id 4 ties progress bar changes to bit 0x10, the only change bit besides 0x40 and
                // 0x80 in the 0xd0 mask.
                updateRegistration(4, viewModelObsShowProgressBar);

                if (viewModelObsShowProgressBar != null) {
                    // read viewModel.obsShowProgressBar.get()
                    viewModelObsShowProgressBarGet = viewModelObsShowProgressBar.get();
                }

                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelObsShowProgressBarGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.obsShowProgressBar.get() ? View.VISIBLE : View.GONE
                viewModelObsShowProgressBarGetViewVISIBLEViewGONE = ((viewModelObsShowProgressBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsShowLinearViewPagerViews
                    viewModelObsShowLinearViewPagerViews = viewModel.getObsShowLinearViewPagerViews();
                }
                // Id 5 ties the view-pager overlay flag to bit 0x20, which is part of mask 0xe0.
                updateRegistration(5, viewModelObsShowLinearViewPagerViews);

                if (viewModelObsShowLinearViewPagerViews != null) {
                    // read viewModel.obsShowLinearViewPagerViews.get()
                    viewModelObsShowLinearViewPagerViewsGet = viewModelObsShowLinearViewPagerViews.get();
                }

                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelObsShowLinearViewPagerViewsGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read viewModel.obsShowLinearViewPagerViews.get() ? View.VISIBLE : View.GONE
                viewModelObsShowLinearViewPagerViewsGetViewVISIBLEViewGONE = ((viewModelObsShowLinearViewPagerViewsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xc0L) != 0) {

                // One listener instance is created lazily and reused; setValue only swaps its
                // target. With a null model nothing is built here, and the listener stays null.
                if (viewModel != null) {
                    // read viewModel::onClickCloseViewPager
                    viewModelOnClickCloseViewPagerAndroidViewViewOnClickListener = (((mViewModelOnClickCloseViewPagerAndroidViewViewOnClickListener == null) ? (mViewModelOnClickCloseViewPagerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickCloseViewPagerAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The scroll view's visibility goes through AnimationUtil.visibility with the raw
            // boolean rather than a View constant.
            com.nordarex.module.shopping.utils.AnimationUtil.visibility(this.mboundView1, viewModelUnityResponseGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.frameUnityDetail.setVisibility(viewModelHasInternetGetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The visibility value is the one computed in the 0xd0 branch; both blocks test the
            // same mask, so the value is always fresh when it is applied.
            this.progressBarHomeFragment.setVisibility(viewModelObsShowProgressBarGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView4.setVisibility(viewModelObsShowLinearViewPagerViewsGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // This runs only when the model changed or everything was invalidated. The close
            // listener and both includes get the current model, so all three follow the same
            // instance.
            this.mboundView5.setOnClickListener(viewModelOnClickCloseViewPagerAndroidViewViewOnClickListener);
            this.appBarUnityDetail.setViewModel(viewModel);
            this.includeContentActivityUnityDetail.setViewModel(viewModel);
        }
        // The includes execute after their models are set above, so they bind against the current
        // model in the same pass.
        executeBindingsOn(appBarUnityDetail);
        executeBindingsOn(includeContentActivityUnityDetail);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.nordarex.module.shopping.viewmodels.UnityDetailActivityViewModel value;
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.UnityDetailActivityViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller install no click listener instead
            // of one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // In this binding the listener is only attached after setValue received a non-null
            // model, so value is set whenever a click reaches here.
            this.value.onClickCloseViewPager(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarUnityDetail
        flag 1 (0x2L): includeContentActivityUnityDetail
        flag 2 (0x4L): viewModel.unityResponse
        flag 3 (0x8L): viewModel.hasInternet
        flag 4 (0x10L): viewModel.obsShowProgressBar
        flag 5 (0x20L): viewModel.obsShowLinearViewPagerViews
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): !viewModel.hasInternet.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): !viewModel.hasInternet.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.obsShowProgressBar.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.obsShowProgressBar.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.obsShowLinearViewPagerViews.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.obsShowLinearViewPagerViews.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
