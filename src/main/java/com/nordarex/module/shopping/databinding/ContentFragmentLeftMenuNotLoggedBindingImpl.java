/*
 * Binds the visitor side menu to a LeftMenuFragmentViewModel. The root layout is visible only
 * while obsIsLogged is false, and both text entries forward clicks to onClickMenu through one
 * shared listener. The first entry gets the bold font and the second the regular one. The logged
 * flag, the view-model setter and invalidateAll each set one bit of mDirtyFlags (0x1, 0x2, 0x4)
 * and request a rebind; executeBindings consumes the bits and updates only what they cover.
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
 * Shown while nobody is signed in; both buttons go to onClickMenu.
 */
public class ContentFragmentLeftMenuNotLoggedBindingImpl extends ContentFragmentLeftMenuNotLoggedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickMenuAndroidViewViewOnClickListener;

    public ContentFragmentLeftMenuNotLoggedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root layout at 0 and the two clickable text entries at 1 and
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentFragmentLeftMenuNotLoggedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, for obsIsLogged.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this leaves only 0x4, which still
        // matches all masks, so the first pass sets visibility, fonts and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setViewModel((com.nordarex.module.shopping.viewmodels.LeftMenuFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.LeftMenuFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside both 0x7 and 0x6, so a new view model re-reads the logged flag and
            // rebuilds the listener, but does not touch the fonts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsIsLogged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsIsLogged(androidx.databinding.ObservableBoolean ViewModelObsIsLogged, int fieldId) {
        // Only a whole-value notification marks the flag dirty; any other field id returns false
        // and asks for no rebind.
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
        // Copying and clearing under the lock lets a change that lands mid-pass set new bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordarex.module.shopping.viewmodels.LeftMenuFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelObsIsLogged = null;
        boolean viewModelObsIsLoggedGet = false;
        boolean viewModelObsIsLoggedGetBoolean = false;
        int viewModelObsIsLoggedGetBooleanViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnClickMenuAndroidViewViewOnClickListener = null;

        // The logged flag is read on any dirty bit, since 0x7 covers all three.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.obsIsLogged
                viewModelObsIsLogged = viewModel.getObsIsLogged();
            }
            // Re-points slot 0 at the current obsIsLogged; a null view model leaves nothing to
            // observe.
            updateRegistration(0, viewModelObsIsLogged);

            if (viewModelObsIsLogged != null) {
                // read viewModel.obsIsLogged.get()
                viewModelObsIsLoggedGet = viewModelObsIsLogged.get();
            }

            // read !viewModel.obsIsLogged.get()
            viewModelObsIsLoggedGetBoolean = !(viewModelObsIsLoggedGet);

            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelObsIsLoggedGetBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read !viewModel.obsIsLogged.get() ? View.VISIBLE : View.GONE
            viewModelObsIsLoggedGetBooleanViewVISIBLEViewGONE = ((viewModelObsIsLoggedGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // A change of only obsIsLogged (0x1) misses 0x6, so the existing listener stays on the
            // entries.
            if ((dirtyFlags & 0x6L) != 0) {

                // The one OnClickListenerImpl is made on first use and re-aimed at each view
                // model; a null view model leaves the local null, which clears the entries'
                // listeners.
                if (viewModel != null) {
                    // read viewModel::onClickMenu
                    viewModelOnClickMenuAndroidViewViewOnClickListener = (((mViewModelOnClickMenuAndroidViewViewOnClickListener == null) ? (mViewModelOnClickMenuAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickMenuAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The flag is inverted before use, so a null view model, read as false, shows this
            // menu; for example, when obsIsLogged becomes true, dirtyFlags is 0x1, the negation is
            // false and the root becomes GONE.
            this.mboundView0.setVisibility(viewModelObsIsLoggedGetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only bit 0x4 from invalidateAll reaches here; the font names come from string
            // resources.
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_regular));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both entries share the listener; onClickMenu gets the clicked view to tell them
            // apart.
            this.mboundView1.setOnClickListener(viewModelOnClickMenuAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnClickMenuAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.nordarex.module.shopping.viewmodels.LeftMenuFragmentViewModel value;
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.LeftMenuFragmentViewModel value) {
            this.value = value;
            // A null view model yields a null listener, so the entries lose their click handler
            // rather than keep one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged.
            this.value.onClickMenu(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsIsLogged
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): !viewModel.obsIsLogged.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): !viewModel.obsIsLogged.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
