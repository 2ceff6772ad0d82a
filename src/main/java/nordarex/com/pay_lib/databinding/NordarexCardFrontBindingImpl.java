/*
 * Maps the card front layout into four slots: the root FrameLayout at 0, then expiration, name and
 * number at 1 to 3. It passes those three to the base class in slot order. With no expressions, a
 * binding pass only clears the pending flag.
 */
package nordarex.com.pay_lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nordarex.com.pay_lib.R;

/**
 * nordarex_card_front has no expressions: the root is slot 0 and the views with ids follow it.
 */
public class NordarexCardFrontBindingImpl extends NordarexCardFrontBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvCardExpiration, 1);
        sViewsWithIds.put(R.id.tvCardName, 2);
        sViewsWithIds.put(R.id.tvCardNumber, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Every bit set until the constructor's invalidateAll narrows it to one.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NordarexCardFrontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three id entries; it must exceed the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NordarexCardFrontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This order must match the base constructor's parameters, which take expiration, name and
        // number in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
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
