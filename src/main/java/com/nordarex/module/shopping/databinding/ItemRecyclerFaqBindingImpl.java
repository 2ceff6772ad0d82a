/*
 * Binds an FAQ item's question to one text view and forwards clicks on the row to the item's
 * model. The constructor and setItemFaq mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes the flags under the lock, reads the question through the model's Faq item
 * and applies it with the click listener. A full refresh (bit 0x2) also sets the regular font,
 * which a model change (bit 0x1) alone does not.
 */
package com.nordarex.module.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.R;

public class ItemRecyclerFaqBindingImpl extends ItemRecyclerFaqBinding {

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
     * Created once, on the first bind with a non-null model, then pointed at each later model.
     */
    private ItemRecyclerFaqBindingImpl.OnClickListenerImpl mItemFaqOnClickAndroidViewViewOnClickListener;
    // Dirty flag
    private   long mDirtyFlags = -1L;

    public ItemRecyclerFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 sizes the bindings array: index 0 is the row layout and index 1 is the
        // question text.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Bit 0x2 passes both masks in executeBindings, so the question is reread and the
                // font is set on the next pass.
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
        // Only the item_faq id is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.item_faq == variableId) {
            setItemFaq((com.nordarex.module.shopping.viewmodels.ItemFaqViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemFaq(@Nullable com.nordarex.module.shopping.viewmodels.ItemFaqViewModel ItemFaq) {
        this.mItemFaq = ItemFaq;
        synchronized(this) {
            // Only the model bit is set, so the font block is skipped on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item_faq);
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
            // a later pass.
            mDirtyFlags = 0;
        }
        // variables
        java.lang.String itemFaqFaqQuestion = null;
        com.nordarex.module.shopping.viewmodels.ItemFaqViewModel itemFaq = mItemFaq;
        com.nordarex.module.shopping.models.Faq.FaqItem itemFaqFaq = null;
        ItemRecyclerFaqBindingImpl.OnClickListenerImpl itemFaqOnClickAndroidViewViewOnClickListener = null;

        // The question is null if the model is null or its Faq item is null, and setText then sets
        // the text view to null.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (itemFaq != null) {
                        // read item_faq::onClick
                        if (mItemFaqOnClickAndroidViewViewOnClickListener == null) {
                            mItemFaqOnClickAndroidViewViewOnClickListener = new ItemRecyclerFaqBindingImpl.OnClickListenerImpl();
                        }
                        itemFaqOnClickAndroidViewViewOnClickListener = mItemFaqOnClickAndroidViewViewOnClickListener.setValue(itemFaq);
                        // read item_faq.Faq
                        itemFaqFaq = itemFaq.getFaq();
                    }


                    if (itemFaqFaq != null) {
                        // read item_faq.Faq.Question
                        itemFaqFaqQuestion = itemFaqFaq.getQuestion();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no model the listener is null, which clears any click handler from an earlier
            // bind.
            this.mboundView0.setOnClickListener(itemFaqOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemFaqFaqQuestion);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The font comes from a string resource and is applied only on a full refresh.
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_regular));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.nordarex.module.shopping.viewmodels.ItemFaqViewModel value;
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.ItemFaqViewModel value) {
            this.value = value;
            // A null model gives a null listener, so no handler is attached that would fail on
            // click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached through a listener returned for a non-null model.
            this.value.onClick(arg0); 
        }
    }
}
