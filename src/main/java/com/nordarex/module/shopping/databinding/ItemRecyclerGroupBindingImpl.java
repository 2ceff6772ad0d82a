/*
 * Shows a category's name in one text view and forwards clicks on the row to the category model.
 * setItemCategory and the constructor set bits in mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears the flags under the lock, reads the name and the click target
 * from the model, and applies them. The light font is set only on a full refresh (bit 0x2), not
 * after a model change alone (bit 0x1).
 */
package com.nordarex.module.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.R;

public class ItemRecyclerGroupBindingImpl extends ItemRecyclerGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Reused across binds; setValue points it at the current category.
     */
    private ItemRecyclerGroupBindingImpl.OnClickListenerImpl mItemCategoryOnClickAndroidViewViewOnClickListener;
    // Dirty flag
    private   long mDirtyFlags = -1L;

    public ItemRecyclerGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: index 0 is the row container and index 1 is the name text.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment to 0x2 still passes the 0x3 mask, so a full refresh rereads the name
                // and also sets the font.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than item_category returns false and changes nothing.
        if (BR.item_category == variableId) {
            setItemCategory((com.nordarex.module.shopping.viewmodels.ItemCategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemCategory(@Nullable com.nordarex.module.shopping.viewmodels.ItemCategoriesViewModel ItemCategory) {
        this.mItemCategory = ItemCategory;
        synchronized(this) {
            // Only the model bit is set, so the font is not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item_category);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock lets changes made during binding set new bits for
            // another pass.
            mDirtyFlags = 0;
        }
        // variables
        java.lang.String itemCategoryName = null;
        com.nordarex.module.shopping.viewmodels.ItemCategoriesViewModel itemCategory = mItemCategory;
        ItemRecyclerGroupBindingImpl.OnClickListenerImpl itemCategoryOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null category the name and listener stay null, so the text is set to
                    // null and the click handler is cleared.
                    if (itemCategory != null) {
                        // read item_category.Name
                        itemCategoryName = itemCategory.getName();
                        // read item_category::onClick
                        if (mItemCategoryOnClickAndroidViewViewOnClickListener == null) {
                            mItemCategoryOnClickAndroidViewViewOnClickListener = new ItemRecyclerGroupBindingImpl.OnClickListenerImpl();
                        }
                        itemCategoryOnClickAndroidViewViewOnClickListener = mItemCategoryOnClickAndroidViewViewOnClickListener.setValue(itemCategory);
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(itemCategoryOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCategoryName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The light font comes from a string resource and is set only when bit 0x2 is set.
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_light));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.nordarex.module.shopping.viewmodels.ItemCategoriesViewModel value;
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.ItemCategoriesViewModel value) {
            this.value = value;
            // A null model gives back null, so no listener is attached for it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, since setValue returns this
            // only for a non-null model.
            this.value.onClick(arg0); 
        }
    }
}
