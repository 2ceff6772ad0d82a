/*
 * Binds the first screen's content layout. The root holds the check button and bottom bar
 * includes, a frame holds the custom toolbar include, and three text views act as toolbar actions.
 * When the view model changes or everything is invalidated, the binding points the three actions
 * at the view model's onClickToolbar through one reused listener and passes the same model to all
 * three included bindings. Invalidation, pending checks and the lifecycle owner are forwarded to
 * those includes, and each rebind ends by running their pending bindings in the same pass.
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
 * Hands FirstActivityViewModel to the toolbar, the check buttons and the bottom bar, and sends the
 * banner actions to onClickToolbar.
 */
public class ContentActivityFirstBindingImpl extends ContentActivityFirstBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots in all. Includes are listed under their parent's slot: root 0 holds slots 6 and
        // 7, and frame 1 holds slot 5. The ids put space and the actions row at 8 and 9, leaving 2
        // to 4 for the tagged text views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"check_button", "custom_bottom_bar_main"},
            new int[] {6, 7},
            new int[] {R.layout.check_button, R.layout.custom_bottom_bar_main});
        sIncludes.setIncludes(1,
            new String[] {"custom_toolbar_main"},
            new int[] {5},
            new int[] {R.layout.custom_toolbar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 8);
        sViewsWithIds.put(R.id.rl_toolbar_actions, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.nordarex.module.shopping.databinding.CheckButtonBinding mboundView6;
    @NonNull
    private final com.nordarex.module.shopping.databinding.CustomBottomBarMainBinding mboundView7;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickToolbarAndroidViewViewOnClickListener;

    public ContentActivityFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContentActivityFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the toolbar include, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.nordarex.module.shopping.databinding.CustomToolbarMainBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.Space) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.nordarex.module.shopping.databinding.CheckButtonBinding) bindings[6];
        // Marks this binding as the include's container, so a rebind the include requests is
        // routed through this binding.
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.nordarex.module.shopping.databinding.CustomBottomBarMainBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit 0x4. Each include keeps its own flags, so each is invalidated
                // separately.
                mDirtyFlags = 0x4L;
        }
        includeCustomToolbarMain.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here, because this binding runs their
        // bindings from executeBindings.
        if (includeCustomToolbarMain.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6, so on the next pass the listener and the includes'
            // view model are reassigned.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down, so the includes observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeCustomToolbarMain.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCustomToolbarMain((com.nordarex.module.shopping.databinding.CustomToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCustomToolbarMain(com.nordarex.module.shopping.databinding.CustomToolbarMainBinding IncludeCustomToolbarMain, int fieldId) {
        // Only a BR._all change of the include sets bit 0x1. That bit is outside mask 0x6, so the
        // pass it causes only re-runs the includes' bindings.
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
            mDirtyFlags = 0;
        }
        com.nordarex.module.shopping.viewmodels.FirstActivityViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickToolbarAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {

            // The listener object is created once and kept, and each pass only swaps its target
            // model. With a null model this block is skipped and the local stays null, so the
            // three views lose their listener.
            if (viewModel != null) {
                // read viewModel::onClickToolbar
                viewModelOnClickToolbarAndroidViewViewOnClickListener = (((mViewModelOnClickToolbarAndroidViewViewOnClickListener == null) ? (mViewModelOnClickToolbarAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickToolbarAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setOnClickListener(viewModelOnClickToolbarAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnClickToolbarAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelOnClickToolbarAndroidViewViewOnClickListener);
            // The same model goes to each include. Their own bindings apply it when they run just
            // below.
            this.includeCustomToolbarMain.setViewModel(viewModel);
            this.mboundView6.setViewModel(viewModel);
            this.mboundView7.setViewModel(viewModel);
        }
        // Runs each include's pending bindings now, after it has received the model, so the
        // includes and this layout update in the same pass.
        executeBindingsOn(includeCustomToolbarMain);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose onClickToolbar each click calls. It is replaced on every rebind rather
         * than building a new listener.
         */
        private com.nordarex.module.shopping.viewmodels.FirstActivityViewModel value;
        /**
         * Returns this only for a non-null model, so the caller hands views either a working
         * listener or null.
         */
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.FirstActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reads value at click time, so a click after a model swap reaches the newest model.
            this.value.onClickToolbar(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCustomToolbarMain
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
