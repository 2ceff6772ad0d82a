/*
 * The close action of the scanner screen: it returns RESULT_OK with "resultScanner" set to
 * QRResult.CLOSE and finishes the QRCodeActivity, whose context the tapped view must carry.
 */
package com.nordarex.module.shopping.viewmodels

import android.app.Activity
import android.content.Intent
import android.view.View

import com.nordarex.module.shopping.enums.QRResult
import com.nordarex.module.shopping.views.activities.QRCodeActivity

class ParkingReminderScannerFragmentViewModel() {

    fun onClick(view: View) {
        val returnIntent = Intent()
        returnIntent.putExtra("resultScanner", QRResult.CLOSE)
        (view.context as QRCodeActivity).setResult(Activity.RESULT_OK, returnIntent)
        (view.context as QRCodeActivity).finishQRCodeActivity()
    }
}
