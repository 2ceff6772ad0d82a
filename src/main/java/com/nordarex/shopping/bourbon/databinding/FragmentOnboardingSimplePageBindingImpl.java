/*
 * Fills the simple onboarding page from its view-pager view model. The title, description, icon
 * and both action labels come from the model's getters, and each action's visibility follows a
 * boolean. Both actions share one click listener that calls the model's onClick. setViewModel
 * marks bit 0x1, and invalidateAll, which the constructor calls, marks 0x2. executeBindings takes
 * and clears the flags under the lock, reads the model once when either bit is set, and applies
 * fonts only for 0x2.
 */
package com.nordarex.shopping.bourbon.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordarex.module.shopping.utils.TextUtil;
import com.nordarex.shopping.bourbon.R;
import com.nordarex.shopping.bourbon.viewmodels.OnboardingTwoViewPagerFragmentViewModel;

public class FragmentOnboardingSimplePageBindingImpl extends FragmentOnboardingSimplePageBinding  {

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
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public FragmentOnboardingSimplePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are filled: 0 is the root LinearLayout, 1 the icon, 2 the title, 3 the
        // description, 4 the primary action and 5 the secondary action, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingSimplePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Each bound view's tag is reset to null once its reference has been taken from the
        // bindings array.
        this.actionPrimary.setTag(null);
        this.actionSecondary.setTag(null);
        this.ivOnboardingIcon.setTag(null);
        this.llContentSimplePage.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start becomes just 0x2. Because the
                // model branch tests 0x3, the first pass also applies model values, which are
                // empty defaults while no model is set.
                mDirtyFlags = 0x2L;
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
        // Only id 15 is accepted and cast to the view-pager view model; a value of another type
        // fails that cast, and any other id returns false.
        if (15 == variableId) {
            setViewModel((OnboardingTwoViewPagerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OnboardingTwoViewPagerFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting only 0x1 makes a model change refresh the texts, icon, listener and
            // visibility, but not the typefaces.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when the model is null: false flags, null strings, a null icon
        // and no listener. The visibility ints are then computed from the false flags as
        // View.GONE.
        boolean viewModelActionSecondaryActiveJavaLangObjectBooleanTrue = false;
        java.lang.String viewModelDesc = null;
        int viewModelActionPrimaryActiveJavaLangObjectBooleanTrueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelActionPrimaryText = null;
        int viewModelActionSecondaryActiveJavaLangObjectBooleanTrueViewVISIBLEViewGONE = 0;
        OnboardingTwoViewPagerFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelActionSecondaryText = null;
        Drawable viewModelIcon = null;
        boolean viewModelActionPrimaryActiveJavaLangObjectBooleanTrue = false;
        java.lang.String viewModelTitle = null;
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All getters are read from the same model in one step, so every view reflects one
                // snapshot of it for this pass.
                if (viewModel != null) {
                    // read viewModel.actionSecondaryActive
                    viewModelActionSecondaryActiveJavaLangObjectBooleanTrue = viewModel.getActionSecondaryActive();
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.actionPrimaryActive
                    viewModelActionPrimaryActiveJavaLangObjectBooleanTrue = viewModel.getActionPrimaryActive();
                    // read viewModel.desc
                    viewModelDesc = viewModel.getDesc();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.actionSecondaryText
                    viewModelActionSecondaryText = viewModel.getActionSecondaryText();
                    // read viewModel.actionPrimaryText
                    viewModelActionPrimaryText = viewModel.getActionPrimaryText();
                }


                // Records which visibility branch was taken, as 0x20 or 0x10 for the secondary
                // action and 0x8 or 0x4 for the primary, on the local copy only; mDirtyFlags
                // already holds 0 and is left alone.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelActionSecondaryActiveJavaLangObjectBooleanTrue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelActionPrimaryActiveJavaLangObjectBooleanTrue) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read viewModel.actionSecondaryActive == true ? View.VISIBLE : View.GONE
                viewModelActionSecondaryActiveJavaLangObjectBooleanTrueViewVISIBLEViewGONE = ((viewModelActionSecondaryActiveJavaLangObjectBooleanTrue) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.actionPrimaryActive == true ? View.VISIBLE : View.GONE
                viewModelActionPrimaryActiveJavaLangObjectBooleanTrueViewVISIBLEViewGONE = ((viewModelActionPrimaryActiveJavaLangObjectBooleanTrue) ? (View.VISIBLE) : (View.GONE));
        }
        // For example, with actionPrimaryActive true and actionSecondaryActive false, the primary
        // action becomes VISIBLE and the secondary GONE, and both still get the same listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionPrimary.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.actionPrimary, viewModelActionPrimaryText);
            this.actionPrimary.setVisibility(viewModelActionPrimaryActiveJavaLangObjectBooleanTrueViewVISIBLEViewGONE);
            this.actionSecondary.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.actionSecondary, viewModelActionSecondaryText);
            this.actionSecondary.setVisibility(viewModelActionSecondaryActiveJavaLangObjectBooleanTrueViewVISIBLEViewGONE);
            ImageViewBindingAdapter.setImageDrawable(this.ivOnboardingIcon, viewModelIcon);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDesc);
        }
        // The description gets font_light, while the title and both actions get font_regular, each
        // looked up from that view's own resources.
        if ((dirtyFlags & 0x2L) != 0) {
            TextUtil.setTypeface(this.actionPrimary, actionPrimary.getResources().getString(R.string.font_regular));
            TextUtil.setTypeface(this.actionSecondary, actionSecondary.getResources().getString(R.string.font_regular));
            TextUtil.setTypeface(this.mboundView2, mboundView2.getResources().getString(R.string.font_regular));
            TextUtil.setTypeface(this.mboundView3, mboundView3.getResources().getString(R.string.font_light));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private OnboardingTwoViewPagerFragmentViewModel value;
        public OnClickListenerImpl setValue(OnboardingTwoViewPagerFragmentViewModel value) {
            this.value = value;
            // A null model yields a null listener, so both actions lose their click handler rather
            // than keep the previous model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Clicks on both actions arrive here, and the clicked view is passed to the model's
            // onClick as its argument.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.actionPrimaryActive == true ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.actionPrimaryActive == true ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.actionSecondaryActive == true ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.actionSecondaryActive == true ? View.VISIBLE : View.GONE
    flag mapping end*/
}
