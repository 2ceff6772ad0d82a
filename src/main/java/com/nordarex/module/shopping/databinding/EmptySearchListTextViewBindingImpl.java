/*
 * Binds a single TextView to a nullable Boolean that controls its visibility, and sets a regular
 * font on it. Setters and invalidateAll record changes as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them under the lock, and
 * updates only the parts whose bits are set. Bit 0x1 tracks showTextView and bit 0x2 marks a full
 * refresh, so the font is set only after invalidateAll.
 */
package com.nordarex.module.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.R;

public class EmptySearchListTextViewBindingImpl extends EmptySearchListTextViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView textView;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 instead of OR-ing replaces any pending bits, yet 0x2 alone still
                // passes both the visibility mask 0x3 and the font mask 0x2.
                mDirtyFlags = 2L;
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

    public EmptySearchListTextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of view slots mapBindings fills, and slot 0 holds the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EmptySearchListTextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit, so the first executeBindings sets both visibility and
        // font.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing, and a non-Boolean value for
        // showTextView throws ClassCastException at the cast.
        if (BR.showTextView == variableId) {
            setShowTextView((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowTextView(@Nullable java.lang.Boolean ShowTextView) {
        this.mShowTextView = ShowTextView;
        synchronized(this) {
            // OR keeps other pending bits, so a 0x2 left by an earlier invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showTextView);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one lock means a setter that runs during a binding pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ShowTextView = mShowTextView;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowTextView = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps null to false, so a null showTextView reaches AnimationUtil as false.
            androidxDatabindingViewDataBindingSafeUnboxShowTextView = androidx.databinding.ViewDataBinding.safeUnbox(ShowTextView);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.nordarex.module.shopping.utils.AnimationUtil.visibility(this.textView, androidxDatabindingViewDataBindingSafeUnboxShowTextView);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full refresh: dirtyFlags of 0x1 from setShowTextView alone skips this
            // step.
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.textView, this.textView.getResources().getString(R.string.font_regular));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so there is no field change to
        // handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showTextView
        flag 1 (0x2L): null
    flag mapping end*/
}
