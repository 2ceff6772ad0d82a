/*
 * Sets the activity's isReading flag, which StartCameraQrcodeListener requires before passing
 * codes on.
 */
package br.com.selvenex.smartpromo.view.receiptcapture

internal class ShowConfirmPhotoResume(
  private val activity: FSPReceiptCaptureActivity
) : () -> Unit {

  override fun invoke() {
    activity.isReading = true
  }
}
