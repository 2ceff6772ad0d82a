/*
 * Keeps the main toolbar's views in step with a FirstActivityViewModel. Each of the view model's
 * five observable fields (show-name flag, name text, name color, multi-shopping flag and title)
 * owns one bit in mDirtyFlags, and a new view model and a full invalidation own two more. Setters
 * and change callbacks only set bits and request a rebind. executeBindings later takes and clears
 * the bits under the lock, re-reads only the values whose bits are set, re-registers for their
 * changes and writes them to the views. Four views share one click listener that passes the
 * clicked view to the view model's onClickToolbar.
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
 * Shows the mall name or the tab title from FirstActivityViewModel and sends each toolbar button
 * to onClickToolbar.
 */
public class CustomToolbarMainBindingImpl extends CustomToolbarMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Only the toolbar is found by id. It takes slot 8, after the root in slot 0 and the seven
        // bound views in slots 1 to 7, which gives the 9 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickToolbarAndroidViewViewOnClickListener;

    public CustomToolbarMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 9 views in one pass and hands the array to the private constructor, whose slot
        // indexes must agree with sViewsWithIds and the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CustomToolbarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Each bound view's lookup tag is cleared once the view is held in a field.
        this.app.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Ties this binding to the root view so the static bind helpers can find it again from
        // that view.
        setRootTag(root);
        // Sets bit 0x40 so that the first executeBindings runs every block, including the one-time
        // typeface setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits, including the all-ones start value, with just 0x40. Every
                // block mask in executeBindings contains 0x40, so a full pass follows.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, whether it came from a
            // setter, a field change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.FirstActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.FirstActivityViewModel ViewModel) {
        // Bit 0x20 is part of every view-model block mask, so a new view model makes all five
        // fields be read and re-registered again and rebinds the click listener. It does not redo
        // the typefaces, which only 0x40 covers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules
        // executeBindings instead of writing the views here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration: 0 is the
        // show-name flag, 1 the name, 2 the name color, 3 the multi-shopping flag and 4 the title.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsShowShoppingName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelObsShoppingName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObsShoppingNameColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelObsHasMultiShopping((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }
    private boolean onChangeViewModelObsShowShoppingName(androidx.databinding.ObservableBoolean ViewModelObsShowShoppingName, int fieldId) {
        // Only a whole-object notification (BR._all) sets the bit. A notification with any other
        // property id is ignored and returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsShoppingName(androidx.databinding.ObservableField<java.lang.String> ViewModelObsShoppingName, int fieldId) {
        // Bit 0x2 makes executeBindings reset only the name text of mboundView3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsShoppingNameColor(androidx.databinding.ObservableInt ViewModelObsShoppingNameColor, int fieldId) {
        // Bit 0x4 makes executeBindings redo only the name color.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsHasMultiShopping(androidx.databinding.ObservableBoolean ViewModelObsHasMultiShopping, int fieldId) {
        // Bit 0x8 makes executeBindings redo only the visibility of mboundView4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Bit 0x10 makes executeBindings redo only the title text in mboundView5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // the views are being written sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local below starts at its default (null, false or 0). That default is what gets
        // written when the view model or one of its fields is null.
        com.nordarex.module.shopping.viewmodels.FirstActivityViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickToolbarAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelObsShowShoppingName = null;
        boolean viewModelObsShowShoppingNameGet = false;
        int viewModelObsShowShoppingNameGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsShoppingName = null;
        java.lang.String viewModelObsShoppingNameGet = null;
        androidx.databinding.ObservableInt viewModelObsShoppingNameColor = null;
        int viewModelObsShoppingNameColorGet = 0;
        androidx.databinding.ObservableBoolean viewModelObsHasMultiShopping = null;
        boolean viewModelObsHasMultiShoppingGet = false;
        int viewModelObsHasMultiShoppingGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;

        // 0x7f covers the five field bits plus 0x20 and 0x40; when none of them is set there is
        // nothing to read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The listener depends only on the view model itself, so it is rebuilt only for 0x20
            // or 0x40.
            if ((dirtyFlags & 0x60L) != 0) {

                // One OnClickListenerImpl is created on first use and then reused; only its target
                // view model is swapped. With a null view model the local stays null, and the four
                // click listeners are cleared below.
                if (viewModel != null) {
                    // read viewModel::onClickToolbar
                    viewModelOnClickToolbarAndroidViewViewOnClickListener = (((mViewModelOnClickToolbarAndroidViewViewOnClickListener == null) ? (mViewModelOnClickToolbarAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickToolbarAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }

            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsShowShoppingName
                    viewModelObsShowShoppingName = viewModel.obsShowShoppingName;
                }
                // Registers slot 0 on the current observable, or on none when it is null, in place
                // of whatever slot 0 watched before.
                updateRegistration(0, viewModelObsShowShoppingName);

                // Example: true gives View.VISIBLE for mboundView2. False, or a null view model or
                // field, keeps the default false and gives View.GONE.
                if (viewModelObsShowShoppingName != null) {
                    // read viewModel.obsShowShoppingName.get()
                    viewModelObsShowShoppingNameGet = viewModelObsShowShoppingName.get();
                }

                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelObsShowShoppingNameGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.obsShowShoppingName.get() ? View.VISIBLE : View.GONE
                viewModelObsShowShoppingNameGetViewVISIBLEViewGONE = ((viewModelObsShowShoppingNameGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The name text is read for 0x2, 0x20 or 0x40; a null field leaves the text null.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsShoppingName
                    viewModelObsShoppingName = viewModel.obsShoppingName;
                }
                updateRegistration(1, viewModelObsShoppingName);

                if (viewModelObsShoppingName != null) {
                    // read viewModel.obsShoppingName.get()
                    viewModelObsShoppingNameGet = viewModelObsShoppingName.get();
                }
            }

            // With no view model or field, the default 0 is written as the text color. As an ARGB
            // value, 0 is fully transparent.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsShoppingNameColor
                    viewModelObsShoppingNameColor = viewModel.obsShoppingNameColor;
                }
                updateRegistration(2, viewModelObsShoppingNameColor);

                if (viewModelObsShoppingNameColor != null) {
                    // read viewModel.obsShoppingNameColor.get()
                    viewModelObsShoppingNameColorGet = viewModelObsShoppingNameColor.get();
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsHasMultiShopping
                    viewModelObsHasMultiShopping = viewModel.obsHasMultiShopping;
                }
                // Uses the same visibility rule as the show-name flag, applied to mboundView4.
                updateRegistration(3, viewModelObsHasMultiShopping);

                if (viewModelObsHasMultiShopping != null) {
                    // read viewModel.obsHasMultiShopping.get()
                    viewModelObsHasMultiShoppingGet = viewModelObsHasMultiShopping.get();
                }

                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelObsHasMultiShoppingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.obsHasMultiShopping.get() ? View.VISIBLE : View.GONE
                viewModelObsHasMultiShoppingGetViewVISIBLEViewGONE = ((viewModelObsHasMultiShoppingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The title in slot 4 is shown in mboundView5.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(4, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // When the view model is null the listener is null, so the four views lose their click
        // listeners.
        if ((dirtyFlags & 0x60L) != 0) {

            // All four click targets share one listener object.
            this.mboundView1.setOnClickListener(viewModelOnClickToolbarAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnClickToolbarAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOnClickToolbarAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelOnClickToolbarAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView2.setVisibility(viewModelObsShowShoppingNameGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // This text is written only when its own bit, the view-model bit or the
            // full-invalidation bit is set. For example, a title change (0x10) alone leaves it
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelObsShoppingNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView3.setTextColor(viewModelObsShoppingNameColorGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on full invalidation (0x40), because the font name comes from a string
            // resource and does not depend on the view model. Both the name text and the title
            // text get the semi-bold font.
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_semi_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_semi_bold));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // GONE removes mboundView4 from the layout rather than only hiding it.
            this.mboundView4.setVisibility(viewModelObsHasMultiShoppingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.nordarex.module.shopping.viewmodels.FirstActivityViewModel value;
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.FirstActivityViewModel value) {
            this.value = value;
            // Returns itself when given a view model and null for a null one, so
            // setOnClickListener then receives null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onClickToolbar on the view model last given to setValue.
            this.value.onClickToolbar(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsShowShoppingName
        flag 1 (0x2L): viewModel.obsShoppingName
        flag 2 (0x4L): viewModel.obsShoppingNameColor
        flag 3 (0x8L): viewModel.obsHasMultiShopping
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.obsShowShoppingName.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.obsShowShoppingName.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.obsHasMultiShopping.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.obsHasMultiShopping.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
