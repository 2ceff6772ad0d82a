/*
 * Drives the SMS code step. Each box's text change is stored and moves focus to the next box. The
 * sixth box joins the six digits and, if all are digits, posts them for verification. The reply
 * leads either to a sign-in through the host activity or to the new password screen, depending on
 * the purpose. A resend reuses the same challenge id and can carry a corrected phone.
 */
package nordarex.com.pay_lib.onboarding.viewmodels;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import nordarex.com.pay_lib.NordaRex_Api;
import nordarex.com.pay_lib.databinding.FragmentNordaRexChallengeBinding;
import nordarex.com.pay_lib.onboarding.ui.fragment.NordaRex_ChallengeFragment;
import nordarex.com.pay_lib.onboarding.ui.fragment.NordaRex_NewPasswordFragment;
import nordarex.com.pay_lib.utils.NordaRex_CpfCnpjUtil;

import org.json.JSONObject;

/**
 * The SMS code step: one digit a box, the focus moving on as each is typed; the sixth sends the
 * code. A right code signs in, or goes on to the new password of a sign-up or a recovery. The SMS
 * can be sent again, in a sign-up to a corrected phone.
 */
public class NordaRex_ChallengeFragmentViewModel extends NordaRex_StepViewModel {

    /**
     * Shown to the user; set from the caller at start and replaced by the server's phone after
     * each resend.
     */
    public final ObservableField<String> phoneNumber = new ObservableField<>();
    public final ObservableField<String> pin1 = new ObservableField<>();
    public final ObservableField<String> pin2 = new ObservableField<>();
    public final ObservableField<String> pin3 = new ObservableField<>();
    public final ObservableField<String> pin4 = new ObservableField<>();
    public final ObservableField<String> pin5 = new ObservableField<>();
    public final ObservableField<String> pin6 = new ObservableField<>();
    /**
     * True while the phone field is open for correction; a successful resend sets it back to
     * false.
     */
    public final ObservableBoolean isEditingPhone = new ObservableBoolean(false);

    private final String challengeId;
    private final String purpose;
    /**
     * Empty means no corrected phone was typed, so a resend goes to the phone already on the
     * challenge.
     */
    private String newPhone = "";

    public NordaRex_ChallengeFragmentViewModel(Fragment fragment, String challengeId, String phone, String purpose) {
        super(fragment);
        this.challengeId = challengeId;
        this.purpose = purpose;
        phoneNumber.set(phone);
    }

    public void editPhoneNumber(View view) {
        isEditingPhone.set(true);
        this.<FragmentNordaRexChallengeBinding>binding().etPhoneNumber.requestFocus();
    }

    public void afterPhoneChanged(Editable s) {
        // Keeps the digits only, e.g. "(11) 98765-4321" becomes "11987654321".
        newPhone = NordaRex_CpfCnpjUtil.unmask(s.toString());
    }

    /**
     * Sends a new code; while the phone is being edited, to the phone typed.
     */
    public void onClickResendSMS(View view) {
        JSONObject body = NordaRex_Api.json("challengeId", challengeId);
        // A corrected phone is sent only if editing is on and something was typed; otherwise the
        // body has the challenge id alone.
        if (isEditingPhone.get() && !newPhone.isEmpty()) {
            body = NordaRex_Api.json("challengeId", challengeId, "phone", newPhone);
        }
        post("/challenges/resend", body, challenge -> {
            // The phone shown comes from the server's reply, not from what was typed.
            phoneNumber.set(challenge.optString("phone"));
            isEditingPhone.set(false);
            message("Enviamos um novo código por SMS.");
        });
    }

    public void afterPin1Changed(Editable s) { onPin(pin1, s, 1); }

    public void afterPin2Changed(Editable s) { onPin(pin2, s, 2); }

    public void afterPin3Changed(Editable s) { onPin(pin3, s, 3); }

    public void afterPin4Changed(Editable s) { onPin(pin4, s, 4); }

    public void afterPin5Changed(Editable s) { onPin(pin5, s, 5); }

    public void afterPin6Changed(Editable s) { onPin(pin6, s, 6); }

    /**
     * The box number is 1-based, and boxes() is 0-based, so boxes()[box] is the next box: typing
     * in box 2 focuses index 2, etPin3.
     */
    private void onPin(ObservableField<String> pin, Editable s, int box) {
        pin.set(s.toString());
        // An emptied box stores the empty text but moves no focus, so deleting does not jump
        // ahead.
        if (s.length() == 0) return;
        if (box < 6) {
            boxes()[box].requestFocus();
            return;
        }
        // A box never filled is null and adds the text "null" to the code, which then fails the
        // six-digit check below.
        String code = "" + pin1.get() + pin2.get() + pin3.get() + pin4.get() + pin5.get() + pin6.get();
        // Only six digits are posted; e.g. "12a456" or a code with an empty box is silently
        // ignored.
        if (!code.matches("\\d{6}")) return;
        // The boxes are emptied for another try while the code is checked.
        for (ObservableField<String> each : new ObservableField[]{pin1, pin2, pin3, pin4, pin5, pin6}) each.set("");
        boxes()[0].requestFocus();
        post("/challenges/verify", NordaRex_Api.json("challengeId", challengeId, "code", code), response -> {
            // Only a sign-in ends here with the server's session; sign-up and recovery carry the
            // same challenge id into the password step.
            if (NordaRex_ChallengeFragment.PURPOSE_LOGIN.equals(purpose)) {
                host().onSignedIn(response);
            } else {
                host().show(NordaRex_NewPasswordFragment.newInstance(challengeId, purpose));
            }
        });
    }

    private EditText[] boxes() {
        FragmentNordaRexChallengeBinding binding = binding();
        return new EditText[]{binding.etPin1, binding.etPin2, binding.etPin3, binding.etPin4, binding.etPin5, binding.etPin6};
    }
}
