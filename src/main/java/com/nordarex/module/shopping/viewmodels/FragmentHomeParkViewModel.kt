/*
 * Routes taps on the home screen's parking buttons to the payment or reminder screens, gated by
 * the shared ConstantsUtil.qrScannerActivityEnable flag. The pay button clears that flag before
 * launching, so later taps on either button return early while it stays false.
 */
package com.nordarex.module.shopping.viewmodels

import android.content.Intent
import android.view.View
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.utils.ConstantsUtil
import com.nordarex.module.shopping.views.activities.ParkingReminderActivity
import com.nordarex.module.shopping.views.activities.PaymentParkActivity

internal class FragmentHomeParkViewModel {

    fun onClick(view: View) {
        if (!ConstantsUtil.qrScannerActivityEnable) return

        val intent: Intent
        when (view.id) {
            R.id.fl_action_pay_park -> {
                ConstantsUtil.qrScannerActivityEnable = false
                intent = Intent(view.context, PaymentParkActivity::class.java)
            }
            R.id.fl_action_park_reminder -> {
                intent = Intent(view.context, ParkingReminderActivity::class.java)
            }
            else -> {
                // Any other view id still reaches startActivity, with an Intent that names no
                // target.
                intent = Intent()
            }
        }
        view.context.startActivity(intent)
    }

}
