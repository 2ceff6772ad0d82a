/*
 * Links the check-scanner layout to its view model. A close icon and a how-it-works row both
 * forward clicks to the view model's onClick, and two text views get fixed regular and bold fonts.
 * setViewModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes a snapshot of the
 * bits and clears them, reattaches the shared click listener when either bit is set, and sets
 * fonts only on a full refresh. One OnClickListenerImpl is created on first use and reused across
 * passes, pointed at whichever view model is current.
 */
package com.nordarex.module.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.CheckScannerFragmentViewModel;

public class FragmentCheckScannerBindingImpl extends FragmentCheckScannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView textViewTop;
    @NonNull
    private final android.widget.TextView textViewBottom;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public FragmentCheckScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five view slots: 0 is the root LinearLayout, 1 the close icon, 2 the top text,
        // 3 the how-it-works row and 4 the bottom text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCheckScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.icCloseCamera.setTag(null);
        this.llHowItWorks.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textViewTop = (android.widget.TextView) bindings[2];
        this.textViewTop.setTag(null);
        this.textViewBottom = (android.widget.TextView) bindings[4];
        this.textViewBottom.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2, which matches both mask 0x3 and mask 0x2, so the first pass sets
        // both the listeners and the fonts.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value that is not a CheckScannerFragmentViewModel throws ClassCastException here,
            // while unknown ids return false.
            setViewModel((CheckScannerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CheckScannerFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        CheckScannerFragmentViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        // With a null view model the listener stays null, so both click handlers below are
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.icCloseCamera.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // Both views share one listener, so viewModel.onClick gets the clicked view as its
            // only way to tell them apart.
            this.llHowItWorks.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.textViewTop, this.textViewTop.getResources().getString(R.string.font_regular));
            // Runs only on a full refresh: setViewModel alone leaves dirtyFlags at 0x1 and skips
            // the fonts.
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.textViewBottom, this.textViewBottom.getResources().getString(R.string.font_bold));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each binding pass aims this at the current view model, and the listener is attached only
         * while the value is non-null.
         */
        private CheckScannerFragmentViewModel value;
        public OnClickListenerImpl setValue(CheckScannerFragmentViewModel value) {
            this.value = value;
            // Returning null lets the caller pass the result straight to setOnClickListener to
            // remove the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
