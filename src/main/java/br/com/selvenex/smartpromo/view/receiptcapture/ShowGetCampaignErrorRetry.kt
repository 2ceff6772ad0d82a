/*
 * Asks the activity's view model to load the campaign again, passing the activity itself.
 */
package br.com.selvenex.smartpromo.view.receiptcapture

internal class ShowGetCampaignErrorRetry(
  private val activity: FSPReceiptCaptureActivity
) : () -> Unit {

  override fun invoke() {
    activity.viewModel.getCampaign(activity)
  }
}
