/*
 * Gives typed access to the views of the nordarex_fragment_password layout and to its
 * NordaRex_PasswordFragmentViewModel. Every static inflate and bind method goes through
 * ViewDataBinding. Each one passes the default binding component when the caller gives none.
 * ViewDataBinding picks the concrete subclass for this layout and returns an instance of it.
 * Callers then pass the view model to setViewModel, which a subclass implements to attach the view
 * model's handlers to the views.
 */
package nordarex.com.pay_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import nordarex.com.pay_lib.R;
import nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_PasswordFragmentViewModel;

import me.grantland.widget.AutofitTextView;

/**
 * Typed handle for the nordarex_fragment_password layout. Each public field is a view with an id,
 * and the view model supplies the handlers.
 */
public abstract class NordarexFragmentPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AutofitTextView etHeaderPassword;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextInputLayout passwordHint;

  /**
   * Written by a subclass's setViewModel and read by that subclass while binding; it is null until
   * a view model is first set.
   */
  @Bindable
  protected NordaRex_PasswordFragmentViewModel mViewModel;

  /**
   * A subclass passes the views it found in the inflated tree, in the order of these parameters.
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected NordarexFragmentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutofitTextView etHeaderPassword, AppCompatEditText etPassword, ImageView ivLogo,
      TextInputLayout passwordHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHeaderPassword = etHeaderPassword;
    this.etPassword = etPassword;
    this.ivLogo = ivLogo;
    this.passwordHint = passwordHint;
  }

  public abstract void setViewModel(@Nullable NordaRex_PasswordFragmentViewModel viewModel);

  @Nullable
  public NordaRex_PasswordFragmentViewModel getViewModel() {
    // Returns whatever setViewModel last stored, so it is null before the first call or after a
    // null was set.
    return mViewModel;
  }

  @NonNull
  public static NordarexFragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so any binding adapters installed through
    // DataBindingUtil apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NordarexFragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NordarexFragmentPasswordBinding>inflateInternal(inflater, R.layout.nordarex_fragment_password, root, attachToRoot, component);
  }

  @NonNull
  public static NordarexFragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NordarexFragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned unattached, and its own layout_ attributes are
    // not resolved against a parent.
    return ViewDataBinding.<NordarexFragmentPasswordBinding>inflateInternal(inflater, R.layout.nordarex_fragment_password, null, false, component);
  }

  public static NordarexFragmentPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NordarexFragmentPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from nordarex_fragment_password. A view from another
    // layout yields a different binding type.
    return (NordarexFragmentPasswordBinding)bind(component, view, R.layout.nordarex_fragment_password);
  }
}
