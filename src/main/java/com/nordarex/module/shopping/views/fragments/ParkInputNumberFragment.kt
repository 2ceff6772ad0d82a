/*
 * Lets the user type a 12-digit ticket number and passes it on to the hosting
 * `PaymentParkActivity`. `onCreateView` binds a view model built from this fragment and opens the
 * soft keyboard after a short delay. `validateInputNumberTicket` checks the current text.
 * `requestServer` moves the activity to its `SERVER_REQUEST` step with the number in an `Intent`.
 * The view getters read the `lateinit` binding, so they work only after `onCreateView`.
 */
package com.nordarex.module.shopping.views.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.databinding.FragmentParkInputNumberBinding
import com.nordarex.module.shopping.utils.ScreenUtil
import com.nordarex.module.shopping.viewmodels.ParkInputNumberFragmentViewModel
import com.nordarex.module.shopping.views.activities.PaymentParkActivity

class ParkInputNumberFragment : Fragment() {

    private lateinit var binding: FragmentParkInputNumberBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_park_input_number, container, false)

        val viewModel = ParkInputNumberFragmentViewModel(this)

        binding.viewModel = viewModel

        // The keyboard request runs 350 ms later on the main thread's looper. It is scheduled each
        // time the view is created.
        Handler().postDelayed({ ScreenUtil.showkeyboard(getEditText(), context) }, 350)

        return binding.root
    }

    /**
     * Checks whatever is in the input field at the time of the call.
     */
    fun validateInputNumberTicket(): Boolean {
        return validateInputNumberTicket(getEditText().text.toString())
    }

    /**
     * Passes only non-empty text made entirely of digits and exactly 12 characters long. For
     * example, "123456789012" passes, "12345" fails on length, and "12345678901a" fails the digit
     * check. `isDigitsOnly` uses `Character.isDigit`, so digits from other scripts also pass.
     */
    private fun validateInputNumberTicket(value: String?): Boolean {

        if (value.isNullOrEmpty()) {
            return false
        }

        if (!TextUtils.isDigitsOnly(value)) {
            return false
        }

        if (value != null && value.length != 12) {
            return false
        }

        return true
    }

    /**
     * Does not check the text itself. It sends `barcode` with the raw input and `scanner` set to
     * false. The cast needs the host to be a `PaymentParkActivity`.
     */
    fun requestServer() {
        Intent().let {
            it.putExtra("barcode", getEditText().text.toString())
            it.putExtra("scanner", false)

            (context as PaymentParkActivity).nextStep(PaymentParkActivity.Step.SERVER_REQUEST, it)
        }
    }

    /**
     * The view getters below return views from the binding.
     */
    fun getEditText(): EditText = binding.inputNumber

    fun getLinearLayoutButton(): LinearLayout = binding.llNext

    fun getTextViewButton(): TextView = binding.tvNext

    fun getImageViewButton(): ImageView = binding.ivNext
}
