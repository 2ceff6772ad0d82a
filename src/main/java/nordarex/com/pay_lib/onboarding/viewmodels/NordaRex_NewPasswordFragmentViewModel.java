/*
 * Holds the two password fields of a step created with a challenge id and a purpose, and on the
 * next click checks them and posts either a new account or a new password, signing in with the
 * session the server returns. The text watchers keep password and confirmation current, so the
 * click reads only these fields and never the views. The visibility clicks reach the views through
 * the base class's binding().
 */
package nordarex.com.pay_lib.onboarding.viewmodels;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import nordarex.com.pay_lib.NordaRex_Api;
import nordarex.com.pay_lib.databinding.NordarexFragmentNewPasswordBinding;
import nordarex.com.pay_lib.onboarding.ui.fragment.NordaRex_ChallengeFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The new password and its confirmation: at least six characters, both the same. A sign-up then
 * creates the account with its form; a recovery sets the password. Either signs in.
 */
public class NordaRex_NewPasswordFragmentViewModel extends NordaRex_StepViewModel {

    private final String challengeId;
    /**
     * Only NordaRex_ChallengeFragment.PURPOSE_SIGNUP takes the account path; any other value, null
     * included, sets a new password through the recovery call.
     */
    private final String purpose;
    /**
     * Starting at "" lets a click before any typing fail the length check instead of throwing.
     */
    private String password = "";
    private String confirmation = "";

    public NordaRex_NewPasswordFragmentViewModel(Fragment fragment, String challengeId, String purpose) {
        super(fragment);
        this.challengeId = challengeId;
        this.purpose = purpose;
    }

    public void afterPasswordChanged(Editable s) {
        password = s.toString();
    }

    public void afterPasswordConfirmationChanged(Editable s) {
        confirmation = s.toString();
    }

    public void onClickPasswordVisibility(View view) {
        toggle(this.<NordarexFragmentNewPasswordBinding>binding().etPassword);
    }

    public void onClickPasswordConfirmationVisibility(View view) {
        toggle(this.<NordarexFragmentNewPasswordBinding>binding().etPasswordConfirmation);
    }

    private void toggle(EditText field) {
        // A null transformation shows plain text, so each click swaps between plain and masked;
        // setSelection then puts the cursor after the last character.
        field.setTransformationMethod(field.getTransformationMethod() == null ? new PasswordTransformationMethod() : null);
        field.setSelection(field.getText().length());
    }

    /**
     * The chat link shows only when NordaRex_Lib4all.isChatEnabled(), which no host turns on.
     */
    public void onClickChat(View view) {
    }

    public void onClickNextButton(View view) {
        // The check counts chars: "12345" is refused and "123456" passes. The confirmation is
        // compared only after this.
        if (password.length() < 6) {
            message("A senha precisa ter pelo menos 6 caracteres.");
            return;
        }
        if (!password.equals(confirmation)) {
            message("As senhas não são iguais.");
            return;
        }
        if (NordaRex_ChallengeFragment.PURPOSE_SIGNUP.equals(purpose)) {
            JSONObject account;
            try {
                // The sign-up data kept by the host is rebuilt from its string, so the challenge
                // id and password go on a new object and not on the one the host holds.
                account = new JSONObject(host().getSignUpData().toString())
                        .put("challengeId", challengeId).put("password", password);
            } catch (JSONException e) {
                return;
            }
            post("/customers", account, session -> host().onSignedIn(session));
        } else {
            post("/login/new-password", NordaRex_Api.json("challengeId", challengeId, "password", password),
                    session -> host().onSignedIn(session));
        }
    }
}
