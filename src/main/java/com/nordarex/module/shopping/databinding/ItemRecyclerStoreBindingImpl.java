/*
 * Binds one store row from an ItemStoreViewModel. The root LinearLayout forwards clicks to the
 * model's onClick, the first ImageView loads the logo over a placeholder, two TextViews show the
 * name and the floor, and the second ImageView appears only when isNordarexPaymentEnable is true.
 * setItemStore sets flag 0x1 and invalidateAll sets flag 0x2. executeBindings takes and clears
 * them under the lock, rereads every model value when either flag is set, and applies the two
 * fonts only for 0x2. No model value is observed, so later changes inside the model show only
 * after setItemStore or invalidateAll.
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
 * Fills the row from ItemStoreViewModel and sends a tap to onClick, which opens the store.
 */
public class ItemRecyclerStoreBindingImpl extends ItemRecyclerStoreBinding  {

    /**
     * Both tables are null, so all five views are found through their binding tags rather than by
     * id.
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
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mItemStoreOnClickAndroidViewViewOnClickListener;

    public ItemRecyclerStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, 0 to 4, which map one to one onto mboundView0 to
        // mboundView4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is registered, so onFieldChange has nothing to react
        // to.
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
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues the first pass. It sets the fonts and, while no model is set, binds no listener,
        // null logo, name and floor, and a hidden payment mark.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, including the all-ones start value, with 0x2. That
                // bit alone passes the 0x3 mask in executeBindings, so every view is rebound and
                // the fonts are set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the lock shared with the setters; any set bit means a pass is
        // still owed.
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
        // Any other id returns false and changes nothing; a value of the wrong type for item_store
        // fails the cast.
        if (BR.item_store == variableId) {
            setItemStore((com.nordarex.module.shopping.viewmodels.ItemStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemStore(@Nullable com.nordarex.module.shopping.viewmodels.ItemStoreViewModel ItemStore) {
        this.mItemStore = ItemStore;
        synchronized(this) {
            // Flag 0x1 rebinds the model-driven views but not the fonts, which only 0x2 reapplies.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item_store);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed as one step, so a setter that runs during this pass
        // triggers a fresh pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordarex.module.shopping.viewmodels.ItemStoreViewModel itemStore = mItemStore;
        android.view.View.OnClickListener itemStoreOnClickAndroidViewViewOnClickListener = null;
        java.lang.String itemStoreLogo = null;
        java.lang.String itemStoreName = null;
        java.lang.String itemStoreFloor = null;
        java.lang.Boolean itemStoreNordarexPaymentEnable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemStoreNordarexPaymentEnable = false;
        int androidxDatabindingViewDataBindingSafeUnboxItemStoreNordarexPaymentEnableViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // One listener object is created lazily and re-pointed at each new model, so rebinding
            // a recycled row allocates nothing.
            if (itemStore != null) {
                // read item_store::onClick
                itemStoreOnClickAndroidViewViewOnClickListener = (((mItemStoreOnClickAndroidViewViewOnClickListener == null) ? (mItemStoreOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemStoreOnClickAndroidViewViewOnClickListener).setValue(itemStore));
            }

            // Each getter runs only for a non-null model; with a null model the logo, name and
            // floor stay null and the payment value stays null.
            if (itemStore != null) {
                // read item_store.logo
                itemStoreLogo = itemStore.getLogo();
            }

            if (itemStore != null) {
                // read item_store.name
                itemStoreName = itemStore.getName();
            }

            if (itemStore != null) {
                // read item_store.floor
                itemStoreFloor = itemStore.getFloor();
            }

            // isNordarexPaymentEnable yields a Boolean. safeUnbox below turns null into false, so
            // a missing value hides the mark instead of throwing on unboxing.
            if (itemStore != null) {
                // read item_store.nordarexPaymentEnable
                itemStoreNordarexPaymentEnable = itemStore.isNordarexPaymentEnable();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(item_store.nordarexPaymentEnable)
            androidxDatabindingViewDataBindingSafeUnboxItemStoreNordarexPaymentEnable = androidx.databinding.ViewDataBinding.safeUnbox(itemStoreNordarexPaymentEnable);

            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemStoreNordarexPaymentEnable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read safeUnbox(item_store.nordarexPaymentEnable) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxItemStoreNordarexPaymentEnableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemStoreNordarexPaymentEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(itemStoreOnClickAndroidViewViewOnClickListener);
            // The same placeholder drawable is passed to loadImageWithoutScale with every logo,
            // including a null one.
            com.nordarex.module.shopping.utils.ExtensionsImageView.loadImageWithoutScale(this.mboundView1, itemStoreLogo, getDrawableFromResource(mboundView1, R.drawable.ic_placeholder_banner_vector));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemStoreFloor);
            // The mark is VISIBLE only when the unboxed value is true; otherwise it is GONE and
            // takes no space. For example, a null model gives false and so GONE.
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemStoreNordarexPaymentEnableViewVISIBLEViewGONE);
        }
        // The fonts don't depend on the model, so they are set only on invalidation. After
        // setItemStore alone, 0x1 & 0x2 is 0 and they are skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_semi_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_regular));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.nordarex.module.shopping.viewmodels.ItemStoreViewModel value;
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.ItemStoreViewModel value) {
            this.value = value;
            // Returns null for a null model so the row would get no listener; executeBindings
            // already skips the call when itemStore is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model given by the last setValue.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item_store
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(item_store.nordarexPaymentEnable) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): safeUnbox(item_store.nordarexPaymentEnable) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
