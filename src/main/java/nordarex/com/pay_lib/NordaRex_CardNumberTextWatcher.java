package nordarex.com.pay_lib;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups digits as 4, 4, 4 and then up to 10 more, so at most 22 digits are kept. For example,
 * "4111111111111111" gives "4111 1111 1111 1111".
 */
public class NordaRex_CardNumberTextWatcher implements TextWatcher
{
    EditText mEditText;

    private String current = "";

    public NordaRex_CardNumberTextWatcher (EditText editText)
    {
        mEditText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // This check skips the re-entrant call caused by setText below, which prevents endless
        // recursion.
        if (!s.toString().equals(current))
        {
            String clean = s.toString().replaceAll("\\D", "");
            String cleanC = current.replaceAll("\\D", "");
            // Same digits as before means a separator was deleted: drop the last digit instead
            if (clean.equals(cleanC) && !clean.equals("")) clean = clean.substring(0, clean.length() - 1);
            // Pad with spaces so the substrings below never run out of range
            clean = clean + "                           ";
            clean = String.format("%s %s %s %s", clean.substring(0, 4),
                    clean.substring(4, 8),
                    clean.substring(8, 12),
                    clean.substring(12, 22));
            // Cut right after the last digit and place the cursor there
            int sel = 0;
            for (int i = 0; i < clean.length(); i++) {
                if (Character.isDigit(clean.charAt(i))) sel = i + 1;
            }
            // Trailing separators are cut off, so "1234" stays "1234" rather than "1234 ".
            current = clean.substring(0, sel);
            mEditText.setText(current);
            mEditText.setSelection(sel);
        }
    }


    @Override
    public void afterTextChanged(Editable s) {}
}
