/*
 * Gives typed access to the views of the nordarex_fragment_personal_data layout and to its
 * NordaRex_PersonalDateViewModel. The layout holds text inputs with their edit texts, a checkbox
 * row, a terms text and a button. The inflate and bind methods pass the default binding component
 * when none is given. They rely on ViewDataBinding to build the concrete subclass for this layout.
 * Any wiring of the view model to the views happens in that subclass's setViewModel, which is left
 * abstract here.
 */
package nordarex.com.pay_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import nordarex.com.pay_lib.R;
import nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_PersonalDateViewModel;

import me.grantland.widget.AutofitTextView;

/**
 * Typed handle for nordarex_fragment_personal_data. It holds one final field per view with an id,
 * plus the bindable view model.
 */
public abstract class NordarexFragmentPersonalDataBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout birthdateInput;

  @NonNull
  public final Button btnProximo;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextInputLayout completeNameInput;

  @NonNull
  public final TextInputLayout cpfInput;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final AppCompatEditText etBirthdate;

  @NonNull
  public final AppCompatEditText etCompleteName;

  @NonNull
  public final AppCompatEditText etCpf;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etUsername;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final TextInputLayout phoneInput;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final AutofitTextView tvTerms;

  @NonNull
  public final TextView txtHeaderRegister;

  @NonNull
  public final TextInputLayout usernameInput;

  /**
   * Stays null until a subclass's setViewModel stores a value; getViewModel returns it as it is.
   */
  @Bindable
  protected NordaRex_PersonalDateViewModel mViewModel;

  /**
   * The 20 views arrive in alphabetical order of their field names. Several share a type: six
   * TextInputLayout, six AppCompatEditText, two LinearLayout and two TextView. A caller that swaps
   * two of the same type still compiles but fills the wrong field.
   */
  protected NordarexFragmentPersonalDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout birthdateInput, Button btnProximo,
      LinearLayout chatLayout, CheckBox checkbox, TextInputLayout completeNameInput,
      TextInputLayout cpfInput, TextInputLayout emailInput, AppCompatEditText etBirthdate,
      AppCompatEditText etCompleteName, AppCompatEditText etCpf, AppCompatEditText etEmail,
      AppCompatEditText etPhone, AppCompatEditText etUsername, ImageView imageView2,
      LinearLayout llCheckbox, TextInputLayout phoneInput, TextView textView6,
      AutofitTextView tvTerms, TextView txtHeaderRegister, TextInputLayout usernameInput) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdateInput = birthdateInput;
    this.btnProximo = btnProximo;
    this.chatLayout = chatLayout;
    this.checkbox = checkbox;
    this.completeNameInput = completeNameInput;
    this.cpfInput = cpfInput;
    this.emailInput = emailInput;
    this.etBirthdate = etBirthdate;
    this.etCompleteName = etCompleteName;
    this.etCpf = etCpf;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.etUsername = etUsername;
    this.imageView2 = imageView2;
    this.llCheckbox = llCheckbox;
    this.phoneInput = phoneInput;
    this.textView6 = textView6;
    this.tvTerms = tvTerms;
    this.txtHeaderRegister = txtHeaderRegister;
    this.usernameInput = usernameInput;
  }

  public abstract void setViewModel(@Nullable NordaRex_PersonalDateViewModel viewModel);

  @Nullable
  public NordaRex_PersonalDateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NordarexFragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NordarexFragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Either way, a non-null root
    // supplies layout params for the layout's top view.
    return ViewDataBinding.<NordarexFragmentPersonalDataBinding>inflateInternal(inflater, R.layout.nordarex_fragment_personal_data, root, attachToRoot, component);
  }

  @NonNull
  public static NordarexFragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NordarexFragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached and its top-level layout_ attributes are not
    // applied.
    return ViewDataBinding.<NordarexFragmentPersonalDataBinding>inflateInternal(inflater, R.layout.nordarex_fragment_personal_data, null, false, component);
  }

  public static NordarexFragmentPersonalDataBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NordarexFragmentPersonalDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from nordarex_fragment_personal_data.
    return (NordarexFragmentPersonalDataBinding)bind(component, view, R.layout.nordarex_fragment_personal_data);
  }
}
