/*
 * One-off UI commands from the confirm-receipt view model. They cover confirming a receipt or a
 * captured image, a processing screen while receipt data is fetched, and the loading, success and
 * error states.
 */
package br.com.selvenex.smartpromo.view.confirm

import br.com.selvenex.smartpromo.models.FSPReceipt
import br.com.selvenex.smartpromo.models.FSPRecommendSeller

internal sealed class FSPConfirmReceiptAction {

    data class ShowConfirm(val receipt: FSPReceipt, val recommendSeller: FSPRecommendSeller?, val isFromProcessing: Boolean) : FSPConfirmReceiptAction()
    data class ShowConfirmCapture(val recommendSeller: FSPRecommendSeller?) : FSPConfirmReceiptAction()
    data class ShowProcessing(val receipt: FSPReceipt) : FSPConfirmReceiptAction()
    object ShowLoading : FSPConfirmReceiptAction()
    object ShowSuccess : FSPConfirmReceiptAction()
    object ShowError : FSPConfirmReceiptAction()

}
