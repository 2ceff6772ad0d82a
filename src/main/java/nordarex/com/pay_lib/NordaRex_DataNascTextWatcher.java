package nordarex.com.pay_lib;

import android.text.Editable;
import android.widget.EditText;

/**
 * Masks a birth date as "dd/MM/yyyy" and, once all eight digits are in, moves the focus to the next
 * field (when one is given).
 */
public class NordaRex_DataNascTextWatcher extends NordaRex_MaskTextWatcher {

    private final EditText mNextFocus;

    public NordaRex_DataNascTextWatcher(EditText editText, EditText nextFocus) {
        super(editText);
        mNextFocus = nextFocus;
    }

    @Override
    String maskFor(String digits) {
        return "##/##/####";
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        if (s.length() == 10 && mNextFocus != null) {
            mNextFocus.requestFocus();
        }
    }
}
