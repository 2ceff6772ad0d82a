/*
 * Binds one search-result row from an ItemSearchResultViewModel. The root LinearLayout forwards
 * clicks to the model's onClick, the ImageView loads the result's logo, one TextView shows the
 * title and the other shows the observable item type. Three dirty flags drive executeBindings: 0x2
 * from setViewModel, 0x4 from invalidateAll, and 0x1 when the observed obsSearchItemType reports a
 * change through onFieldChange. The item type is reread and its field re-registered on any flag,
 * while the listener, logo and title follow only 0x2 or 0x4, and the fonts only 0x4.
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
 * Fills the row from ItemSearchResultViewModel and sends a tap to onClick.
 */
public class ItemSearchResultBindingImpl extends ItemSearchResultBinding  {

    /**
     * Both tables are null, so the four views come from binding tags alone.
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
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ItemSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots map in mboundView order: the root, the image and the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the obsSearchItemType observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first pass, which sets the fonts and binds whatever model is present,
        // possibly none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x6 and 0x7 masks, so a full invalidation rebinds
                // every view and sets the fonts.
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
        // Any other id returns false; a value of the wrong type for viewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.ItemSearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.ItemSearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 rebinds the listener, logo, title and item type, but not the fonts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other slot falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsSearchItemType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsSearchItemType(androidx.databinding.ObservableField<java.lang.String> ViewModelObsSearchItemType, int fieldId) {
        // Only a whole-object notice sets 0x1 and returns true, which lets the base class schedule
        // a rebind; any other property id is ignored.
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
        // Copies and zeroes the flags as one step, so changes made during the pass queue another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordarex.module.shopping.viewmodels.ItemSearchResultViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        com.nordarex.module.shopping.models.SearchResult viewModelSearchResult = null;
        java.lang.String viewModelSearchResultLogo = null;
        java.lang.String viewModelSearchResultTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsSearchItemType = null;
        java.lang.String viewModelObsSearchItemTypeGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The listener, logo and title come from searchResult, a plain field that is not
            // observed; a change to it shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }

                if (viewModel != null) {
                    // read viewModel.searchResult
                    viewModelSearchResult = viewModel.searchResult;
                }

                // A null searchResult leaves both the logo and the title null.
                if (viewModelSearchResult != null) {
                    // read viewModel.searchResult.logo
                    viewModelSearchResultLogo = viewModelSearchResult.getLogo();
                }

                if (viewModelSearchResult != null) {
                    // read viewModel.searchResult.title
                    viewModelSearchResultTitle = viewModelSearchResult.getTitle();
                }
            }

            if (viewModel != null) {
                // read viewModel.obsSearchItemType
                viewModelObsSearchItemType = viewModel.obsSearchItemType;
            }
            // Runs on every pass, with null when there is no model, so slot 0 follows the current
            // model's observable rather than an earlier one.
            updateRegistration(0, viewModelObsSearchItemType);

            if (viewModelObsSearchItemType != null) {
                // read viewModel.obsSearchItemType.get()
                viewModelObsSearchItemTypeGet = viewModelObsSearchItemType.get();
            }
        }
        // For example, obsSearchItemType.set alone leaves the flags at 0x1; 0x1 & 0x6 is 0, so the
        // image is not reloaded and only the item-type text changes below.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            com.nordarex.module.shopping.utils.ExtensionsImageView.loadImageWithoutScale(this.mboundView1, viewModelSearchResultLogo, getDrawableFromResource(mboundView1, R.drawable.ic_placeholder_banner_vector));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSearchResultTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_semi_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_regular));
        }
        // Every flag passes this mask, so the item-type text is set on each pass.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelObsSearchItemTypeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.nordarex.module.shopping.viewmodels.ItemSearchResultViewModel value;
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.ItemSearchResultViewModel value) {
            this.value = value;
            // Returns null for a null model so the row gets no listener; executeBindings skips the
            // call when viewModel is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model from the last setValue.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsSearchItemType
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
