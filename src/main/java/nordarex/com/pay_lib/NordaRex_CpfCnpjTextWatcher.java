package nordarex.com.pay_lib;

import android.widget.EditText;

/**
 * Masks a CPF ("529.982.247-25") and, from the twelfth digit on, a CNPJ ("11.222.333/0001-81").
 */
public class NordaRex_CpfCnpjTextWatcher extends NordaRex_MaskTextWatcher {

    public NordaRex_CpfCnpjTextWatcher(EditText editText) {
        super(editText);
    }

    @Override
    String maskFor(String digits) {
        return digits.length() <= 11 ? NordaRex_CpfTextWatcher.CPF_MASK : "##.###.###/####-##";
    }
}
