/*
 * Binds the item_movie_detail_session layout, which has no variables, so it only sets fonts on the
 * room title, the dimension text, the subtitle text and the buy button. The constructor collects
 * six views, clears their binding tags and calls invalidateAll, which sets dirty bit 0x1 and
 * schedules a rebind. executeBindings later swaps the mask for zero under the lock. When that bit
 * was set, it applies semi-bold, bold, regular and bold fonts in that order.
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
 * Applies the fonts of the room; MovieSessionsAdapter fills it.
 */
public class ItemMovieDetailSessionBindingImpl extends ItemMovieDetailSessionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The hours container has no binding tag, so it is found by id and kept at slot 5.
        sViewsWithIds.put(R.id.flexboxLayout_hours, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMovieDetailSessionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, room title 1, dimension 2, subtitled 3, button 4 and hours container
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMovieDetailSessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRoomTitle.setTag(null);
        this.textViewMovieDimension.setTag(null);
        this.textViewMovieSubtitled.setTag(null);
        // The hours container, found by id, keeps its tag; only the tagged views are cleared.
        this.btnBuyTicket.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones mask with the single setup bit.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A rebind requested while this pass runs sets the mask again and is handled on the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.textViewRoomTitle, this.textViewRoomTitle.getResources().getString(R.string.font_semi_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.textViewMovieDimension, this.textViewMovieDimension.getResources().getString(R.string.font_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.textViewMovieSubtitled, this.textViewMovieSubtitled.getResources().getString(R.string.font_regular));
            // Button extends TextView, which lets the same helper style it like the text views.
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.btnBuyTicket, this.btnBuyTicket.getResources().getString(R.string.font_bold));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
