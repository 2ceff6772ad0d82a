/*
 * Binds FragmentParkConfirmationValueViewModel to the park confirmation layout using three dirty
 * bits: 0x1 means the state observable changed, 0x2 the model was replaced, and 0x4 is a full
 * invalidation. executeBindings reads the back handler and the plain fields valueNumeral,
 * valueDecimal, infoDiscount and barcode only under 0x2 or 0x4. Editing those fields on the same
 * model therefore shows nothing until setViewModel or invalidateAll runs again. The state
 * observable is registered in local slot 0; its change sets 0x1, which reruns only the animation
 * call for the slot-9 layout.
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
 * Fills the ticket and amount from FragmentParkConfirmationValueViewModel, slides the payment part
 * in once its state turns on, and sends back to the view model (the account's payment component,
 * added by the fragment, pays).
 */
public class FragmentParkConfirmationValueBindingImpl extends FragmentParkConfirmationValueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the payment container is found by id, into slot 11; the other views come from
        // binding tags.
        sViewsWithIds.put(R.id.payment_component, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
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
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnBackPressedAndroidViewViewOnClickListener;

    public FragmentParkConfirmationValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, covering indexes 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentParkConfirmationValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the state observable.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in masks 0x6 and 0x7 and in the typeface check, so the first bind after
                // this refreshes every view.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            // A value of another type fails the cast with ClassCastException.
            setViewModel((com.nordarex.module.shopping.viewmodels.FragmentParkConfirmationValueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.FragmentParkConfirmationValueViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in 0x6 and 0x7, which refreshes the texts, the back handler and the
            // animation.
            mDirtyFlags |= 0x2L;
        }
        // Reports the new viewModel property to listeners of this binding.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot given to updateRegistration for state; any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableBoolean ViewModelState, int fieldId) {
        // ObservableBoolean announces a new value with BR._all; other field ids cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock keeps a bit set mid-bind for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass.
        com.nordarex.module.shopping.viewmodels.FragmentParkConfirmationValueViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnBackPressedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelValueNumeral = null;
        java.lang.String viewModelValueDecimal = null;
        java.lang.String viewModelInfoDiscount = null;
        boolean viewModelInfoDiscountJavaLangObjectNull = false;
        int viewModelInfoDiscountJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String viewModelBarcode = null;
        androidx.databinding.ObservableBoolean viewModelState = null;
        boolean viewModelStateGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x6 covers a new model or a full invalidation. A state-only change (0x1) skips this
            // block, because 0x1 & 0x6 is 0.
            if ((dirtyFlags & 0x6L) != 0) {

                // One listener object is kept and re-pointed at the current model, and a null
                // model yields no listener.
                if (viewModel != null) {
                    // read viewModel::onBackPressed
                    viewModelOnBackPressedAndroidViewViewOnClickListener = (((mViewModelOnBackPressedAndroidViewViewOnClickListener == null) ? (mViewModelOnBackPressedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBackPressedAndroidViewViewOnClickListener).setValue(viewModel));
                }

                // These are plain fields, not observed, so later writes to them alone schedule no
                // rebind.
                if (viewModel != null) {
                    // read viewModel.valueNumeral
                    viewModelValueNumeral = viewModel.valueNumeral;
                }

                if (viewModel != null) {
                    // read viewModel.valueDecimal
                    viewModelValueDecimal = viewModel.valueDecimal;
                }

                // A null infoDiscount, or a null model, makes the discount text GONE; any non-null
                // value makes it VISIBLE.
                if (viewModel != null) {
                    // read viewModel.infoDiscount
                    viewModelInfoDiscount = viewModel.infoDiscount;
                }

                // read viewModel.infoDiscount != null
                viewModelInfoDiscountJavaLangObjectNull = (viewModelInfoDiscount) != (null);

                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelInfoDiscountJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read notNull(viewModel.infoDiscount) ? View.VISIBLE : View.GONE
                viewModelInfoDiscountJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelInfoDiscountJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if (viewModel != null) {
                    // read viewModel.barcode
                    viewModelBarcode = viewModel.barcode;
                }
            }

            // Read on every pass, including when only 0x2 or 0x4 is set, because the animation
            // below takes its value each time.
            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.state;
            }
            // Moves the slot-0 listener to the current model's state, or drops it when null, so an
            // old model's state stops triggering rebinds.
            updateRegistration(0, viewModelState);

            // A missing model or state leaves the value false.
            if (viewModelState != null) {
                // read viewModel.state.get()
                viewModelStateGet = viewModelState.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Clicks on the slot-1 text go to the model's onBackPressed, and a null listener
            // removes the handler.
            this.mboundView1.setOnClickListener(viewModelOnBackPressedAndroidViewViewOnClickListener);
            // TextViewBindingAdapter.setText skips the update when the shown text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelValueNumeral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelValueDecimal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelInfoDiscount);
            // The discount text's visibility follows whether infoDiscount is non-null.
            this.mboundView7.setVisibility(viewModelInfoDiscountJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelBarcode);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Typefaces depend on nothing observed, so they are set only on full invalidation.
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_semi_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView6, this.mboundView6.getResources().getString(R.string.font_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView7, this.mboundView7.getResources().getString(R.string.font_semi_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView8, this.mboundView8.getResources().getString(R.string.font_regular));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any bit is set, so AnimationUtil.showView can be called again with an
            // unchanged state, for example after setViewModel with a model whose state is already
            // true.
            com.nordarex.module.shopping.utils.AnimationUtil.showView(this.mboundView9, viewModelStateGet, com.nordarex.module.shopping.enums.AnimateFromEnum.BOTTOM);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.nordarex.module.shopping.viewmodels.FragmentParkConfirmationValueViewModel value;
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.FragmentParkConfirmationValueViewModel value) {
            this.value = value;
            // Returning null for a null model means no listener is installed, rather than one
            // aimed at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever the listener came from setValue's non-null return.
            this.value.onBackPressed(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): notNull(viewModel.infoDiscount) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): notNull(viewModel.infoDiscount) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
