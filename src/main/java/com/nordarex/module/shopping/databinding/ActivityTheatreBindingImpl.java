/*
 * Binds the theatre screen to a TheatreActivityViewModel with a dirty-flag scheme. Three
 * ObservableBoolean fields drive the visibility of a frame, a progress bar and a scroll view
 * through AnimationUtil.visibility. The plain tabStripColor value becomes the background of a
 * strip view. The view model is also passed to the included app bar binding, and a text view gets
 * a typeface named by a string resource. The view pager, tab layout and recycler view are only
 * located by id and receive no values here.
 */
package com.nordarex.module.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.R;

public class ActivityTheatreBindingImpl extends ActivityTheatreBinding  {

    /**
     * Slot 0 includes appbar_activity_theatre, stored in bindings[6]; the size 10 matches the
     * count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_activity_theatre"},
            new int[] {6},
            new int[] {com.nordarex.module.shopping.R.layout.appbar_activity_theatre});
        // These three views carry ids but no binding tags, so mapBindings places them in slots 7
        // to 9 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager_theatre_shows, 7);
        sViewsWithIds.put(R.id.tablayout_theatre_shows, 8);
        sViewsWithIds.put(R.id.recycler_view_theatre_shows, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityTheatreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTheatreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[1]
            , (com.nordarex.module.shopping.databinding.AppbarActivityTheatreBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Clears the mapping tags of the five tagged views; the id-found views in slots 7 to 9 are
        // left alone.
        this.frameShows.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, which is in every mask and is the only bit that triggers the typeface
     * step; that step therefore runs on the first pass and after each call here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutAppbarActivityTheatre.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAppbarActivityTheatre.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.TheatreActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 re-reads the three observables and tabStripColor and hands the model to the app
     * bar; it does not re-apply the typeface, which needs 0x20.
     */
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.TheatreActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAppbarActivityTheatre.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots follow the flag mapping: 0 content, 1 progress bar, 2 app bar, 3 frame layout. Each
     * handler sets its bit and returns true only for a whole-object change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsShowContent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelObsShowProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLayoutAppbarActivityTheatre((com.nordarex.module.shopping.databinding.AppbarActivityTheatreBinding) object, fieldId);
            case 3 :
                return onChangeViewModelObsShowFrameLayout((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsShowContent(androidx.databinding.ObservableBoolean ViewModelObsShowContent, int fieldId) {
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
    /**
     * No mask in executeBindings contains bit 0x4; it only keeps hasPendingBindings true until
     * executeBindingsOn refreshes the app bar.
     */
    private boolean onChangeLayoutAppbarActivityTheatre(com.nordarex.module.shopping.databinding.AppbarActivityTheatreBinding LayoutAppbarActivityTheatre, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsShowFrameLayout(androidx.databinding.ObservableBoolean ViewModelObsShowFrameLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so changes made during the pass set fresh
     * bits for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelObsShowContent = null;
        android.graphics.drawable.Drawable androidxDatabindingConvertersConvertColorToDrawableViewModelTabStripColor = null;
        // With no view model the Booleans stay false and the color stays 0.
        java.lang.Boolean viewModelObsShowFrameLayoutGet = false;
        androidx.databinding.ObservableBoolean viewModelObsShowProgressBar = null;
        com.nordarex.module.shopping.viewmodels.TheatreActivityViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelObsShowProgressBarGet = false;
        java.lang.Boolean viewModelObsShowContentGet = false;
        int viewModelTabStripColor = 0;
        androidx.databinding.ObservableBoolean viewModelObsShowFrameLayout = null;

        // 0x3b joins the masks 0x31, 0x32, 0x30 and 0x38. Setting obsShowFrameLayout gives
        // dirtyFlags 0x8, which passes only 0x3b and 0x38, so only the frame is refreshed.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsShowContent
                        viewModelObsShowContent = viewModel.getObsShowContent();
                    }
                    // Registering before reading moves the listener to the current observable, or
                    // drops it when the observable is null.
                    updateRegistration(0, viewModelObsShowContent);


                    if (viewModelObsShowContent != null) {
                        // read viewModel.obsShowContent.get()
                        viewModelObsShowContentGet = viewModelObsShowContent.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsShowProgressBar
                        viewModelObsShowProgressBar = viewModel.getObsShowProgressBar();
                    }
                    updateRegistration(1, viewModelObsShowProgressBar);


                    if (viewModelObsShowProgressBar != null) {
                        // read viewModel.obsShowProgressBar.get()
                        viewModelObsShowProgressBarGet = viewModelObsShowProgressBar.get();
                    }
            }
            // tabStripColor is read as a plain value, not observed, so a later change shows up
            // only after setViewModel or invalidateAll sets bit 0x10 or 0x20.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabStripColor
                        viewModelTabStripColor = viewModel.getTabStripColor();
                    }


                    // read androidx.databinding.adapters.Converters.convertColorToDrawable(viewModel.tabStripColor)
                    androidxDatabindingConvertersConvertColorToDrawableViewModelTabStripColor = androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelTabStripColor);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsShowFrameLayout
                        viewModelObsShowFrameLayout = viewModel.getObsShowFrameLayout();
                    }
                    updateRegistration(3, viewModelObsShowFrameLayout);


                    if (viewModelObsShowFrameLayout != null) {
                        // read viewModel.obsShowFrameLayout.get()
                        viewModelObsShowFrameLayoutGet = viewModelObsShowFrameLayout.get();
                    }
            }
        }
        // Each apply step repeats the mask of its read, so a value is never applied unless it was
        // recomputed in this pass.
        if ((dirtyFlags & 0x38L) != 0) {

            com.nordarex.module.shopping.utils.AnimationUtil.visibility(this.frameShows, viewModelObsShowFrameLayoutGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutAppbarActivityTheatre.setViewModel(viewModel);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidxDatabindingConvertersConvertColorToDrawableViewModelTabStripColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.nordarex.module.shopping.utils.AnimationUtil.visibility(this.mboundView2, viewModelObsShowProgressBarGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.nordarex.module.shopping.utils.AnimationUtil.visibility(this.mboundView3, viewModelObsShowContentGet);
        }
        // Runs only when bit 0x20 is set, that is, on the first pass and after invalidateAll; the
        // font name comes from the font_regular string resource.
        if ((dirtyFlags & 0x20L) != 0) {

            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_regular));
        }
        // The app bar binding runs its pending work after this layout's own.
        executeBindingsOn(layoutAppbarActivityTheatre);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsShowContent
        flag 1 (0x2L): viewModel.obsShowProgressBar
        flag 2 (0x4L): layoutAppbarActivityTheatre
        flag 3 (0x8L): viewModel.obsShowFrameLayout
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
