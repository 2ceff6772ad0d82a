/*
 * Binds the offline message layout to CustomOfflineErrorMessageViewModel and an AnimateFromEnum.
 * The obsShowMessage observable holds local field id 0. Its value and the enum go together into
 * AnimationUtil.showView on the root LinearLayout, and the retry TextView gets a listener
 * forwarding to onClickTryAgain. Setters and the observable callback only set dirty bits and
 * request a rebind, and executeBindings applies them.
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
 * Slides the offline message in and out with viewModel.obsShowMessage, from the side given by
 * animateFromEnum, and sends the retry button to onClickTryAgain.
 */
public class CustomOfflineErrorMessageBindingImpl extends CustomOfflineErrorMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is given, so all three views are found by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickTryAgainAndroidViewViewOnClickListener;

    public CustomOfflineErrorMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root LinearLayout, 1 the message text, and 2 the retry text, which
        // goes to the base class as tvTryAgain.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomOfflineErrorMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, 0, is reserved for obsShowMessage.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTryAgain.setTag(null);
        setRootTag(root);
        // Leaves only 0x8 set, and every mask tested below includes it, so the first pass sets the
        // fonts, the listener and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel) variable);
        }
        else if (BR.animateFromEnum == variableId) {
            setAnimateFromEnum((com.nordarex.module.shopping.enums.AnimateFromEnum) variable);
        }
        else {
            variableSet = false;
        }
            // True for BR.viewModel and BR.animateFromEnum, and false for any other id.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setAnimateFromEnum(@Nullable com.nordarex.module.shopping.enums.AnimateFromEnum AnimateFromEnum) {
        this.mAnimateFromEnum = AnimateFromEnum;
        synchronized(this) {
            // 0x4 is tested only by the 0xf mask, so a new side reruns showView but leaves the
            // listener and fonts as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.animateFromEnum);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsShowMessage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsShowMessage(androidx.databinding.ObservableBoolean ViewModelObsShowMessage, int fieldId) {
        // Only a whole-object change marks the message dirty; other field ids return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear under the lock, so a change during this pass schedules another one
            // instead of being lost.
            mDirtyFlags = 0;
        }
        com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelObsShowMessage = null;
        boolean viewModelObsShowMessageGet = false;
        com.nordarex.module.shopping.enums.AnimateFromEnum animateFromEnum = mAnimateFromEnum;
        android.view.View.OnClickListener viewModelOnClickTryAgainAndroidViewViewOnClickListener = null;

        // Reads obsShowMessage when the message, the model or the full pass is dirty (0x1, 0x2,
        // 0x8). With no model or observable, the flag stays false and registration 0 is dropped.
        if ((dirtyFlags & 0xbL) != 0) {

            if (viewModel != null) {
                // read viewModel.obsShowMessage
                viewModelObsShowMessage = viewModel.obsShowMessage;
            }
            updateRegistration(0, viewModelObsShowMessage);

            if (viewModelObsShowMessage != null) {
                // read viewModel.obsShowMessage.get()
                viewModelObsShowMessageGet = viewModelObsShowMessage.get();
            }

            // 0xa sits inside 0xb, so the listener is rebuilt only when the model changes or on a
            // full pass.
            if ((dirtyFlags & 0xaL) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClickTryAgain
                    viewModelOnClickTryAgainAndroidViewViewOnClickListener = (((mViewModelOnClickTryAgainAndroidViewViewOnClickListener == null) ? (mViewModelOnClickTryAgainAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickTryAgainAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs when any of the four bits is set, passing the flag read above and the current
            // enum, which may be null.
            com.nordarex.module.shopping.utils.AnimationUtil.showView(this.mboundView0, viewModelObsShowMessageGet, animateFromEnum);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_regular));
            // The message gets the regular font and the button the bold one, both only on a full
            // pass (0x8).
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.tvTryAgain, this.tvTryAgain.getResources().getString(R.string.font_bold));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The listener is null when there is no model, which removes the retry click.
            this.tvTryAgain.setOnClickListener(viewModelOnClickTryAgainAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel value;
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel value) {
            this.value = value;
            // Returns null for a null model, so setOnClickListener clears the click instead of
            // keeping a listener with no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever model the last setValue stored; the single instance is reused across
            // rebinds.
            this.value.onClickTryAgain(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsShowMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): animateFromEnum
        flag 3 (0x8L): null
    flag mapping end*/
}
