/*
 * Fills a notification row from an ItemNotificationViewModel. The listener and three texts come
 * from the model, while the visibility of a plain view and of the message text follow the model's
 * read and selected observables. Four dirty bits drive each pass: 0x1 read changed, 0x2 selected
 * changed, 0x4 a new model, 0x8 a full invalidate. executeBindings tests them with masks so that
 * only the affected views are touched: 0xc for the listener and texts, 0xd for the read-driven
 * view, 0xe for the message visibility, and 0x8 alone for the typefaces. For example, when only
 * read flips, dirty is 0x1, so 0x1 & 0xc is 0 and only the 0xd branch reruns.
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
 * Fills the row from ItemNotificationViewModel: the message opens with selected, the dot goes with
 * read, and a tap goes to onClick.
 */
public class ItemRecyclerNotificationBindingImpl extends ItemRecyclerNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id-only views, mapBindings finds every view through its
        // binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ItemRecyclerNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root row, the plain View whose visibility follows read, and the title,
        // time and message text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, slot 0 for the read observable and slot 1 for selected, both
        // registered during executeBindings.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the invalidate bit, so texts, visibilities and typefaces
        // are all set once even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside every mask used in executeBindings, so a full invalidate also
                // reapplies the typefaces, which no other bit does.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one from an observable change, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is taken; other ids return false, and a value of another type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.ItemNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.ItemNotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc, 0xd and 0xe but not in the 0x8-only test, so a new model
            // refreshes the listener, texts and both visibilities while the typefaces stay as they
            // are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for read, 1 for selected; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRead((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRead(androidx.databinding.ObservableBoolean ViewModelRead, int fieldId) {
        // Only BR._all, the id an ObservableBoolean sends when its value is set, marks the bit;
        // returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        // Same rule for selected, marking bit 0x2 so that only the message visibility is redone.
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
            // Taking and clearing the bits under the lock lets an observable that changes mid-pass
            // set fresh bits for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordarex.module.shopping.viewmodels.ItemNotificationViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelRead = null;
        boolean viewModelReadGet = false;
        boolean viewModelReadGetBoolean = false;
        int viewModelReadGetBooleanViewVISIBLEViewGONE = 0;
        com.nordarex.module.shopping.models.Notification viewModelNotification = null;
        java.lang.String viewModelNotificationTitle = null;
        java.lang.String viewModelTimeAgo = null;
        java.lang.String viewModelNotificationMessage = null;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        boolean viewModelSelectedGet = false;
        int viewModelSelectedGetViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // Listener, title, time and message depend only on the model itself, so a change in
            // read or selected alone skips this block.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }

                if (viewModel != null) {
                    // read viewModel.notification
                    viewModelNotification = viewModel.getNotification();
                }

                // Title and message come through the notification; a null model or notification
                // leaves them null, and that null is what reaches setText.
                if (viewModelNotification != null) {
                    // read viewModel.notification.title
                    viewModelNotificationTitle = viewModelNotification.getTitle();
                }

                if (viewModel != null) {
                    // read viewModel.timeAgo
                    viewModelTimeAgo = viewModel.getTimeAgo();
                }

                if (viewModelNotification != null) {
                    // read viewModel.notification.message
                    viewModelNotificationMessage = viewModelNotification.getMessage();
                }
            }

            // Entered for read, model or invalidate: 0x1 | 0x4 | 0x8 = 0xd.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.read
                    viewModelRead = viewModel.getRead();
                }
                // Registration happens even when viewModelRead is null, which drops the watch on
                // the previous model's observable, so a row given a new model stops reacting to
                // the old model's read flag.
                updateRegistration(0, viewModelRead);

                // A null observable counts as false, so the negated value is true and the view is
                // VISIBLE; read true gives GONE, read false gives VISIBLE.
                if (viewModelRead != null) {
                    // read viewModel.read.get()
                    viewModelReadGet = viewModelRead.get();
                }

                // read !viewModel.read.get()
                viewModelReadGetBoolean = !(viewModelReadGet);

                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelReadGetBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read !viewModel.read.get() ? View.VISIBLE : View.GONE
                viewModelReadGetBooleanViewVISIBLEViewGONE = ((viewModelReadGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Entered for selected, model or invalidate: 0x2 | 0x4 | 0x8 = 0xe.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
                // As with slot 0, registering null clears the watch on an earlier model's selected
                // observable.
                updateRegistration(1, viewModelSelected);

                // A null observable leaves the value false, so the message is GONE; only selected
                // true makes it VISIBLE.
                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }

                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSelectedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.selected.get() ? View.VISIBLE : View.GONE
                viewModelSelectedGetViewVISIBLEViewGONE = ((viewModelSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is set only under the same mask its value was computed for, so values still at
        // their defaults from a skipped block are never written.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNotificationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTimeAgo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNotificationMessage);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(viewModelReadGetBooleanViewVISIBLEViewGONE);
        }
        // Typefaces are picked by names held in string resources and do not depend on the model,
        // so they are set only on a full invalidate, such as the constructor's first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_semi_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_light));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_regular));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView4.setVisibility(viewModelSelectedGetViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.nordarex.module.shopping.viewmodels.ItemNotificationViewModel value;
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.ItemNotificationViewModel value) {
            this.value = value;
            // Returning null for a null model leaves the row without a listener instead of one
            // that would call into a null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the model's onClick.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.read
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !viewModel.read.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !viewModel.read.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.selected.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.selected.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
