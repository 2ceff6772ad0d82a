/*
 * Callback that sends the activity a back press when invoked.
 */
package br.com.selvenex.smartpromo.view.receiptcapture

internal class ShowConfirmPhotoBack(
  private val activity: FSPReceiptCaptureActivity
) : () -> Unit {

  override fun invoke() {
    activity.onBackPressed()
  }
}
