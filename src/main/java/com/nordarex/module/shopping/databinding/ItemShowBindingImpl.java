/*
 * Sets the fonts of the show card's five TextViews and leaves all content to code that uses the
 * public view fields. It has a single dirty flag, 0x1, set by invalidateAll. executeBindings
 * clears it under the lock and, only when it was set, reads each font name from string resources
 * and applies it through TextUtil.setTypeface.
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
 * Applies the fonts of the card; TheatreShowsAdapter fills it.
 */
public class ItemShowBindingImpl extends ItemShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The banner is found by its id into slot 6 rather than through a binding tag, which is
        // why its tag is not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_theatre_show_banner, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 5 are the text views, and 6 is the banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 4 goes to tvTheatreShowTitle and slot 5 to
        // tvTheatreShowPrice.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvShowDay.setTag(null);
        this.tvShowMonth.setTag(null);
        this.tvShowWeekDay.setTag(null);
        this.tvTheatreShowTitle.setTag(null);
        this.tvTheatreShowPrice.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 so that the first pass applies the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no model, this flag is the only trigger, so the fonts are reapplied only
                // after another invalidateAll.
                mDirtyFlags = 0x1L;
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
        // Holds no variable: any id is accepted, and nothing is stored or rebound.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is read and zeroed as one step under the lock shared with invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after the constructor the flags are 0x1, so the fonts are set. A later
        // rebind request without a new invalidateAll finds 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.tvShowDay, this.tvShowDay.getResources().getString(R.string.font_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.tvShowMonth, this.tvShowMonth.getResources().getString(R.string.font_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.tvShowWeekDay, this.tvShowWeekDay.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.tvTheatreShowTitle, this.tvTheatreShowTitle.getResources().getString(R.string.font_semi_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.tvTheatreShowPrice, this.tvTheatreShowPrice.getResources().getString(R.string.font_regular));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
