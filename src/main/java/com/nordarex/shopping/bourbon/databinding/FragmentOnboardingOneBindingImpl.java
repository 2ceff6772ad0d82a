/*
 * Wires the onboarding-one view model into its layout: a click on the button goes to the model's
 * onClick, and the button and text view get the font_regular typeface. Two dirty bits drive
 * executeBindings. setViewModel sets 0x1, and invalidateAll, which the constructor calls, sets
 * 0x2; executeBindings reads and clears both together under the lock. One reusable
 * OnClickListenerImpl is pointed at the current model on each pass.
 */
package com.nordarex.shopping.bourbon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.utils.TextUtil;
import com.nordarex.shopping.bourbon.R;
import com.nordarex.shopping.bourbon.viewmodels.OnboardingOneFragmentViewModel;

public class FragmentOnboardingOneBindingImpl extends FragmentOnboardingOneBinding  {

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
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public FragmentOnboardingOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 is the root FrameLayout, 1 the text view and 2 the tour
        // button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            );
        this.btnTour.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so it replaces the all-ones starting value and any
                // pending 0x1 bit. The model branch still runs because executeBindings tests the
                // 0x3 mask.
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
        // 15 is the only variable id accepted, the same id that setViewModel notifies; any other
        // id changes nothing and returns false.
        if (15 == variableId) {
            setViewModel((OnboardingOneFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OnboardingOneFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is set, so the next pass refreshes the click listener but skips the
            // typeface calls, which need 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnboardingOneFragmentViewModel viewModel = mViewModel;
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // For example, right after construction the flags are 0x2, so this branch runs; with no
        // model the listener stays null and the button's listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is created on first use and afterwards only re-pointed at
                // the new model, so repeated model changes do not allocate.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnTour.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Fonts are applied on the first pass and after invalidateAll, not when only the model
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {
            TextUtil.setTypeface(this.btnTour, btnTour.getResources().getString(R.string.font_regular));
            TextUtil.setTypeface(this.mboundView1, mboundView1.getResources().getString(R.string.font_regular));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private OnboardingOneFragmentViewModel value;
        public OnClickListenerImpl setValue(OnboardingOneFragmentViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
