/*
 * Binds a challenge screen's views to a view model of type NordaRex_ChallengeFragmentViewModel:
 * one phone number field, six PIN fields, a phone label, two click targets and two layouts whose
 * visibility is swapped. Each observable that can change, and a new view model, sets its own bit
 * in a shared dirty mask under a lock; requestRebind then leads to executeBindings.
 * executeBindings takes and clears that mask, reads only the view model fields whose bits (or the
 * view model and full-refresh bits) are set, and writes only to the matching views. The nested
 * listener classes wrap the current view model so that clicks and text edits are sent back to its
 * methods.
 */
package nordarex.com.pay_lib.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nordarex.com.pay_lib.BR;
import nordarex.com.pay_lib.R;

/**
 * Holds the six views that have no id and the reusable listener objects. The eight observables on
 * the view model are tracked through local field ids 0 to 7, which onFieldChange and
 * updateRegistration share.
 */
public class FragmentNordaRexChallengeBindingImpl extends FragmentNordaRexChallengeBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are found by id and not by binding tag; their slot numbers come after the tagged
     * views in slots 0 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 13 becomes the tvChallengeDescription field passed to the superclass; no expression
        // in executeBindings writes to it.
        sViewsWithIds.put(R.id.tvChallengeDescription, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Hidden while isEditingPhone is true and shown while it is false, the reverse of mboundView4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Click target for resending the SMS; its listener calls onClickResendSMS on the view model.
     */
    @NonNull
    private final LinearLayout mboundView12;
    /**
     * Shows the view model's phoneNumber value, which is set again whenever bit 0x1 is dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Click target that calls editPhoneNumber on the view model.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Shown while isEditingPhone is true and hidden while it is false.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private OnClickListenerImpl1 mViewModelEditPhoneNumberAndroidViewViewOnClickListener;
    /**
     * The two click listener objects are created on first use and then kept, so each rebind only
     * swaps the view model they point at.
     */
    private OnClickListenerImpl mViewModelOnClickResendSMSAndroidViewViewOnClickListener;
    /**
     * One after-text-changed forwarder for each EditText, reused across rebinds in the same way.
     * The name of the Impl class does not match the PIN number; the setValue sites in
     * executeBindings show which one serves which field.
     */
    private AfterTextChangedImpl4 phoneWatcher;
    private AfterTextChangedImpl3 pin1Watcher;
    private AfterTextChangedImpl pin2Watcher;
    private AfterTextChangedImpl1 pin3Watcher;
    private AfterTextChangedImpl2 pin4Watcher;
    private AfterTextChangedImpl6 pin5Watcher;
    private AfterTextChangedImpl5 pin6Watcher;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 14-slot array: tagged views in slots 0 to
     * 12, and the id-mapped description view in slot 13.
     */
    public FragmentNordaRexChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type. A layout whose slots do not match these types fails here
     * with a ClassCastException.
     */
    private FragmentNordaRexChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable fields this binding can register, ids 0 to 7,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that mapBindings used to find each bound view, so that the views keep no
        // binding marker.
        this.etPhoneNumber.setTag(null);
        this.etPin1.setTag(null);
        this.etPin2.setTag(null);
        this.etPin3.setTag(null);
        this.etPin4.setTag(null);
        this.etPin5.setTag(null);
        this.etPin6.setTag(null);
        // Slots 0 to 4 and 12 are views without ids, so they are kept only as private fields here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so that the binding can later be found from the
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings; until then no view shows
        // view model data.
        invalidateAll();
    }

    /**
     * Bit layout of the dirty mask: 0x1 phoneNumber, 0x2 isEditingPhone, 0x4 to 0x80 pin6 down to
     * pin1, 0x100 a new view model, 0x200 a full refresh. Assigning 0x200 instead of OR-ing it is
     * enough, because every section mask in executeBindings includes 0x200.
     */
    @Override
    public void invalidateAll() {
        // The lock guards the mask, which observable callbacks and setViewModel change and
        // executeBindings reads and clears.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings, including right after
     * construction.
     */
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
     * Only the viewModel variable is accepted. Any other id returns false and leaves the binding
     * unchanged; an object of the wrong type for viewModel throws a ClassCastException on the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_ChallengeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets 0x100, so the next executeBindings reads every field from the new
     * model, re-registers all eight observables and rebuilds every listener.
     */
    @Override
    public void setViewModel(@Nullable nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_ChallengeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits already pending from observable changes that have not been bound
            // yet.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; localFieldId is the id given to
     * updateRegistration in executeBindings. The return value says whether a rebind is needed, and
     * unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEditingPhone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPin6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPin5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPin4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPin3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPin2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPin1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, meaning the whole value changed, marks the phone number bit
     * 0x1. Any other fieldId is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which makes executeBindings recompute both visibilities.
     */
    private boolean onChangeViewModelIsEditingPhone(androidx.databinding.ObservableBoolean ViewModelIsEditingPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The six PIN handlers follow the same pattern, each setting one bit: pin6 0x4, pin5 0x8, pin4
     * 0x10, pin3 0x20, pin2 0x40, pin1 0x80.
     */
    private boolean onChangeViewModelPin6(androidx.databinding.ObservableField<java.lang.String> ViewModelPin6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin5(androidx.databinding.ObservableField<java.lang.String> ViewModelPin5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin4(androidx.databinding.ObservableField<java.lang.String> ViewModelPin4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin3(androidx.databinding.ObservableField<java.lang.String> ViewModelPin3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin2(androidx.databinding.ObservableField<java.lang.String> ViewModelPin2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin1(androidx.databinding.ObservableField<java.lang.String> ViewModelPin1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending updates in three phases: read the dirty fields from the view model, attach
     * listeners if the model or refresh bits are set, then write texts and visibilities. Example:
     * a change to pin3 leaves only 0x20 set, so only the 0x320 read runs, the listener phase is
     * skipped, and only etPin3 gets new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing the mask in one locked step means a change that arrives
            // during binding sets a new bit and is bound in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. With a null view model or null observables, the texts
        // are set to null, the listeners are cleared, and isEditingPhone counts as false.
        java.lang.String ViewModelPhoneNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber = null;
        int viewModelIsEditingPhoneMboundView1AndroidViewVisibilityViewGONE = 0;
        int viewModelIsEditingPhoneMboundView4AndroidViewVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPin6Get = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPin6 = null;
        java.lang.String viewModelPin5Get = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPin5 = null;
        java.lang.String viewModelPin4Get = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPin4 = null;
        java.lang.String viewModelPin3Get = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPin3 = null;
        java.lang.String viewModelPin2Get = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPin2 = null;
        androidx.databinding.ObservableBoolean ViewModelIsEditingPhone = null;
        boolean viewModelIsEditingPhoneGet = false;
        java.lang.String viewModelPin1Get = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPin1 = null;
        // The model is read once, so a concurrent setViewModel cannot mix fields from two models
        // in one pass.
        nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_ChallengeFragmentViewModel viewModel = mViewModel;
        OnClickListenerImpl1 viewModelEditPhoneNumberAndroidViewViewOnClickListener = null;
        TextViewBindingAdapter.AfterTextChanged viewModelPhoneTextWatcher = null;
        TextViewBindingAdapter.AfterTextChanged viewModelPin4TextWatcher = null;
        TextViewBindingAdapter.AfterTextChanged viewModelPin5TextWatcher = null;
        TextViewBindingAdapter.AfterTextChanged viewModelPin1TextWatcher = null;
        TextViewBindingAdapter.AfterTextChanged viewModelPin2TextWatcher = null;
        TextViewBindingAdapter.AfterTextChanged viewModelPin3TextWatcher = null;
        TextViewBindingAdapter.AfterTextChanged viewModelPin6TextWatcher = null;
        OnClickListenerImpl viewModelOnClickResendSMSAndroidViewViewOnClickListener = null;

        // 0x3ff covers the ten input bits; if none is set, no view model field is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the phone bit plus the model and refresh bits, so the phone number is read
            // again for its own change, a new model or a full refresh.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        ViewModelPhoneNumber = viewModel.phoneNumber;
                    }
                    // Moves the change listener for id 0 to the current observable, or drops it
                    // when the model or field is null, so a replaced observable stops setting
                    // bits.
                    updateRegistration(0, ViewModelPhoneNumber);


                    // A null observable leaves the text null instead of calling get.
                    if (ViewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        ViewModelPhoneNumberGet = ViewModelPhoneNumber.get();
                    }
            }
            // Reads isEditingPhone, whose value drives both visibility results computed below.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditingPhone
                        ViewModelIsEditingPhone = viewModel.isEditingPhone;
                    }
                    // Registration id 1 ties later changes of this ObservableBoolean to
                    // onChangeViewModelIsEditingPhone.
                    updateRegistration(1, ViewModelIsEditingPhone);


                    // A null ObservableBoolean leaves the flag false, which shows mboundView1 and
                    // hides mboundView4.
                    if (ViewModelIsEditingPhone != null) {
                        // read viewModel.isEditingPhone.get()
                        viewModelIsEditingPhoneGet = ViewModelIsEditingPhone.get();
                    }
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelIsEditingPhoneGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isEditingPhone.get() ? View.GONE : View.VISIBLE
                    viewModelIsEditingPhoneMboundView1AndroidViewVisibilityViewGONE = ((viewModelIsEditingPhoneGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isEditingPhone.get() ? View.VISIBLE : View.GONE
                    viewModelIsEditingPhoneMboundView4AndroidViewVisibilityViewVISIBLEViewGONE = ((viewModelIsEditingPhoneGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The six PIN reads repeat the phone pattern: each runs on its own bit or on 0x300,
            // registers its observable under ids 2 to 7, and leaves the text null when the field
            // is missing.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pin6
                        ViewModelPin6 = viewModel.pin6;
                    }
                    updateRegistration(2, ViewModelPin6);


                    if (ViewModelPin6 != null) {
                        // read viewModel.pin6.get()
                        viewModelPin6Get = ViewModelPin6.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pin5
                        ViewModelPin5 = viewModel.pin5;
                    }
                    updateRegistration(3, ViewModelPin5);


                    if (ViewModelPin5 != null) {
                        // read viewModel.pin5.get()
                        viewModelPin5Get = ViewModelPin5.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pin4
                        ViewModelPin4 = viewModel.pin4;
                    }
                    updateRegistration(4, ViewModelPin4);


                    if (ViewModelPin4 != null) {
                        // read viewModel.pin4.get()
                        viewModelPin4Get = ViewModelPin4.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pin3
                        ViewModelPin3 = viewModel.pin3;
                    }
                    updateRegistration(5, ViewModelPin3);


                    if (ViewModelPin3 != null) {
                        // read viewModel.pin3.get()
                        viewModelPin3Get = ViewModelPin3.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pin2
                        ViewModelPin2 = viewModel.pin2;
                    }
                    updateRegistration(6, ViewModelPin2);


                    if (ViewModelPin2 != null) {
                        // read viewModel.pin2.get()
                        viewModelPin2Get = ViewModelPin2.get();
                    }
            }
            // pin1 uses bit 0x80 and registration id 7, the last id allowed by the 8 passed to the
            // superclass.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pin1
                        ViewModelPin1 = viewModel.pin1;
                    }
                    updateRegistration(7, ViewModelPin1);


                    if (ViewModelPin1 != null) {
                        // read viewModel.pin1.get()
                        viewModelPin1Get = ViewModelPin1.get();
                    }
            }
        }
        // Listeners depend only on which model is bound, so they are rebuilt only for a new model
        // or a full refresh and not for value changes.
        if ((dirtyFlags & 0x300L) != 0) {
                    // Reuses the stored listener and points it at the current model; the locals
                    // stay null when the model is null.
                    if (viewModel != null) {
                        // read viewModel.editPhoneNumber(view)
                        viewModelEditPhoneNumberAndroidViewViewOnClickListener = (((mViewModelEditPhoneNumberAndroidViewViewOnClickListener == null) ? (mViewModelEditPhoneNumberAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelEditPhoneNumberAndroidViewViewOnClickListener).setValue(viewModel));
                    }

                    // setValue returns the same forwarder whenever the model is non-null, so the
                    // EditText gets the same watcher object on each rebind.
                    if (viewModel != null) {
                        // read viewModel::afterPhoneChanged
                        viewModelPhoneTextWatcher = (((phoneWatcher == null) ? (phoneWatcher = new AfterTextChangedImpl4()) : phoneWatcher).setValue(viewModel));
                    }

                    if (viewModel != null) {
                        // read viewModel::afterPin4Changed
                        viewModelPin4TextWatcher = (((pin4Watcher == null) ? (pin4Watcher = new AfterTextChangedImpl2()) : pin4Watcher).setValue(viewModel));
                    }

                    if (viewModel != null) {
                        // read viewModel::afterPin5Changed
                        viewModelPin5TextWatcher = (((pin5Watcher == null) ? (pin5Watcher = new AfterTextChangedImpl6()) : pin5Watcher).setValue(viewModel));
                    }

                    if (viewModel != null) {
                        // read viewModel::afterPin1Changed
                        viewModelPin1TextWatcher = (((pin1Watcher == null) ? (pin1Watcher = new AfterTextChangedImpl3()) : pin1Watcher).setValue(viewModel));
                    }

                    if (viewModel != null) {
                        // read viewModel::afterPin2Changed
                        viewModelPin2TextWatcher = (((pin2Watcher == null) ? (pin2Watcher = new AfterTextChangedImpl()) : pin2Watcher).setValue(viewModel));
                    }

                    if (viewModel != null) {
                        // read viewModel::afterPin3Changed
                        viewModelPin3TextWatcher = (((pin3Watcher == null) ? (pin3Watcher = new AfterTextChangedImpl1()) : pin3Watcher).setValue(viewModel));
                    }

                    if (viewModel != null) {
                        // read viewModel::afterPin6Changed
                        viewModelPin6TextWatcher = (((pin6Watcher == null) ? (pin6Watcher = new AfterTextChangedImpl5()) : pin6Watcher).setValue(viewModel));
                    }

                    if (viewModel != null) {
                        // read viewModel.onClickResendSMS(view)
                        viewModelOnClickResendSMSAndroidViewViewOnClickListener = (((mViewModelOnClickResendSMSAndroidViewViewOnClickListener == null) ? (mViewModelOnClickResendSMSAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickResendSMSAndroidViewViewOnClickListener).setValue(viewModel));
                    }
        }
        // watchers are attached before the texts are set
        if ((dirtyFlags & 0x300L) != 0) {
            // With a null after-change callback and no other callbacks, the adapter takes off the
            // watcher it attached before, so a cleared model leaves no forwarder on the field.
            TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelPhoneTextWatcher, (androidx.databinding.InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.etPin1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelPin1TextWatcher, (androidx.databinding.InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.etPin2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelPin2TextWatcher, (androidx.databinding.InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.etPin3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelPin3TextWatcher, (androidx.databinding.InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.etPin4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelPin4TextWatcher, (androidx.databinding.InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.etPin5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelPin5TextWatcher, (androidx.databinding.InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.etPin6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelPin6TextWatcher, (androidx.databinding.InverseBindingListener)null);
            // Passing null here, when there is no model, removes the click listener from both
            // views.
            this.mboundView12.setOnClickListener(viewModelOnClickResendSMSAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelEditPhoneNumberAndroidViewViewOnClickListener);
        }
        // Each PIN text is written only when its own bit or 0x300 was set. Because the watchers
        // were attached first, a text written here can reach the model's after-change callbacks.
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPin1, viewModelPin1Get);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPin2, viewModelPin2Get);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPin3, viewModelPin3Get);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPin4, viewModelPin4Get);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPin5, viewModelPin5Get);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPin6, viewModelPin6Get);
        }
        // true for isEditingPhone gives mboundView1 GONE and mboundView4 VISIBLE; false gives the
        // reverse. GONE also frees the layout space the view used.
        if ((dirtyFlags & 0x302L) != 0) {
            this.mboundView1.setVisibility(viewModelIsEditingPhoneMboundView1AndroidViewVisibilityViewGONE);
            this.mboundView4.setVisibility(viewModelIsEditingPhoneMboundView4AndroidViewVisibilityViewVISIBLEViewGONE);
        }
        // A null phone number sets null text on mboundView2.
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelPhoneNumberGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; setValue replaces it on each rebind with a new
         * model.
         */
        private nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_ChallengeFragmentViewModel value;
        /**
         * Returns null for a null model, so callers can pass the result straight to
         * setOnClickListener to clear it.
         */
        public OnClickListenerImpl setValue(nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_ChallengeFragmentViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        /**
         * Relies on value being non-null. executeBindings only installs this listener after
         * setValue received a non-null model.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickResendSMS(arg0); 
        }
    }
    /**
     * Same forwarding pattern as the resend listener, but the click goes to editPhoneNumber.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_ChallengeFragmentViewModel value;
        public OnClickListenerImpl1 setValue(nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_ChallengeFragmentViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.editPhoneNumber(arg0); 
        }
    }
    /**
     * Forwards etPin1 edits to afterPin1Changed; executeBindings installs it on etPin1 through
     * pin1Watcher.
     */
    public static class AfterTextChangedImpl3 implements TextViewBindingAdapter.AfterTextChanged{
        private nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_ChallengeFragmentViewModel value;
        public AfterTextChangedImpl3 setValue(nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_ChallengeFragmentViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterPin1Changed(arg0); 
        }
    }
    /**
     * Serves etPin2 through pin2Watcher and passes the Editable to afterPin2Changed.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        private nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_ChallengeFragmentViewModel value;
        public AfterTextChangedImpl setValue(nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_ChallengeFragmentViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterPin2Changed(arg0); 
        }
    }
    /**
     * Serves etPin3 through pin3Watcher.
     */
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged{
        private nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_ChallengeFragmentViewModel value;
        public AfterTextChangedImpl1 setValue(nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_ChallengeFragmentViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterPin3Changed(arg0); 
        }
    }
    /**
     * Serves etPin4 through pin4Watcher.
     */
    public static class AfterTextChangedImpl2 implements TextViewBindingAdapter.AfterTextChanged{
        private nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_ChallengeFragmentViewModel value;
        public AfterTextChangedImpl2 setValue(nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_ChallengeFragmentViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterPin4Changed(arg0); 
        }
    }
    /**
     * Serves etPin5 through pin5Watcher.
     */
    public static class AfterTextChangedImpl6 implements TextViewBindingAdapter.AfterTextChanged{
        private nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_ChallengeFragmentViewModel value;
        public AfterTextChangedImpl6 setValue(nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_ChallengeFragmentViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterPin5Changed(arg0); 
        }
    }
    /**
     * Serves etPin6 through pin6Watcher.
     */
    public static class AfterTextChangedImpl5 implements TextViewBindingAdapter.AfterTextChanged{
        private nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_ChallengeFragmentViewModel value;
        public AfterTextChangedImpl5 setValue(nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_ChallengeFragmentViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterPin6Changed(arg0); 
        }
    }
    /**
     * Serves etPhoneNumber through phoneWatcher and calls afterPhoneChanged with the edited text.
     */
    public static class AfterTextChangedImpl4 implements TextViewBindingAdapter.AfterTextChanged{
        private nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_ChallengeFragmentViewModel value;
        public AfterTextChangedImpl4 setValue(nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_ChallengeFragmentViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        /**
         * Runs after each edit of the phone field, including text set by code while the watcher is
         * attached.
         */
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterPhoneChanged(arg0); 
        }
    }
}
