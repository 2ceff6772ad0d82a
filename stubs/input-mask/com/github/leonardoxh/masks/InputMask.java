// Stand-in for InputMask of com.github.leonardoxh's android-masks, which no registry here serves: the
// text watcher that pay_lib's birth date fields are given. Each '#' of the mask takes one digit; the other
// characters of the mask are put in as the digits reach them.
package com.github.leonardoxh.masks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class InputMask implements TextWatcher {

    private final EditText editText;
    private final String mask;
    private boolean updating;

    public InputMask(EditText editText, String mask) {
        this.editText = editText;
        this.mask = mask;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        if (updating) return;
        String digits = s.toString().replaceAll("\\D", "");
        StringBuilder masked = new StringBuilder();
        int next = 0;
        // Literals are written only up to the last digit, so a separator can be deleted from the end.
        for (int i = 0; i < mask.length() && next < digits.length(); i++) {
            masked.append(mask.charAt(i) == '#' ? digits.charAt(next++) : mask.charAt(i));
        }
        if (!masked.toString().equals(s.toString())) {
            updating = true;
            s.replace(0, s.length(), masked);
            updating = false;
            if (editText != null) editText.setSelection(s.length());
        }
    }
}
