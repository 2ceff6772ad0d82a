/*
 * Keeps the login screen's header text, three button click handlers and the identifier field's
 * text-change callback in step with a NordaRex_LoginFragmentViewModel. Setting the view model, or
 * a change reported by the observed title, raises bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values to the views. Click and text events flow back through two reusable stub classes that
 * forward to the current view model.
 */
package nordarex.com.pay_lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nordarex.com.pay_lib.BR;
import nordarex.com.pay_lib.R;

/**
 * Binds the login layout to a NordaRex_LoginFragmentViewModel. Two observables are tracked, which
 * is why 2 is passed as the local field count: slot 0 is viewmodel.title and slot 1 is the view
 * model itself.
 */
public class NordarexFragmentLoginBindingImpl extends NordarexFragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are found by id and stored at indices 6 to 8, after
        // the six tagged views at 0 to 5; that is why mapBindings is asked for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.identifier_hint, 7);
        sViewsWithIds.put(R.id.social_login_view, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private OnClickListenerImpl clickListener;
    /**
     * Both stubs are created lazily on the first bind and then re-pointed at each new view model,
     * so a rebind does not allocate new ones.
     */
    private OnTextChangedImpl textChangedListener;

    public NordarexFragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NordarexFragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order must match the layout: each cast expects the view placed at that index, and
        // a mismatch throws a ClassCastException during construction.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings read to find these views.
        this.btnLoginFacebook.setTag(null);
        this.btnLoginGoogle.setTag(null);
        this.btnNext.setTag(null);
        this.etIdentifier.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // Starts with a pending full rebind, so the first executeBindings fills every view even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x4 alone is enough because both masks
                // tested in executeBindings, 0x7 and 0x6, include it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so callers know the variable does not belong to this layout.
        if (BR.viewmodel == variableId) {
            setViewmodel((nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_LoginFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_LoginFragmentViewModel Viewmodel) {
        // Registers the view model in slot 1 so its own change notifications reach onFieldChange;
        // a different or null model replaces the previous registration.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 makes the next bind re-read both the listeners and the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot is the one given to updateRegistration: 0 for the title field, 1 for the view
        // model; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodel((nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_LoginFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        // Only a whole-object notification counts; a set on an ObservableField reports BR._all, so
        // that is what marks the header dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_LoginFragmentViewModel Viewmodel, int fieldId) {
        // Single-property notifications are ignored; only a whole-object change forces the
        // listeners and the title to be re-read.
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
        synchronized(this) {
            // Snapshotting and clearing under the lock means a flag raised while the views are
            // being updated survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewmodelTitleGet = null;
        nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_LoginFragmentViewModel viewmodel = mViewmodel;
        OnClickListenerImpl viewmodelOnClick = null;
        OnTextChangedImpl viewmodelOnTextChanged = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewmodel.title
                    androidx.databinding.ObservableField<java.lang.String> viewmodelTitle_1 = null;

                    if (viewmodel != null) {
                        // Listeners depend only on the view model, so a title-only change skips
                        // this step: the title is set, onChangeViewmodelTitle adds 0x1, 0x1 & 0x6
                        // is 0, and only tvHeader is refreshed.
                        if((dirtyFlags & 0x6L) != 0) {
                                // read viewmodel::onClick
                                viewmodelOnClick = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(viewmodel));
                                // read viewmodel::onTextChanged
                                viewmodelOnTextChanged = (((textChangedListener == null) ? (textChangedListener = new OnTextChangedImpl()) : textChangedListener).setValue(viewmodel));
                        }
                        viewmodelTitle_1 = viewmodel.title;
                    }
                    // Re-registered on each pass through this branch so slot 0 follows the current
                    // title field; a null view model passes null and drops the old registration.
                    updateRegistration(0, viewmodelTitle_1);

                    if (viewmodelTitle_1 != null) {
                        // read viewmodel.title.get()
                        ViewmodelTitleGet = viewmodelTitle_1.get();
                    }
        }
        // When the view model is null both listeners are still null here, so the buttons and the
        // text field lose their previous handlers.
        if ((dirtyFlags & 0x6L) != 0) {
            // One listener serves three buttons, so the view model's onClick can tell them apart
            // only by the View it receives.
            this.btnLoginFacebook.setOnClickListener(viewmodelOnClick);
            this.btnLoginGoogle.setOnClickListener(viewmodelOnClick);
            this.btnNext.setOnClickListener(viewmodelOnClick);
            // Only the on-text-changed callback is supplied; the before and after callbacks and
            // the inverse binding listener are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdentifier, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewmodelOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null title, whether from a null view model or a null field, is passed to setText
            // as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, ViewmodelTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_LoginFragmentViewModel value;
        public OnClickListenerImpl setValue(nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_LoginFragmentViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener, rather than one
            // whose callback would call a null model.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards to the model set on the last bind.
            this.value.onClick(arg0);
        }
    }
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_LoginFragmentViewModel value;
        public OnTextChangedImpl setValue(nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_LoginFragmentViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) { 
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    // dirty flags: 0x1L viewmodel.title, 0x2L viewmodel, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
