/*
 * Keeps the FAQ screen's views in step with its two view models through bits in mDirtyFlags.
 * Setters and observable callbacks set bits and request a rebind. executeBindings then takes and
 * clears the bits and updates only the views whose inputs changed. Observables are registered
 * under local ids 0 to 5, which onFieldChange maps back to their bits. Three included bindings
 * (the search toolbar, the offline error message and the empty-search text) get their values here
 * and are executed at the end of each pass, after this layout's own views.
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
 * Shows the FAQ list, its phone footer, the empty search text and the progress bar from
 * FaqActivityViewModel, and hands the title and the offline model to the includes.
 */
public class ActivityFaqBindingImpl extends ActivityFaqBinding  {

    /**
     * Shared by all instances: which slots hold included layouts, and which views are found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, one per bound view. Slot 0 includes the toolbar as slot 6, and slot 1
        // includes the offline message and empty text as slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"custom_toolbar_search"},
            new int[] {6},
            new int[] {R.layout.custom_toolbar_search});
        sIncludes.setIncludes(1,
            new String[] {"custom_offline_error_message", "empty_search_list_text_view"},
            new int[] {7, 8},
            new int[] {R.layout.custom_offline_error_message, R.layout.empty_search_list_text_view});
        sViewsWithIds = new SparseIntArray();
        // The recycler binds no values, so it is located by its id into slot 9.
        sViewsWithIds.put(R.id.recycler, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The views in slots 2, 4 and 5 are kept private here.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Bindings of the two layouts included in slot 1.
     */
    @NonNull
    private final com.nordarex.module.shopping.databinding.CustomOfflineErrorMessageBinding mboundView7;
    @NonNull
    private final com.nordarex.module.shopping.databinding.EmptySearchListTextViewBinding mboundView8;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickPhoneNumberAndroidViewViewOnClickListener;

    public ActivityFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the 10-slot array, which the private constructor
        // then casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local ids, 0 to 5, that this binding can register,
        // matching onFieldChange's cases.
        super(bindingComponent, root, 6
            , (com.nordarex.module.shopping.databinding.CustomToolbarSearchBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llIncludes.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.llFooter.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.nordarex.module.shopping.databinding.CustomOfflineErrorMessageBinding) bindings[7];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (com.nordarex.module.shopping.databinding.EmptySearchListTextViewBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        setRootTag(root);
        // Each pass begins with the root and its bound views already held in fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x100. Setting just this bit makes
                // the next pass recompute and set every view, so pending bits can be replaced
                // rather than combined.
                mDirtyFlags = 0x100L;
        }
        // The includes are invalidated too, so their own views are also rebound.
        actionBar.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or any include has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids, such as BR.title, return false, which tells the caller the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.FaqActivityViewModel) variable);
        }
        else if (BR.offlineErrorViewModel == variableId) {
            setOfflineErrorViewModel((com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.FaqActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every view-model mask contains 0x40, so a new view model rereads all its fields and
            // moves the observers to its observables.
            mDirtyFlags |= 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls share one pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setOfflineErrorViewModel(@Nullable com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel OfflineErrorViewModel) {
        this.mOfflineErrorViewModel = OfflineErrorViewModel;
        synchronized(this) {
            // 0x80 appears only in the 0x180 mask, so this reaches only the offline include.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.offlineErrorViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner as this binding.
        actionBar.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; an unknown id
        // returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.nordarex.module.shopping.databinding.CustomToolbarSearchBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObsShowProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObsShowFooterRecycler((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShoppingName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShoppingPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelObsShowEmptyResultMessage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the bit only when fieldId is BR._all, the id ObservableBoolean and ObservableField
     * report on set(); returning true requests a rebind. The handlers below follow the same rule.
     */
    private boolean onChangeActionBar(com.nordarex.module.shopping.databinding.CustomToolbarSearchBinding ActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsShowProgressBar(androidx.databinding.ObservableBoolean ViewModelObsShowProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsShowFooterRecycler(androidx.databinding.ObservableBoolean ViewModelObsShowFooterRecycler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShoppingName(androidx.databinding.ObservableField<java.lang.String> ViewModelShoppingName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShoppingPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelShoppingPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsShowEmptyResultMessage(androidx.databinding.ObservableBoolean ViewModelObsShowEmptyResultMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during the pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with one view model instance.
        com.nordarex.module.shopping.viewmodels.FaqActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelObsShowProgressBar = null;
        boolean viewModelObsShowProgressBarGet = false;
        int viewModelObsShowProgressBarGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelObsShowFooterRecycler = null;
        boolean viewModelObsShowFooterRecyclerGet = false;
        int viewModelObsShowFooterRecyclerGetViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnClickPhoneNumberAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShoppingName = null;
        java.lang.String viewModelShoppingNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShoppingPhone = null;
        java.lang.String viewModelShoppingPhoneGet = null;
        java.lang.String viewModelTitle = null;
        com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel offlineErrorViewModel = mOfflineErrorViewModel;
        androidx.databinding.ObservableBoolean viewModelObsShowEmptyResultMessage = null;
        boolean viewModelObsShowEmptyResultMessageGet = false;

        // 0x17e covers bits 1 to 6 and 8: any view-model observable, the view model itself, or a
        // full invalidation. The toolbar (0x1) and the offline model (0x80) are not in it.
        if ((dirtyFlags & 0x17eL) != 0) {

            // 0x142 is the progress observable (0x2), the view model (0x40) or a full invalidation
            // (0x100).
            if ((dirtyFlags & 0x142L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsShowProgressBar
                    viewModelObsShowProgressBar = viewModel.obsShowProgressBar;
                }
                // Moves the observer for local id 1 to the current observable, or drops it when
                // that is null. Later set() calls then reach onFieldChange case 1.
                updateRegistration(1, viewModelObsShowProgressBar);

                if (viewModelObsShowProgressBar != null) {
                    // read viewModel.obsShowProgressBar.get()
                    viewModelObsShowProgressBarGet = viewModelObsShowProgressBar.get();
                }

                // These branch bits go only into the local copy of the flags.
                if((dirtyFlags & 0x142L) != 0) {
                    if(viewModelObsShowProgressBarGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.obsShowProgressBar.get() ? View.VISIBLE : View.GONE
                viewModelObsShowProgressBarGetViewVISIBLEViewGONE = ((viewModelObsShowProgressBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x144L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsShowFooterRecycler
                    viewModelObsShowFooterRecycler = viewModel.obsShowFooterRecycler;
                }
                // Same as for the progress bar, under local id 2; a null view model gives false
                // and so GONE.
                updateRegistration(2, viewModelObsShowFooterRecycler);

                if (viewModelObsShowFooterRecycler != null) {
                    // read viewModel.obsShowFooterRecycler.get()
                    viewModelObsShowFooterRecyclerGet = viewModelObsShowFooterRecycler.get();
                }

                if((dirtyFlags & 0x144L) != 0) {
                    if(viewModelObsShowFooterRecyclerGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read viewModel.obsShowFooterRecycler.get() ? View.VISIBLE : View.GONE
                viewModelObsShowFooterRecyclerGetViewVISIBLEViewGONE = ((viewModelObsShowFooterRecyclerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Only the view model or a full invalidation triggers this: the title and click
            // handler are plain reads, so a later change to viewModel.title shows only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x140L) != 0) {

                // The listener object is made once and reused, with setValue pointing it at the
                // current view model.
                if (viewModel != null) {
                    // read viewModel::onClickPhoneNumber
                    viewModelOnClickPhoneNumberAndroidViewViewOnClickListener = (((mViewModelOnClickPhoneNumberAndroidViewViewOnClickListener == null) ? (mViewModelOnClickPhoneNumberAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickPhoneNumberAndroidViewViewOnClickListener).setValue(viewModel));
                }

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
            }

            if ((dirtyFlags & 0x148L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shoppingName
                    viewModelShoppingName = viewModel.shoppingName;
                }
                // Registered under local id 3, so a set() on shoppingName marks 0x8 and rebinds
                // only the name text.
                updateRegistration(3, viewModelShoppingName);

                if (viewModelShoppingName != null) {
                    // read viewModel.shoppingName.get()
                    viewModelShoppingNameGet = viewModelShoppingName.get();
                }
            }

            if ((dirtyFlags & 0x150L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shoppingPhone
                    viewModelShoppingPhone = viewModel.shoppingPhone;
                }
                // Local id 4 and flag 0x10, for the phone text.
                updateRegistration(4, viewModelShoppingPhone);

                if (viewModelShoppingPhone != null) {
                    // read viewModel.shoppingPhone.get()
                    viewModelShoppingPhoneGet = viewModelShoppingPhone.get();
                }
            }

            if ((dirtyFlags & 0x160L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsShowEmptyResultMessage
                    viewModelObsShowEmptyResultMessage = viewModel.obsShowEmptyResultMessage;
                }
                // Local id 5 and flag 0x20, for the empty-search text.
                updateRegistration(5, viewModelObsShowEmptyResultMessage);

                if (viewModelObsShowEmptyResultMessage != null) {
                    // read viewModel.obsShowEmptyResultMessage.get()
                    viewModelObsShowEmptyResultMessageGet = viewModelObsShowEmptyResultMessage.get();
                }
            }
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // With no view model, the observable stays null and the bar is GONE.
            this.mboundView2.setVisibility(viewModelObsShowProgressBarGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            this.llFooter.setVisibility(viewModelObsShowFooterRecyclerGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // With no view model, the listener is null and the footer loses its click handler.
            this.llFooter.setOnClickListener(viewModelOnClickPhoneNumberAndroidViewViewOnClickListener);
            this.actionBar.setTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelShoppingNameGet);
        }
        // 0x100 is set only by invalidateAll, so the fonts and the offline include's TOP direction
        // are applied on the first pass and after each invalidateAll, not on ordinary changes.
        if ((dirtyFlags & 0x100L) != 0) {

            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_semi_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_regular));
            this.mboundView7.setAnimateFromEnum(com.nordarex.module.shopping.enums.AnimateFromEnum.TOP);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelShoppingPhoneGet);
        }
        // 0x180 is the offline model or a full invalidation.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView7.setViewModel(offlineErrorViewModel);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // A null view model passes false.
            this.mboundView8.setShowTextView(viewModelObsShowEmptyResultMessageGet);
        }
        // The includes run after their values were set above, so they show the new values within
        // this same pass.
        executeBindingsOn(actionBar);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model the click is forwarded to.
         */
        private com.nordarex.module.shopping.viewmodels.FaqActivityViewModel value;
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.FaqActivityViewModel value) {
            this.value = value;
            // Returns null for a null view model, so nothing is attached as a listener in that
            // case.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view on to the view model.
            this.value.onClickPhoneNumber(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): viewModel.obsShowProgressBar
        flag 2 (0x4L): viewModel.obsShowFooterRecycler
        flag 3 (0x8L): viewModel.shoppingName
        flag 4 (0x10L): viewModel.shoppingPhone
        flag 5 (0x20L): viewModel.obsShowEmptyResultMessage
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): offlineErrorViewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.obsShowProgressBar.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.obsShowProgressBar.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.obsShowFooterRecycler.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.obsShowFooterRecycler.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
