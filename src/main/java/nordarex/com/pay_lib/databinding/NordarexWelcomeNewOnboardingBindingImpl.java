/*
 * Connects the welcome layout's two clickable views to a NordaRex_WelcomeViewModel. Setting the
 * view model raises a dirty bit and asks for a rebind. executeBindings later takes and clears the
 * flags under the object lock. It then points each view at a reused listener stub that forwards
 * clicks to the current view model, or clears both listeners when there is none.
 */
package nordarex.com.pay_lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nordarex.com.pay_lib.BR;
import nordarex.com.pay_lib.R;
import nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_WelcomeViewModel;

/**
 * Binds the welcome step's two buttons to a NordaRex_WelcomeViewModel: register a card (slot 1) or
 * leave it for later (slot 2). Its texts are set by the fragment.
 */
public class NordarexWelcomeNewOnboardingBindingImpl extends NordarexWelcomeNewOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found at bindings index 3 and 4 are passed to the base constructor as message and
        // userName; indexes 0 to 2 are kept here as the root and the two clickable views.
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.userName, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private OnClickListenerImpl addCardListener;
    private OnClickListenerImpl1 skipListener;
    // dirty flags: 0x1L viewModel, 0x2L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NordarexWelcomeNewOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects the five views into an array, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NordarexWelcomeNewOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The bound views' layout tags are cleared once collected, so they no longer carry binding
        // markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first bind is scheduled from the constructor, so the listeners are set even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: the full-rebind bit replaces any pending state.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((NordaRex_WelcomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NordaRex_WelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the view model bit is added; a pending full rebind is kept because of the OR.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setViewModel that arrives
            // during this pass raises a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NordaRex_WelcomeViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickAddCard = null;
        OnClickListenerImpl1 viewModelOnClickSkip = null;
        // 0x3 covers both the view model bit and the full-rebind bit, so either one reapplies the
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model both listeners stay null, and the calls below remove any click
            // handling left from an earlier model.
            if (viewModel != null) {
                // read viewModel::onClickAddCard
                viewModelOnClickAddCard = (((addCardListener == null) ? (addCardListener = new OnClickListenerImpl()) : addCardListener).setValue(viewModel));
                // read viewModel::onClickSkip
                viewModelOnClickSkip = (((skipListener == null) ? (skipListener = new OnClickListenerImpl1()) : skipListener).setValue(viewModel));
            }
            this.mboundView1.setOnClickListener(viewModelOnClickAddCard);
            this.mboundView2.setOnClickListener(viewModelOnClickSkip);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private NordaRex_WelcomeViewModel value;
        public OnClickListenerImpl setValue(NordaRex_WelcomeViewModel value) {
            this.value = value;
            // Returning null for a null model makes the view lose its listener rather than get a
            // stub with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through a stub attached after setValue returned it, which it does only
            // for a non-null model.
            this.value.onClickAddCard(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private NordaRex_WelcomeViewModel value;
        public OnClickListenerImpl1 setValue(NordaRex_WelcomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSkip(arg0);
        }
    }
}
