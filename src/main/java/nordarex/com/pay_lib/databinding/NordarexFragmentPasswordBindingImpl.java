/*
 * Binds the password screen's views to a NordaRex_PasswordFragmentViewModel. A text watcher on
 * etPassword forwards each edit to afterPasswordChanged. Three click listeners forward taps on an
 * image, an autofit text view and a button to the view model's visibility, forgot-password and
 * next-button handlers. Pending work lives in mDirtyFlags, where bit 0x1 means the view model
 * changed and bit 0x2 means everything must be rebound. setViewModel and invalidateAll set bits
 * and request a rebind; executeBindings later takes and clears the bits under the same lock and
 * reattaches or clears every handler through four reusable listener holders.
 */
package nordarex.com.pay_lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nordarex.com.pay_lib.BR;
import nordarex.com.pay_lib.R;

public class NordarexFragmentPasswordBindingImpl extends NordarexFragmentPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views with an id but no binding expression, and each number is that view's
        // slot in the array that mapBindings fills. Slots 0 to 4 hold the views that carry
        // expressions, which mapBindings finds by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.et_header_password, 6);
        sViewsWithIds.put(R.id.password_hint, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelOnClickNextButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClickForgotPasswordAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnClickPasswordVisibilityAndroidViewViewOnClickListener;
    private AfterTextChangedImpl mViewModelAfterPasswordChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2, so the
     * first pass rebinds everything even before a view model is set.
     */
    private long mDirtyFlags = -1L;

    public NordarexFragmentPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0 to 7 cover the five tagged views and the three id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NordarexFragmentPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable field of the view model is watched; this is
        // also why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (me.grantland.widget.AutofitTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Clears the binding tags that mapBindings read from the layout to locate each bound view.
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (me.grantland.widget.AutofitTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        // Schedules the first full bind; the views have no listeners until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced. 0x2 alone still
                // passes the 0x3 mask in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change awaits executeBindings, for example right after construction,
            // when mDirtyFlags is 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under this id.
            setViewModel((nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_PasswordFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_PasswordFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: right after construction the flags are 0x2, so here they become 0x3; either
            // bit makes executeBindings rebuild all handlers.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property-change callbacks that viewModel changed, since the
        // field is @Bindable.
        notifyPropertyChanged(BR.viewModel);
        // Only schedules a rebind; the new handlers reach the views when executeBindings runs, or
        // at once through executePendingBindings.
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
            // Snapshot and reset under the lock. A setViewModel that races this pass either lands
            // in this snapshot or sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_PasswordFragmentViewModel viewModel = mViewModel;
        OnClickListenerImpl nextButtonListener = null;
        OnClickListenerImpl1 forgotPasswordListener = null;
        OnClickListenerImpl2 passwordVisibilityListener = null;
        AfterTextChangedImpl afterPasswordChangedListener = null;
        // Both flag bits lead to the same work, so any change rebuilds all four handlers.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model every handler stays null, and the steps below then remove
                // the text watcher and all three click listeners.
                if (viewModel != null) {
                    // read viewModel::onClickNextButton
                    OnClickListenerImpl viewModelOnClickNextButtonAndroidViewViewOnClickListener = mViewModelOnClickNextButtonAndroidViewViewOnClickListener;
                    if (mViewModelOnClickNextButtonAndroidViewViewOnClickListener == null) {
                        viewModelOnClickNextButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mViewModelOnClickNextButtonAndroidViewViewOnClickListener = viewModelOnClickNextButtonAndroidViewViewOnClickListener;
                    }
                    // setValue points the reused holder at the current view model and returns it,
                    // or returns null when given null.
                    nextButtonListener = viewModelOnClickNextButtonAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::onClickForgotPassword
                    OnClickListenerImpl1 viewModelOnClickForgotPasswordAndroidViewViewOnClickListener = mViewModelOnClickForgotPasswordAndroidViewViewOnClickListener;
                    if (mViewModelOnClickForgotPasswordAndroidViewViewOnClickListener == null) {
                        viewModelOnClickForgotPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        mViewModelOnClickForgotPasswordAndroidViewViewOnClickListener = viewModelOnClickForgotPasswordAndroidViewViewOnClickListener;
                    }
                    forgotPasswordListener = viewModelOnClickForgotPasswordAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::onClickPasswordVisibility
                    OnClickListenerImpl2 viewModelOnClickPasswordVisibilityAndroidViewViewOnClickListener = mViewModelOnClickPasswordVisibilityAndroidViewViewOnClickListener;
                    if (mViewModelOnClickPasswordVisibilityAndroidViewViewOnClickListener == null) {
                        viewModelOnClickPasswordVisibilityAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        mViewModelOnClickPasswordVisibilityAndroidViewViewOnClickListener = viewModelOnClickPasswordVisibilityAndroidViewViewOnClickListener;
                    }
                    passwordVisibilityListener = viewModelOnClickPasswordVisibilityAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::afterPasswordChanged
                    AfterTextChangedImpl viewModelAfterPasswordChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mViewModelAfterPasswordChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                    if (mViewModelAfterPasswordChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                        viewModelAfterPasswordChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                        mViewModelAfterPasswordChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = viewModelAfterPasswordChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                    }
                    afterPasswordChangedListener = viewModelAfterPasswordChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the after-text-changed callback is used. Passing null for the other callbacks
            // and for the inverse listener means etPassword has no two-way binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, afterPasswordChangedListener
            , (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView2 gets the visibility toggle, mboundView3 the forgot-password handler and
            // mboundView4 the next-button handler; a null listener removes any earlier one.
            this.mboundView2.setOnClickListener(passwordVisibilityListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setOnClickListener(forgotPasswordListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView4.setOnClickListener(nextButtonListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set in executeBindings before the holder is attached to a view; onClick relies on it
         * being non-null at that point.
         */
        private nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_PasswordFragmentViewModel value;
        public OnClickListenerImpl setValue(nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_PasswordFragmentViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the caller attach no listener, rather
            // than one whose onClick would call a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNextButton(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_PasswordFragmentViewModel value;
        public OnClickListenerImpl1 setValue(nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_PasswordFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickForgotPassword(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_PasswordFragmentViewModel value;
        public OnClickListenerImpl2 setValue(nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_PasswordFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPasswordVisibility(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_PasswordFragmentViewModel value;
        public AfterTextChangedImpl setValue(nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_PasswordFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Each edit to etPassword arrives here with its Editable after the text has changed.
            this.value.afterPasswordChanged(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
