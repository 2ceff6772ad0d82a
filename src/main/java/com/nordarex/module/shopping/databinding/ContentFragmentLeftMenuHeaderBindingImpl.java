/*
 * Binds a header row of two text views to a LeftMenuFragmentViewModel, showing obsFieldUserName in
 * a semi-bold font and obsFieldUserEmail in a light one. setViewModel and the two observable
 * fields each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits and updates only the views they cover. The fonts depend on bit 0x8 alone, which only
 * invalidateAll sets.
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
 * Shows the name and e-mail fields of LeftMenuFragmentViewModel.
 */
public class ContentFragmentLeftMenuHeaderBindingImpl extends ContentFragmentLeftMenuHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings collects the 3 tagged views (the layout and its two texts) into an array that
     * the private constructor casts by index.
     */
    public ContentFragmentLeftMenuHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentFragmentLeftMenuHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching cases 0 and 1 of onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this narrows the flags to 0x8, which
        // still matches each mask in executeBindings, so the first pass fills both texts and sets
        // both fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x8 alone lies inside both 0xd and 0xe, so it
                // refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setViewModel((com.nordarex.module.shopping.viewmodels.LeftMenuFragmentViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is reported as not set and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.LeftMenuFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // fields but leaves the fonts as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsFieldUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObsFieldUserEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsFieldUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelObsFieldUserName, int fieldId) {
        // Only a whole-value notification marks the field dirty; any other field id returns false
        // and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsFieldUserEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelObsFieldUserEmail, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordarex.module.shopping.viewmodels.LeftMenuFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsFieldUserName = null;
        java.lang.String viewModelObsFieldUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsFieldUserEmail = null;
        java.lang.String viewModelObsFieldUserEmailGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd is the name bit plus 0x4 and 0x8; for example, if only the e-mail changed,
            // dirtyFlags is 0x2, 0x2 & 0xd is 0, and the name is neither read nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsFieldUserName
                    viewModelObsFieldUserName = viewModel.getObsFieldUserName();
                }
                // Moves slot 0 onto the current name field so its later changes reach
                // onFieldChange case 0; with a null view model there is nothing to watch.
                updateRegistration(0, viewModelObsFieldUserName);

                if (viewModelObsFieldUserName != null) {
                    // read viewModel.obsFieldUserName.get()
                    viewModelObsFieldUserNameGet = viewModelObsFieldUserName.get();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsFieldUserEmail
                    viewModelObsFieldUserEmail = viewModel.getObsFieldUserEmail();
                }
                updateRegistration(1, viewModelObsFieldUserEmail);

                if (viewModelObsFieldUserEmail != null) {
                    // read viewModel.obsFieldUserEmail.get()
                    viewModelObsFieldUserEmailGet = viewModelObsFieldUserEmail.get();
                }
            }
        }
        // This is written under the same mask as the read, so a null view model or field sets null
        // text here rather than leaving a stale value.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelObsFieldUserNameGet);
        }
        // The font names come from string resources and are handed to TextUtil.
        if ((dirtyFlags & 0x8L) != 0) {

            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_semi_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_light));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelObsFieldUserEmailGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsFieldUserName
        flag 1 (0x2L): viewModel.obsFieldUserEmail
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
