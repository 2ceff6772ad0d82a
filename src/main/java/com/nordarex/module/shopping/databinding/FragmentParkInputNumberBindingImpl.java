/*
 * Concrete binding for the park input number layout: the constructor captures nine views and
 * schedules a first bind pass. setViewModel sets dirty flag 0x1 and invalidateAll sets 0x2, and
 * each requests a rebind. executeBindings later consumes the flags. It attaches three reused click
 * listeners that forward taps to the view model's onBackPressed, onCameraClick and onClick, and on
 * a full invalidation it applies fonts through TextUtil.setTypeface. mDirtyFlags is the only state
 * that the setters and executeBindings share, and every access to it holds the instance lock.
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
 * Sends back, next and camera to ParkInputNumberFragmentViewModel; the view model enables next
 * once the number is complete.
 */
public class FragmentParkInputNumberBindingImpl extends FragmentParkInputNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_next is found by its id and placed in slot 8 of the bindings array, which the
        // constructor passes up as ivNext.
        sViewsWithIds.put(R.id.iv_next, 8);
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
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnBackPressedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnCameraClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnClickAndroidViewViewOnClickListener;

    public FragmentParkInputNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: slots 0 to 4 hold the private views and 5 to 8 the
        // public ones handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentParkInputNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared only after the view has been captured, so the lookup in
        // mapBindings is finished before the tags change.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.inputNumber.setTag(null);
        this.llNext.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // Runs last so that the first bind pass finds every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is dropped; the listeners are still
                // rebound because executeBindings tests 0x2 inside its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter,
            // until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.ParkInputNumberFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.ParkInputNumberFragmentViewModel ViewModel) {
        // Stored before the flag is set, so the bind pass this call requests reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 alone rebinds the listeners but does not reapply the fonts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock; a setter that runs after this
            // point sets its bit again and gets a later pass of its own.
            mDirtyFlags = 0;
        }
        com.nordarex.module.shopping.viewmodels.ParkInputNumberFragmentViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnBackPressedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnCameraClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // Example: after setViewModel dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero; after
        // invalidateAll it is 0x2, also nonzero; with a null view model all three locals stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each listener object is created on first need and then reused; setValue points it at
            // the current view model.
            if (viewModel != null) {
                // read viewModel::onBackPressed
                viewModelOnBackPressedAndroidViewViewOnClickListener = (((mViewModelOnBackPressedAndroidViewViewOnClickListener == null) ? (mViewModelOnBackPressedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBackPressedAndroidViewViewOnClickListener).setValue(viewModel));
            }

            if (viewModel != null) {
                // read viewModel::onCameraClick
                viewModelOnCameraClickAndroidViewViewOnClickListener = (((mViewModelOnCameraClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCameraClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnCameraClickAndroidViewViewOnClickListener).setValue(viewModel));
            }

            if (viewModel != null) {
                // read viewModel::onClick
                viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // When viewModel is null the three listeners are null here, so the back text, the camera
        // text and the next container lose their previous handlers.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnBackPressedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnCameraClickAndroidViewViewOnClickListener);
            this.llNext.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The fonts depend on no variable, so they are applied only on a full invalidation, such
        // as the first pass after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each font name is read from the string resources reached through the view's own
            // Resources.
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_semi_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.inputNumber, this.inputNumber.getResources().getString(R.string.font_semi_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.tvNext, this.tvNext.getResources().getString(R.string.font_bold));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Read at every click, so once setValue swaps the view model the same listener calls the
         * new one.
         */
        private com.nordarex.module.shopping.viewmodels.ParkInputNumberFragmentViewModel value;
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.ParkInputNumberFragmentViewModel value) {
            this.value = value;
            // A null view model yields no listener, and a non-null one returns this same instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onBackPressed.
            this.value.onBackPressed(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.nordarex.module.shopping.viewmodels.ParkInputNumberFragmentViewModel value;
        public OnClickListenerImpl1 setValue(com.nordarex.module.shopping.viewmodels.ParkInputNumberFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onCameraClick.
            this.value.onCameraClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.nordarex.module.shopping.viewmodels.ParkInputNumberFragmentViewModel value;
        public OnClickListenerImpl2 setValue(com.nordarex.module.shopping.viewmodels.ParkInputNumberFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onClick of the view model.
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
