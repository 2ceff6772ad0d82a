/*
 * Binds the fact detail content layout to FactDetailActivityViewModel. It registers listeners on
 * the view model's two ObservableFields, obsFact and obsFieldFactDate, and rebinds only the views
 * each one feeds. A change to obsFact sets bit 0x1 and refreshes title, subtitle and description,
 * while a change to the date field sets 0x2 and refreshes the date text. A new view model (0x4) or
 * invalidateAll (0x8) refreshes both. Typefaces follow only the full-rebind bit, and
 * executeBindings swaps all bits out of mDirtyFlags under the lock before reading the model.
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
 * Fills the event text from FactDetailActivityViewModel: title, subtitle, dates and description.
 * The calendar and share icons get their listeners from the activity.
 */
public class ContentActivityFactDetailBindingImpl extends ContentActivityFactDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two icons get slots 5 and 6 by id. Slots 0 to 4 are the root and the tagged text
        // views, giving 7 slots in all.
        sViewsWithIds.put(R.id.iv_schedule_event, 5);
        sViewsWithIds.put(R.id.iv_share_event, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ContentActivityFactDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentActivityFactDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for obsFact and slot 1 for obsFieldFactDate, matching the ids
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDateEvent.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Masks 0xd and 0xe both contain 0x8, so every text
                // and every typeface is set again.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.nordarex.module.shopping.viewmodels.FactDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.FactDetailActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new model re-reads both observables and moves both
            // registrations to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the base
        // class that this binding is dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsFact((androidx.databinding.ObservableField<com.nordarex.module.shopping.models.Fact>) object, fieldId);
            case 1 :
                return onChangeViewModelObsFieldFactDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsFact(androidx.databinding.ObservableField<com.nordarex.module.shopping.models.Fact> ViewModelObsFact, int fieldId) {
        // Only a whole-value change (BR._all, as sent by ObservableField.set) marks the fact
        // dirty. Any other property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsFieldFactDate(androidx.databinding.ObservableField<java.lang.String> ViewModelObsFieldFactDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        com.nordarex.module.shopping.viewmodels.FactDetailActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.nordarex.module.shopping.models.Fact> viewModelObsFact = null;
        com.nordarex.module.shopping.models.Fact viewModelObsFactGet = null;
        java.lang.String viewModelObsFactGetTitle = null;
        java.lang.String viewModelObsFactGetSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsFieldFactDate = null;
        java.lang.String viewModelObsFieldFactDateGet = null;
        java.lang.String viewModelObsFactGetDesc = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is obsFact 0x1, viewModel 0x4 and full 0x8 together. For example, if only the
            // date changed, the flags are 0x2, 0x2 & 0xd is 0, and the fact is neither re-read nor
            // re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsFact
                    viewModelObsFact = viewModel.obsFact;
                }
                // Moves the slot-0 listener to the current obsFact field, or drops it when the
                // model or field is null. Later set calls on that field then reach
                // onChangeViewModelObsFact.
                updateRegistration(0, viewModelObsFact);

                if (viewModelObsFact != null) {
                    // read viewModel.obsFact.get()
                    viewModelObsFactGet = viewModelObsFact.get();
                }

                // A null model, field or fact leaves title, subtitle and desc null, so the three
                // text views below receive null text.
                if (viewModelObsFactGet != null) {
                    // read viewModel.obsFact.get().title
                    viewModelObsFactGetTitle = viewModelObsFactGet.getTitle();
                }

                if (viewModelObsFactGet != null) {
                    // read viewModel.obsFact.get().subtitle
                    viewModelObsFactGetSubtitle = viewModelObsFactGet.getSubtitle();
                }

                if (viewModelObsFactGet != null) {
                    // read viewModel.obsFact.get().desc
                    viewModelObsFactGetDesc = viewModelObsFactGet.getDesc();
                }
            }

            // 0xe is obsFieldFactDate 0x2, viewModel 0x4 and full 0x8 together. A fact change
            // alone (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsFieldFactDate
                    viewModelObsFieldFactDate = viewModel.obsFieldFactDate;
                }
                // Moves the slot-1 listener to the current date field, or drops it when there is
                // none.
                updateRegistration(1, viewModelObsFieldFactDate);

                if (viewModelObsFieldFactDate != null) {
                    // read viewModel.obsFieldFactDate.get()
                    viewModelObsFieldFactDateGet = viewModelObsFieldFactDate.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelObsFactGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelObsFactGetSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelObsFactGetDesc);
        }
        // Typefaces follow only the full-rebind bit. They are applied after construction and after
        // each invalidateAll, never on a data change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_semi_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.tvDateEvent, this.tvDateEvent.getResources().getString(R.string.font_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_regular));
        }
        // The date view follows only obsFieldFactDate and never reads the Fact object, so a fact
        // change leaves it as it is.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateEvent, viewModelObsFieldFactDateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsFact
        flag 1 (0x2L): viewModel.obsFieldFactDate
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
