/*
 * Sets isReading again, undoing the pause the timer applies before its warning shows.
 */
package br.com.selvenex.smartpromo.view.receiptcapture

internal class WaitForTimeOutResume(
  private val activity: FSPReceiptCaptureActivity
) : () -> Unit {

  override fun invoke() {
    activity.isReading = true
  }
}
