/*
 * Gives typed final fields for the login layout's views and a bindable view model slot, plus
 * static entry points for creating the binding. The inflate overloads and bind each end in a base
 * class call with the login layout id, and the overloads without a component argument pass the
 * default binding component. The constructor stores each view passed in by the subclass.
 */
package nordarex.com.pay_lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views of nordarex_fragment_login plus its viewmodel variable. Concrete
 * setting of the variable is left to the subclass.
 */
public abstract class NordarexFragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout btnLoginFacebook;
    @NonNull
    public final android.widget.FrameLayout btnLoginGoogle;
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etIdentifier;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout identifierHint;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.LinearLayout socialLoginView;
    @NonNull
    public final android.widget.TextView tvHeader;
    @Bindable
    protected nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_LoginFragmentViewModel mViewmodel;
    protected NordarexFragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout btnLoginFacebook
        , android.widget.FrameLayout btnLoginGoogle
        , android.widget.Button btnNext
        , androidx.appcompat.widget.AppCompatEditText etIdentifier
        , com.google.android.material.textfield.TextInputLayout identifierHint
        , android.widget.ImageView ivLogo
        , android.widget.LinearLayout socialLoginView
        , android.widget.TextView tvHeader
    ) {
        // _localFieldCount sizes the set of observable slots the base class can track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginFacebook = btnLoginFacebook;
        this.btnLoginGoogle = btnLoginGoogle;
        this.btnNext = btnNext;
        this.etIdentifier = etIdentifier;
        this.identifierHint = identifierHint;
        this.ivLogo = ivLogo;
        this.socialLoginView = socialLoginView;
        this.tvHeader = tvHeader;
    }
    public abstract void setViewmodel(@Nullable nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_LoginFragmentViewModel Viewmodel);
    @Nullable
    public nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_LoginFragmentViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static NordarexFragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NordarexFragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the login layout and returns its binding, cast to this type.
        return androidx.databinding.ViewDataBinding.<NordarexFragmentLoginBinding>inflateInternal(inflater, nordarex.com.pay_lib.R.layout.nordarex_fragment_login, root, attachToRoot, component);
    }
    @NonNull
    public static NordarexFragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root view to a view group
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NordarexFragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view gets no layout parameters from a container until
        // it is added to one.
        return androidx.databinding.ViewDataBinding.<NordarexFragmentLoginBinding>inflateInternal(inflater, nordarex.com.pay_lib.R.layout.nordarex_fragment_login, null, false, component);
    }
    @NonNull
    public static NordarexFragmentLoginBinding bind(@NonNull android.view.View view) {
        // Uses the default binding component; view must be the root of an already inflated login
        // layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NordarexFragmentLoginBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of a nordarex_fragment_login layout, or the result is not this
        // type.
        return (NordarexFragmentLoginBinding)bind(component, view, nordarex.com.pay_lib.R.layout.nordarex_fragment_login);
    }
}
