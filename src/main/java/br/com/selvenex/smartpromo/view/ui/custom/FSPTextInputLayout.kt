/*
 * Extends the Material text input layout with campaign-color tinting, gendered error messages
 * prefixed by the hint, a dropdown item list, a spinning end icon, and text watchers for money,
 * masks and auto-advance. Most helpers act on editText, so setSelectableItems, setAsMoney and mask
 * only take effect once the inner field exists. The mask property is shared state: mask() stores
 * it and inputWithoutMask() reads it back to strip the formatting. On every edit, auto-advance
 * checks maxLength and isLastFocus to either move focus or close the keyboard.
 */
package br.com.selvenex.smartpromo.view.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Animatable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.FocusFinder
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.campaignColor
import br.com.selvenex.smartpromo.util.extensions.closeKeyboard
import br.com.selvenex.smartpromo.util.extensions.toCurrency
import br.com.selvenex.smartpromo.util.extensions.mask
import br.com.selvenex.smartpromo.util.extensions.unmask
import com.google.android.material.textfield.TextInputLayout

class FSPTextInputLayout(context: Context, attrs: AttributeSet? = null) :
    TextInputLayout(context, attrs) {

    var isLastFocus = false
    /**
     * Setting true shows the optional helper text; setting false leaves any existing helper text
     * as it is.
     */
    var isOptional = false
        set(value) {
            field = value
            if (value) {
                helperText = context.getString(R.string.fsp_input_optional)
            }
        }
    var mask: String? = null
    var isMale = true
    var maxLength: Int? = null

    private var addedOnChange = false
    private var selectableItems: List<String>? = null

    init {
        campaignColor?.let {
            val colorList = intArrayOf(it)
            boxStrokeColor = colorList[0]
            // An empty state set matches every state, so the hint uses the campaign color whether
            // focused or not.
            val stateList = arrayOf(intArrayOf())
            hintTextColor = ColorStateList(stateList, colorList)
        }
    }

    fun getText(): String? {
        return editText?.text?.toString()
    }

    fun getDouble(): Double {
        val text = getText() ?: ""
        return text.toDouble()
    }

    fun showRequiredError() {
        showGenericError(
            if (isMale) {
                R.string.fsp_error_input_required_male
            } else {
                R.string.fsp_error_input_required_female
            }
        )
    }

    fun showInvalidError() {
        showGenericError(
            if (isMale) {
                R.string.fsp_error_input_invalid_male
            } else {
                R.string.fsp_error_input_invalid_female
            }
        )
    }

    private fun showGenericError(message: Int) {
        val errorText = context.getString(message)
        // When there is a hint, the message becomes the hint, a space, then the error text;
        // without a hint, only the error text is shown.
        val error1 = hint?.let {
            "$it $errorText"
        } ?: errorText

        error = error1

        showError(error1)
    }

    fun showError(message: Int) {
        val error = context.getString(message)
        showError(error)
    }

    private fun showError(message: String) {
        error = message
    }

    fun setSelectableItems(items: List<String>) {
        selectableItems = items

        val adapter = ArrayAdapter(context, android.R.layout.simple_selectable_list_item, items)
        (editText as? AutoCompleteTextView)?.setAdapter(adapter)
    }

    /**
     * Returns the position of the current text in the list last given to setSelectableItems, -1
     * when the text is not in it, and null when no list was set.
     */
    fun selectedItemIndex(): Int? {
        return selectableItems?.indexOf(editText?.text.toString())
    }

    fun addProgressIndicator() {
        val typedValue = TypedValue()
        // With resolveRefs false, data holds the style reference itself, and
        // obtainStyledAttributes reads the indeterminate drawable from that style.
        context.theme.resolveAttribute(android.R.attr.progressBarStyleSmall, typedValue, false)
        val attributes = intArrayOf(android.R.attr.indeterminateDrawable)
        val typedArray = context.obtainStyledAttributes(typedValue.data, attributes)
        val progressBarDrawable = typedArray.getDrawable(0)
        campaignColor?.let {
            val colors = intArrayOf(it)
            val states = arrayOf(intArrayOf())
            val colorStateList = ColorStateList(states, colors)
            setEndIconTintList(colorStateList)
            progressBarDrawable?.setTintList(colorStateList)
        }
        typedArray.recycle()

        // This must run before startLoading and stopLoading, which only act when the end icon
        // drawable is Animatable.
        endIconMode = END_ICON_CUSTOM
        endIconDrawable = progressBarDrawable
    }

    fun startLoading() {
        (endIconDrawable as? Animatable)?.start()
    }

    fun stopLoading() {
        (endIconDrawable as? Animatable)?.stop()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The watcher is attached here, not in init, because an inflated layout gets its inner
        // EditText as a child after the constructor runs; the flag keeps it from being added again
        // on later layouts.
        if (!addedOnChange) {
            addedOnChange = true
            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    onChanged()
                }
            })
        }
    }

    private fun onChanged() {
        // Each edit clears any error. Once the length reaches maxLength, say the 8th character
        // with maxLength 8, focus moves to the next forward focusable in the root view, or the
        // keyboard closes if this is the last field.
        error = null

        if (maxLength != null && (editText?.length() ?: 0) >= maxLength!!) {
            if (isLastFocus) {
                closeKeyboard()
            } else {
                val nextFocus =
                    FocusFinder.getInstance()
                        .findNextFocus(getRootView() as ViewGroup, editText, FOCUS_FORWARD)
                nextFocus?.requestFocus()
            }
        }
    }

    fun setAsMoney() {
        editText?.addTextChangedListener(object : TextWatcher {

            private var currentMoney = ""

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // setText below re-enters this callback; comparing against the last formatted
                // string stops it from reformatting its own output.
                if (s.toString() != currentMoney) {
                    editText?.removeTextChangedListener(this)

                    currentMoney = s.toDouble().toCurrency()
                    editText?.setText(currentMoney)
                    editText?.setSelection(currentMoney.length)

                    editText?.addTextChangedListener(this)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    // Keeps only the digits and reads them as cents
    private fun CharSequence.toDouble(): Double {
        // The leading 0 makes text with no digits parse as 0.0. For example, digits 1234 give
        // 01234, then 1234.0, then 12.34; the cap keeps the result at most 99999999.99.
        val cleanAmount = "0" + filter { it.isDigit() }
        return cleanAmount.toDouble().coerceAtMost(9999999999.0) / 100
    }

    fun mask(mask: String) {
        this.mask = mask
        editText?.addTextChangedListener(object : TextWatcher {

            private var isUpdating = false

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val value = s.toString().unmask()
                // setText below calls this method again synchronously; the flag makes that nested
                // call return at once, so the masked text is not masked twice.
                if (isUpdating) {
                    isUpdating = false
                    return
                }

                isUpdating = true

                val masked = value.mask(mask)

                editText?.setText(masked)
                editText?.setSelection(masked.length)

                // Only multi-character text, or any text when the mask is one character long, is
                // passed on to FSPEditText.
                if (s.length > 1 || mask.length == 1) {
                    (editText as? FSPEditText)?.checkIfPaste(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    fun inputWithoutMask(): String {
        val value = editText?.text.toString()
        return when {
            // Without a mask the text has no mask characters and stays as typed. Characters
            // beyond the mask length are dropped before unmasking.
            mask == null || mask!!.isEmpty() -> value
            else -> value.take(mask!!.length).unmask()
        }
    }
}
