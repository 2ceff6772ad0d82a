/*
 * Loads the campaign the receipt capture screen needs and tells the screen what to show through
 * action. init reuses a campaign already held by FSPCampaignService. Otherwise it stores the data
 * and consumer ID, marks the flow as scan-only and fetches the campaign.
 */
package br.com.selvenex.smartpromo.view.receiptcapture

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.selvenex.smartpromo.models.FSPCampaign
import br.com.selvenex.smartpromo.models.FSPData
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.services.FSPOptInService
import br.com.selvenex.smartpromo.util.FSPAction

class FSPReceiptCaptureViewModel : ViewModel() {
    val action = MutableLiveData<FSPAction<FSPReceiptCaptureAction>>()
    private var data: FSPData? = null
    private var consumerID: String? = null
    var isOnlyScan = false
    private lateinit var campaign: FSPCampaign

    /**
     * Sets action.value directly, so it must be called on the main thread.
     */
    fun init(data: FSPData?, consumerID: String?, context: Context){
        if (FSPCampaignService.campaign != null) {
            campaign = FSPCampaignService.campaign!!
            action.value = FSPAction(FSPReceiptCaptureAction.SetupCaptureModes)
        } else {
            this.data = data
            this.consumerID = consumerID
            isOnlyScan = true
            this.getCampaign(context)
        }
    }

    fun getCampaign(context: Context) {
        // Without data or a campaign ID nothing is fetched and no action is emitted.
        data?.campaignID?.let {
            action.value = FSPAction(FSPReceiptCaptureAction.ShowLoading)
            // The callback uses postValue, which works from any thread, and judges success only by
            // whether the service now holds a campaign.
            FSPCampaignService.fetchCampaign(it, consumerID, false, context) { _, _ ->
                if (FSPCampaignService.campaign != null) {
                    this.campaign = FSPCampaignService.campaign!!
                    FSPOptInService.consumerID = this.consumerID
                    action.postValue(FSPAction(FSPReceiptCaptureAction.SetupCaptureModes))
                } else {
                    action.postValue(FSPAction(FSPReceiptCaptureAction.ShowGetCampaignError))
                }
            }
        }
    }
}
