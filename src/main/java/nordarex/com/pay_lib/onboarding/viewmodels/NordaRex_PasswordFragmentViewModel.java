package nordarex.com.pay_lib.onboarding.viewmodels;

import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;

import nordarex.com.pay_lib.NordaRex_Api;
import nordarex.com.pay_lib.onboarding.ui.fragment.NordaRex_ChallengeFragment;
import nordarex.com.pay_lib.onboarding.ui.fragment.NordaRex_PasswordFragment;

/**
 * The password step of a sign-in: a right password sends an SMS code (the next step); a forgotten or
 * blocked one is recovered through an SMS code and a new password.
 */
public class NordaRex_PasswordFragmentViewModel extends NordaRex_StepViewModel {

    private String password = "";
    private boolean passwordVisible;

    public NordaRex_PasswordFragmentViewModel(Fragment fragment) {
        super(fragment);
    }

    public void afterPasswordChanged(Editable s) {
        password = s.toString();
    }

    public void onClickPasswordVisibility(View view) {
        passwordVisible = !passwordVisible;
        ((NordaRex_PasswordFragment) fragment).setPasswordVisible(passwordVisible);
    }

    public void onClickNextButton(View view) {
        if (password.isEmpty()) {
            message("Digite sua senha.");
            return;
        }
        post("/login/password", NordaRex_Api.json("identifier", host().getIdentifier(), "password", password),
                challenge -> host().show(NordaRex_ChallengeFragment.newInstance(challenge.optString("challengeId"),
                        challenge.optString("phone"), NordaRex_ChallengeFragment.PURPOSE_LOGIN)));
    }

    public void onClickForgotPassword(View view) {
        recoveryBlockedPassword();
    }

    /**
     * Sends an SMS code to the account's phone, for a new password.
     */
    public void recoveryBlockedPassword() {
        post("/login/recovery", NordaRex_Api.json("identifier", host().getIdentifier()),
                challenge -> host().show(NordaRex_ChallengeFragment.newInstance(challenge.optString("challengeId"),
                        challenge.optString("phone"), NordaRex_ChallengeFragment.PURPOSE_RECOVERY)));
    }
}
