package nordarex.com.pay_lib;

import android.widget.EditText;

/**
 * Masks a CPF as it is typed: "52998224725" shows as "529.982.247-25".
 */
public class NordaRex_CpfTextWatcher extends NordaRex_MaskTextWatcher {

    static final String CPF_MASK = "###.###.###-##";

    public NordaRex_CpfTextWatcher(EditText editText) {
        super(editText);
    }

    @Override
    String maskFor(String digits) {
        return CPF_MASK;
    }
}
