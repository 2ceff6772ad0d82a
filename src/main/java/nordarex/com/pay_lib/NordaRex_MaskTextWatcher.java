package nordarex.com.pay_lib;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import nordarex.com.pay_lib.utils.NordaRex_CpfCnpjUtil;

/**
 * Puts the digits typed into a mask ('#' a digit) as the text changes; digits past the mask's are
 * dropped. The masks are the subclasses'.
 */
abstract class NordaRex_MaskTextWatcher implements TextWatcher {

    /**
     * May be null: the text is then masked in place and the cursor left where the edit puts it.
     */
    final EditText mEditText;
    private boolean updating;

    NordaRex_MaskTextWatcher(EditText editText) {
        mEditText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        if (updating) return;
        String digits = NordaRex_CpfCnpjUtil.unmask(s.toString());
        String masked = NordaRex_CpfCnpjUtil.setMask(digits, maskFor(digits));
        if (!masked.equals(s.toString())) {
            // Our own replace calls this again; that pass changes nothing.
            updating = true;
            s.replace(0, s.length(), masked);
            updating = false;
            if (mEditText != null) mEditText.setSelection(s.length());
        }
    }

    abstract String maskFor(String digits);
}
