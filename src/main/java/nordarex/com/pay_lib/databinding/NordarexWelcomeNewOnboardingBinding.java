/*
 * Declares the typed handle for the welcome layout: two text views, fixed at construction, and a
 * bindable view model slot. A subclass fills that slot through setViewModel, and getViewModel
 * reads it back.
 */
package nordarex.com.pay_lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_WelcomeViewModel;

/**
 * Typed handle for nordarex_welcome_new_onboarding: the greeting, the invitation to register a card
 * and the view model that answers its two buttons.
 */
public abstract class NordarexWelcomeNewOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView userName;

  /**
   * Holds whatever the subclass's setViewModel last stored, and is null until then.
   */
  @Bindable
  protected NordaRex_WelcomeViewModel mViewModel;

  protected NordarexWelcomeNewOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView message, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable NordaRex_WelcomeViewModel viewModel);

  @Nullable
  public NordaRex_WelcomeViewModel getViewModel() {
    return mViewModel;
  }
}
