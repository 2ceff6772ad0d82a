/*
 * Fills the service detail app bar from the view model's unity, an ObservableField of Unity. Its
 * name becomes the collapsing toolbar title and its thumb is loaded into the header image. Bit 0x1
 * marks a change of the observed unity, 0x2 a new view model and 0x4 a full invalidation.
 * executeBindings takes the bits, re-registers a listener on the current unity through slot 0,
 * reads name and thumb, and sets both views whenever any bit is set, so title and image always
 * move together.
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
 * Loads the header image from the view model into the collapsing app bar. The collapsing toolbar
 * shows the name.
 */
public class AppbarActivityServiceDetailBindingImpl extends AppbarActivityServiceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id. The collapsing toolbar (slot 1) and the image (slot 2)
        // carry bound expressions and are matched by their layout tags.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;

    public AppbarActivityServiceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppbarActivityServiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, for viewModel.getUnity().
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.appbarLayout.setTag(null);
        // Tags used for mapping are cleared once the views are captured.
        this.collapsingToolbarLayout.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 mask, so the first pass sets both title and image.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks a view-model swap; the next pass calls getUnity on the new model and moves the
            // listener there.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnity((androidx.databinding.ObservableField<com.nordarex.module.shopping.models.Unity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnity(androidx.databinding.ObservableField<com.nordarex.module.shopping.models.Unity> ViewModelUnity, int fieldId) {
        // Only whole-object notifications, such as ObservableField.set sends, mark the unity
        // dirty. Other field ids return false and cause no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordarex.module.shopping.viewmodels.ServiceDetailActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.nordarex.module.shopping.models.Unity> viewModelUnity = null;
        com.nordarex.module.shopping.models.Unity viewModelUnityGet = null;
        java.lang.String viewModelUnityGetName = null;
        java.lang.String viewModelUnityGetThumb = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.unity
                viewModelUnity = viewModel.getUnity();
            }
            // A null unity unregisters slot 0, so a previous view model's field stops driving
            // rebinds.
            updateRegistration(0, viewModelUnity);

            if (viewModelUnity != null) {
                // read viewModel.unity.get()
                viewModelUnityGet = viewModelUnity.get();
            }

            // Example: if unity holds a Unity with a name but a null thumb, the title is set to
            // the name and a null thumb is passed with the placeholder.
            if (viewModelUnityGet != null) {
                // read viewModel.unity.get().name
                viewModelUnityGetName = viewModelUnityGet.getName();
            }

            if (viewModelUnityGet != null) {
                // read viewModel.unity.get().thumb
                viewModelUnityGetThumb = viewModelUnityGet.getThumb();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any bit is set, even if only the thumb changed, because one unity
            // notification covers both values.
            this.collapsingToolbarLayout.setTitle(viewModelUnityGetName);
            com.nordarex.module.shopping.utils.ExtensionsImageView.loadImageWithoutScale(this.mboundView2, viewModelUnityGetThumb, getDrawableFromResource(mboundView2, R.drawable.ic_placeholder_banner_vector));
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
