/*
 * Base binding of the SMS challenge layout. It keeps the phone field, etPin1 to etPin6 and the
 * description as final fields set once by the constructor. It also holds the bindable view model,
 * which the subclass's setViewModel stores and getViewModel returns.
 */
package nordarex.com.pay_lib.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_ChallengeFragmentViewModel;

/**
 * Typed handle for fragment_four_all_challenge: the phone the SMS code went to, the field to change
 * it, the six boxes of the code and the description above them.
 */
public abstract class FragmentNordaRexChallengeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etPin1;

  @NonNull
  public final EditText etPin2;

  @NonNull
  public final EditText etPin3;

  @NonNull
  public final EditText etPin4;

  @NonNull
  public final EditText etPin5;

  @NonNull
  public final EditText etPin6;

  @NonNull
  public final TextView tvChallengeDescription;

  /**
   * Protected so that the subclass's setViewModel can write it; null until a model is set.
   */
  @Bindable
  protected NordaRex_ChallengeFragmentViewModel mViewModel;

  protected FragmentNordaRexChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPhoneNumber, EditText etPin1, EditText etPin2,
      EditText etPin3, EditText etPin4, EditText etPin5, EditText etPin6,
      TextView tvChallengeDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneNumber = etPhoneNumber;
    this.etPin1 = etPin1;
    this.etPin2 = etPin2;
    this.etPin3 = etPin3;
    this.etPin4 = etPin4;
    this.etPin5 = etPin5;
    this.etPin6 = etPin6;
    this.tvChallengeDescription = tvChallengeDescription;
  }

  /**
   * Left to the subclass, which also schedules the rebind that uses the model.
   */
  public abstract void setViewModel(@Nullable NordaRex_ChallengeFragmentViewModel viewModel);

  @Nullable
  public NordaRex_ChallengeFragmentViewModel getViewModel() {
    return mViewModel;
  }
}
