/*
 * Wires six handlers of NordaRex_NewPasswordFragmentViewModel to the new-password screen: the next
 * button, the chat view, two image toggles, and text watchers on both password fields.
 * setViewModel stores the model and sets dirty bit 0x1, invalidateAll sets 0x2, and
 * executeBindings reads and clears the bits under the lock. Both bits lead to the same work. Each
 * pass therefore re-points all six listener stubs at the current model and reinstalls them on the
 * views.
 */
package nordarex.com.pay_lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nordarex.com.pay_lib.BR;
import nordarex.com.pay_lib.R;

/**
 * Binds the new-password layout to a NordaRex_NewPasswordFragmentViewModel. The local field count
 * is 0, so nothing is observed: changes inside the view model never trigger a rebind, only
 * setViewModel or invalidateAll do.
 */
public class NordarexFragmentNewPasswordBindingImpl extends NordarexFragmentNewPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two hint layouts carry no binding expression and are found by id at indices 7 and 8.
        // Indices 0 to 6 are the tagged views, which gives the 9 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.password_hint, 7);
        sViewsWithIds.put(R.id.password_confirmation_hint, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Image at index 2; executeBindings gives it the onClickPasswordVisibility handler.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Image at index 4, given the onClickPasswordConfirmationVisibility handler.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private OnClickListenerImpl passwordConfirmationVisibilityListener;
    /**
     * The stub class numbers do not follow the field order. OnClickListenerImpl calls
     * onClickPasswordConfirmationVisibility, OnClickListenerImpl1 calls onClickNextButton,
     * OnClickListenerImpl2 calls onClickPasswordVisibility and OnClickListenerImpl3 calls
     * onClickChat. AfterTextChangedImpl calls afterPasswordConfirmationChanged and
     * AfterTextChangedImpl1 calls afterPasswordChanged.
     */
    private OnClickListenerImpl1 nextButtonListener;
    private OnClickListenerImpl3 chatListener;
    private AfterTextChangedImpl passwordConfirmationWatcher;
    private AfterTextChangedImpl1 passwordWatcher;
    private OnClickListenerImpl2 passwordVisibilityListener;

    public NordarexFragmentNewPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NordarexFragmentNewPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order must match the layout: 1 and 3 are the password fields, 5 the button, 6 the
        // chat view, 7 and 8 the hints. A wrong cast throws a ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (me.grantland.widget.AutofitTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Clears the tags that mapBindings read to find these views.
        this.btnNext.setTag(null);
        this.chatLayout.setTag(null);
        this.etPassword.setTag(null);
        this.etPasswordConfirmation.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues a full rebind, so the first pass installs or clears every listener even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because the only mask tested in executeBindings, 0x3,
                // includes it.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_NewPasswordFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_NewPasswordFragmentViewModel ViewModel) {
        // Unlike the login binding, no updateRegistration call is made, so later changes inside
        // the model are not observed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding see BR.viewModel change before the requested rebind updates
        // the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered here, so every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setViewModel that arrives after this point leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_NewPasswordFragmentViewModel viewModel = mViewModel;
        OnClickListenerImpl2 viewModelOnClickPasswordVisibility = null;
        OnClickListenerImpl viewModelOnClickPasswordConfirmationVisibility = null;
        AfterTextChangedImpl viewModelAfterPasswordConfirmationChanged = null;
        OnClickListenerImpl1 viewModelOnClickNextButton = null;
        OnClickListenerImpl3 viewModelOnClickChat = null;
        AfterTextChangedImpl1 viewModelAfterPasswordChanged = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null model all six locals stay null, and the block below then removes
                    // every handler from the views.
                    if (viewModel != null) {
                        // read viewModel::onClickPasswordVisibility
                        viewModelOnClickPasswordVisibility = (((passwordVisibilityListener == null) ? (passwordVisibilityListener = new OnClickListenerImpl2()) : passwordVisibilityListener).setValue(viewModel));
                        // read viewModel::onClickPasswordConfirmationVisibility
                        viewModelOnClickPasswordConfirmationVisibility = (((passwordConfirmationVisibilityListener == null) ? (passwordConfirmationVisibilityListener = new OnClickListenerImpl()) : passwordConfirmationVisibilityListener).setValue(viewModel));
                        // read viewModel::afterPasswordConfirmationChanged
                        viewModelAfterPasswordConfirmationChanged = (((passwordConfirmationWatcher == null) ? (passwordConfirmationWatcher = new AfterTextChangedImpl()) : passwordConfirmationWatcher).setValue(viewModel));
                        // read viewModel::onClickNextButton
                        viewModelOnClickNextButton = (((nextButtonListener == null) ? (nextButtonListener = new OnClickListenerImpl1()) : nextButtonListener).setValue(viewModel));
                        // read viewModel::onClickChat
                        viewModelOnClickChat = (((chatListener == null) ? (chatListener = new OnClickListenerImpl3()) : chatListener).setValue(viewModel));
                        // read viewModel::afterPasswordChanged
                        viewModelAfterPasswordChanged = (((passwordWatcher == null) ? (passwordWatcher = new AfterTextChangedImpl1()) : passwordWatcher).setValue(viewModel));
                    }
        }
        // Same mask as the block above, so this runs on every pass that computed the listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnNext.setOnClickListener(viewModelOnClickNextButton);
            this.chatLayout.setOnClickListener(viewModelOnClickChat);
            // Only the after-text-changed callback is passed. The password field reports to
            // afterPasswordChanged, and the confirmation field on the next line reports to
            // afterPasswordConfirmationChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterPasswordChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordConfirmation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterPasswordConfirmationChanged, (androidx.databinding.InverseBindingListener)null);
            this.mboundView2.setOnClickListener(viewModelOnClickPasswordVisibility);
            this.mboundView4.setOnClickListener(viewModelOnClickPasswordConfirmationVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_NewPasswordFragmentViewModel value;
        public OnClickListenerImpl2 setValue(nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_NewPasswordFragmentViewModel value) {
            this.value = value;
            // A null model returns null, so the view gets no listener rather than one that would
            // call a null model; the other five stubs follow the same rule.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Installed on the image at index 2.
            this.value.onClickPasswordVisibility(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_NewPasswordFragmentViewModel value;
        public OnClickListenerImpl1 setValue(nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_NewPasswordFragmentViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Installed on btnNext.
            this.value.onClickNextButton(arg0);
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_NewPasswordFragmentViewModel value;
        public AfterTextChangedImpl setValue(nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_NewPasswordFragmentViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            // Installed on etPasswordConfirmation, so edits there reach
            // afterPasswordConfirmationChanged.
            this.value.afterPasswordConfirmationChanged(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_NewPasswordFragmentViewModel value;
        public OnClickListenerImpl3 setValue(nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_NewPasswordFragmentViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Installed on chatLayout.
            this.value.onClickChat(arg0);
        }
    }
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_NewPasswordFragmentViewModel value;
        public AfterTextChangedImpl1 setValue(nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_NewPasswordFragmentViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            // Installed on etPassword.
            this.value.afterPasswordChanged(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_NewPasswordFragmentViewModel value;
        public OnClickListenerImpl setValue(nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_NewPasswordFragmentViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Installed on the image at index 4.
            this.value.onClickPasswordConfirmationVisibility(arg0);
        }
    }
    // dirty flags: 0x1L viewModel, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
