/*
 * Binds the movies screen layout to a MoviesActivityViewModel. mapBindings gathers the views into
 * a ten-slot array, and the constructor passes the named ones to the ActivityMoviesBinding base
 * and keeps the rest as private fields before requesting a first full bind. Two kinds of change
 * feed in: setViewModel, and set() calls on the three observed ObservableBoolean fields, which
 * arrive through onFieldChange. Each one only ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, updates only the views
 * whose bits are set, and finally runs the nested app bar binding, which is handed the same view
 * model.
 */
package com.nordarex.module.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.R;

public class ActivityMoviesBindingImpl extends ActivityMoviesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the count given to mapBindings. The app bar layout is included from the
        // root view at slot 0, and its binding is stored in slot 6, which the constructor casts to
        // AppbarActivityMoviesBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_activity_movies"},
            new int[] {6},
            new int[] {com.nordarex.module.shopping.R.layout.appbar_activity_movies});
        // Views that have an id but no binding tag are found by id and placed in slots 7 to 9. The
        // constructor passes them to the base as the ViewPager, the TabLayout and the
        // RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nordarex.module.shopping.R.id.view_pager_movies, 7);
        sViewsWithIds.put(com.nordarex.module.shopping.R.id.tablayout_movies, 8);
        sViewsWithIds.put(com.nordarex.module.shopping.R.id.recycler_view_movies, 9);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView2;
    @NonNull
    private final NestedScrollView mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final TextView mboundView5;

    /**
     * mapBindings walks the inflated tree once and returns the slot array that the private
     * constructor unpacks.
     */
    public ActivityMoviesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMoviesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local field ids 0 to 3, which updateRegistration and onFieldChange use
        // for the app bar binding and the three view model flags.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[1]
            , (com.nordarex.module.shopping.databinding.AppbarActivityMoviesBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings relied on, and setRootTag then links
        // this binding to its root view.
        this.frameMovies.setTag(null);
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
        // Comes last so that every final field is assigned before the first bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x20 alone rather than ORing it in. Every mask tested in
        // executeBindings contains 0x20, so this single bit rebinds every view, including the
        // one-time typeface.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The app bar binding keeps its own flags, so it must be invalidated separately.
        layoutAppbarActivityMovies.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use. Pending work in the nested app
            // bar binding also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAppbarActivityMovies.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and an
        // object of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.MoviesActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.MoviesActivityViewModel ViewModel) {
        // The field is written before the flag, so the bind that requestRebind schedules sees the
        // new model. Bit 0x10 matches every mask except the 0x20-only one, so the typeface is not
        // reapplied.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the app bar binding observes LiveData with the same owner.
        layoutAppbarActivityMovies.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot id that was given to updateRegistration. An unknown id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAppbarActivityMovies((com.nordarex.module.shopping.databinding.AppbarActivityMoviesBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObsShowContent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObsShowProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelObsShowFrameLayout((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAppbarActivityMovies(com.nordarex.module.shopping.databinding.AppbarActivityMoviesBinding LayoutAppbarActivityMovies, int fieldId) {
        // Only a whole-object change (BR._all), which is what ObservableBoolean.set sends, marks
        // the slot dirty. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 appears in no mask in executeBindings, so an app bar change only
                    // leads to the executeBindingsOn call at the end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a set() on obsShowContent ORs in 0x2. That bit matches only the 0x32 blocks, so
     * only the content scroll view's visibility is recomputed.
     */
    private boolean onChangeViewModelObsShowContent(androidx.databinding.ObservableBoolean ViewModelObsShowContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsShowProgressBar(androidx.databinding.ObservableBoolean ViewModelObsShowProgressBar, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that lands during this
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: every visibility
        // input is false and the tab strip color is 0.
        boolean viewModelObsShowContentGet = false;
        androidx.databinding.ObservableBoolean viewModelObsShowProgressBar = null;
        boolean viewModelObsShowFrameLayoutGet = false;
        androidx.databinding.ObservableBoolean viewModelObsShowContent = null;
        androidx.databinding.ObservableBoolean viewModelObsShowFrameLayout = null;
        boolean viewModelObsShowProgressBarGet = false;
        com.nordarex.module.shopping.viewmodels.MoviesActivityViewModel viewModel = mViewModel;
        int viewModelTabStripColor = 0;

        // 0x3e is the union of bits 1 to 5. When only bit 0 (the app bar) is set, no view model
        // value is read.
        if ((dirtyFlags & 0x3eL) != 0) {


            // tabStripColor is a plain field, not an observable. It is reread only when the model
            // is replaced or everything is invalidated (0x30).
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tabStripColor
                        viewModelTabStripColor = viewModel.tabStripColor;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsShowContent
                            viewModelObsShowContent = viewModel.obsShowContent;
                        }
                        // Runs even when the value is null, so a listener on the previous
                        // observable in slot 1 is dropped and the new one, if any, is watched.
                        updateRegistration(1, viewModelObsShowContent);


                        if (viewModelObsShowContent != null) {
                            // read viewModel.obsShowContent.get()
                            viewModelObsShowContentGet = viewModelObsShowContent.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsShowProgressBar
                            viewModelObsShowProgressBar = viewModel.obsShowProgressBar;
                        }
                        updateRegistration(2, viewModelObsShowProgressBar);


                        if (viewModelObsShowProgressBar != null) {
                            // read viewModel.obsShowProgressBar.get()
                            viewModelObsShowProgressBarGet = viewModelObsShowProgressBar.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsShowFrameLayout
                            viewModelObsShowFrameLayout = viewModel.obsShowFrameLayout;
                        }
                        updateRegistration(3, viewModelObsShowFrameLayout);


                        if (viewModelObsShowFrameLayout != null) {
                            // read viewModel.obsShowFrameLayout.get()
                            viewModelObsShowFrameLayoutGet = viewModelObsShowFrameLayout.get();
                        }
            }
        }
        // The view updates below use the same masks as the reads above, so each view is touched
        // only when one of its inputs changed. For example, dirty 0x8 reruns only the frame's
        // visibility.
        if ((dirtyFlags & 0x38L) != 0) {

            com.nordarex.module.shopping.utils.AnimationUtil.visibility(this.frameMovies, viewModelObsShowFrameLayoutGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The nested app bar is handed the same view model each time it is replaced, and the
            // strip background is rebuilt from the color, which is 0 when the model is null.
            this.layoutAppbarActivityMovies.setViewModel(viewModel);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelTabStripColor));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.nordarex.module.shopping.utils.AnimationUtil.visibility(this.mboundView2, viewModelObsShowProgressBarGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.nordarex.module.shopping.utils.AnimationUtil.visibility(this.mboundView3, viewModelObsShowContentGet);
        }
        // Bit 0x20 is set only by invalidateAll, so the font is applied at the first bind and on
        // full invalidations, never on a model change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_regular));
        }
        // Runs the app bar binding's pending work in this same pass, after it has received the
        // view model.
        executeBindingsOn(layoutAppbarActivityMovies);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAppbarActivityMovies
        flag 1 (0x2L): viewModel.obsShowContent
        flag 2 (0x4L): viewModel.obsShowProgressBar
        flag 3 (0x8L): viewModel.obsShowFrameLayout
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
