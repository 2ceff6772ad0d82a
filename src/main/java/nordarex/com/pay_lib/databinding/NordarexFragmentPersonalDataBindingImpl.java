/*
 * Wires the personal data layout to its view model. mapBindings fills 21 slots: the root
 * ScrollView at 0, the next button at 1 and the id views at 2 to 20, and the constructor hands all
 * but the root to the base class. Setting the model marks a dirty bit and requests a rebind.
 * executeBindings then points the button's click at the model's onClickNextButton through one
 * reused OnClickListenerImpl, or clears the click when the model is null. No other view is bound,
 * so field values are never pushed or read in this class.
 */
package nordarex.com.pay_lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nordarex.com.pay_lib.BR;
import nordarex.com.pay_lib.R;
import nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_PersonalDateViewModel;

/**
 * Binds the personal data form to a NordaRex_PersonalDateViewModel: only the next button is driven by
 * the view model; the fields are read by it when the button is pressed.
 */
public class NordarexFragmentPersonalDataBindingImpl extends NordarexFragmentPersonalDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 the next button; the views with ids follow from 2.
        sViewsWithIds.put(R.id.birthdateInput, 2);
        sViewsWithIds.put(R.id.chatLayout, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
        sViewsWithIds.put(R.id.completeNameInput, 5);
        sViewsWithIds.put(R.id.cpfInput, 6);
        sViewsWithIds.put(R.id.emailInput, 7);
        sViewsWithIds.put(R.id.etBirthdate, 8);
        sViewsWithIds.put(R.id.etCompleteName, 9);
        sViewsWithIds.put(R.id.etCpf, 10);
        sViewsWithIds.put(R.id.etEmail, 11);
        sViewsWithIds.put(R.id.etPhone, 12);
        sViewsWithIds.put(R.id.etUsername, 13);
        sViewsWithIds.put(R.id.imageView2, 14);
        sViewsWithIds.put(R.id.llCheckbox, 15);
        sViewsWithIds.put(R.id.phoneInput, 16);
        sViewsWithIds.put(R.id.textView6, 17);
        sViewsWithIds.put(R.id.tvTerms, 18);
        sViewsWithIds.put(R.id.txtHeaderRegister, 19);
        sViewsWithIds.put(R.id.usernameInput, 20);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Created on the first pass that has a model and reused after that; setValue swaps which model
     * it calls.
     */
    private OnClickListenerImpl nextButtonListener;
    // dirty flags: 0x1L viewModel, 0x2L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NordarexFragmentPersonalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the highest slot, 20, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private NordarexFragmentPersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (me.grantland.widget.AutofitTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            );
        // The button sits in slot 1 through its binding tag, not an id entry, so the tag is
        // cleared once it is mapped; the root's tag is cleared the same way.
        this.btnProximo.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; executeBindings tests it together with the 0x1 that
                // setViewModel sets, as the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; a value of any other type for it fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((NordaRex_PersonalDateViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NordaRex_PersonalDateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the lock that executeBindings uses to read and reset the flags, so the bit
            // is not lost between that read and the reset.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that viewModel changed; requestRebind schedules a pass
        // rather than running executeBindings now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copied and reset together, so a change made during this pass sets fresh bits and
            // leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NordaRex_PersonalDateViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickNextButton = null;
        // Runs on a new model or a full rebind; after setViewModel(null), for example, 0x1 is set
        // and the button ends with no listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel::onClickNextButton
                viewModelOnClickNextButton = (((nextButtonListener == null) ? (nextButtonListener = new OnClickListenerImpl()) : nextButtonListener).setValue(viewModel));
            }
            // Passing null when there is no model removes any listener set by an earlier pass.
            this.btnProximo.setOnClickListener(viewModelOnClickNextButton);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private NordaRex_PersonalDateViewModel value;
        public OnClickListenerImpl setValue(NordaRex_PersonalDateViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the button's listener in one
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the model from the last setValue; executeBindings only passes non-null
            // models here.
            this.value.onClickNextButton(arg0);
        }
    }
}
