/*
 * Drives the signed-in side menu from a LeftMenuFragmentViewModel. The root layout is shown only
 * while obsIsLogged is true, and the rows at indices 1 and 3 follow their own observable flags.
 * All five entry rows share one click listener that forwards to onClickMenu, and their labels get
 * the regular font. Three observable booleans and the view-model setter each set their own bit in
 * mDirtyFlags and request a rebind; executeBindings then reads only the inputs whose bits are set
 * and writes only the views that depend on them. The fonts are set only under bit 0x10, which only
 * invalidateAll sets.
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
 * Shown while the user is signed in; the orders and tickets entries follow the gastronomy and Uhuu
 * flags, and every entry goes to onClickMenu.
 */
public class ContentFragmentLeftMenuLoggedBindingImpl extends ContentFragmentLeftMenuLoggedBinding  {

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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickMenuAndroidViewViewOnClickListener;

    public ContentFragmentLeftMenuLoggedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: the root at 0, five entry rows at the odd indices 1 to 9, and each
        // row's label at the even index after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContentFragmentLeftMenuLoggedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable slots, matching cases 0 to 2 of onFieldChange: 0 for logged,
        // 1 for gastronomy, 2 for Uhuu.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every bit and narrows the flags to 0x10,
        // which still matches every write mask in executeBindings, so the first pass sets
        // visibility, listeners and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: earlier bits are dropped because 0x10 alone makes
                // every branch of executeBindings run.
                mDirtyFlags = 0x10L;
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
            // Unknown variable ids are reported as not set and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.LeftMenuFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in 0x19, 0x18, 0x1a and 0x1c, so a new view model re-reads all three
            // flags, re-registers on them and rebuilds the listener, but leaves the fonts as they
            // are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateRegistration in executeBindings, so it tells
        // which boolean fired.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsIsLogged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelObsHasGastronomy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObsHasUhuu((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsIsLogged(androidx.databinding.ObservableBoolean ViewModelObsIsLogged, int fieldId) {
        // Only a whole-value notification (BR._all) marks the flag dirty; other ids return false
        // and request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsHasGastronomy(androidx.databinding.ObservableBoolean ViewModelObsHasGastronomy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsHasUhuu(androidx.databinding.ObservableBoolean ViewModelObsHasUhuu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a flag that changes while views
            // are being written sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local defaults matter: with a null view model every boolean stays false, so each
        // visibility becomes View.GONE and the listener stays null.
        com.nordarex.module.shopping.viewmodels.LeftMenuFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelObsIsLogged = null;
        boolean viewModelObsIsLoggedGet = false;
        int viewModelObsIsLoggedGetViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnClickMenuAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelObsHasGastronomy = null;
        boolean viewModelObsHasGastronomyGet = false;
        int viewModelObsHasGastronomyGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelObsHasUhuu = null;
        boolean viewModelObsHasUhuuGet = false;
        int viewModelObsHasUhuuGetViewVISIBLEViewGONE = 0;

        // 0x1f covers all five input bits; nothing is read when none is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 is the logged bit plus the view-model and full-invalidate bits; for
            // example, a change of only obsHasUhuu (0x4) skips this block and leaves the root
            // visibility untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsIsLogged
                    viewModelObsIsLogged = viewModel.getObsIsLogged();
                }
                // Points slot 0 at the current obsIsLogged so its later changes come back through
                // onFieldChange; a null observable leaves the slot with nothing to watch.
                updateRegistration(0, viewModelObsIsLogged);

                if (viewModelObsIsLogged != null) {
                    // read viewModel.obsIsLogged.get()
                    viewModelObsIsLoggedGet = viewModelObsIsLogged.get();
                }

                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelObsIsLoggedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read viewModel.obsIsLogged.get() ? View.VISIBLE : View.GONE
                viewModelObsIsLoggedGetViewVISIBLEViewGONE = ((viewModelObsIsLoggedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The listener depends only on the view model itself, so only bits 0x8 and 0x10
            // rebuild it.
            if ((dirtyFlags & 0x18L) != 0) {

                // The single OnClickListenerImpl is created on first use and then re-aimed at each
                // new view model; with a null view model the local stays null and the rows lose
                // their listener.
                if (viewModel != null) {
                    // read viewModel::onClickMenu
                    viewModelOnClickMenuAndroidViewViewOnClickListener = (((mViewModelOnClickMenuAndroidViewViewOnClickListener == null) ? (mViewModelOnClickMenuAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickMenuAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }

            // This follows the same pattern as the logged block, for gastronomy in slot 1, where
            // mask 0x1a is 0x2 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsHasGastronomy
                    viewModelObsHasGastronomy = viewModel.getObsHasGastronomy();
                }
                updateRegistration(1, viewModelObsHasGastronomy);

                if (viewModelObsHasGastronomy != null) {
                    // read viewModel.obsHasGastronomy.get()
                    viewModelObsHasGastronomyGet = viewModelObsHasGastronomy.get();
                }

                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelObsHasGastronomyGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.obsHasGastronomy.get() ? View.VISIBLE : View.GONE
                viewModelObsHasGastronomyGetViewVISIBLEViewGONE = ((viewModelObsHasGastronomyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // This follows the same pattern for Uhuu in slot 2, where mask 0x1c is 0x4 | 0x8 |
            // 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsHasUhuu
                    viewModelObsHasUhuu = viewModel.getObsHasUhuu();
                }
                updateRegistration(2, viewModelObsHasUhuu);

                if (viewModelObsHasUhuu != null) {
                    // read viewModel.obsHasUhuu.get()
                    viewModelObsHasUhuuGet = viewModelObsHasUhuu.get();
                }

                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelObsHasUhuuGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.obsHasUhuu.get() ? View.VISIBLE : View.GONE
                viewModelObsHasUhuuGetViewVISIBLEViewGONE = ((viewModelObsHasUhuuGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write below reuses the mask of the read that produced its value, so a view is never
        // written with a default that was not computed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView0.setVisibility(viewModelObsIsLoggedGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All five rows get the same listener; onClickMenu receives the clicked view and must
            // tell the entries apart from it.
            this.mboundView1.setOnClickListener(viewModelOnClickMenuAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnClickMenuAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelOnClickMenuAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelOnClickMenuAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelOnClickMenuAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // For example, if obsHasGastronomy turns false, dirtyFlags is 0x2 and 0x1a matches, so
            // the row at index 1 becomes GONE while the root and the Uhuu row are untouched.
            this.mboundView1.setVisibility(viewModelObsHasGastronomyGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Each label gets the typeface named by the font_regular string resource through
            // TextUtil.
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView6, this.mboundView6.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView8, this.mboundView8.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView10, this.mboundView10.getResources().getString(R.string.font_regular));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(viewModelObsHasUhuuGetViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that clicks are forwarded to; each setValue call replaces it.
         */
        private com.nordarex.module.shopping.viewmodels.LeftMenuFragmentViewModel value;
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.LeftMenuFragmentViewModel value) {
            this.value = value;
            // Returns null rather than itself when the view model is null, so the rows end up with
            // no click listener instead of one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the view model.
            this.value.onClickMenu(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsIsLogged
        flag 1 (0x2L): viewModel.obsHasGastronomy
        flag 2 (0x4L): viewModel.obsHasUhuu
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.obsIsLogged.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.obsIsLogged.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.obsHasGastronomy.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.obsHasGastronomy.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.obsHasUhuu.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.obsHasUhuu.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
