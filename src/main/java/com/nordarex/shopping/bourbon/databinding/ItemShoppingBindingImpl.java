/*
 * Fills one item_shopping row from ItemShoppingViewModel: the image from the shopping's thumb, two
 * texts from its title and address, and a click on the whole row sent to the view model's onClick.
 * The constructor finds the views by their tags and raises flag 0x2; setViewModel raises 0x1.
 * executeBindings takes and clears the flags under the lock, reads the view model once, and
 * applies the row data for either flag but the fonts only for 0x2. Swapping the model on an
 * existing row therefore leaves its fonts untouched.
 */
package com.nordarex.shopping.bourbon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordarex.shopping.bourbon.BR;
import com.nordarex.shopping.bourbon.R;

/**
 * Fills the row from ItemShoppingViewModel's shopping; a tap goes to onClick, which makes the mall
 * the default one.
 */
public class ItemShoppingBindingImpl extends ItemShoppingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all four views are found through their binding tags.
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

    public ItemShoppingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout in 0, the image in 1, and the two texts in 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShoppingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base type takes no view fields, and zero means no observed local fields.
        super(bindingComponent, root, 0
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 also covers a pending 0x1, since 0x2 passes every test in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.shopping.bourbon.viewmodels.ItemShoppingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.shopping.bourbon.viewmodels.ItemShoppingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a new row has 0x2, so setting a model gives 0x3 and the pass fills the data
            // and the fonts. Setting another model later gives 0x1, so only the data and the
            // listener change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordarex.shopping.bourbon.viewmodels.ItemShoppingViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        // These stay null unless both the view model and its shopping are present, so a missing
        // model or shopping binds null to the image and texts.
        com.nordarex.module.shopping.models.Shopping viewModelShopping = null;
        java.lang.String viewModelShoppingThumb = null;
        java.lang.String viewModelShoppingTitle = null;
        java.lang.String viewModelShoppingAddress = null;

        // Masking with 0x3 is true for either flag, so the row data is read again on a model
        // change or a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel::onClick
                viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
            }

            if (viewModel != null) {
                // read viewModel.shopping
                viewModelShopping = viewModel.getShopping();
            }

            if (viewModelShopping != null) {
                // read viewModel.shopping.thumb
                viewModelShoppingThumb = viewModelShopping.getThumb();
            }

            if (viewModelShopping != null) {
                // read viewModel.shopping.title
                viewModelShoppingTitle = viewModelShopping.getTitle();
            }

            if (viewModelShopping != null) {
                // read viewModel.shopping.address
                viewModelShoppingAddress = viewModelShopping.getAddress();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener sits on the root layout, so a tap anywhere on the row reaches onClick;
            // with a null model the row's listener is removed.
            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // The placeholder drawable is passed along with the thumb on every pass, including
            // when the thumb is null.
            com.nordarex.module.shopping.utils.ExtensionsImageView.loadImage(this.mboundView1, viewModelShoppingThumb, getDrawableFromResource(mboundView1, R.drawable.ic_placeholder_banner_vector));
            // A null title or address is passed to the text view just as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelShoppingTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelShoppingAddress);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The title gets the regular font and the address the light one, and both are set only
            // on a full invalidate.
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_light));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.nordarex.shopping.bourbon.viewmodels.ItemShoppingViewModel value;
        public OnClickListenerImpl setValue(com.nordarex.shopping.bourbon.viewmodels.ItemShoppingViewModel value) {
            this.value = value;
            // A null model returns null, so the row is left with no click listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the model passed in the most recent setValue call, together with the
            // tapped view.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
