/*
 * Keeps four text views and their root layout in step with a ServiceDetailActivityViewModel.
 * setViewModel, and any change to the view model's observed unity field, set a bit in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock, then
 * redraws only the views those bits cover. Text and the map entry's visibility come from the
 * current Unity, fonts are applied only on a full bind, and the phone and map click listeners are
 * rebuilt only when the view model itself changes. Two small listener classes forward clicks to
 * the view model and are reused across rebinds.
 */
package com.nordarex.module.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.R;

/**
 * Fills the service text from ServiceDetailActivityViewModel; the phone goes to onClickPhoneNumber
 * and the map entry to onClickSeeOnMap.
 */
public class ContentActivityServiceDetailBindingImpl extends ContentActivityServiceDetailBinding  {

    /**
     * Null because the layout includes no other bound layout and looks up no view by ID, so
     * mapBindings fills slots only from tagged views.
     */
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView4 show, in order, the description, the floor, the phone number and
     * the map entry; the phone view also takes the phone click listener, and the map entry's
     * visibility and click follow the indoor map ID.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickPhoneNumberAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on the first rebind that has a non-null view model and are
     * then reused; later rebinds only repoint their value.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnClickSeeOnMapAndroidViewViewOnClickListener;

    /**
     * The 5 is the number of bound views (slots 0 to 4) that mapBindings collects from the root
     * into the array the private constructor reads.
     */
    public ContentActivityServiceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentActivityServiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which executeBindings registers to
        // the view model's unity field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that was used to locate this view now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Starts with a full bind (bit 0x4) so the first pass sets text, fonts and listeners
        // together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask executeBindings tests (0x7, 0x6 and
                // 0x4) contains 0x4, so other bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the lock pairs with the swap at
            // the start of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted and any other ID returns false; a value of the wrong type
        // for viewModel throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.ServiceDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.ServiceDetailActivityViewModel ViewModel) {
        // The field is written before the flag so the rebind that follows reads the new view
        // model; bit 0x2 makes executeBindings re-read unity and rebuild both listeners. With
        // null, the next pass clears the text, hides the map entry and removes both click
        // listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the unity field, is the only observable here; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnity((androidx.databinding.ObservableField<com.nordarex.module.shopping.models.Unity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnity(androidx.databinding.ObservableField<com.nordarex.module.shopping.models.Unity> ViewModelUnity, int fieldId) {
        // Only a whole-value change (BR._all, as sent on ObservableField.set) marks bit 0x1;
        // returning true tells the base class to schedule a rebind.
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
            // Takes and clears the flags under the lock, so a change made during this pass sets
            // fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordarex.module.shopping.viewmodels.ServiceDetailActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.nordarex.module.shopping.models.Unity> viewModelUnity = null;
        com.nordarex.module.shopping.models.Unity viewModelUnityGet = null;
        java.lang.String viewModelUnityGetDesc = null;
        java.lang.String viewModelUnityGetFloor = null;
        java.lang.String viewModelUnityGetPhoneNumber = null;
        int viewModelUnityGetIdIndoorMapLucIntZeroViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnClickPhoneNumberAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickSeeOnMapAndroidViewViewOnClickListener = null;

        // Mask 0x7 covers all three bits. Example: after only unity.set(...), dirtyFlags is 0x1,
        // so this block runs but the 0x6 listener block and the 0x4 font block below are skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.unity
                viewModelUnity = viewModel.getUnity();
            }
            // Called even with null, so the observer moves to the current view model's unity field
            // and leaves the one of a replaced view model; without it, later unity changes would
            // not reach onFieldChange.
            updateRegistration(0, viewModelUnity);

            if (viewModelUnity != null) {
                // read viewModel.unity.get()
                viewModelUnityGet = viewModelUnity.get();
            }

            // With no Unity all three strings stay null, and setText below then shows empty text.
            if (viewModelUnityGet != null) {
                // read viewModel.unity.get().desc
                viewModelUnityGetDesc = viewModelUnityGet.getDesc();
            }

            if (viewModelUnityGet != null) {
                // read viewModel.unity.get().floor
                viewModelUnityGetFloor = viewModelUnityGet.getFloor();
            }

            if (viewModelUnityGet != null) {
                // read viewModel.unity.get().phoneNumber
                viewModelUnityGetPhoneNumber = viewModelUnityGet.getPhoneNumber();
            }

            // read viewModel.unity.get().idIndoorMapLuc != 0 ? View.VISIBLE : View.GONE (no map place, no map link)
            viewModelUnityGetIdIndoorMapLucIntZeroViewVISIBLEViewGONE = viewModelUnityGet != null && viewModelUnityGet.getIdIndoorMapLuc() != 0
                    ? android.view.View.VISIBLE : android.view.View.GONE;

            // Listeners depend only on the view model, so they are rebuilt for 0x2 or 0x4 but not
            // for a unity change.
            if ((dirtyFlags & 0x6L) != 0) {

                // Reuses the cached listener and repoints it; for a non-null view model setValue
                // returns the listener itself.
                if (viewModel != null) {
                    // read viewModel::onClickPhoneNumber
                    viewModelOnClickPhoneNumberAndroidViewViewOnClickListener = (((mViewModelOnClickPhoneNumberAndroidViewViewOnClickListener == null) ? (mViewModelOnClickPhoneNumberAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickPhoneNumberAndroidViewViewOnClickListener).setValue(viewModel));
                }

                if (viewModel != null) {
                    // read viewModel::onClickSeeOnMap
                    viewModelOnClickSeeOnMapAndroidViewViewOnClickListener = (((mViewModelOnClickSeeOnMapAndroidViewViewOnClickListener == null) ? (mViewModelOnClickSeeOnMapAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickSeeOnMapAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        // Applies what the block above read, under the same mask.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUnityGetDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUnityGetFloor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUnityGetPhoneNumber);
            this.mboundView4.setVisibility(viewModelUnityGetIdIndoorMapLucIntZeroViewVISIBLEViewGONE);
        }
        // Font names come from string resources and are set only on a full bind: regular for
        // description and floor, semi-bold for phone and map entry.
        if ((dirtyFlags & 0x4L) != 0) {

            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_semi_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_semi_bold));
        }
        // When the view model is null both listener variables stay null, so these calls remove the
        // click handlers.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setOnClickListener(viewModelOnClickPhoneNumberAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelOnClickSeeOnMapAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model the click is forwarded to, replaced on each listener rebuild through
         * setValue.
         */
        private com.nordarex.module.shopping.viewmodels.ServiceDetailActivityViewModel value;
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.ServiceDetailActivityViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is attached only after setValue received a non-null view model, so
            // value is set whenever this runs.
            this.value.onClickPhoneNumber(arg0);
        }
    }
    /**
     * Same scheme as OnClickListenerImpl, forwarding the map entry's click to onClickSeeOnMap.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.nordarex.module.shopping.viewmodels.ServiceDetailActivityViewModel value;
        public OnClickListenerImpl1 setValue(com.nordarex.module.shopping.viewmodels.ServiceDetailActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSeeOnMap(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.unity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
