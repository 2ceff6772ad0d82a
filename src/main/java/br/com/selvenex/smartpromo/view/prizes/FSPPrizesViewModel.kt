/*
 * Backs a prize list screen. It shows the current consumer's gifts, instant prizes or awards,
 * chosen by the feature type passed to init, and also handles paying for chosen items and choosing
 * or unchoosing a prize. Results and UI commands go out as single FSPAction events on the action
 * LiveData, while loading is shown through the inherited state. init must be called first; until
 * then prize is null and the item list, filter and total are empty or zero. Payment runs as
 * buttonAction, then an optional share-data prompt, then performGetPaymentParameters, and finally
 * receivedPayment.
 */
package br.com.selvenex.smartpromo.view.prizes

import android.content.Context

import androidx.lifecycle.MutableLiveData

import br.com.selvenex.smartpromo.FSPViewState
import br.com.selvenex.smartpromo.models.FSPFeatureCard
import br.com.selvenex.smartpromo.models.FSPFilter
import br.com.selvenex.smartpromo.models.FSPPaymentParameters
import br.com.selvenex.smartpromo.models.FSPPrize
import br.com.selvenex.smartpromo.models.FSPPrizeItem
import br.com.selvenex.smartpromo.models.FSPPrizeItemDetail
import br.com.selvenex.smartpromo.models.FSPrizeStatus
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.util.FSPAction
import br.com.selvenex.smartpromo.view.campaigncontent.FSPFeatureViewModel

class FSPPrizesViewModel : FSPFeatureViewModel<FSPPrizeItem>() {

    val action = MutableLiveData<FSPAction<FSPPrizesAction>>()

    /**
     * Set to false while a payment-parameters request is running so the share-data prompt is not
     * shown again. It is set back to true when the response carries parameters, but stays false
     * when the response is null.
     */
    private var showShareDataMessage = true
    private var featureType: FSPFeatureCard.Type? = null
    private var selectedPrizeItemID: String? = null
    private var paymentParameters: FSPPaymentParameters? = null

    /**
     * Read again from FSPCampaignService.consumer on every access, so it reflects the consumer as
     * it is now. GIFT and CHOOSE share the gifts prize, and any other type, or null, gives null.
     */
    val prize: FSPPrize?
        get() = when (featureType) {
            FSPFeatureCard.Type.GIFT, FSPFeatureCard.Type.CHOOSE -> FSPCampaignService.consumer?.gifts
            FSPFeatureCard.Type.INSTANT_PRIZE -> FSPCampaignService.consumer?.instantPrizes
            FSPFeatureCard.Type.AWARDS -> FSPCampaignService.consumer?.awards
            else -> null
        }

    override fun filter(): FSPFilter? = prize?.filter

    /**
     * CHOOSE screens list the selectable chooseItems, while every other type lists the prize's
     * regular items.
     */
    override fun getAllItems(): List<FSPPrizeItem>? = if (featureType == FSPFeatureCard.Type.CHOOSE) {
            prize?.chooseItems
        } else
            prize?.items

    val displayStatus get() = featureType != FSPFeatureCard.Type.AWARDS

    fun init(featureType: FSPFeatureCard.Type?, selectedPrizeItemID: String?) {
        this.featureType = featureType
        this.selectedPrizeItemID = selectedPrizeItemID
    }

    /**
     * Adds up only items marked CHOSEN that have a price, always taken from prize.items. For
     * example, chosen items at 10.0 and 5.5 plus an unchosen one at 3.0 give 15.5.
     */
    fun totalToPay(): Double {
        val items = prize?.items ?: return 0.0

        return items.fold(0.0) { total: Double, item: FSPPrizeItem ->
            val price = item.price
            total + if (item.status == FSPrizeStatus.CHOSEN && price != null) price else 0.0
        }
    }

    /**
     * Instant prizes only ever show a message. Other types start payment when something is owed,
     * or else show the choose-an-item message, if one exists.
     */
    fun buttonAction(context: Context) {
        if (featureType == FSPFeatureCard.Type.INSTANT_PRIZE)
            this.action.postValue(FSPAction(FSPPrizesAction.ShowInstantPrizeViewMessage))
        else if (totalToPay() > 0.0)
            getPaymentParameters(context)
        else
            prize?.chooseItemToPayMessage?.let { this.action.postValue(FSPAction(FSPPrizesAction.ShowMessage(it))) }
    }

    private fun getPaymentParameters(context: Context) {
        val shareDataMessage = prize?.shareDataToPayMessage

        // Only the first attempt goes through the prompt. Its confirmation is expected to call
        // performGetPaymentParameters directly, passing the user's choice.
        if (showShareDataMessage && shareDataMessage != null) {
            this.action.postValue(FSPAction(FSPPrizesAction.ShowShareDataMessage(shareDataMessage)))
            return
        }

        performGetPaymentParameters(context, false)
    }

    fun performGetPaymentParameters(context: Context, shareData: Boolean) {
        this.action.postValue(FSPAction(FSPPrizesAction.ShowPaymentLoadingMessage))
        showShareDataMessage = false

        // A null result is a failure. A non-null result may still carry an errorMessage, which is
        // shown in place of navigating to payment.
        FSPCampaignService.getPaymentParameters(context, shareData) { params ->
            this.paymentParameters = params

            if (params == null) {
                this.action.postValue(FSPAction(FSPPrizesAction.ShowPaymentErrorMessage))
                return@getPaymentParameters
            }

            params.errorMessage?.let {
                showShareDataMessage = true
                this.action.postValue(FSPAction(FSPPrizesAction.ShowMessage(it)))
                return@getPaymentParameters
            }

            showShareDataMessage = true
            this.action.postValue(FSPAction(FSPPrizesAction.NavigateToPayment(params)))
        }
    }

    fun receivedPayment(context: Context) {
        FSPCampaignService.sentCheckPaymentTrigger(context)

        // Marks the gifts as paid whatever featureType is in use.
        FSPCampaignService.consumer?.gifts?.markAllAsPaid()

        // Success is reported only if a payment-parameters response was stored earlier.
        paymentParameters?.let {
            this.action.postValue(FSPAction(FSPPrizesAction.ShowPaymentSuccessMessage(it)))
        }
    }

    fun detailPrimaryAction(prizeItem: FSPPrizeItem, group: FSPPrizeItemDetail.FSPGroup?, context: Context) {
        // Removable details mean the item is already chosen, so the primary action undoes the
        // choice instead of choosing again.
        prizeItem.details?.let {
            if (it.removable == true) {
                unChoosePrize(prizeItem, context)
                return
            }
        }

        choose(prizeItem, group, context)
    }

    private fun choose(choosePrize: FSPPrizeItem, group: FSPPrizeItemDetail.FSPGroup?, context: Context) {
        // Without a selected item ID, this returns silently, before loading is shown.
        val selectedPrizeItemID = selectedPrizeItemID ?: return
        // value is set directly here, whereas the callback uses postValue, which is safe from
        // other threads.
        state.value = FSPViewState.LOADING

        val choosePrizeID = choosePrize.id
        if (choosePrizeID == null) {
            state.value = FSPViewState.LOADED
            return
        }

        FSPCampaignService.choosePrize(choosePrizeID, selectedPrizeItemID, group?.id, context) { response ->
            state.postValue(FSPViewState.LOADED)

            if (!response.success) {
                // Passes the item, its group and the server data on so the view can handle the
                // failure.
                this.action.postValue(FSPAction(FSPPrizesAction.DetailPrimaryActionFail(choosePrize, group, response.data)))
                return@choosePrize
            }

            this.action.postValue(FSPAction(FSPPrizesAction.Chosen))
        }
    }

    private fun unChoosePrize(prizeItem: FSPPrizeItem, context: Context) {
        val choosePrizeID = prizeItem.id ?: return
        state.value = FSPViewState.LOADING

        FSPCampaignService.unchoosePrizeID(choosePrizeID, context) { response ->
            this.state.postValue(FSPViewState.LOADED)

            if (response.success) {
                this.action.postValue(FSPAction(FSPPrizesAction.Refresh))
            } else {
                this.action.postValue(FSPAction(FSPPrizesAction.DetailPrimaryActionFail(prizeItem, null, response.data)))
            }
        }
    }

    override fun updateActionButton() {
        super.updateActionButton()

        this.action.postValue(FSPAction(FSPPrizesAction.UpdateActionButton))
    }
}
