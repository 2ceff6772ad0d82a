/*
 * Displays one theatre show on a card: its box image, month, day of month, day of week, name and
 * starting price, with clicks forwarded to the view model. The constructor finds the eight views
 * and calls invalidateAll, and setViewModel stores a new model. Both set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes the flags under the lock, reads the show's fields
 * from the model and applies them to the views. The flag bits are 0x1 for a model change and 0x2
 * for a full refresh. A full refresh also sets the fonts, which a model change alone does not.
 */
package com.nordarex.module.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.R;

public class ItemPagerTheatreBindingImpl extends ItemPagerTheatreBinding {

    /**
     * No included layouts and no views kept by id, so mapBindings finds views only through their
     * binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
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
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Created once, on the first bind with a non-null model, and then reused with a new model on
     * each later bind.
     */
    private ItemPagerTheatreBindingImpl.OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // Dirty flag
    private   long mDirtyFlags = -1L;

    public ItemPagerTheatreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 sizes the bindings array, so indices 0 to 7 match the views mboundView0
        // through mboundView7 cast below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPagerTheatreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag plays no further part
        // once the view is held in a field.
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views and fonts are set even if no model is ever
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x2 on its own already passes both
                // masks in executeBindings. For example, 0x2 & 0x3 = 2 rereads the model and 0x2 &
                // 0x2 = 2 sets the fonts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 or 0x2, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged. A value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.ItemShowPagerTheatreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.ItemShowPagerTheatreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the model bit, so the next bind rereads the show but skips the font block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (the local field count is 0), so there is never a field
        // change to act on.
        return false;
    }



    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a change made while
            // binding sets fresh bits, and those lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        java.lang.String show3LettersAppendedDayOfMonth = null;
        java.lang.String showBoxOfficeResource = null;
        java.lang.String showShowEngName = null;
        java.lang.String priceStartFormatted = null;
        java.lang.String showDayOfWeek = null;
        com.nordarex.module.shopping.viewmodels.ItemShowPagerTheatreViewModel viewModel = mViewModel;
        com.nordarex.module.shopping.models.Show show = null;
        ItemPagerTheatreBindingImpl.OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        java.lang.String textViewMes = null;

        // With a null model every local below stays null, so the texts are set to null, the click
        // listener is cleared and the image helper gets a null path.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onClick
                        if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnClickAndroidViewViewOnClickListener = new ItemPagerTheatreBindingImpl.OnClickListenerImpl();
                        }
                        // Inside this branch the model is non-null, so setValue returns the cached
                        // listener, now pointing at this model.
                        viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel.show
                        show = viewModel.getShow();
                    }


                    // read viewModel.show.dayStartDate
                    show3LettersAppendedDayOfMonth =        ((show != null) ? show.getDayStartDate() : null);
                    // read viewModel.show.formattedInitiaPrice
                    priceStartFormatted =        ((show != null) ? show.getFormattedInitiaPrice() : null);
                    // read viewModel.show.threeLettersMonthStartDate
                    textViewMes =        ((show != null) ? show.getThreeLettersMonthStartDate() : null);
                    // read viewModel.show.threeLettersDayOfWeekStartDate
                    showDayOfWeek =        ((show != null) ? show.getThreeLettersDayOfWeekStartDate() : null);
                    // read viewModel.show.showName
                    showShowEngName =        ((show != null) ? show.getShowName() : null);
                    // read viewModel.show.boxImage
                    showBoxOfficeResource =        ((show != null) ? show.getBoxImage() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener here clears any click handler left from an earlier bind.
            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // The placeholder drawable is passed with the image path. How the two are used is up
            // to the helper.
            com.nordarex.module.shopping.utils.ExtensionsImageView.loadUhuuImage(this.mboundView1, showBoxOfficeResource, getDrawableFromResource(this.mboundView1, R.drawable.ic_placeholder_banner_vector));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textViewMes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, show3LettersAppendedDayOfMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, showDayOfWeek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, showShowEngName);
            // mboundView6 gets no text from the model; it is only given a font in the block below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, priceStartFormatted);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Fonts are set only on a full refresh, when bit 0x2 is set, because they come from
            // string resources and do not depend on the model.
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView6, this.mboundView6.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView7, this.mboundView7.getResources().getString(R.string.font_bold));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. setValue replaces it on each bind.
         */
        private com.nordarex.module.shopping.viewmodels.ItemShowPagerTheatreViewModel value;
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.ItemShowPagerTheatreViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view gets no listener at all instead of one
            // that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener is attached only when setValue returned
            // this, which needs a non-null model.
            this.value.onClick(arg0); 
        }
    }
}
