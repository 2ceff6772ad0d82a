/*
 * Wires one click handler of OnboardingThreeFragmentViewModel to four views of
 * fragment_onboarding_three and sets a font on four text views. The constructor collects eight
 * views by their binding tags and then calls invalidateAll, which raises flag 0x2 and schedules a
 * rebind; setViewModel raises flag 0x1 and schedules one too. executeBindings takes and clears the
 * flags under the lock and applies only what they call for: click listeners for either flag, fonts
 * only for 0x2. Every read and write of the flags synchronizes on the binding itself.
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
 * Sends back, have an account, create an account and see the app first to
 * OnboardingThreeFragmentViewModel.onClick.
 */
public class FragmentOnboardingThreeBindingImpl extends FragmentOnboardingThreeBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view here is found through its binding tag, so none has to be found
     * by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This text view, like mboundView4 and mboundView6, is held only so executeBindings can set
     * the regular font on it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    /**
     * Eight is the size of the view array mapBindings fills, one slot per tagged view, with the
     * root in slot 0.
     */
    public FragmentOnboardingThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // returns false. The base class's four view fields are filled from slots 1, 5, 3 and 7, in
        // that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the lookup used, so the views carry no binding tag once they are held in
        // fields.
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.llHaveAccount.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.llCreateAccount.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvSeeAppFirst.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is dropped; nothing is lost, because
                // 0x2 alone passes both the 0x3 test and the 0x2 test in executeBindings.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.shopping.bourbon.viewmodels.OnboardingThreeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.shopping.bourbon.viewmodels.OnboardingThreeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags are 0x2 after construction, so setting a view model makes them 0x3
            // and the next pass sets listeners and fonts. A later set leaves just 0x1, so only the
            // listeners are bound again.
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that the viewModel property, read through
        // getViewModel, has changed.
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
            // Copying and clearing under the lock means a setViewModel that arrives during this
            // pass raises a new flag and gets a rebind of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordarex.shopping.bourbon.viewmodels.OnboardingThreeFragmentViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model the listener stays null, so the four views below lose any
            // click listener they had.
            if (viewModel != null) {
                // read viewModel::onClick
                viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One shared listener serves all four views; the view model's onClick gets the tapped
            // view as its argument, the only thing that tells the four apart.
            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llHaveAccount.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llCreateAccount.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvSeeAppFirst.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The fonts depend on no variable, so they are set only on a full invalidate and not on
        // each view model change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView6, this.mboundView6.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.tvSeeAppFirst, this.tvSeeAppFirst.getResources().getString(R.string.font_regular));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * A single instance is kept across rebinds; setValue only replaces the view model it
         * forwards to.
         */
        private com.nordarex.shopping.bourbon.viewmodels.OnboardingThreeFragmentViewModel value;
        public OnClickListenerImpl setValue(com.nordarex.shopping.bourbon.viewmodels.OnboardingThreeFragmentViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller hand the result straight to
            // setOnClickListener, which leaves the view with no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
