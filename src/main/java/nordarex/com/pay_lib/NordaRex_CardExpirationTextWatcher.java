package nordarex.com.pay_lib;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats input as two digits, a slash and two digits. Focus moves to the next field once all five
 * characters are present.
 */
public class NordaRex_CardExpirationTextWatcher implements TextWatcher {

    EditText mEditText;
    EditText mNextFocus;

    private String current = "";

    public NordaRex_CardExpirationTextWatcher (EditText _editText, EditText _nextFocus) {
        mEditText = _editText;
        mNextFocus = _nextFocus;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // setText below re-enters onTextChanged with text equal to current. That call is skipped
        // here, which prevents endless recursion.
        if (!s.toString().equals(current)) {
            String clean = s.toString().replaceAll("\\D", "");
            String cleanC = current.replaceAll("\\D", "");
            // Same digits as before means a separator was deleted: drop the last digit instead
            if (clean.equals(cleanC) && !clean.equals("")) clean = clean.substring(0, clean.length() - 1);
            // Pad with spaces so the substrings below never run out of range
            clean = clean + "                           ";
            // Digits past the fourth are dropped, for example "12345" gives "12/34" and "123"
            // gives "12/3".
            clean = String.format("%s/%s", clean.substring(0, 2),
                    clean.substring(2, 4));
            // Cut right after the last digit and place the cursor there
            int sel = 0;
            for (int i = 0; i < clean.length(); i++) {
                if (Character.isDigit(clean.charAt(i))) sel = i + 1;
            }
            current = clean.substring(0, sel);
            mEditText.setText(current);
            mEditText.setSelection(sel);
        }
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // A length of 5 means the full "12/34" shape is present.
        if (s.length() == 5 )
        {
            mNextFocus.requestFocus();
        }
    }
}
