/*
 * Callback that starts the activity's photo import when invoked.
 */
package br.com.selvenex.smartpromo.view.receiptcapture

internal class SetupBtnPhotoImport(
  private val activity: FSPReceiptCaptureActivity
) : () -> Unit {

  override fun invoke() {
    activity.importPhoto()
  }
}
