/*
 * Reads the personal data form on the next click and validates each visible field in a fixed
 * order. It then either saves an existing user's data on the device and closes, or, for a sign-up,
 * asks the server for an SMS challenge. The sign-up data is handed to the host only when the
 * challenge arrives, and the challenge step is then shown with its id and phone. The new password
 * step later reads that data back through getSignUpData to create the account.
 */
package nordarex.com.pay_lib.onboarding.viewmodels;

import android.util.Patterns;
import android.view.View;

import androidx.fragment.app.Fragment;

import nordarex.com.pay_lib.NordaRex_Api;
import nordarex.com.pay_lib.NordaRex_Lib4all;
import nordarex.com.pay_lib.NordaRex_UserPersistence;
import nordarex.com.pay_lib.databinding.NordarexFragmentPersonalDataBinding;
import nordarex.com.pay_lib.onboarding.ui.fragment.NordaRex_ChallengeFragment;
import nordarex.com.pay_lib.onboarding.ui.fragment.NordaRex_PersonalDataFragment;
import nordarex.com.pay_lib.utils.NordaRex_CpfCnpjUtil;
import nordarex.com.pay_lib.utils.NordaRex_DateUtils;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The personal data form. Each shown field is checked in turn (name of two words or more, e-mail,
 * phone with area code, a birth date not in the future, a valid CPF) and the first wrong one is
 * marked. A sign-up must also accept the terms; its phone then gets an SMS code. Completing an
 * account keeps the data on the device.
 */
public class NordaRex_PersonalDateViewModel extends NordaRex_StepViewModel {

    public NordaRex_PersonalDateViewModel(Fragment fragment) {
        super(fragment);
    }

    public void onClickNextButton(View view) {
        NordaRex_PersonalDataFragment form = (NordaRex_PersonalDataFragment) fragment;
        NordarexFragmentPersonalDataBinding binding = binding();
        boolean register = NordaRex_PersonalDataFragment.isIsRegisterInstance();
        String name = binding.etCompleteName.getText().toString().trim();
        String email = binding.etEmail.getText().toString().trim();
        // Phone and CPF lose their mask first, so "(51) 99999-8888" is checked as 11 digits and
        // passes the 10-or-11 rule, while 9 digits fail.
        String phone = NordaRex_CpfCnpjUtil.unmask(binding.etPhone.getText().toString());
        String birthdate = binding.etBirthdate.getText().toString();
        String cpf = NordaRex_CpfCnpjUtil.unmask(binding.etCpf.getText().toString());
        Date date = NordaRex_DateUtils.getStringAsDate(birthdate);
        // A blank CPF passes only for a sign-up whose library settings don't require one; a typed
        // CPF is always checked.
        boolean cpfOptional = register && !NordaRex_Lib4all.getInstance().needsCPF() && cpf.isEmpty();

        // The || chain stops at the first failing check, so only that field and the ones before it
        // are recolored, and a hidden field passes. For example "Ana" splits into one word and
        // fails, and the e-mail is not checked on that click.
        if (!check(form, NordaRex_PersonalDataFragment.NAME, !shown(binding.completeNameInput) || name.split("\\s+").length >= 2)
                || !check(form, NordaRex_PersonalDataFragment.EMAIL, !shown(binding.emailInput) || Patterns.EMAIL_ADDRESS.matcher(email).matches())
                || !check(form, NordaRex_PersonalDataFragment.PHONENUMBER, !shown(binding.phoneInput) || phone.matches("\\d{10,11}"))
                || !check(form, NordaRex_PersonalDataFragment.BIRTHDATE, !shown(binding.birthdateInput) || (date != null && !date.after(new Date())))
                || !check(form, NordaRex_PersonalDataFragment.CPF, !shown(binding.cpfInput) || cpfOptional || NordaRex_CpfCnpjUtil.isValidCPF(cpf))) {
            return;
        }
        // The birthdate goes out as yyyy-MM-dd. date is null only when the text could not be read,
        // which a shown field has already refused.
        String isoBirthdate = date == null ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
        // Outside a sign-up only the shown name, birthdate and CPF are kept; e-mail and phone are
        // not stored.
        if (!register) {
            if (shown(binding.completeNameInput)) NordaRex_UserPersistence.getInstance().setFullName(name);
            if (shown(binding.birthdateInput)) NordaRex_UserPersistence.getInstance().setBirthdate(isoBirthdate);
            if (shown(binding.cpfInput)) NordaRex_UserPersistence.getInstance().setCPF(cpf);
            host().finish();
            return;
        }
        // The terms are checked after the fields, and only for a sign-up.
        if (!binding.checkbox.isChecked()) {
            message("Aceite os termos de uso para continuar.");
            return;
        }
        // A blank CPF becomes null in the account, while the challenge request below carries the
        // raw string, which may be empty.
        JSONObject account = NordaRex_Api.json("fullName", name, "email", email, "phone", phone,
                "birthdate", isoBirthdate, "cpf", cpf.isEmpty() ? null : cpf);
        post("/challenges", NordaRex_Api.json("purpose", NordaRex_ChallengeFragment.PURPOSE_SIGNUP, "phone", phone,
                "email", email, "cpf", cpf), challenge -> {
            host().setSignUpData(account);
            host().show(NordaRex_ChallengeFragment.newInstance(challenge.optString("challengeId"),
                    challenge.optString("phone"), NordaRex_ChallengeFragment.PURPOSE_SIGNUP));
        });
    }

    /**
     * INVISIBLE and GONE both count as hidden.
     */
    private static boolean shown(View field) {
        return field.getVisibility() == View.VISIBLE;
    }

    /**
     * Marks the field as right or wrong (a wrong one with its message) and says which.
     */
    private static boolean check(NordaRex_PersonalDataFragment form, int field, boolean valid) {
        form.changeColor(field, valid);
        return valid;
    }
}
