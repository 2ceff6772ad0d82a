/*
 * Binds the bar's ten mapped views to FirstActivityViewModel. Four ObservableBoolean fields drive
 * the selected state of four tab frames, one shared click listener forwards five click targets to
 * onClickBottomBar, and four labels get the regular typeface on a full invalidation. Each
 * observable owns one local field id and one dirty bit, and the model and the full pass have a bit
 * each, so executeBindings can refresh one tab without touching the rest. Setters and observable
 * callbacks only set bits and request a rebind, and the views change when executeBindings runs.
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
 * Marks the selected tab from FirstActivityViewModel and sends each tab to onClickBottomBar.
 */
public class CustomBottomBarMainBindingImpl extends CustomBottomBarMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is given, so all ten views are found by tag alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickBottomBarAndroidViewViewOnClickListener;

    public CustomBottomBarMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, match the mboundView fields assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CustomBottomBarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field ids: 0 home, 1 unities, 2 park and 3 more, each matching the
        // updateRegistration call and the onFieldChange case of the same number.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Leaves only the 0x20 bit set; since every mask tested in executeBindings includes 0x20,
        // the first pass reads all four flags, wires the clicks and sets the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or observable change until executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.FirstActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than BR.viewModel, which is the only variable this
            // layout declares.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.FirstActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask except the typeface one (0x20 alone), so a new model refreshes
            // the listeners and all four selected states but not the fonts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id given to updateRegistration picks the handler; an id with no case is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsHomeIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelObsUnitiesIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObsParkIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelObsMoreIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsHomeIsSelected(androidx.databinding.ObservableBoolean ViewModelObsHomeIsSelected, int fieldId) {
        // Only a whole-object change counts; any other field id leaves the flags alone and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsUnitiesIsSelected(androidx.databinding.ObservableBoolean ViewModelObsUnitiesIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which only the park mask 0x34 tests, so a park change touches nothing else.
     */
    private boolean onChangeViewModelObsParkIsSelected(androidx.databinding.ObservableBoolean ViewModelObsParkIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsMoreIsSelected(androidx.databinding.ObservableBoolean ViewModelObsMoreIsSelected, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during this pass trigger another
            // one instead of being dropped.
            mDirtyFlags = 0;
        }
        com.nordarex.module.shopping.viewmodels.FirstActivityViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickBottomBarAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelObsHomeIsSelected = null;
        boolean viewModelObsHomeIsSelectedGet = false;
        androidx.databinding.ObservableBoolean viewModelObsUnitiesIsSelected = null;
        boolean viewModelObsUnitiesIsSelectedGet = false;
        androidx.databinding.ObservableBoolean viewModelObsParkIsSelected = null;
        boolean viewModelObsParkIsSelectedGet = false;
        androidx.databinding.ObservableBoolean viewModelObsMoreIsSelected = null;
        boolean viewModelObsMoreIsSelectedGet = false;

        // 0x3f covers all six bits; each inner block then tests its own mask, so only dirty values
        // are re-read.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClickBottomBar
                    viewModelOnClickBottomBarAndroidViewViewOnClickListener = (((mViewModelOnClickBottomBarAndroidViewViewOnClickListener == null) ? (mViewModelOnClickBottomBarAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickBottomBarAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsHomeIsSelected
                    viewModelObsHomeIsSelected = viewModel.obsHomeIsSelected;
                }
                // Passing null when there is no model removes the listener from the previous
                // model's field.
                updateRegistration(0, viewModelObsHomeIsSelected);

                // With no model or no field, the tab is treated as not selected (false).
                if (viewModelObsHomeIsSelected != null) {
                    // read viewModel.obsHomeIsSelected.get()
                    viewModelObsHomeIsSelectedGet = viewModelObsHomeIsSelected.get();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsUnitiesIsSelected
                    viewModelObsUnitiesIsSelected = viewModel.obsUnitiesIsSelected;
                }
                updateRegistration(1, viewModelObsUnitiesIsSelected);

                if (viewModelObsUnitiesIsSelected != null) {
                    // read viewModel.obsUnitiesIsSelected.get()
                    viewModelObsUnitiesIsSelectedGet = viewModelObsUnitiesIsSelected.get();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsParkIsSelected
                    viewModelObsParkIsSelected = viewModel.obsParkIsSelected;
                }
                updateRegistration(2, viewModelObsParkIsSelected);

                if (viewModelObsParkIsSelected != null) {
                    // read viewModel.obsParkIsSelected.get()
                    viewModelObsParkIsSelectedGet = viewModelObsParkIsSelected.get();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsMoreIsSelected
                    viewModelObsMoreIsSelected = viewModel.obsMoreIsSelected;
                }
                updateRegistration(3, viewModelObsMoreIsSelected);

                if (viewModelObsMoreIsSelected != null) {
                    // read viewModel.obsMoreIsSelected.get()
                    viewModelObsMoreIsSelectedGet = viewModelObsMoreIsSelected.get();
                }
            }
        }
        // Example: obsParkIsSelected changes and the flags become 0x4. Only 0x34 matches, so only
        // mboundView6 is updated, while the listeners (0x30) and fonts (0x20) are skipped.
        if ((dirtyFlags & 0x30L) != 0) {

            // The same listener goes on all five targets, and onClickBottomBar receives the tapped
            // view as its argument; mboundView5 takes clicks but has no selected state bound.
            this.mboundView1.setOnClickListener(viewModelOnClickBottomBarAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnClickBottomBarAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelOnClickBottomBarAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOnClickBottomBarAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelOnClickBottomBarAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // On a ViewGroup, setSelected also passes the state on to its children.
            this.mboundView1.setSelected(viewModelObsHomeIsSelectedGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // These fonts depend on no variable, so they are set only in passes that carry the
            // 0x20 bit from invalidateAll.
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView7, this.mboundView7.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView9, this.mboundView9.getResources().getString(R.string.font_regular));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView3.setSelected(viewModelObsUnitiesIsSelectedGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView6.setSelected(viewModelObsParkIsSelectedGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView8.setSelected(viewModelObsMoreIsSelectedGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.nordarex.module.shopping.viewmodels.FirstActivityViewModel value;
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.FirstActivityViewModel value) {
            this.value = value;
            // Returns null for a null model, so setOnClickListener receives null rather than a
            // listener holding no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is whichever model the latest setValue stored; the binding keeps a single
            // instance, so all five targets follow a model change.
            this.value.onClickBottomBar(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsHomeIsSelected
        flag 1 (0x2L): viewModel.obsUnitiesIsSelected
        flag 2 (0x4L): viewModel.obsParkIsSelected
        flag 3 (0x8L): viewModel.obsMoreIsSelected
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
