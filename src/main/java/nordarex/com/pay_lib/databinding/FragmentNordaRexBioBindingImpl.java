/*
 * Keeps the bio layout's root FrameLayout as the only one of one binding slots. No other view has
 * an id entry, so the base class receives no views. There are no variables or expressions, so a
 * binding pass only clears the pending flag that invalidateAll sets.
 */
package nordarex.com.pay_lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nordarex.com.pay_lib.R;

/**
 * fragment_four_all_bio has no expressions: the root is slot 0 and the views with ids follow it.
 */
public class FragmentNordaRexBioBindingImpl extends FragmentNordaRexBioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Every bit set until the constructor's invalidateAll narrows it, so a pass is pending from
     * the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNordaRexBioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentNordaRexBioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
