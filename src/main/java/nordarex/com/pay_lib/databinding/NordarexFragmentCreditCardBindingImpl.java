/*
 * Binds the credit card entry layout to a credit card view model, using a bit set of dirty flags
 * to decide which parts to refresh. The constructor takes the root view, two included card layouts
 * and the input fields from the mapped view array. Setters and observable change callbacks set
 * bits under the object lock and request a rebind. executeBindings later takes and clears those
 * bits, reads stage and title from the view model, and updates only the sections whose bits are
 * set. The stage value selects which one of four input layouts is visible, and small listener
 * classes forward clicks and text edits to the view model.
 */
package nordarex.com.pay_lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nordarex.com.pay_lib.BR;
import nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_CreditCardViewModel;

public class NordarexFragmentCreditCardBindingImpl extends NordarexFragmentCreditCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 15 slots match the count passed to mapBindings in the public constructor, and slots
        // 13 and 14 receive the two included card bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The back card layout is included inside the view at slot 2, and its binding object is
        // stored in slot 13, which the private constructor casts to the back card binding type.
        sIncludes.setIncludes(2, 
            new String[] {"nordarex_card_back"},
            new int[] {13},
            new int[] {nordarex.com.pay_lib.R.layout.nordarex_card_back});
        // Likewise, the front card layout sits inside the view at slot 3 and its binding lands in
        // slot 14.
        sIncludes.setIncludes(3, 
            new String[] {"nordarex_card_front"},
            new int[] {14},
            new int[] {nordarex.com.pay_lib.R.layout.nordarex_card_front});
        // With no id table, every entry of the bindings array comes from tagged views and the
        // include table above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView1;
    // variables
    private AfterTextChangedImpl2 dateTextWatcher;
    private AfterTextChangedImpl1 nameTextWatcher;
    private OnClickListenerImpl clickListener;
    private AfterTextChangedImpl3 numberTextWatcher;
    private AfterTextChangedImpl cvvTextWatcher;

    public NordarexFragmentCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 15 objects indexed as in the static tables,
        // and the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private NordarexFragmentCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can watch, local ids 0 to 3,
        // matching the cases in onFieldChange. The casts must follow the superclass parameter
        // order, or a field gets the wrong view or the cast throws ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (nordarex.com.pay_lib.databinding.NordarexCardBackBinding) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (nordarex.com.pay_lib.databinding.NordarexCardFrontBinding) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            );
        // These tags only served to locate the views during mapping, so they are cleared once each
        // view is stored in its field.
        this.btnNext.setTag(null);
        this.cardBack.setTag(null);
        this.cardCvvInput.setTag(null);
        this.cardDateInput.setTag(null);
        this.cardFront.setTag(null);
        this.cardNameInput.setTag(null);
        this.cardNumberInput.setTag(null);
        this.etCardCvv.setTag(null);
        this.etCardDate.setTag(null);
        this.etCardName.setTag(null);
        this.etCardNumber.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (me.grantland.widget.AutofitTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Storing this binding on the root lets a later bind call on the same root find it instead
        // of mapping again.
        setRootTag(root);
        // Running invalidateAll here sets the full-rebind bit, so the first executeBindings pass
        // pushes every value to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and it is part of every mask executeBindings tests (0x35, 0x31,
                // 0x30, 0x34), so every section reruns. Assigning rather than OR-ing is enough
                // because this bit already covers all the others.
                mDirtyFlags = 0x20L;
        }
        // The included card bindings are invalidated as well, so a full refresh reaches their
        // views too.
        cardBackView.invalidateAll();
        cardFrontView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, then each included binding, and any
            // pending work in one of them returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardBackView.hasPendingBindings()) {
            return true;
        }
        if (cardFrontView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and any other id returns false so the caller knows
        // nothing was set. A value that is not the credit card view model makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NordaRex_CreditCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NordaRex_CreditCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is flag 4, which is in every executeBindings mask, so swapping the view model
            // re-reads stage and title and rewires all listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is only scheduled here, so several setter calls before the next frame merge
        // into one executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to both included bindings keeps their lifecycle-aware observers
        // tied to the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        cardBackView.setLifecycleOwner(lifecycleOwner);
        cardFrontView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for stage and 2 for title. An id
        // without a case returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStage((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCardFrontView((nordarex.com.pay_lib.databinding.NordarexCardFrontBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeCardBackView((nordarex.com.pay_lib.databinding.NordarexCardBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStage(androidx.databinding.ObservableInt ViewModelStage, int fieldId) {
        // Only a BR._all notification sets the bit. Any other field id returns false and leaves
        // the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardFrontView(nordarex.com.pay_lib.databinding.NordarexCardFrontBinding CardFrontView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<android.text.Spanned> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardBackView(nordarex.com.pay_lib.databinding.NordarexCardBackBinding CardBackView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStageEqual2ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelStage = null;
        int viewModelStageEqual3ViewVISIBLEViewGONE = 0;
        nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_CreditCardViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelTitle = null;
        int viewModelStageEqual1ViewVISIBLEViewGONE = 0;
        int viewModelStageGet = 0;
        int viewModelStageEqual4ViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewModelOnClick = null;
        AfterTextChangedImpl1 viewModelAfterCardNameTextChanged = null;
        AfterTextChangedImpl3 viewModelAfterCardNumberTextChanged = null;
        AfterTextChangedImpl viewModelAfterCardCvvTextChanged = null;
        AfterTextChangedImpl2 viewModelAfterCardDateTextChanged = null;
        android.text.Spanned viewModelTitleGet = null;

        // 0x35 covers the stage bit, the title bit, the view model bit and the full-rebind bit.
        if ((dirtyFlags & 0x35L) != 0) {

            // 0x31 narrows this to a stage change, a new view model or a full rebind, the only
            // cases where visibility must be recomputed.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stage
                    viewModelStage = viewModel.stage;
                }
                // The stage observable read in this pass is registered in slot 0, so a replaced
                // stage instance takes over from the old one for change callbacks.
                updateRegistration(0, viewModelStage);
                boolean viewModelStageEqual2 = false;
                boolean viewModelStageEqual4 = false;
                boolean viewModelStageEqual1 = false;
                boolean viewModelStageEqual3 = false;


                // With a null view model or a null stage, all four comparisons stay false and
                // every input layout ends up GONE.
                if (viewModelStage != null) {
                    // read viewModel.stage.get()
                    viewModelStageGet = viewModelStage.get();


                    // read viewModel.stage.get() == 2
                    viewModelStageEqual2 = (viewModelStageGet) == (2);
                    // read viewModel.stage.get() == 4
                    viewModelStageEqual4 = (viewModelStageGet) == (4);
                    // read viewModel.stage.get() == 1
                    viewModelStageEqual1 = (viewModelStageGet) == (1);
                    // read viewModel.stage.get() == 3
                    viewModelStageEqual3 = (viewModelStageGet) == (3);
                }

                if (viewModelStageEqual2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if (viewModelStageEqual4) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if (viewModelStageEqual1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if (viewModelStageEqual3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // Example: with stage 3 only the date layout becomes VISIBLE and the other three
                // GONE. With stage 0, or any value above 4, all four are GONE.
                viewModelStageEqual3ViewVISIBLEViewGONE = viewModelStageEqual3 ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelStageEqual2ViewVISIBLEViewGONE = viewModelStageEqual2 ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelStageEqual4ViewVISIBLEViewGONE = viewModelStageEqual4 ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelStageEqual1ViewVISIBLEViewGONE = viewModelStageEqual1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }


        // 0x30 means a new view model or a full rebind, so the listeners are rewired only then and
        // not on stage or title changes.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClick
                    if (this.clickListener == null) {
                        this.clickListener = new OnClickListenerImpl();
                    }
                    viewModelOnClick = this.clickListener.setValue(viewModel);


                    // read viewModel::afterCardNameTextChanged
                    if (this.nameTextWatcher == null) {
                        this.nameTextWatcher = new AfterTextChangedImpl1();
                    }
                    viewModelAfterCardNameTextChanged = this.nameTextWatcher.setValue(viewModel);


                    // read viewModel::afterCardNumberTextChanged
                    if (this.numberTextWatcher == null) {
                        this.numberTextWatcher = new AfterTextChangedImpl3();
                    }
                    viewModelAfterCardNumberTextChanged = this.numberTextWatcher.setValue(viewModel);


                    // read viewModel::afterCardCvvTextChanged
                    if (this.cvvTextWatcher == null) {
                        this.cvvTextWatcher = new AfterTextChangedImpl();
                    }
                    viewModelAfterCardCvvTextChanged = this.cvvTextWatcher.setValue(viewModel);


                    // read viewModel::afterCardDateTextChanged
                    if (this.dateTextWatcher == null) {
                        this.dateTextWatcher = new AfterTextChangedImpl2();
                    }
                    viewModelAfterCardDateTextChanged = this.dateTextWatcher.setValue(viewModel);
                }
        }
        // 0x34 covers a title change, a new view model or a full rebind.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Slot 2 tracks the title observable, so a later change to its value reaches
                // onChangeViewModelTitle.
                updateRegistration(2, viewModelTitle);


                // If the view model or its title field is null, the header text is set to null.
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The mapping is: stage 4 shows the CVV input, stage 3 the date input, stage 2 the
            // name input and stage 1 the number input.
            this.cardCvvInput.setVisibility(viewModelStageEqual4ViewVISIBLEViewGONE);
            this.cardDateInput.setVisibility(viewModelStageEqual3ViewVISIBLEViewGONE);
            this.cardNameInput.setVisibility(viewModelStageEqual2ViewVISIBLEViewGONE);
            this.cardNumberInput.setVisibility(viewModelStageEqual1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnNext.setOnClickListener(viewModelOnClick);
            // Only the after-change callback is supplied; the adapter drops the watcher it
            // attached earlier before adding the new one, so repeated passes do not stack
            // watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCardCvv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterCardCvvTextChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCardDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterCardDateTextChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCardName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterCardNameTextChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterCardNumberTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        // The included card bindings run after this binding's own views are updated.
        executeBindingsOn(cardBackView);
        executeBindingsOn(cardFrontView);
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The current view model, read by afterTextChanged without a null check. executeBindings
         * attaches an instance only when setValue returned it, which requires a non-null view
         * model.
         */
        private nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_CreditCardViewModel value;
        public AfterTextChangedImpl setValue(nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_CreditCardViewModel value) {
            this.value = value;
            // Returning null for a null view model is how the caller clears the watcher instead of
            // attaching one that would fail.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            this.value.afterCardCvvTextChanged(arg0);
        }
    }
    /**
     * Same pattern as the class above, forwarding edits to the expiry date handler.
     */
    public static class AfterTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_CreditCardViewModel value;
        public AfterTextChangedImpl2 setValue(nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_CreditCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            this.value.afterCardDateTextChanged(arg0);
        }
    }
    /**
     * Same pattern, forwarding edits to the card name handler.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_CreditCardViewModel value;
        public AfterTextChangedImpl1 setValue(nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_CreditCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            this.value.afterCardNameTextChanged(arg0);
        }
    }
    /**
     * Same pattern, forwarding edits to the card number handler.
     */
    public static class AfterTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_CreditCardViewModel value;
        public AfterTextChangedImpl3 setValue(nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_CreditCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            this.value.afterCardNumberTextChanged(arg0);
        }
    }
    /**
     * Same pattern for the next button, forwarding clicks to the view model's onClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_CreditCardViewModel value;
        public OnClickListenerImpl setValue(nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_CreditCardViewModel value) {
            this.value = value;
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
        flag 0 (0x1L): viewModel.stage
        flag 1 (0x2L): cardFrontView
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): cardBackView
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.stage.get() == 2 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.stage.get() == 2 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.stage.get() == 3 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.stage.get() == 3 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.stage.get() == 4 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.stage.get() == 4 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.stage.get() == 1 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.stage.get() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
