/*
 * Wires the first-screen layout: a root side-menu view, an app version text and an included
 * content binding. Setting the view model only marks bit 0x2 and schedules a rebind.
 * executeBindings then forwards the view model to the included binding and runs that binding's
 * pending work on every pass. The version text is written only on a full invalidation, and
 * invalidation, pending checks and the lifecycle owner are all passed down to the included
 * binding.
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
 * Hands FirstActivityViewModel to the content and writes the app version under the side menu.
 */
public class ActivityFirstBindingImpl extends ActivityFirstBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, at index 0, includes content_activity_first, whose binding lands in slot 2 of
        // the 3-slot array; slot 1 is the version text view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"content_activity_first"},
            new int[] {2},
            new int[] {R.layout.content_activity_first});
        sViewsWithIds = null;
    }

    public ActivityFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is slot 0, which observes the included binding so that its changes
        // reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.nordarex.module.shopping.databinding.ContentActivityFirstBinding) bindings[2]
            , (com.nordarex.module.shopping.views.customviews.slidesidemenu.SlideSideMenuTransitionLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.slideSideMenu.setTag(null);
        this.tvMenuAppVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only 0x4, which writes the version text and, through
                // mask 0x6, re-sends the view model. The included binding is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        includeContentActivityFirst.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because it is run from this binding's
        // executeBindings.
        if (includeContentActivityFirst.hasPendingBindings()) {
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeContentActivityFirst.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeContentActivityFirst((com.nordarex.module.shopping.databinding.ContentActivityFirstBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeContentActivityFirst(com.nordarex.module.shopping.databinding.ContentActivityFirstBinding IncludeContentActivityFirst, int fieldId) {
        // A change to any property of the included binding sets 0x1 and returns true, so a rebind
        // is requested. executeBindings then reaches the included binding through
        // executeBindingsOn.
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
        if ((dirtyFlags & 0x4L) != 0) {

            // The version name from ShoppingModule.INSTANCE is formatted into text_app_version.
            // setViewModel does not refresh this text.
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.tvMenuAppVersion, this.tvMenuAppVersion.getResources().getString(R.string.font_regular));
            this.tvMenuAppVersion.setText(this.tvMenuAppVersion.getResources().getString(R.string.text_app_version, com.nordarex.module.shopping.ShoppingModule.INSTANCE.getVersionName()));
        }
        // Under mask 0x6, setViewModel(vm) gives 0x2 and invalidateAll gives 0x4. Either one
        // re-sends the view model, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeContentActivityFirst.setViewModel(viewModel);
        }
        // Runs the included binding's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(includeContentActivityFirst);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeContentActivityFirst
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
