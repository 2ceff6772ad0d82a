/*
 * Fires once after the given time and, if QR reading is still allowed and active, shows the
 * configured delay warning. The tick interval equals the total time, so all the work lies in
 * onFinish.
 */
package br.com.selvenex.smartpromo.view.receiptcapture

import android.os.CountDownTimer

import br.com.selvenex.smartpromo.models.FSPConfig
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessenger
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessengerItem

/**
 * Sem conseguir identificar o QR no tempo estipulado, exibe uma mensagem de aviso.
 */

class WaitForTimeOutTimer(
  millisInFuture: Long,
  private val activity: FSPReceiptCaptureActivity
) : CountDownTimer(millisInFuture, millisInFuture) {

  override fun onTick(millisUntilFinished: Long) {}

  override fun onFinish() {
    // Nothing is shown if reading was disabled or paused in the meantime.
    if (!activity.allowQrcodeRead || !activity.isReading) return

    // With no global config or no warning page configured, the timer ends silently.
    FSPConfig.globalConfig?.delayWarningMessage?.also { pageConfig ->
      FSPMessengerItem(pageConfig).apply {
        // The primary button, if present, switches the activity to temporary picture capture.
        this.btnPrimary?.setOnTap(WaitForTimeOutDismiss(activity))
      }.also { item ->
        activity.isReading = false

        // Reading is paused just before this; the messenger's resume callback sets it back to
        // true.
        FSPMessenger(
          item,
          onResume = WaitForTimeOutResume(activity)
        ).show(activity)
      }
    }
  }
}
