/*
 * Validates a tax ID, fetches the current campaign for that consumer, and routes the screen by the
 * result. optIn checks the input and that a campaign exists. fetchCampaignAndContinue then reads
 * shared FSPCampaignService state after the fetch, and goToAuth and goToOptin post the chosen
 * navigation. The view observes state for loading and errors, taxIdError for bad input, and action
 * for navigation.
 */
package br.com.selvenex.smartpromo.view.optinid

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.selvenex.smartpromo.FSPViewState
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.services.FSPOptInService
import br.com.selvenex.smartpromo.util.FSPAction
import br.com.selvenex.smartpromo.util.extensions.isCPF

internal class FSPOptInIdViewModel : ViewModel() {

    val state = MutableLiveData<FSPViewState>()

    val action = MutableLiveData<FSPAction<FSPOptInIdAction>>()

    val taxIdError = MutableLiveData<Boolean>()

    fun optIn(taxId: String?, context: Context) {
        // A null or non-CPF value sets taxIdError and stops before any network call; if there is
        // no current campaign, optIn returns without any signal.
        if (taxId == null || !taxId.isCPF() || taxId.isEmpty()) {
            taxIdError.postValue(true)
            return
        }

        val campaign = FSPCampaignService.campaign ?: return
        fetchCampaignAndContinue(campaignID = campaign.id, consumerID = taxId, context = context)
    }

    private fun fetchCampaignAndContinue(campaignID: String, consumerID: String, context: Context) {
        state.postValue(FSPViewState.LOADING)
        FSPCampaignService.fetchCampaign(campaignID, consumerID, false, context) { success, requiresAuth ->
            if (success) {
                // An already loaded consumer means the opt-in is complete: the ID is saved,
                // didOptin is set and the screen goes Back without LOADED being posted.
                if (FSPCampaignService.consumer != null) {
                    FSPOptInService.saveConsumerID(consumerID, context)
                    FSPCampaignService.didOptin = true
                    action.postValue(FSPAction(FSPOptInIdAction.Back))
                    return@fetchCampaign
                }
                state.postValue(FSPViewState.LOADED)

                // An error message takes priority over auth and form routing, and it is cleared
                // after posting so it is shown only once.
                FSPCampaignService.errorMessage?.let {
                    action.postValue(FSPAction(FSPOptInIdAction.ShowErrorMessage(it)))
                    FSPCampaignService.errorMessage = null
                    return@fetchCampaign
                }

                if (requiresAuth) {
                    goToAuth(consumerID)
                    return@fetchCampaign
                }

                goToOptin(consumerID)
            } else {
                state.postValue(FSPViewState.ERROR)
            }
        }
    }

    private fun goToAuth(consumerID: String) {
        action.postValue(FSPAction(FSPOptInIdAction.NavigateToAuth(consumerID)))
    }

    private fun goToOptin(consumerID: String) {
        val campaign = FSPCampaignService.campaign ?: return
        // When requiredFields is true the consumer goes to the form first; otherwise the flow goes
        // straight to the survey.
        if (campaign.requiredFields()) {
            action.postValue(FSPAction(FSPOptInIdAction.NavigateToOptInForm(consumerID)))
        } else {
            action.postValue(FSPAction(FSPOptInIdAction.ShowOptInSurvey(consumerID)))
        }
    }
}
