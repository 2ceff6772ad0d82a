/*
 * Filters incoming codes: one reaches foundQRCode only if it is non-null and both allowQrcodeRead
 * and isReading are true.
 */
package br.com.selvenex.smartpromo.view.receiptcapture

internal class StartCameraQrcodeListener(
  private val activity: FSPReceiptCaptureActivity
) : (String?) -> Unit {

  override fun invoke(qrcode: String?) {
    if (activity.allowQrcodeRead && activity.isReading && qrcode != null) {
      activity.foundQRCode(qrcode)
    }
  }
}
