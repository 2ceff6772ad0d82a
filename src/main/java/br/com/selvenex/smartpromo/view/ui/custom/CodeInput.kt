/*
 * Collects a fixed-length numeric code, one character per FSPEditText cell built by setup in a
 * row, with a spinner stacked over that row and a message line below. Each text change moves focus
 * to the first empty cell through nextInput. Once all cells are filled, it closes the keyboard and
 * passes the joined code to onAction, unless that code matches the one last sent. Focusing a cell
 * or pressing delete while the code is full clears every cell and calls onClear. startLoading
 * locks the cells until showError or showMessage unlocks them.
 */
package br.com.selvenex.smartpromo.view.ui.custom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.databinding.FspViewInputOtpBinding
import br.com.selvenex.smartpromo.databinding.FspViewSpinnerBinding
import br.com.selvenex.smartpromo.util.extensions.closeKeyboard
import br.com.selvenex.smartpromo.util.extensions.hide
import br.com.selvenex.smartpromo.util.extensions.setStyle
import br.com.selvenex.smartpromo.util.extensions.show
import br.com.selvenex.smartpromo.util.extensions.showKeyboard

class CodeInput @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    LinearLayout(context, attr),
    FSPEditText.FSPTextMenuItem {

    private val inputs = mutableListOf<FSPEditText>()
    private val inputContainer: LinearLayout
    private val spinner: FSPProgressBar
    private val messageTextView: TextView
    /**
     * Joins every cell's text in order, so cells "1","2","","" give "12". Its length reaching
     * length means all cells are filled.
     */
    val input: String get() = inputs.joinToString("") { it.text ?: "" }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val margin = resources.getDimension(R.dimen.fsp_margin_2x)
        val shortMargin = resources.getDimension(R.dimen.fsp_margin)

        // Stacks the cell row and the spinner in one frame, so both occupy the same spot.
        val container = FrameLayout(context).apply {
            (layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.CENTER
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                bottomMargin = shortMargin.toInt()
            }
        }

        inputContainer = LinearLayout(context).apply {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_HORIZONTAL
        }

        container.addView(inputContainer)

        val spinnerBinding = FspViewSpinnerBinding.inflate(LayoutInflater.from(context))
        spinner = spinnerBinding.root
        container.addView(spinner)
        addView(container)

        messageTextView = AppCompatTextView(context).apply {
            setStyle(R.style.FSPText)
            text = " "
        }
        addView(messageTextView)

        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            topMargin = margin.toInt()
            bottomMargin = shortMargin.toInt()
        }
    }

    /**
     * Configura o código de acordo com o tamanho recebido, e chama onAction quando validar o código.
     * */
    fun setup(length: Int, onAction: (input: String) -> Unit) {
        this.length = length
        this.onAction = onAction
        for (index in 0 until length) {
            val binding = FspViewInputOtpBinding.inflate(LayoutInflater.from(context))
            val inputLayout = binding.root
            inputContainer.addView(inputLayout)
            binding.fspInput.mask("#")
            val editText = binding.fspEditText.apply {
                imeOptions = EditorInfo.IME_ACTION_DONE
                textMenuListener = this@CodeInput
                // On focus, a full code is cleared first, then focus jumps to the first empty cell
                // so typing always goes to the leftmost blank. If no cell is empty, nextInput
                // fires onAction and returns null.
                setOnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        clearIfNeeded()
                        val nextInput = nextInput()
                        if (nextInput != view) {
                            nextInput?.requestFocus()
                            nextInput?.showKeyboard()
                        }
                    }
                }
            }
            inputs.add(editText)
        }
        for (index in 0 until length) {
            inputs[index].addTextChangedListener(GenericTextWatcher {
                focusOnNextInput()
            })
            inputs[index].setOnKeyListener(GenericKeyEvent {
                clearIfNeeded()
            })
        }
    }

    /**
     * Needs setup to have run, because first() throws on an empty cell list.
     */
    fun focus() {
        inputs.first().requestFocus()
        inputs.first().showKeyboard()
    }

    fun showError(error: String) {
        messageTextView.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.fsp_red
            )
        )
        messageTextView.text = error
        stopLoading()
    }

    fun showMessage(message: CharSequence) {
        messageTextView.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.fsp_text_primary
            )
        )
        messageTextView.text = message
        stopLoading()
    }

    /**
     * Applies the state to each cell too, which is how loading locks and unlocks typing.
     */
    override fun setEnabled(enabled: Boolean) {
        inputs.onEach { it.isEnabled = enabled }
        super.setEnabled(enabled)
    }

    fun startLoading() {
        isEnabled = false
        messageTextView.text = ""
        spinner.show()
    }

    private fun stopLoading() {
        isEnabled = true
        spinner.hide()
    }

    private fun focusOnNextInput() {
        nextInput()?.requestFocus()
    }

    /**
     * Returns the first empty cell. When none is left, it returns null and fires onAction only if
     * the code differs from lastAction. Example: with length 4, finishing 1234 fires
     * onAction("1234"), and later text callbacks with the same 1234 do nothing.
     */
    private fun nextInput(): FSPEditText? {
        for (i in 0 until length) {
            val editText = inputs[i]
            if (editText.text.isNullOrEmpty()) return editText
        }
        if (lastAction != input) {
            lastAction = input
            closeKeyboard()
            inputs.lastOrNull()?.clearFocus()
            onAction?.invoke(input)
        }
        return null
    }

    /**
     * Reset to an empty string on clear, so entering the same code again fires onAction again.
     */
    private var lastAction: String? = null

    /**
     * Acts only when all cells are filled. It clears them with watchers bypassed, so no focus jump
     * or onAction runs mid-clear, then blanks the message and calls onClear.
     */
    private fun clearIfNeeded() {
        if (input.length >= length) {
            lastAction = ""
            inputs.onEach { it.setTextIgnoreWatcher("") }
            messageTextView.text = null
            onClear?.invoke()
        }
    }

    private var length: Int = 0
    private var onAction: ((String) -> Unit)? = null
    var onClear: (() -> Unit)? = null

    /**
     * Handles only the delete key-down, calling clear and returning true to mark the event
     * consumed. Any other key returns false.
     */
    class GenericKeyEvent(private val clear: () -> Unit) : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            return if (event?.action == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_DEL
            ) {
                clear.invoke()
                true
            } else false
        }
    }

    class GenericTextWatcher(private val focusOnNextInput: () -> Unit) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            focusOnNextInput()
        }
    }

    /**
     * Keeps only the digits of the pasted text, up to length, and writes one per cell from the
     * first with watchers bypassed. For example, "12-34 56" with length 4 fills 1, 2, 3, 4.
     */
    override fun onPaste(text: String) {
        text.toCharArray()
            .filter { it.isDigit() }
            .take(length)
            .forEachIndexed { index, c ->
                val input = inputs[index]
                input.setTextIgnoreWatcher(c.toString())
            }
    }
}
