package nordarex.com.pay_lib.onboarding.viewmodels;

import android.view.View;

import androidx.fragment.app.Fragment;

import nordarex.com.pay_lib.onboarding.ui.fragment.NordaRex_CreditCardFragment;

/**
 * The welcome after a sign-up: register a card now, or end the sign-up.
 */
public class NordaRex_WelcomeViewModel extends NordaRex_StepViewModel {

    public NordaRex_WelcomeViewModel(Fragment fragment) {
        super(fragment);
    }

    public void onClickAddCard(View view) {
        host().show(NordaRex_CreditCardFragment.newInstance());
    }

    public void onClickSkip(View view) {
        host().finish();
    }
}
