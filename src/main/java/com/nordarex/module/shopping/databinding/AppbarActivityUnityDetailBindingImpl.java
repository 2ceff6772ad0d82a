/*
 * Binds an app bar layout to a UnityDetailActivityViewModel. It shows the unity's thumbnail and
 * name, shows or hides a see-map row by the indoor map id, routes that row's click to the view
 * model, and expands or collapses the app bar from a boolean. Changes arrive through setViewModel
 * or through the two observables registered in executeBindings, and each one sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * instance lock and updates only the views whose input bits are set.
 */
package com.nordarex.module.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.R;

public class AppbarActivityUnityDetailBindingImpl extends AppbarActivityUnityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding expression: the collapsing toolbar
        // layout goes to slot 5 and the toolbar to slot 6 of the bindings array that the private
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    private OnClickListenerImpl mViewModelOnClickSeeMapAndroidViewViewOnClickListener;

    public AppbarActivityUnityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array, slots 0 to 6, matching the highest index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppbarActivityUnityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields tracked here: obsUnity as field 0 and
        // unityResponse as field 1, the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.appbarLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This leaves only bit 0x8 set, so the first executeBindings runs every block, including
        // the typeface setup that no data change triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces any other pending bits, and that is enough: every mask tested in
                // executeBindings (0xd, 0xe, 0xc, 0x8) contains 0x8, so this alone forces a full
                // rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than viewModel, so the caller can tell the variable is not
     * part of this layout; a value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.UnityDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.UnityDetailActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xd, 0xe and 0xc, so a new view model refreshes the unity
            // views, the app bar and the click listener, but not the typefaces.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for obsUnity and 1 for
        // unityResponse, and any other id is ignored. A true result tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsUnity((androidx.databinding.ObservableField<com.nordarex.module.shopping.models.Unity>) object, fieldId);
            case 1 :
                return onChangeViewModelUnityResponse((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsUnity(androidx.databinding.ObservableField<com.nordarex.module.shopping.models.Unity> ViewModelObsUnity, int fieldId) {
        // Only the whole-object notification counts, which is how an ObservableField reports set;
        // other field ids return false without marking anything.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnityResponse(androidx.databinding.ObservableBoolean ViewModelUnityResponse, int fieldId) {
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
            // Reading and clearing the flags together under the lock means a change that arrives
            // while views are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelObsUnityIdIndoorMapLucIsNotZero = false;
        int viewModelObsUnityIdIndoorMapLuc = 0;
        java.lang.String viewModelObsUnityName = null;
        int viewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUnityResponse = false;
        com.nordarex.module.shopping.viewmodels.UnityDetailActivityViewModel viewModel = mViewModel;
        java.lang.String viewModelObsUnityThumb = null;
        android.view.View.OnClickListener viewModelOnClickSeeMapAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers obsUnity, viewModel and the full-refresh bit. For example, a change to
            // unityResponse alone (0x2) skips this block and leaves the image, the name and the
            // map row untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.obsUnity
                    androidx.databinding.ObservableField<com.nordarex.module.shopping.models.Unity> viewModelObsUnity = null;
                    // read viewModel.obsUnity.get()
                    com.nordarex.module.shopping.models.Unity viewModelObsUnityGet = null;
                if (viewModel != null) {
                    // read viewModel.obsUnity
                    viewModelObsUnity = viewModel.getObsUnity();
                }
                    // Registering on every pass, even with null, moves field 0's listener to the
                    // current observable and off any earlier one, so later set calls on it reach
                    // onFieldChange.
                    updateRegistration(0, viewModelObsUnity);


                if (viewModelObsUnity != null) {
                    // read viewModel.obsUnity.get()
                    viewModelObsUnityGet = viewModelObsUnity.get();
                }

                // With no view model, no observable or an empty value, the id stays 0 and the name
                // and thumb stay null, so the map row is hidden and the image gets a null source.
                if ((viewModelObsUnityGet) != null) {
                    // read viewModel.obsUnity.get().idIndoorMapLuc
                    viewModelObsUnityIdIndoorMapLuc = viewModelObsUnityGet.getIdIndoorMapLuc();
                    // read viewModel.obsUnity.get().name
                    viewModelObsUnityName = viewModelObsUnityGet.getName();
                    // read viewModel.obsUnity.get().thumb
                    viewModelObsUnityThumb = viewModelObsUnityGet.getThumb();
                }


                // read viewModel.obsUnity.get().idIndoorMapLuc != 0
                viewModelObsUnityIdIndoorMapLucIsNotZero = (viewModelObsUnityIdIndoorMapLuc) != (0);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelObsUnityIdIndoorMapLucIsNotZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.obsUnity.get().idIndoorMapLuc != 0 ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((viewModelObsUnityIdIndoorMapLucIsNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.unityResponse
                    androidx.databinding.ObservableBoolean viewModelUnityResponse = null;
                if (viewModel != null) {
                    // read viewModel.unityResponse
                    viewModelUnityResponse = viewModel.getUnityResponse();
                }
                    // Field 1 watches unityResponse, so its set calls mark bit 0x2 through
                    // onFieldChange.
                    updateRegistration(1, viewModelUnityResponse);


                if (viewModelUnityResponse != null) {
                    // read viewModel.unityResponse.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUnityResponse = viewModelUnityResponse.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClickSeeMap
                    viewModelOnClickSeeMapAndroidViewViewOnClickListener = (((mViewModelOnClickSeeMapAndroidViewViewOnClickListener == null) ? (mViewModelOnClickSeeMapAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickSeeMapAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {

            this.appbarLayout.setExpanded(androidxDatabindingViewDataBindingSafeUnboxViewModelUnityResponse);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The placeholder drawable is passed along with the thumb, which is null when no unity
            // is loaded.
            com.nordarex.module.shopping.utils.ExtensionsImageView.loadImageWithoutScale(this.mboundView1, viewModelObsUnityThumb, getDrawableFromResource(this.mboundView1, R.drawable.ic_placeholder_banner_vector));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelObsUnityName);
            this.mboundView3.setVisibility(viewVISIBLEViewGONE);
        }
        // Runs only on the full-refresh bit, so fonts are applied at the first bind and after
        // invalidateAll, not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_regular));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model the listener variable stays null, so the map row's click
            // handler is removed.
            this.mboundView3.setOnClickListener(viewModelOnClickSeeMapAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.nordarex.module.shopping.viewmodels.UnityDetailActivityViewModel value;
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.UnityDetailActivityViewModel value) {
            this.value = value;
            // A null view model returns null, so whoever installs the result clears the handler
            // instead of installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the view model set by the last
            // setValue.
            this.value.onClickSeeMap(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsUnity
        flag 1 (0x2L): viewModel.unityResponse
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.obsUnity.get().idIndoorMapLuc != 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.obsUnity.get().idIndoorMapLuc != 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
