/*
 * Binds one theatre-show row: a LinearLayout root with an image and five text views, filled from
 * ItemTheatreShowViewModel and its Show. setViewModel and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, reads
 * the model once and writes the views. Bit 0x1 means the view model changed, and bit 0x2 means a
 * full pass, which also sets the fonts. Taps on the root go through one reused OnClickListenerImpl
 * to the view model's onClick.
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
 * Fills the row from ItemTheatreShowViewModel and its show; a tap goes to onClick, which opens the
 * event.
 */
public class ItemTheatreShowBindingImpl extends ItemTheatreShowBinding  {

    /**
     * No included layouts and no extra id lookups, so mapBindings returns only the seven bound
     * views.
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
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and returns an array of 7 views, indexed 0 to 6 as the private
     * constructor stores them.
     */
    public ItemTheatreShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTheatreShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange is never asked to trigger
        // a rebind.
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
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks a full pass and schedules it, so the fonts are set even if no view model ever
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value and any pending 0x1
                // are replaced by 0x2. That still runs both blocks of executeBindings, since 0x2 &
                // 0x3 and 0x2 & 0x2 are both non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the read takes the same lock
            // that setViewModel and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id returns false and leaves the
        // binding unchanged. A value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.ItemTheatreShowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.ItemTheatreShowViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that sees 0x1 also sees the new
        // model. A null model blanks the row on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the view model or its Show reach the views only
        // when setViewModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setViewModel during this pass
            // sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if the field changes meanwhile.
        com.nordarex.module.shopping.viewmodels.ItemTheatreShowViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        com.nordarex.module.shopping.models.Show viewModelShow = null;
        java.lang.String viewModelShowBoxImage = null;
        java.lang.String viewModelShowShowName = null;
        java.lang.String viewModelCategory = null;
        java.lang.String viewModelShowDayStartDate = null;
        java.lang.String viewModelShowThreeLettersMonthStartDate = null;
        java.lang.String viewModelShowFormattedInitiaPrice = null;

        // Runs for either bit. With a null model or a null show the locals stay null, and the
        // views below get null text and no click listener.
        if ((dirtyFlags & 0x3L) != 0) {

            // One OnClickListenerImpl is kept per binding and pointed at each new model, rather
            // than a new one being made on every pass.
            if (viewModel != null) {
                // read viewModel::onClick
                viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
            }

            if (viewModel != null) {
                // read viewModel.show
                viewModelShow = viewModel.getShow();
            }

            if (viewModelShow != null) {
                // read viewModel.show.boxImage
                viewModelShowBoxImage = viewModelShow.getBoxImage();
            }

            if (viewModelShow != null) {
                // read viewModel.show.showName
                viewModelShowShowName = viewModelShow.getShowName();
            }

            if (viewModel != null) {
                // read viewModel.category
                viewModelCategory = viewModel.getCategory();
            }

            if (viewModelShow != null) {
                // read viewModel.show.dayStartDate
                viewModelShowDayStartDate = viewModelShow.getDayStartDate();
            }

            if (viewModelShow != null) {
                // read viewModel.show.threeLettersMonthStartDate
                viewModelShowThreeLettersMonthStartDate = viewModelShow.getThreeLettersMonthStartDate();
            }

            if (viewModelShow != null) {
                // read viewModel.show.formattedInitiaPrice
                viewModelShowFormattedInitiaPrice = viewModelShow.getFormattedInitiaPrice();
            }
        }
        // For example, after setViewModel alone the flags are 0x1, so this block runs but the font
        // block does not.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // The box image URL and the placeholder banner drawable go to loadUhuuImage; the URL
            // is null when there is no show.
            com.nordarex.module.shopping.utils.ExtensionsImageView.loadUhuuImage(this.mboundView1, viewModelShowBoxImage, getDrawableFromResource(mboundView1, R.drawable.ic_placeholder_banner_vector));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelShowShowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelShowDayStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelShowThreeLettersMonthStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelShowFormattedInitiaPrice);
        }
        // The fonts do not depend on the model, so they are set only on a full pass: the first
        // bind and each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each string resource holds an asset path, and setTypeface creates a new Typeface
            // from that path on every call.
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_semi_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView6, this.mboundView6.getResources().getString(R.string.font_bold));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.nordarex.module.shopping.viewmodels.ItemTheatreShowViewModel value;
        /**
         * Returns null for a null model, so the root gets no listener instead of one that would
         * call onClick on null.
         */
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.ItemTheatreShowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the model that setValue last received.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
