package nordarex.com.pay_lib.onboarding.viewmodels;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import nordarex.com.pay_lib.NordaRex_Api;
import nordarex.com.pay_lib.R;
import nordarex.com.pay_lib.onboarding.ui.fragment.NordaRex_PasswordFragment;
import nordarex.com.pay_lib.utils.NordaRex_CpfCnpjUtil;

/**
 * The identifier step: the server says whether an account has it and whether its password is
 * blocked; the password step follows.
 */
public class NordaRex_LoginFragmentViewModel extends NordaRex_StepViewModel {

    public final ObservableField<String> title = new ObservableField<>("Entre com seu celular, e-mail ou CPF");
    private String identifier = "";

    public NordaRex_LoginFragmentViewModel(Fragment fragment) {
        super(fragment);
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        identifier = s.toString().trim();
    }

    public void onClick(View view) {
        if (view.getId() != R.id.btnNext) return;
        // A phone or a CPF is sent as digits; an e-mail as typed.
        String value = identifier.contains("@") ? identifier : NordaRex_CpfCnpjUtil.unmask(identifier);
        if (value.isEmpty()) {
            message("Digite seu celular, e-mail ou CPF.");
            return;
        }
        post("/login/identifier", NordaRex_Api.json("identifier", value), response -> {
            host().setIdentifier(value);
            host().show(NordaRex_PasswordFragment.newInstance(response.optBoolean("blocked")));
        });
    }
}
