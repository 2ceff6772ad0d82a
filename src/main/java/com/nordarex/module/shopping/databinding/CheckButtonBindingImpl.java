/*
 * Implements the check_button binding. The linear layout is shown or hidden from the view model's
 * obsCheckButtonEnable flag, both text views share one click listener that calls
 * onClickCheckButtons, and both get a semi-bold typeface. setViewModel and the registered
 * observable set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the instance lock and updates only the views whose inputs changed.
 */
package com.nordarex.module.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.R;

public class CheckButtonBindingImpl extends CheckButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup; every slot of the bindings array holds a view the layout
        // binds.
        sViewsWithIds = null;
    }
    // variables
    private OnClickListenerImpl mViewModelOnClickCheckButtonsAndroidViewViewOnClickListener;

    public CheckButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the linear layout at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheckButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, obsCheckButtonEnable, registered as id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.llCheckButton.setTag(null);
        this.tvConsultCheck.setTag(null);
        this.tvMakeCheckOrder.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit 0x4, which every mask in executeBindings includes, so
        // the first pass sets visibility, listeners and typefaces.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, since 0x4 already forces every block to run.
                mDirtyFlags = 0x4L;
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

    /**
     * Only the viewModel id is accepted; any other id returns false and leaves the binding
     * unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.FirstActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.FirstActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in masks 0x7 and 0x6, so a new view model updates visibility and
            // listeners but not fonts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the obsCheckButtonEnable registration; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsCheckButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsCheckButtonEnable(androidx.databinding.ObservableBoolean ViewModelObsCheckButtonEnable, int fieldId) {
        // Only BR._all, the id under which ObservableBoolean reports set, marks bit 0x1 and asks
        // for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Clearing the flags while holding the lock lets a change made during this pass queue
            // another pass.
            mDirtyFlags = 0;
        }
        boolean viewModelObsCheckButtonEnable = false;
        com.nordarex.module.shopping.viewmodels.FirstActivityViewModel viewModel = mViewModel;
        int viewModelObsCheckButtonEnableViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnClickCheckButtonsAndroidViewViewOnClickListener = null;

        // Mask 0x7 covers the observable, the view model and the full-refresh bit. For example,
        // dirtyFlags 0x1 runs this block and the visibility update only.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.obsCheckButtonEnable
                    androidx.databinding.ObservableBoolean viewModelObsCheckButtonEnable1 = null;
                if (viewModel != null) {
                    // read viewModel.obsCheckButtonEnable
                    viewModelObsCheckButtonEnable1 = viewModel.obsCheckButtonEnable;
                }
                    // Registering on every pass moves the listener to the current observable; with
                    // null, field 0 is left unwatched.
                    updateRegistration(0, viewModelObsCheckButtonEnable1);


                if (viewModelObsCheckButtonEnable1 != null) {
                    // read viewModel.obsCheckButtonEnable.get()
                    viewModelObsCheckButtonEnable = viewModelObsCheckButtonEnable1.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelObsCheckButtonEnable) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.obsCheckButtonEnable.get() ? View.VISIBLE : View.GONE
                viewModelObsCheckButtonEnableViewVISIBLEViewGONE = ((viewModelObsCheckButtonEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClickCheckButtons
                    viewModelOnClickCheckButtonsAndroidViewViewOnClickListener = (((mViewModelOnClickCheckButtonsAndroidViewViewOnClickListener == null) ? (mViewModelOnClickCheckButtonsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickCheckButtonsAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.llCheckButton.setVisibility(viewModelObsCheckButtonEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both buttons share one listener, and onClickCheckButtons receives the clicked view.
            // With no view model, both handlers are cleared.
            this.tvConsultCheck.setOnClickListener(viewModelOnClickCheckButtonsAndroidViewViewOnClickListener);
            this.tvMakeCheckOrder.setOnClickListener(viewModelOnClickCheckButtonsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Fonts depend on no data, so they are set only on the full-refresh bit.
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.tvConsultCheck, this.tvConsultCheck.getResources().getString(R.string.font_semi_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.tvMakeCheckOrder, this.tvMakeCheckOrder.getResources().getString(R.string.font_semi_bold));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.nordarex.module.shopping.viewmodels.FirstActivityViewModel value;
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.FirstActivityViewModel value) {
            this.value = value;
            // A null view model returns null, so the handler is removed rather than installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the view model from the last setValue, passing the clicked view.
            this.value.onClickCheckButtons(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsCheckButtonEnable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.obsCheckButtonEnable.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.obsCheckButtonEnable.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
