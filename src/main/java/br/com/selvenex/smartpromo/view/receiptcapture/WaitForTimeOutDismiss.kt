/*
 * Enables temporary picture mode, calls setupPictureCapture with that flag already set, then
 * dismisses the messenger.
 */
package br.com.selvenex.smartpromo.view.receiptcapture

import br.com.selvenex.smartpromo.view.ui.custom.FSPMessenger

internal class WaitForTimeOutDismiss(
  private val activity: FSPReceiptCaptureActivity
) : (FSPMessenger) -> Unit {

  override fun invoke(messenger: FSPMessenger) {
    activity.temporaryPictureEnabled = true
    activity.setupPictureCapture()
    messenger.dismiss()
  }
}
