/*
 * Fills the message screen from six variables: the icon goes into the ImageView, the title and
 * description into two TextViews, and the action text and colour into a third TextView, while the
 * flag's value sets llAction's visibility. Each setter ORs one bit into mDirtyFlags and requests a
 * rebind, and executeBindings copies and clears the bits and runs only the steps whose masks they
 * hit. Every mask includes 0x40, the full-refresh bit set by invalidateAll. The flag is also
 * watched through observable slot 0, so calling set on it after binding re-runs the visibility
 * step.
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
 * Fills the message screen from its variables. The action button follows showActionButtom, which
 * the host may change while the screen is shown.
 */
public class FragmentScreenMessageBindingImpl extends FragmentScreenMessageBinding  {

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
    private final android.widget.TextView mboundView5;

    public FragmentScreenMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array: root at 0, icon at 1, title at 2, description at
        // 3, llAction at 4 and action text at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentScreenMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for showActionButtom, and index 4 goes to the
        // base class as llAction instead of to a private field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // llAction came from the base constructor, so only its tag needs clearing here.
        this.llAction.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask, so this single bit refreshes all views and fonts.
                mDirtyFlags = 0x40L;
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
        if (BR.actionText == variableId) {
            setActionText((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.showActionButtom == variableId) {
            setShowActionButtom((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.textColor == variableId) {
            // The unboxing cast throws NullPointerException for null and ClassCastException for a
            // non-Integer.
            setTextColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionText(@Nullable java.lang.String ActionText) {
        this.mActionText = ActionText;
        synchronized(this) {
            // Only the action-text step, with mask 0x41, picks up this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionText);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 re-runs only the title text, not its font.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setShowActionButtom(@Nullable androidx.databinding.ObservableBoolean ShowActionButtom) {
        // Moves the listener in slot 0 from the previous observable to this one, or only drops it
        // when the argument is null; without this, calling set on the flag would not reach
        // onFieldChange.
        updateRegistration(0, ShowActionButtom);
        this.mShowActionButtom = ShowActionButtom;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showActionButtom);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    public void setTextColor(int TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            // The colour is stored as given, and 0x20 reaches only the 0x60 step.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id returns false.
                return onChangeShowActionButtom((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowActionButtom(androidx.databinding.ObservableBoolean ShowActionButtom, int fieldId) {
        // ObservableBoolean reports a value change with BR._all, so that is the id that marks 0x8;
        // returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing happen under the lock, so bits set while binding wait for the
            // next pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        androidx.databinding.ObservableBoolean showActionButtom = mShowActionButtom;
        boolean showActionButtomGet = false;
        int showActionButtomGetViewVISIBLEViewGONE = 0;
        java.lang.String actionText = mActionText;
        int textColor = mTextColor;

        // Example: the host calls showActionButtom.set(true), onChangeShowActionButtom adds 0x8,
        // 0x8 & 0x48 is nonzero, get() returns true and llAction becomes VISIBLE.
        if ((dirtyFlags & 0x48L) != 0) {

            // A null flag leaves showActionButtomGet false, so llAction is GONE.
            if (showActionButtom != null) {
                // read showActionButtom.get()
                showActionButtomGet = showActionButtom.get();
            }

            if((dirtyFlags & 0x48L) != 0) {
                if(showActionButtomGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read showActionButtom.get() ? View.VISIBLE : View.GONE
            showActionButtomGetViewVISIBLEViewGONE = ((showActionButtomGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x50 covers the icon bit 0x10 plus the full-refresh bit.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, icon);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // The three fonts depend on no variable, so they change only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_semi_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_bold));
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, description);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.llAction.setVisibility(showActionButtomGetViewVISIBLEViewGONE);
        }
        // Runs for actionText (0x1) or a full refresh; the text colour is a separate step, so
        // changing one leaves the other untouched.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, actionText);
        }
        // 0x60 is textColor (0x20) plus full refresh; if setTextColor was never called, the first
        // pass applies 0, which as an ARGB colour is fully transparent.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView5.setTextColor(textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionText
        flag 1 (0x2L): title
        flag 2 (0x4L): description
        flag 3 (0x8L): showActionButtom
        flag 4 (0x10L): icon
        flag 5 (0x20L): textColor
        flag 6 (0x40L): null
        flag 7 (0x80L): showActionButtom.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): showActionButtom.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
