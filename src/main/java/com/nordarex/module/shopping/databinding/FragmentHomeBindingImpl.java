/*
 * Runs the home screen from two view models. viewModel.obsShowRecycler sets the recycler's
 * visibility, viewModel.obsShowProgressBar sets the progress container's visibility, and an
 * included offline-error binding gets offlineErrorViewModel plus a fixed TOP animation direction.
 * Setters and observable callbacks set bits in mDirtyFlags. executeBindings takes a snapshot of
 * the bits and clears them, re-reads and re-registers each observable whose mask matches, then
 * pushes the values to the views. The included binding is invalidated, checked for pending work,
 * given the lifecycle owner and run together with this one, so both update in the same pass.
 */
package com.nordarex.module.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel;
import com.nordarex.module.shopping.viewmodels.HomeFragmentViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six view slots, and slot 1 (layoutContent) includes
        // custom_offline_error_message, whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"custom_offline_error_message"},
            new int[] {4},
            new int[] {R.layout.custom_offline_error_message});
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar has an id but no expression, so it is only put into slot 5 to fill the
        // public field.
        sViewsWithIds.put(R.id.progress_bar_home_fragment, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutContent;
    @NonNull
    private final com.nordarex.module.shopping.databinding.CustomOfflineErrorMessageBinding mboundView4;
    @NonNull
    private final android.widget.FrameLayout progressContainer;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and falls inside every mask in executeBindings
                // (0x15, 0x16, 0x18, 0x10). One pass after this therefore re-reads both
                // observables and resets every view.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included binding too, so a full refresh also redraws the offline
        // message.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the included binding, because this binding's
        // executeBindings is the one that runs it.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slot 0 (obsShowRecycler) and slot 1 (obsShowProgressBar),
        // which updateRegistration fills.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.layoutContent = (android.widget.LinearLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.mboundView4 = (com.nordarex.module.shopping.databinding.CustomOfflineErrorMessageBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView4);
        this.progressContainer = (android.widget.FrameLayout) bindings[3];
        this.progressContainer.setTag(null);
        this.recyclerViewHomeFragment.setTag(null);
        this.swipeRefreshHomeFragment.setTag(null);
        setRootTag(root);
        // Starts with only 0x10 set, which is a full refresh.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeFragmentViewModel) variable);
        }
        else if (BR.offlineErrorViewModel == variableId) {
            setOfflineErrorViewModel((CustomOfflineErrorMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 on its own matches masks 0x15 and 0x16, so a new view model causes both
            // observables to be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setOfflineErrorViewModel(@Nullable CustomOfflineErrorMessageViewModel OfflineErrorViewModel) {
        this.mOfflineErrorViewModel = OfflineErrorViewModel;
        synchronized(this) {
            // 0x8 matches only mask 0x18, so only the included binding's view model is reassigned.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.offlineErrorViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls, 0 for obsShowRecycler and 1 for
        // obsShowProgressBar. A true result tells the base class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsShowRecycler((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelObsShowProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsShowRecycler(androidx.databinding.ObservableBoolean ViewModelObsShowRecycler, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableBoolean.set reports, sets bit 0x1,
        // and other field ids are ignored.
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
        com.nordarex.module.shopping.viewmodels.HomeFragmentViewModel viewModel = mViewModel;
        int viewModelObsShowProgressBarViewVISIBLEViewGONE = 0;
        com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel offlineErrorViewModel = mOfflineErrorViewModel;
        androidx.databinding.ObservableBoolean viewModelObsShowRecycler = null;
        boolean viewModelObsShowRecyclerGet = false;
        boolean viewModelObsShowProgressBarGet = false;
        androidx.databinding.ObservableBoolean viewModelObsShowProgressBar = null;

        // 0x17 is the union of the two observable masks, covering either observable's bit, the
        // view model bit, or a full refresh.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 combines the obsShowRecycler bit (0x1), the view model bit (0x4) and the
            // full-refresh bit (0x10).
            if ((dirtyFlags & 0x15L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.obsShowRecycler
                        viewModelObsShowRecycler = viewModel.obsShowRecycler;
                    }
                    // Registering null clears what slot 0 was watching, so replacing or removing
                    // the view model stops tracking the old observable.
                    updateRegistration(0, viewModelObsShowRecycler);


                    // A null view model or a null observable leaves the value false.
                    if (viewModelObsShowRecycler != null) {
                        // read viewModel.obsShowRecycler.get()
                        viewModelObsShowRecyclerGet = viewModelObsShowRecycler.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.obsShowProgressBar
                        viewModelObsShowProgressBar = viewModel.obsShowProgressBar;
                    }
                    updateRegistration(1, viewModelObsShowProgressBar);


                    // The same null fallback applies here, so a missing observable reads as false
                    // and leads to GONE below.
                    if (viewModelObsShowProgressBar != null) {
                        // read viewModel.obsShowProgressBar.get()
                        viewModelObsShowProgressBarGet = viewModelObsShowProgressBar.get();
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewModelObsShowProgressBarGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.obsShowProgressBar.get() ? View.VISIBLE : View.GONE
                    viewModelObsShowProgressBarViewVISIBLEViewGONE = (viewModelObsShowProgressBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full refresh: dirtyFlags of 0x8 from setOfflineErrorViewModel alone
            // skips this.
            this.mboundView4.setAnimateFromEnum(com.nordarex.module.shopping.enums.AnimateFromEnum.TOP);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null offlineErrorViewModel is passed on to the included binding as null.
            this.mboundView4.setViewModel(offlineErrorViewModel);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // When obsShowProgressBar.get() is true this is VISIBLE, and when it is false or
            // missing it is GONE. The container is toggled, not the ProgressBar itself.
            this.progressContainer.setVisibility(viewModelObsShowProgressBarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // AnimationUtil.visibility receives the raw boolean rather than a View visibility
            // constant.
            com.nordarex.module.shopping.utils.AnimationUtil.visibility(this.recyclerViewHomeFragment, viewModelObsShowRecyclerGet);
        }
        // Runs the included binding's pending work at the end of this pass, after its variables
        // were set above.
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsShowRecycler
        flag 1 (0x2L): viewModel.obsShowProgressBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): offlineErrorViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.obsShowProgressBar.get() is false
        flag 6 (0x40L): viewModel.obsShowProgressBar.get() is true
    flag mapping end*/
}
