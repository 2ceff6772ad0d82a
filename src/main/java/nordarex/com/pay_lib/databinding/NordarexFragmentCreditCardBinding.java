/*
 * Base binding of the credit card form. It holds the button, the front and back frames with the
 * bindings of their included layouts, and a TextInputLayout with its AppCompatEditText for each of
 * number, name, date and security code. Every view is a final non-null field set once by the
 * constructor. The bindable view model is stored by the subclass's setViewModel and read through
 * getViewModel, which gives null until a model is set.
 */
package nordarex.com.pay_lib.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_CreditCardViewModel;

/**
 * Typed handle for nordarex_fragment_credit_card: the card drawn front and back, the four inputs
 * its stages show one at a time, and the next button.
 */
public abstract class NordarexFragmentCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout cardBack;

  /**
   * The binding of the included back layout, through which its security-code text is reached;
   * cardBack is the frame that holds it.
   */
  @NonNull
  public final NordarexCardBackBinding cardBackView;

  @NonNull
  public final TextInputLayout cardCvvInput;

  @NonNull
  public final TextInputLayout cardDateInput;

  @NonNull
  public final FrameLayout cardFront;

  /**
   * The binding of the included front layout, whose number, name and expiry texts are reached
   * through it.
   */
  @NonNull
  public final NordarexCardFrontBinding cardFrontView;

  @NonNull
  public final TextInputLayout cardNameInput;

  @NonNull
  public final TextInputLayout cardNumberInput;

  @NonNull
  public final AppCompatEditText etCardCvv;

  @NonNull
  public final AppCompatEditText etCardDate;

  @NonNull
  public final AppCompatEditText etCardName;

  @NonNull
  public final AppCompatEditText etCardNumber;

  /**
   * Protected so the subclass's setViewModel can write it.
   */
  @Bindable
  protected NordaRex_CreditCardViewModel mViewModel;

  protected NordarexFragmentCreditCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, FrameLayout cardBack,
      NordarexCardBackBinding cardBackView, TextInputLayout cardCvvInput,
      TextInputLayout cardDateInput, FrameLayout cardFront,
      NordarexCardFrontBinding cardFrontView, TextInputLayout cardNameInput,
      TextInputLayout cardNumberInput, AppCompatEditText etCardCvv, AppCompatEditText etCardDate,
      AppCompatEditText etCardName, AppCompatEditText etCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cardBack = cardBack;
    this.cardBackView = cardBackView;
    this.cardCvvInput = cardCvvInput;
    this.cardDateInput = cardDateInput;
    this.cardFront = cardFront;
    this.cardFrontView = cardFrontView;
    this.cardNameInput = cardNameInput;
    this.cardNumberInput = cardNumberInput;
    this.etCardCvv = etCardCvv;
    this.etCardDate = etCardDate;
    this.etCardName = etCardName;
    this.etCardNumber = etCardNumber;
  }

  /**
   * Left to the subclass, which decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable NordaRex_CreditCardViewModel viewModel);

  @Nullable
  public NordaRex_CreditCardViewModel getViewModel() {
    return mViewModel;
  }
}
