package com.nordarex.module.shopping.utils

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object TextUtil {

    private val locale = Locale("pt", "BR")

    /** Gives [textView] the font at [fontPath] in the app's assets. */
    @JvmStatic
    fun setTypeface(textView: TextView, fontPath: String) {
        textView.typeface = Typeface.createFromAsset(textView.context.assets, fontPath)
    }

    /**
     * Reads [date] in [fromFormat] and writes it in [toFormat] (Brazilian Portuguese names); an
     * empty string when the date is null or does not match.
     */
    @JvmStatic
    fun parseStringDateToFormat(date: String?, fromFormat: String, toFormat: String): String {
        if (date.isNullOrEmpty()) return ""
        return try {
            val parsed = SimpleDateFormat(fromFormat, locale).parse(date) ?: return ""
            SimpleDateFormat(toFormat, locale).format(parsed)
        } catch (e: ParseException) {
            ""
        }
    }

    /** [price] in [pattern] with Brazilian separators, e.g. 1234.5 with "#,###.##" is "1.234,5". */
    @JvmStatic
    fun formatPrice(price: Float, pattern: String): String =
        DecimalFormat(pattern, DecimalFormatSymbols(locale)).format(price.toDouble())

    /** Fades [textView] out, sets [text] and fades it back in; a null text shows as empty. */
    @JvmStatic
    fun changeTextWithFade(textView: TextView, text: String?) {
        val newText = text ?: ""
        if (textView.text.toString() == newText) return
        textView.animate().alpha(0f).setDuration(150).withEndAction {
            textView.text = newText
            textView.animate().alpha(1f).setDuration(150).start()
        }.start()
    }

    /** Keeps [editText] to digits only, at most [maxLength] of them. */
    @JvmStatic
    fun textWatcherOnlyNumber(editText: EditText, maxLength: Int): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString() ?: return
            val digits = text.filter { it.isDigit() }.take(maxLength)
            if (digits != text) {
                editText.setText(digits)
                editText.setSelection(digits.length)
            }
        }
    }
}
