/*
 * Closed set of UI commands the receipt capture view model emits through its LiveData.
 */
package br.com.selvenex.smartpromo.view.receiptcapture

sealed class FSPReceiptCaptureAction {
    object SetupCaptureModes : FSPReceiptCaptureAction()
    object ShowLoading : FSPReceiptCaptureAction()
    object ShowGetCampaignError : FSPReceiptCaptureAction()
}
