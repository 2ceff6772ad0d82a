/*
 * Drives the receipt confirmation screen for two inputs: a captured receipt image or a receipt
 * that has already been read. init picks the first screen and starts any background work, either
 * the image upload or fetching the receipt's missing data. send later submits the image ID or the
 * receipt and reports the outcome through action. isUploadingImage, uploadedImageID and
 * actionAfterUploadImage let send reuse the upload that init started. While that upload is still
 * running, send waits for it instead of starting another.
 */
package br.com.selvenex.smartpromo.view.confirm

import android.content.Context
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.selvenex.smartpromo.models.FSPConfig
import br.com.selvenex.smartpromo.models.FSPReceipt
import br.com.selvenex.smartpromo.models.FSPRecommendSeller
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.services.FSPOptInService
import br.com.selvenex.smartpromo.services.FSPReceiptService
import br.com.selvenex.smartpromo.util.FSPAction

internal class FSPConfirmReceiptViewModel : ViewModel() {

    val action = MutableLiveData<FSPAction<FSPConfirmReceiptAction>>()

    private val receiptService = FSPReceiptService()
    private var receipt: FSPReceipt? = null
    private var receiptImageUri: Uri? = null
    private var uploadedImageID: String? = null
    private var isUploadingImage = false
    /**
     * Deferred send, set when the user confirms before the upload from init finishes. The upload
     * callback runs it.
     */
    private var actionAfterUploadImage: (() -> Unit)? = null
    /**
     * Both IDs are read once, when the view model is built, and fall back to an empty string.
     */
    private val campaignID = FSPCampaignService.campaign?.id ?: ""
    private val consumerID = FSPOptInService.consumerID ?: ""

    /**
     * Null when there is no campaign or the campaign's recommendSeller flag is off. Otherwise it
     * is the seller from the global config.
     */
    private val recommendSeller: FSPRecommendSeller?
        get() = FSPCampaignService.campaign?.let {
            if (!it.recommendSeller) {
                return null
            }
            return FSPConfig.globalConfig?.recommendSeller
        }

    fun init(receipt: FSPReceipt? = null, receiptImageUri: Uri? = null, context: Context) {
        this.receipt = receipt
        this.receiptImageUri = receiptImageUri

        // An image takes precedence over a receipt. Its upload starts right away, so it can
        // overlap with the user confirming.
        receiptImageUri?.let {
            this.receiptImageUri = it
            uploadImage(it, context)
            action.value = FSPAction(FSPConfirmReceiptAction.ShowConfirmCapture(recommendSeller))
            return
        }

        receipt?.let {
            // Only a receipt that is missing data and still has a URL is completed from the
            // service. Any other receipt is confirmed as it is.
            if (it.missingData() && !it.url.isNullOrEmpty()) {
                action.value = FSPAction(FSPConfirmReceiptAction.ShowProcessing(it))
                requestFullReceipt(it, context)
            } else {
                action.postValue(FSPAction(FSPConfirmReceiptAction.ShowConfirm(it, recommendSeller, false)))
            }
        }
    }

    private fun requestFullReceipt(receipt: FSPReceipt, context: Context) {
        receipt.url?.let {
            // Only amount and date are copied in. If the lookup returns null, the original receipt
            // is still confirmed and marked as coming from processing.
            receiptService.consultReceipt(it, context) { fspReceipt ->
                fspReceipt?.let {
                    receipt.amount = it.amount
                    receipt.date = it.date
                }
                action.postValue(FSPAction(FSPConfirmReceiptAction.ShowConfirm(receipt, recommendSeller, true)))
            }
        }
    }

    fun send(seller: String?, context: Context) {
        action.value = FSPAction(FSPConfirmReceiptAction.ShowLoading)

        receiptImageUri?.let {
            // Three cases. If the upload is still running, the send is deferred to its callback.
            // If the upload is done, the stored ID is sent. Otherwise, when no upload was started
            // or it returned no ID, the image is uploaded again and then sent.
            if (isUploadingImage) {
                actionAfterUploadImage = {
                    didUploadImage(seller, context)
                }
                return
            }
            if (uploadedImageID != null) {
                didUploadImage(seller, context)
                return
            }
            receiptService.uploadReceiptImage(it, campaignID, context) { imageID ->
                uploadedImageID = imageID
                didUploadImage(seller, context)
            }
            return

        } ?: receipt?.let {
            // Without an image, the receipt itself is sent together with the chosen seller.
            receiptService.uploadReceipt(it, seller, consumerID, campaignID, context) { success ->
                onSend(success)
            }
        }
    }

    private fun uploadImage(imageUri: Uri, context: Context) {
        isUploadingImage = true
        receiptService.uploadReceiptImage(imageUri, campaignID, context) {
            // The ID is stored before the deferred send runs, because didUploadImage reads it.
            isUploadingImage = false
            uploadedImageID = it
            actionAfterUploadImage?.invoke()
        }
    }

    private fun onSend(success: Boolean) {
        if (!success) {
            action.postValue(FSPAction(FSPConfirmReceiptAction.ShowError))
            return
        }
        // A successful send sets FSPCampaignService.mustUpdate before signalling success.
        FSPCampaignService.mustUpdate = true
        action.postValue(FSPAction(FSPConfirmReceiptAction.ShowSuccess))
    }

    private fun didUploadImage(seller: String?, context: Context) {
        // A missing image ID, such as one from a failed upload, is reported as a failed send.
        uploadedImageID?.let {
            receiptService.uploadReceiptImageID(it, seller, consumerID, campaignID, context) { sent ->
                onSend(sent)
            }
        } ?: onSend(false)
    }

}
