/*
 * Declares the view fields and view model slot of the new-password binding, plus static factories
 * that inflate or attach the nordarex_fragment_new_password layout and return it cast to this
 * type. Each factory ends in ViewDataBinding.inflateInternal or bind with that layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass supplies setViewModel and the view lookups handed to the constructor.
 */
package nordarex.com.pay_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import nordarex.com.pay_lib.R;
import nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_NewPasswordFragmentViewModel;

import me.grantland.widget.AutofitTextView;

/**
 * Base binding for nordarex_fragment_new_password. It exposes the views the subclass maps by index,
 * plus the view model, which setViewModel stores.
 */
public abstract class NordarexFragmentNewPasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;

    @NonNull
    public final AutofitTextView chatLayout;

    @NonNull
    public final AppCompatEditText etPassword;

    @NonNull
    public final AppCompatEditText etPasswordConfirmation;

    @NonNull
    public final TextInputLayout passwordConfirmationHint;

    @NonNull
    public final TextInputLayout passwordHint;

    @Bindable
    protected NordaRex_NewPasswordFragmentViewModel mViewModel;

    /**
     * The views are stored in final fields, so a binding keeps the same views for its whole life.
     * The local field count tells ViewDataBinding how many observable slots to reserve.
     */
    protected NordarexFragmentNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                Button btnNext,
                                                AutofitTextView chatLayout,
                                                AppCompatEditText etPassword,
                                                AppCompatEditText etPasswordConfirmation,
                                                TextInputLayout passwordConfirmationHint,
                                                TextInputLayout passwordHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.chatLayout = chatLayout;
        this.etPassword = etPassword;
        this.etPasswordConfirmation = etPasswordConfirmation;
        this.passwordConfirmationHint = passwordConfirmationHint;
        this.passwordHint = passwordHint;
    }

    /**
     * The implementation in this package stores the value in mViewModel and schedules a rebind;
     * getViewModel only returns that field.
     */
    public abstract void setViewModel(@Nullable NordaRex_NewPasswordFragmentViewModel viewModel);

    @Nullable
    public NordaRex_NewPasswordFragmentViewModel getViewModel() {
        return mViewModel;
    }

    public static NordarexFragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NordarexFragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot,
                                                            @Nullable Object bindingComponent) {
        return (NordarexFragmentNewPasswordBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.nordarex_fragment_new_password,
                        root, attachToRoot, bindingComponent);
    }

    public static NordarexFragmentNewPasswordBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NordarexFragmentNewPasswordBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the returned root view is unattached and gets no layout
        // parameters from a parent.
        return (NordarexFragmentNewPasswordBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.nordarex_fragment_new_password,
                        null, false, bindingComponent);
    }

    /**
     * The view must come from nordarex_fragment_new_password, otherwise the cast to this type
     * cannot hold.
     */
    public static NordarexFragmentNewPasswordBinding bind(@NonNull View view) {
        // Uses the default binding component; the deprecated overload lets a caller pass one
        // explicitly.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NordarexFragmentNewPasswordBinding bind(@NonNull View view,
                                                         @Nullable Object bindingComponent) {
        return (NordarexFragmentNewPasswordBinding) bind(bindingComponent, view,
                R.layout.nordarex_fragment_new_password);
    }
}
