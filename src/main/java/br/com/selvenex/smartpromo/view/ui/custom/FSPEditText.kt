/*
 * A TextInputEditText that records its text watchers so text can be set without firing them, and
 * that reports pastes to textMenuListener. Pastes are caught from the context menu and from Ctrl+V
 * or Meta+V before the IME sees them. Both read the first clipboard item, pass its text or an
 * empty string to the listener, and then let the default handling run.
 */
package br.com.selvenex.smartpromo.view.ui.custom

import android.content.ClipboardManager
import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent

import com.google.android.material.textfield.TextInputEditText

class FSPEditText(context: Context, attrs: AttributeSet? = null) :
    TextInputEditText(context, attrs) {

    /**
     * Mirrors the watchers added through the overrides below, since the superclass offers no way
     * to list them. It stays null until the first add.
     */
    private var textChangedListeners: MutableList<TextWatcher?>? = null

    override fun addTextChangedListener(watcher: TextWatcher?) {
        super.addTextChangedListener(watcher)
        if (textChangedListeners == null) {
            textChangedListeners = mutableListOf()
        }
        textChangedListeners?.add(watcher)
    }

    override fun removeTextChangedListener(watcher: TextWatcher?) {
        super.removeTextChangedListener(watcher)
        textChangedListeners?.remove(watcher)
    }

    fun setTextIgnoreWatcher(string: String) {
        // Uses the super methods so the mirror list keeps its entries and gains no duplicates
        // while watchers are detached and reattached.
        textChangedListeners?.onEach { super.removeTextChangedListener(it) }
        setText(string)
        textChangedListeners?.onEach { super.addTextChangedListener(it) }
    }

    /**
     * Null when the grandparent is not an FSPTextInputLayout.
     */
    val inputLayout: FSPTextInputLayout? get() = parent.parent as? FSPTextInputLayout

    var textMenuListener: FSPTextMenuItem? = null

    override fun onTextContextMenuItem(id: Int): Boolean {
        if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
            onPaste()
        }
        return super.onTextContextMenuItem(id)
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN) {
            if ((event.isCtrlPressed && keyCode == KeyEvent.KEYCODE_V) ||
                (event.isMetaPressed && keyCode == KeyEvent.KEYCODE_V)
            ) {
                onPaste()
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }

    private fun onPaste() {
        textMenuListener?.onPaste(clipboard() ?: "")
    }

    /**
     * Returns the text of the first clip item, or null when the clipboard service is missing or
     * the clip is absent or empty.
     */
    private fun clipboard(): String? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        return if ((clipboard?.primaryClip?.itemCount ?: 0) > 0) {
            clipboard?.primaryClip?.getItemAt(0)?.text?.toString()
        } else null
    }

    fun checkIfPaste(text: String) {
        clipboard()?.let { clipboard ->
            if (text.contains(clipboard)) {
                onPaste()
            }
        }
    }

    interface FSPTextMenuItem {
        fun onPaste(text: String)
    }
}
