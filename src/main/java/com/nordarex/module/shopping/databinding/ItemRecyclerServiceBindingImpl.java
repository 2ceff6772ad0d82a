/*
 * Binds one service row from an ItemServiceViewModel: the inner TextView shows the model's name,
 * and the root LinearLayout forwards clicks to the model through a reused OnClickListenerImpl.
 * setItemService (or setVariable) stores the model, sets flag 0x1 and asks for a rebind, while
 * invalidateAll sets flag 0x2. executeBindings takes and clears the flags under the object lock
 * and updates only what those flags cover. Either flag rebinds the name and the listener, but only
 * 0x2 reapplies the font.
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
 * Shows the service name and sends a tap to ItemServiceViewModel.onClick, which opens the service.
 */
public class ItemRecyclerServiceBindingImpl extends ItemRecyclerServiceBinding  {

    /**
     * Both tables are null, so there are no included layouts and no views looked up by id;
     * mapBindings finds the two views through their binding tags alone.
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
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mItemServiceOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings fills a two-slot array, with slot 0 the root LinearLayout and slot 1 the
     * TextView, which the private constructor then casts.
     */
    public ItemRecyclerServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is ever registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ends with invalidateAll, so the first pass runs even if no model is ever set; in that
        // case it binds no listener and a null name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, which also overwrites the
                // all-ones start value. 0x2 alone still passes the 0x3 test in executeBindings, so
                // a full invalidation rebinds the name, the listener and the font.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; any set bit means executeBindings
        // still has work to do.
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
        // Any other id returns false and changes nothing, so a caller can tell this layout has no
        // such variable. A value of the wrong type for item_service fails the cast with a
        // ClassCastException.
        if (BR.item_service == variableId) {
            setItemService((com.nordarex.module.shopping.viewmodels.ItemServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemService(@Nullable com.nordarex.module.shopping.viewmodels.ItemServiceViewModel ItemService) {
        // Null is accepted: the next pass then removes the click listener and passes a null name
        // to the text adapter.
        this.mItemService = ItemService;
        synchronized(this) {
            // Only flag 0x1 is set, so the next pass refreshes the name and the listener but skips
            // the font, which depends on 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item_service);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed as one step; a setter that runs during this pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordarex.module.shopping.viewmodels.ItemServiceViewModel itemService = mItemService;
        android.view.View.OnClickListener itemServiceOnClickAndroidViewViewOnClickListener = null;
        java.lang.String itemServiceName = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // One OnClickListenerImpl is created on first use and then re-pointed at each new
            // model, so rebinding a recycled row allocates no new listener.
            if (itemService != null) {
                // read item_service::onClick
                itemServiceOnClickAndroidViewViewOnClickListener = (((mItemServiceOnClickAndroidViewViewOnClickListener == null) ? (mItemServiceOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemServiceOnClickAndroidViewViewOnClickListener).setValue(itemService));
            }

            if (itemService != null) {
                // read item_service.name
                itemServiceName = itemService.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(itemServiceOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemServiceName);
        }
        // For example, setItemService alone leaves the flags at 0x1, and 0x1 & 0x2 is 0, so the
        // font is not reloaded. After invalidateAll the flags are 0x2, which passes both tests.
        if ((dirtyFlags & 0x2L) != 0) {

            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_regular));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.nordarex.module.shopping.viewmodels.ItemServiceViewModel value;
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.ItemServiceViewModel value) {
            this.value = value;
            // Returns null for a null model so the view gets no listener. executeBindings checks
            // itemService first, so it never calls this with null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the model from the last setValue; the row only receives this listener after
            // a non-null value.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item_service
        flag 1 (0x2L): null
    flag mapping end*/
}
