/*
 * Binds fragment_onboarding_two, whose only binding state is the view model slot; no view here
 * takes a value or a listener from it. The constructor finds the root by its tag and the pager and
 * tab layout by their ids, then raises flag 0x2 through invalidateAll. setViewModel raises flag
 * 0x1, executeBindings takes and clears the flags under the lock, and hasPendingBindings reports
 * whether any flag is still set.
 */
package com.nordarex.shopping.bourbon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordarex.shopping.bourbon.BR;
import com.nordarex.shopping.bourbon.R;

/**
 * The view model fills the pager; the layout only holds it.
 */
public class FragmentOnboardingTwoBindingImpl extends FragmentOnboardingTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids send the pager to slot 1 and the tab layout to slot 2 of the array mapBindings
        // fills; the root is in slot 0, which makes three slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager_onboarding, 1);
        sViewsWithIds.put(R.id.tablayout_onboarding, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOnboardingTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes in as the tab layout and slot 1 as the pager, matching the order of the base
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending flag with 0x2, so all pending work becomes one full pass.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding as it
        // was.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.shopping.bourbon.viewmodels.OnboardingTwoFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.shopping.bourbon.viewmodels.OnboardingTwoFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: the flags are 0x2 after construction, 0x3 once a view model is set, and 0
            // after the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock lets hasPendingBindings return false as soon as
            // this pass has taken them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordarex.shopping.bourbon.viewmodels.OnboardingTwoFragmentViewModel viewModel = mViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
