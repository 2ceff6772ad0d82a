/*
 * Binds ListNotificationFragmentViewModel to the notifications layout through bits in mDirtyFlags:
 * 0x1 means the connection-error observable changed, 0x2 the progress observable changed, 0x4 the
 * view model was replaced, and 0x8 is a full invalidation. setViewModel and the observable
 * callbacks set bits and request a rebind. executeBindings takes and clears the bits, reads the
 * model, re-registers both observables in local slots 0 and 1, then updates only the views whose
 * mask overlaps the taken bits. A null model hides the offline layout and the progress bar and
 * removes the retry listener.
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
 * Shows the progress bar and the offline text of ListNotificationFragmentViewModel, whose retry
 * asks for the list again.
 */
public class FragmentNotificationsListBindingImpl extends FragmentNotificationsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id, into slot 7; slots 0 to 6 come from the layout's binding
        // tags.
        sViewsWithIds.put(R.id.recycler_notifications_list, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickRetryAndroidViewViewOnClickListener;

    public FragmentNotificationsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, covering indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for obsShowConnectionError and slot 1 for obsShowProgressBar,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The base constructor already assigned slot 2 to this field, so its tag is cleared
        // through the field.
        this.tvEmptyNotificationsList.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressBarNotificationsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask of executeBindings (0xd, 0xc, 0xe and the typeface
                // check), so one bind after this refreshes all views. Plain assignment drops any
                // other bits, which 0x8 already covers.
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
        // Returns false for any other id so the caller can tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.ListNotificationFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.ListNotificationFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xd, 0xc and 0xe, so every model-driven view refreshes.
            mDirtyFlags |= 0x4L;
        }
        // Reports the new viewModel property to listeners of this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and returning true marks the
        // binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsShowConnectionError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelObsShowProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsShowConnectionError(androidx.databinding.ObservableBoolean ViewModelObsShowConnectionError, int fieldId) {
        // ObservableBoolean announces a new value with BR._all; any other field id leaves the
        // flags alone and triggers no rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass, even if setViewModel runs meanwhile.
        com.nordarex.module.shopping.viewmodels.ListNotificationFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelObsShowConnectionError = null;
        boolean viewModelObsShowConnectionErrorGet = false;
        int viewModelObsShowConnectionErrorGetViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnClickRetryAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelObsShowProgressBar = null;
        boolean viewModelObsShowProgressBarGet = false;
        int viewModelObsShowProgressBarGetViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers a connection-error change, a new model or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsShowConnectionError
                    viewModelObsShowConnectionError = viewModel.getObsShowConnectionError();
                }
                // Moves the slot-0 listener onto the current observable, or drops it when null, so
                // an old model's field stops triggering rebinds.
                updateRegistration(0, viewModelObsShowConnectionError);

                // A missing model or observable leaves the value false, so the offline layout
                // becomes GONE; true gives VISIBLE.
                if (viewModelObsShowConnectionError != null) {
                    // read viewModel.obsShowConnectionError.get()
                    viewModelObsShowConnectionErrorGet = viewModelObsShowConnectionError.get();
                }

                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelObsShowConnectionErrorGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.obsShowConnectionError.get() ? View.VISIBLE : View.GONE
                viewModelObsShowConnectionErrorGetViewVISIBLEViewGONE = ((viewModelObsShowConnectionErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xcL) != 0) {

                // One listener object is kept and re-pointed at the current model by setValue,
                // instead of being created on each bind.
                if (viewModel != null) {
                    // read viewModel::onClickRetry
                    viewModelOnClickRetryAndroidViewViewOnClickListener = (((mViewModelOnClickRetryAndroidViewViewOnClickListener == null) ? (mViewModelOnClickRetryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickRetryAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }

            // 0xe covers a progress change, a new model or a full invalidation. For example, a
            // progress-only change (0x2) runs this block and not the connection-error one, because
            // 0x2 & 0xd is 0.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsShowProgressBar
                    viewModelObsShowProgressBar = viewModel.getObsShowProgressBar();
                }
                // Same re-registration as slot 0, for the progress observable.
                updateRegistration(1, viewModelObsShowProgressBar);

                if (viewModelObsShowProgressBar != null) {
                    // read viewModel.obsShowProgressBar.get()
                    viewModelObsShowProgressBarGet = viewModelObsShowProgressBar.get();
                }

                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelObsShowProgressBarGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.obsShowProgressBar.get() ? View.VISIBLE : View.GONE
                viewModelObsShowProgressBarGetViewVISIBLEViewGONE = ((viewModelObsShowProgressBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Typefaces depend on nothing observed, so they are set only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_semi_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.tvEmptyNotificationsList, this.tvEmptyNotificationsList.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_bold));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The layout at slot 3 stays hidden while obsShowConnectionError is false.
            this.mboundView3.setVisibility(viewModelObsShowConnectionErrorGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null listener, which comes from a null model, removes the retry handler from the
            // slot-5 text.
            this.mboundView5.setOnClickListener(viewModelOnClickRetryAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Shown only while obsShowProgressBar holds true.
            this.progressBarNotificationsList.setVisibility(viewModelObsShowProgressBarGetViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.nordarex.module.shopping.viewmodels.ListNotificationFragmentViewModel value;
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.ListNotificationFragmentViewModel value) {
            this.value = value;
            // Returning null for a null model means executeBindings installs no listener, rather
            // than one aimed at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever the listener came from setValue's non-null return;
            // the clicked view is passed to onClickRetry.
            this.value.onClickRetry(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsShowConnectionError
        flag 1 (0x2L): viewModel.obsShowProgressBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.obsShowConnectionError.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.obsShowConnectionError.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.obsShowProgressBar.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.obsShowProgressBar.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
