/*
 * Binds an FAQ detail layout to a FaqDetailActivityViewModel. The constructor maps the inflated
 * views into fields and marks everything dirty. setViewModel records a dirty bit and schedules a
 * rebind, and executeBindings later copies the title, question, answer, helper and label into five
 * text views. mDirtyFlags is the state shared between the setters and executeBindings, and it is
 * only touched under the instance lock. One OnClickListenerImpl is kept and pointed at the current
 * view model for both the back view and the action button. Fonts are applied only on a full
 * invalidation, while texts and listeners are refreshed on every view-model change.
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
 * Fills the answer from FaqDetailActivityViewModel; the back arrow and the action button go to
 * onClick, and the button is hidden without a label.
 */
public class ActivityFaqDetailBindingImpl extends ActivityFaqDetailBinding  {

    /**
     * This layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag: the RecyclerView goes into slot
        // 7 of the bindings array, after the seven tagged views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_faq_steps, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree and fills an array of 8 slots, one for each tagged view
     * plus the RecyclerView at slot 7; the private constructor then unpacks that array.
     */
    public ActivityFaqDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFaqDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing in this layout is observed, which is why onFieldChange
        // always returns false. Slot 1 is the back view and slot 7 is the step list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the markers that were only used to locate views during
        // mapping.
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same root can find it.
        setRootTag(root);
        // Replaces the initial mask with the full-invalidation bit, so the first executeBindings
        // applies fonts as well as values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only bit 0x2. Because the value block tests
                // mask 0x3, this one bit still refreshes texts and listeners, and it is also the
                // only bit that applies fonts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one from invalidateAll, means executeBindings still has
            // work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and its object is cast to the view-model type. Any other
        // id returns false, so callers can tell that the variable was ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.FaqDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.FaqDetailActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone refreshes texts, visibility and listeners but not fonts. A null view
            // model is allowed; on the next pass it clears every text and both listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings instead of running it
        // at once, so several setter calls before the next frame lead to one pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordarex.module.shopping.viewmodels.FaqDetailActivityViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelQuestion = null;
        java.lang.String viewModelAnswer = null;
        java.lang.String viewModelActionHelper = null;
        java.lang.String viewModelActionLabel = null;
        boolean viewModelActionLabelIsEmptyBoolean = false;
        int viewModelActionLabelIsEmptyBooleanViewVISIBLEViewGONE = 0;

        // Mask 0x3 matches a new view model (0x1) or a full invalidation (0x2). With a null view
        // model every value below stays null and the button visibility falls to GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener object is created on first use and reused afterwards. setValue points
            // it at the current view model and returns it.
            if (viewModel != null) {
                // read viewModel::onClick
                viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
            }

            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }

            if (viewModel != null) {
                // read viewModel.question
                viewModelQuestion = viewModel.getQuestion();
            }

            if (viewModel != null) {
                // read viewModel.answer
                viewModelAnswer = viewModel.getAnswer();
            }

            if (viewModel != null) {
                // read viewModel.actionHelper
                viewModelActionHelper = viewModel.getActionHelper();
            }

            if (viewModel != null) {
                // read viewModel.actionLabel
                viewModelActionLabel = viewModel.getActionLabel();
            }

            // read !TextUtils.isEmpty(viewModel.actionLabel)
            viewModelActionLabelIsEmptyBoolean = !android.text.TextUtils.isEmpty(viewModelActionLabel);

            // The local copy of the flags records which branch of the label check was taken, in
            // 0x8 or 0x4. TextUtils.isEmpty treats null and "" alike, so a label of null or ""
            // gives GONE, and a label such as "Buy" gives VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelActionLabelIsEmptyBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read notEmpty(viewModel.actionLabel) ? View.VISIBLE : View.GONE
            viewModelActionLabelIsEmptyBooleanViewVISIBLEViewGONE = ((viewModelActionLabelIsEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener instance goes on the back view and on the action button, so both
            // forward the clicked view to viewModel.onClick. A null listener removes any earlier
            // one.
            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelActionHelper);
            // The button text is set even when the label is empty; the visibility set on the next
            // line then hides the button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelActionLabel);
            this.mboundView6.setVisibility(viewModelActionLabelIsEmptyBooleanViewVISIBLEViewGONE);
            this.mboundView6.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Only invalidateAll sets 0x2, so fonts are applied after construction and after each full
        // invalidation, but not on setViewModel alone.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each text view has the string resource naming its font passed to
            // TextUtil.setTypeface: semi-bold for the title and question, regular for the answer
            // and helper, and bold for the button.
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_semi_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_semi_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView6, this.mboundView6.getResources().getString(R.string.font_bold));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.nordarex.module.shopping.viewmodels.FaqDetailActivityViewModel value;
        /**
         * Returning null for a null value lets the caller pass the result straight to
         * setOnClickListener, which clears the listener.
         */
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.FaqDetailActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null. The listener is only attached to views after
            // setValue returned this for a non-null view model.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): notEmpty(viewModel.actionLabel) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): notEmpty(viewModel.actionLabel) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
