/*
 * Keeps a store detail screen in step with a UnityDetailActivityViewModel and passes the same view
 * model to the nested Instagram binding. Local field slots 0 to 4 hold the include, the Unity, the
 * button text and the two show flags. Each change to one of them sets its own bit in mDirtyFlags;
 * setViewModel sets 0x20 and a full invalidation sets 0x40. executeBindings takes the bits under
 * the lock, re-reads and redraws only the groups whose masks match, then runs the include's
 * bindings last so the include sees the view model set in that same pass. Invalidation, pending
 * checks and the lifecycle owner are passed on to the include.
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
 * Fills the store text from UnityDetailActivityViewModel, shows the gastronomy button and the
 * Instagram strip when it says so, and hands it to the Instagram include.
 */
public class ContentActivityUnityDetailBindingImpl extends ContentActivityUnityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: seven views of this layout plus slot 7 for the include's binding. The view
        // in slot 6 contains the content_instagram layout, whose binding mapBindings places in
        // slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(6,
            new String[] {"content_instagram"},
            new int[] {7},
            new int[] {R.layout.content_instagram});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView4 show categories, description, floor and phone number; the phone
     * view also takes the phone click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * The gastronomy button; its text, visibility and click all come from the view model.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * Container of the Instagram include, shown or hidden by obsShowInstagramView.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickPhoneNumberAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on first need and reused, repointed to the current view
     * model on each 0x20 or 0x40 pass.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnClickGastronomyAndroidViewViewOnClickListener;

    public ContentActivityUnityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 matches the slot count given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentActivityUnityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, matching the cases in onFieldChange; slot 0 is for the include.
        super(bindingComponent, root, 5
            , (com.nordarex.module.shopping.databinding.ContentInstagramBinding) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starts from a full bind so the first pass sets fonts, text, visibility, listeners and
        // the include's view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 is enough because every mask tested in executeBindings (0x7e,
                // 0x62, 0x60, 0x64, 0x68, 0x70, 0x40) contains it.
                mDirtyFlags = 0x40L;
        }
        // Invalidates the include too, so executeBindingsOn at the end of the next pass rebinds
        // all of its views.
        includeContentInstagram.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the include has work, since the include's bindings run from this
        // binding's executeBindings.
        if (includeContentInstagram.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other ID returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.UnityDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.UnityDetailActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 alone makes every group re-read, because every mask except 0x40 contains
            // it, including the listeners and the include's view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the include, so both bindings use one lifecycle owner.
        includeContentInstagram.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 1 is the Unity, 2
        // the button text, 3 and 4 the two show flags, and 0 the include.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeContentInstagram((com.nordarex.module.shopping.databinding.ContentInstagramBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObsUnity((androidx.databinding.ObservableField<com.nordarex.module.shopping.models.Unity>) object, fieldId);
            case 2 :
                return onChangeViewModelGastronomyButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowGastronomyButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelObsShowInstagramView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeContentInstagram(com.nordarex.module.shopping.databinding.ContentInstagramBinding IncludeContentInstagram, int fieldId) {
        // An include change marks 0x1, which none of executeBindings' masks contain; the include's
        // own work is done by executeBindingsOn at the end of the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsUnity(androidx.databinding.ObservableField<com.nordarex.module.shopping.models.Unity> ViewModelObsUnity, int fieldId) {
        // Like the other handlers, this marks its bit only for a whole-value change (BR._all);
        // returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGastronomyButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelGastronomyButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGastronomyButton(androidx.databinding.ObservableBoolean ViewModelShowGastronomyButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsShowInstagramView(androidx.databinding.ObservableBoolean ViewModelObsShowInstagramView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so changes made while this pass runs set
            // new bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordarex.module.shopping.viewmodels.UnityDetailActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.nordarex.module.shopping.models.Unity> viewModelObsUnity = null;
        com.nordarex.module.shopping.models.Unity viewModelObsUnityGet = null;
        java.lang.String viewModelObsUnityGetCategories = null;
        java.lang.String viewModelObsUnityGetDesc = null;
        java.lang.String viewModelObsUnityGetFloor = null;
        java.lang.String viewModelObsUnityGetPhoneNumber = null;
        android.view.View.OnClickListener viewModelOnClickPhoneNumberAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGastronomyButtonText = null;
        java.lang.String viewModelGastronomyButtonTextGet = null;
        androidx.databinding.ObservableBoolean viewModelShowGastronomyButton = null;
        boolean viewModelShowGastronomyButtonGet = false;
        int viewModelShowGastronomyButtonGetViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnClickGastronomyAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelObsShowInstagramView = null;
        boolean viewModelObsShowInstagramViewGet = false;
        int viewModelObsShowInstagramViewGetViewVISIBLEViewGONE = 0;

        // 0x7e is every bit from 0x2 to 0x40, that is, everything except the include's 0x1; any of
        // them means at least one value must be re-read.
        if ((dirtyFlags & 0x7eL) != 0) {

            // 0x62 is a Unity change, a new view model or a full bind. Example: obsUnity.set(u)
            // gives 0x2, so only this group and the text block below run.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsUnity
                    viewModelObsUnity = viewModel.getObsUnity();
                }
                // Registering even null moves the observer to the current view model's field and
                // drops the one from a replaced view model.
                updateRegistration(1, viewModelObsUnity);

                if (viewModelObsUnity != null) {
                    // read viewModel.obsUnity.get()
                    viewModelObsUnityGet = viewModelObsUnity.get();
                }

                // A null Unity leaves all four strings null, so the text views are cleared.
                if (viewModelObsUnityGet != null) {
                    // read viewModel.obsUnity.get().categories
                    viewModelObsUnityGetCategories = viewModelObsUnityGet.getCategories();
                }

                if (viewModelObsUnityGet != null) {
                    // read viewModel.obsUnity.get().desc
                    viewModelObsUnityGetDesc = viewModelObsUnityGet.getDesc();
                }

                if (viewModelObsUnityGet != null) {
                    // read viewModel.obsUnity.get().floor
                    viewModelObsUnityGetFloor = viewModelObsUnityGet.getFloor();
                }

                if (viewModelObsUnityGet != null) {
                    // read viewModel.obsUnity.get().phoneNumber
                    viewModelObsUnityGetPhoneNumber = viewModelObsUnityGet.getPhoneNumber();
                }
            }

            // 0x60: the listeners depend only on the view model, so Unity or flag changes skip
            // them.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClickPhoneNumber
                    viewModelOnClickPhoneNumberAndroidViewViewOnClickListener = (((mViewModelOnClickPhoneNumberAndroidViewViewOnClickListener == null) ? (mViewModelOnClickPhoneNumberAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickPhoneNumberAndroidViewViewOnClickListener).setValue(viewModel));
                }

                if (viewModel != null) {
                    // read viewModel::onClickGastronomy
                    viewModelOnClickGastronomyAndroidViewViewOnClickListener = (((mViewModelOnClickGastronomyAndroidViewViewOnClickListener == null) ? (mViewModelOnClickGastronomyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickGastronomyAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }

            // 0x64: the button text changed, the view model is new or this is a full bind.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gastronomyButtonText
                    viewModelGastronomyButtonText = viewModel.getGastronomyButtonText();
                }
                updateRegistration(2, viewModelGastronomyButtonText);

                if (viewModelGastronomyButtonText != null) {
                    // read viewModel.gastronomyButtonText.get()
                    viewModelGastronomyButtonTextGet = viewModelGastronomyButtonText.get();
                }
            }

            // 0x68. Example: showGastronomyButton.set(true) gives 0x8; 0x8 & 0x68 is non-zero, so
            // the value becomes View.VISIBLE, and below only the button's visibility block runs,
            // because 0x8 matches none of 0x62, 0x60, 0x64, 0x70 or 0x40.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showGastronomyButton
                    viewModelShowGastronomyButton = viewModel.getShowGastronomyButton();
                }
                updateRegistration(3, viewModelShowGastronomyButton);

                // A null view model or observable leaves the flag false, so the button ends up
                // GONE.
                if (viewModelShowGastronomyButton != null) {
                    // read viewModel.showGastronomyButton.get()
                    viewModelShowGastronomyButtonGet = viewModelShowGastronomyButton.get();
                }

                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelShowGastronomyButtonGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.showGastronomyButton.get() ? View.VISIBLE : View.GONE
                viewModelShowGastronomyButtonGetViewVISIBLEViewGONE = ((viewModelShowGastronomyButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x70: the Instagram flag changed, the view model is new or this is a full bind;
            // false or a missing observable hides the include's container.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsShowInstagramView
                    viewModelObsShowInstagramView = viewModel.getObsShowInstagramView();
                }
                updateRegistration(4, viewModelObsShowInstagramView);

                if (viewModelObsShowInstagramView != null) {
                    // read viewModel.obsShowInstagramView.get()
                    viewModelObsShowInstagramViewGet = viewModelObsShowInstagramView.get();
                }

                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelObsShowInstagramViewGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.obsShowInstagramView.get() ? View.VISIBLE : View.GONE
                viewModelObsShowInstagramViewGetViewVISIBLEViewGONE = ((viewModelObsShowInstagramViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Writes the Unity strings read under the same mask.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelObsUnityGetCategories);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelObsUnityGetDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelObsUnityGetFloor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelObsUnityGetPhoneNumber);
        }
        // Font names come from string resources and are applied only on a full bind; the button
        // gets the bold face.
        if ((dirtyFlags & 0x40L) != 0) {

            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_semi_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_semi_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_bold));
        }
        // Rebinds both click targets and gives the include the same view model; with a null view
        // model both listeners are removed and the include receives null.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView4.setOnClickListener(viewModelOnClickPhoneNumberAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelOnClickGastronomyAndroidViewViewOnClickListener);
            this.includeContentInstagram.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Null text from a missing observable clears the button label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelGastronomyButtonTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView5.setVisibility(viewModelShowGastronomyButtonGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView6.setVisibility(viewModelObsShowInstagramViewGetViewVISIBLEViewGONE);
        }
        // Runs last so the include's pending bindings, including the view model set above, are
        // applied in this same pass; it also covers the case where only the include was dirty.
        executeBindingsOn(includeContentInstagram);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model the phone click goes to, repointed by setValue on each listener rebuild.
         */
        private com.nordarex.module.shopping.viewmodels.UnityDetailActivityViewModel value;
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.UnityDetailActivityViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller can pass the result straight to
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
     * Same scheme as OnClickListenerImpl, forwarding the button's click to onClickGastronomy.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.nordarex.module.shopping.viewmodels.UnityDetailActivityViewModel value;
        public OnClickListenerImpl1 setValue(com.nordarex.module.shopping.viewmodels.UnityDetailActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickGastronomy(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeContentInstagram
        flag 1 (0x2L): viewModel.obsUnity
        flag 2 (0x4L): viewModel.gastronomyButtonText
        flag 3 (0x8L): viewModel.showGastronomyButton
        flag 4 (0x10L): viewModel.obsShowInstagramView
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.showGastronomyButton.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.showGastronomyButton.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.obsShowInstagramView.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.obsShowInstagramView.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
