/*
 * Shows the payment library's success fragment, filled from this activity's intent extras, as the
 * whole screen. The activity finishes when the fragment reports an interaction.
 */
package com.nordarex.shopping.bourbon.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import nordarex.com.pay_lib.appToAppFlow.NordaRex_SuccessPaymentFragment
import java.util.Date

/**
 * The payment library's receipt of a payment the shopping module made (a parking ticket), for the
 * account delegate's showSuccessPaymentScreen; closing the receipt closes it.
 */
class PaymentSuccessActivity : AppCompatActivity(), NordaRex_SuccessPaymentFragment.OnFragmentInteractionListener {

    companion object {
        /**
         * The extra keys here must match the ones onCreate reads. When an extra is absent,
         * onCreate uses 0 for the amount and 1 for the installment.
         */
        fun intent(context: Context, amount: Int, merchantName: String, merchantLogoUrl: String, installment: Int): Intent =
            Intent(context, PaymentSuccessActivity::class.java)
                .putExtra("amount", amount).putExtra("merchantName", merchantName)
                .putExtra("merchantLogoUrl", merchantLogoUrl).putExtra("installment", installment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragment, so a new one replaces
        // the content only on first creation.
        if (savedInstanceState == null) {
            // The receipt is dated at the moment it is shown.
            val fragment = NordaRex_SuccessPaymentFragment.newInstance(null, intent.getStringExtra("merchantName"),
                Date(), intent.getIntExtra("amount", 0), intent.getIntExtra("installment", 1), false, 0, null,
                intent.getStringExtra("merchantLogoUrl"))
            // android.R.id.content is the activity's root view, so no layout of its own is
            // inflated.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    /**
     * Finishing returns to whatever started this activity.
     */
    override fun onFragmentInteraction() = finish()
}
