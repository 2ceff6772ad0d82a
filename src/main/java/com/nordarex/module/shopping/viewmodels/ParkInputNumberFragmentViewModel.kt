/*
 * Runs a ticket-number entry screen. The submit button stays disabled, with hint-colored text and
 * icon, until the field holds exactly maxLengthInput characters. At that length the button is
 * enabled and turned dark. A submit can come from the button's onClick or from the keyboard's
 * Enter or Done action. Both paths go through the fragment's validation, then hide the keyboard,
 * call the server and clear the field. The camera button moves the host PaymentParkActivity to its
 * scanner step, guarded by a shared flag in ConstantsUtil. The fragment's views and context must
 * already exist when this is built, because init reads them.
 */
package com.nordarex.module.shopping.viewmodels

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.utils.ConstantsUtil
import com.nordarex.module.shopping.utils.ScreenUtil
import com.nordarex.module.shopping.utils.TextUtil
import com.nordarex.module.shopping.views.activities.PaymentParkActivity
import com.nordarex.module.shopping.views.fragments.ParkInputNumberFragment

class ParkInputNumberFragmentViewModel(val fragment: ParkInputNumberFragment) : TextView.OnEditorActionListener {

    /**
     * Serves both as the digit-only watcher's limit and as the exact length that enables the
     * button; with 12, an 11-digit entry leaves the button disabled.
     */
    private val maxLengthInput = 12


    /**
     * Disabling comes first so the button starts off before any text arrives; the listeners are
     * attached afterwards.
     */
    init {
        disableViews()
        setupEditText()
    }

    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // A hardware Enter key event or the IME Done action both submit; other actions are still
        // consumed, since true is returned for every call.
        if ((event != null && KeyEvent.KEYCODE_ENTER == event.keyCode) || actionId == EditorInfo.IME_ACTION_DONE) {
            onClick(textView)
        }
        return true
    }

    /**
     * Does nothing unless the fragment's validation passes.
     */
    fun onClick(view: View?) {
        if (fragment.validateInputNumberTicket()) {
            ScreenUtil.hideKeyboard(view?.context)
            fragment.requestServer()
            // Clearing after the request fires onTextChanged with length 0, which disables the
            // button again.
            fragment.getEditText().text.clear()
        }
    }

    fun onBackPressed(view: View) {
        (view.context as PaymentParkActivity).onBackPressed()
    }

    fun onCameraClick(view: View) {
        // The flag is set to false before navigating, so a second tap does not start the scanner
        // step again; this class never sets it back.
        if (ConstantsUtil.qrScannerActivityEnable) {
            ConstantsUtil.qrScannerActivityEnable = false
            (view.context as PaymentParkActivity).nextStep(PaymentParkActivity.Step.SCANNER, null)
        }
    }

    private fun setupEditText() {
        fragment.getEditText().apply {
            setOnEditorActionListener(this@ParkInputNumberFragmentViewModel)
            // Registered before the length watcher below, with the same limit.
            addTextChangedListener(TextUtil.textWatcherOnlyNumber(this, maxLengthInput))
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A null sequence gives a null length, which is not 12, so the views are
                    // disabled.
                    if (s?.length == maxLengthInput) {
                        enableViews()
                    } else {
                        disableViews()
                    }
                }
            })
        }
    }

    private fun enableViews() {
        fragment.run {
            getLinearLayoutButton().apply {
                isEnabled = true
            }
            getTextViewButton().setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextDark))
            getImageViewButton().setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorTextDark))
        }
    }

    private fun disableViews() {
        fragment.run {
            getLinearLayoutButton().apply {
                isEnabled = false
            }
            getTextViewButton().setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextHint))
            getImageViewButton().setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorTextHint))
        }
    }
}
