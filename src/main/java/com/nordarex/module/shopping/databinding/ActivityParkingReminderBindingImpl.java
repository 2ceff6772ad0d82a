/*
 * Implements the parking reminder binding. The constructor unpacks the ten-slot array from
 * mapBindings into the base fields and four private views, then requests a first full bind.
 * setViewModel and four observed view model properties (three ObservableField<String> texts and
 * one ObservableBoolean) each OR a bit into mDirtyFlags, and executeBindings later takes those
 * bits and refreshes only the matching views. A single reusable OnClickListenerImpl sends clicks
 * from five views to the view model's onClick. The included secondary toolbar binding is
 * invalidated, given its title and executed together with this one.
 */
package com.nordarex.module.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.R;

public class ActivityParkingReminderBindingImpl extends ActivityParkingReminderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The secondary toolbar is included from the root at slot 0, and its binding lands in slot
        // 9. No view is looked up by id alone, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_secondary"},
            new int[] {9},
            new int[] {com.nordarex.module.shopping.R.layout.custom_toolbar_secondary});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Created on the first bind that has a view model and reused afterwards; later binds only swap
     * its target model.
     */
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ActivityParkingReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityParkingReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves local field ids 0 to 4: the four view model observables plus the toolbar
        // binding. The argument order differs from slot order; for example, btnClean comes from
        // slot 8 and btnScan from slot 1.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[1]
            , (com.nordarex.module.shopping.databinding.CustomToolbarSecondaryBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.nordarex.module.shopping.utils.TextFitTextView) bindings[3]
            , (com.nordarex.module.shopping.utils.TextFitTextView) bindings[5]
            );
        this.btnClean.setTag(null);
        this.btnScan.setTag(null);
        this.llSeeOnMap.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvFloor.setTag(null);
        this.tvLocale.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x40 alone. Every mask in executeBindings contains 0x40, so the next pass
                // rebinds all views, fonts and the toolbar title.
                mDirtyFlags = 0x40L;
        }
        // The toolbar binding keeps its own flags, so it is invalidated separately.
        includeCustomToolbarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCustomToolbarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false and leave the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.ParkingReminderActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.ParkingReminderActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 matches the view model masks (0x61, 0x62, 0x60, 0x64, 0x68) but not 0x40.
            // Replacing the model therefore refreshes texts, visibility and listeners without
            // reapplying fonts or the title.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCustomToolbarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot id given to updateRegistration. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObsLocale((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObsFloor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObsHasLocation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeIncludeCustomToolbarSecondary((com.nordarex.module.shopping.databinding.CustomToolbarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelObsButtonText, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty, and returning true makes the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsLocale(androidx.databinding.ObservableField<java.lang.String> ViewModelObsLocale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a new string set on obsFloor ORs in 0x4. That bit matches only the 0x64 blocks, so
     * tvFloor alone fades to the new text.
     */
    private boolean onChangeViewModelObsFloor(androidx.databinding.ObservableField<java.lang.String> ViewModelObsFloor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsHasLocation(androidx.databinding.ObservableBoolean ViewModelObsHasLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCustomToolbarSecondary(com.nordarex.module.shopping.databinding.CustomToolbarSecondaryBinding IncludeCustomToolbarSecondary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 appears in no mask in executeBindings, so a toolbar change only
                    // leads to the executeBindingsOn call at the end.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change made during this bind is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply with a null model or observable: null texts, a false location flag
        // and no click listener.
        java.lang.String viewModelObsButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsFloor = null;
        java.lang.String viewModelObsLocaleGet = null;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        java.lang.String viewModelObsFloorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsLocale = null;
        com.nordarex.module.shopping.viewmodels.ParkingReminderActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelObsHasLocation = null;
        boolean viewModelObsHasLocationGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsButtonText = null;

        // 0x6f covers every bit except the toolbar bit 0x10.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsButtonText
                            viewModelObsButtonText = viewModel.getObsButtonText();
                        }
                        // Runs even with null, so the previous observable in slot 0 stops being
                        // watched and a set() on the new one reaches onFieldChange.
                        updateRegistration(0, viewModelObsButtonText);


                        if (viewModelObsButtonText != null) {
                            // read viewModel.obsButtonText.get()
                            viewModelObsButtonTextGet = viewModelObsButtonText.get();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsLocale
                            viewModelObsLocale = viewModel.getObsLocale();
                        }
                        updateRegistration(1, viewModelObsLocale);


                        if (viewModelObsLocale != null) {
                            // read viewModel.obsLocale.get()
                            viewModelObsLocaleGet = viewModelObsLocale.get();
                        }
            }
            // The listener depends only on the model itself (0x60). With a null model none is
            // fetched and the value stays null, so the views below get their click listeners
            // cleared.
            if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::onClick
                            androidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsFloor
                            viewModelObsFloor = viewModel.getObsFloor();
                        }
                        updateRegistration(2, viewModelObsFloor);


                        if (viewModelObsFloor != null) {
                            // read viewModel.obsFloor.get()
                            viewModelObsFloorGet = viewModelObsFloor.get();
                        }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsHasLocation
                            viewModelObsHasLocation = viewModel.getObsHasLocation();
                        }
                        updateRegistration(3, viewModelObsHasLocation);


                        if (viewModelObsHasLocation != null) {
                            // read viewModel.obsHasLocation.get()
                            viewModelObsHasLocationGet = viewModelObsHasLocation.get();
                        }
            }
        }
        // The same listener goes to all five clickable views.
        if ((dirtyFlags & 0x60L) != 0) {

            this.btnClean.setOnClickListener(androidViewViewOnClickListener);
            this.btnScan.setOnClickListener(androidViewViewOnClickListener);
            this.llSeeOnMap.setOnClickListener(androidViewViewOnClickListener);
            this.tvFloor.setOnClickListener(androidViewViewOnClickListener);
            this.tvLocale.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // btnClean's visibility follows obsHasLocation, and it is false when the model or the
            // observable is null.
            com.nordarex.module.shopping.utils.AnimationUtil.visibility(this.btnClean, viewModelObsHasLocationGet);
        }
        // Runs only at the first bind or after invalidateAll. It sets fonts on the two buttons and
        // three text views and the toolbar title from a string resource.
        if ((dirtyFlags & 0x40L) != 0) {

            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.btnClean, this.btnClean.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.btnScan, this.btnScan.getResources().getString(R.string.font_regular));
            // The included binding receives its title before executeBindingsOn runs it at the end
            // of this method.
            this.includeCustomToolbarSecondary.setTitle(getRoot().getResources().getString(R.string.toolbar_title_parking_reminder));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_semi_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_semi_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView7, this.mboundView7.getResources().getString(R.string.font_regular));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // btnScan's label is set directly, while floor and locale below change with a fade.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnScan, viewModelObsButtonTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.nordarex.module.shopping.utils.TextUtil.changeTextWithFade(this.tvFloor, viewModelObsFloorGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.nordarex.module.shopping.utils.TextUtil.changeTextWithFade(this.tvLocale, viewModelObsLocaleGet);
        }
        // Runs the toolbar binding's pending work in this same pass.
        executeBindingsOn(includeCustomToolbarSecondary);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.nordarex.module.shopping.viewmodels.ParkingReminderActivityViewModel value;
        /**
         * Returns null for a null model, so the result can go straight to setOnClickListener and
         * clear it; otherwise returns this same instance.
         */
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.ParkingReminderActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // All five views send their clicks here, so the view model's onClick must tell them
            // apart by the view it receives.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsButtonText
        flag 1 (0x2L): viewModel.obsLocale
        flag 2 (0x4L): viewModel.obsFloor
        flag 3 (0x8L): viewModel.obsHasLocation
        flag 4 (0x10L): includeCustomToolbarSecondary
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
