/*
 * Binds a promotion card from an ItemPromoViewModel. It sets a click listener on the card, loads
 * the banner url into the image with a placeholder, and writes type, title and day into three text
 * views. Two dirty bits control each pass: 0x1 when setItemPromo stores a model and 0x2 for a full
 * invalidate. The listener, image and texts run under mask 0x3, so either bit redoes them, while
 * the bold, semi-bold and regular typefaces run only under 0x2. For example, setItemPromo on a
 * bound card leaves dirty at 0x1, which refreshes content but keeps the typefaces set by the
 * constructor's first pass. Values inside the model are not observed.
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
 * Fills the row from ItemPromoViewModel and sends a tap to onClick, which opens the event.
 */
public class ItemRecyclerPromoBindingImpl extends ItemRecyclerPromoBinding  {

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
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mItemPromoOnClickAndroidViewViewOnClickListener;

    public ItemRecyclerPromoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4: root card, banner image, then the type, title and day text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerPromoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered and onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the invalidate bit, so the typefaces are applied even if
        // no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies both masks used below, so this redoes content and
                // typefaces.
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
        // The accepted id here is BR.item_promo, not viewModel; any other id returns false and
        // leaves the model unchanged.
        if (BR.item_promo == variableId) {
            setItemPromo((com.nordarex.module.shopping.viewmodels.ItemPromoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemPromo(@Nullable com.nordarex.module.shopping.viewmodels.ItemPromoViewModel ItemPromo) {
        // Stored before the bit is set, so the scheduled pass reads the new model.
        this.mItemPromo = ItemPromo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item_promo);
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
            // Copying and clearing together under the lock keeps a change that arrives mid-pass
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordarex.module.shopping.viewmodels.ItemPromoViewModel itemPromo = mItemPromo;
        android.view.View.OnClickListener itemPromoOnClickAndroidViewViewOnClickListener = null;
        java.lang.String itemPromoBanner = null;
        java.lang.String itemPromoType = null;
        java.lang.String itemPromoTitle = null;
        java.lang.String itemPromoDay = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // One listener is created on first use and repointed by setValue; with a null model it
            // stays null and the card's click handler is removed.
            if (itemPromo != null) {
                // read item_promo::onClick
                itemPromoOnClickAndroidViewViewOnClickListener = (((mItemPromoOnClickAndroidViewViewOnClickListener == null) ? (mItemPromoOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemPromoOnClickAndroidViewViewOnClickListener).setValue(itemPromo));
            }

            // Each getter is guarded separately; with a null model all four strings stay null.
            if (itemPromo != null) {
                // read item_promo.banner
                itemPromoBanner = itemPromo.getBanner();
            }

            if (itemPromo != null) {
                // read item_promo.type
                itemPromoType = itemPromo.getType();
            }

            if (itemPromo != null) {
                // read item_promo.title
                itemPromoTitle = itemPromo.getTitle();
            }

            if (itemPromo != null) {
                // read item_promo.day
                itemPromoDay = itemPromo.getDay();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(itemPromoOnClickAndroidViewViewOnClickListener);
            // The banner url goes to loadImage with the placeholder drawable, whether the url is
            // null or not.
            com.nordarex.module.shopping.utils.ExtensionsImageView.loadImage(this.mboundView1, itemPromoBanner, getDrawableFromResource(mboundView1, R.drawable.ic_placeholder_banner_vector));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPromoType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPromoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemPromoDay);
        }
        // Typefaces depend only on resource strings, so they are set on a full invalidate and not
        // on each new model.
        if ((dirtyFlags & 0x2L) != 0) {

            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_semi_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_regular));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.nordarex.module.shopping.viewmodels.ItemPromoViewModel value;
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.ItemPromoViewModel value) {
            this.value = value;
            // Returning null for a null model gives the card no listener rather than one that
            // would call into a null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item_promo
        flag 1 (0x2L): null
    flag mapping end*/
}
