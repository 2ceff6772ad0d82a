/*
 * Mirrors the campaign and consumer held by FSPCampaignService into LiveData for a promotion home
 * screen, and picks which one-time popup or navigation action to send. init must run first: it
 * stores data, sets up FSPOptInService, and then either loads the campaign or reuses one the
 * service already holds. Every load ends in setupStatus, which combines campaign status with
 * opt-in to get a screen status and a LOADING/LOADED/ERROR state. The showed* flags are never
 * reset, so each popup appears at most once per view model, and checkToShowMessages sends at most
 * one popup per call.
 */
package br.com.selvenex.smartpromo.view.main

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.selvenex.smartpromo.FSPViewState
import br.com.selvenex.smartpromo.models.FSPCampaign
import br.com.selvenex.smartpromo.models.FSPCampaignStatus
import br.com.selvenex.smartpromo.models.FSPConfig
import br.com.selvenex.smartpromo.models.FSPConsumer
import br.com.selvenex.smartpromo.models.FSPData
import br.com.selvenex.smartpromo.models.FSPFeatureCard
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.services.FSPOptInService
import br.com.selvenex.smartpromo.util.FSPAction
import br.com.selvenex.smartpromo.util.FSPAsync

class FSPHomeViewModel : ViewModel() {
    val state = MutableLiveData<FSPViewState>()
    val action = MutableLiveData<FSPAction<FSPHomeAction>>()

    val status = MutableLiveData<FSPMainViewStatus>()
    val campaign = MutableLiveData<FSPCampaign>()
    val consumer = MutableLiveData<FSPConsumer>()
    val consumerCanSignOut = MutableLiveData<Boolean>()

    /**
     * Each flag is set at the same moment its popup is posted, and nothing clears it again.
     */
    private var showedWinnerMessage = false
    private var showedAlertMessage = false
    private var showedSurveyMessage = false
    private var showedInstantPrizesMessage = false
    private var showedGiftsMessage = false

    /**
     * Can be null; in that case fetchCampaign sends an empty campaign ID and has no cpf of its own
     * to use.
     */
    var data: FSPData? = null

    fun init(data: FSPData?, context: Context) {
        this.data = data
        FSPOptInService.setup(data?.campaignID)
        FSPOptInService.fetchConsumerID(data?.consumer?.cpf, context)
        // A campaign the service already holds is reused without fetching and without a LOADING
        // state.
        if (FSPCampaignService.campaign == null) {
            state.postValue(FSPViewState.LOADING)
            fetchCampaign(context)
        } else {
            setupStatus()
        }
    }

    fun refreshWithLoading(context: Context) {
        state.postValue(FSPViewState.LOADING)
        refresh(context)
    }

    fun refresh(context: Context) {
        fetchCampaign(context)
    }

    private fun fetchCampaign(context: Context) {
        // A cpf supplied by the host wins; if it is null or empty, the consumer ID stored by the
        // opt-in service is used instead.
        var cpf = data?.consumer?.cpf
        if (cpf.isNullOrEmpty()) {
            cpf = FSPOptInService.consumerID
        }

        FSPCampaignService.fetchCampaign(data?.campaignID
                ?: "", cpf, true, context) { success, _ ->
            setupStatus()
            // setupStatus has already posted the LOADED or ERROR state, whether or not the fetch
            // worked. On success, the popups are checked after a delay.
            if (success) {
                FSPAsync.runDelayed {
                    checkToShowMessages()
                }
            } else {
                // When there is no campaign at all, the ERROR state is the only signal. The error
                // action is only for a failed refresh while an older campaign is still held.
                if (FSPCampaignService.campaign != null) {
                    action.postValue(FSPAction(FSPHomeAction.ShowGetCampaignError))
                }
            }
        }
    }

    fun setupStatus() {
        consumer.postValue(FSPCampaignService.consumer)
        campaign.postValue(FSPCampaignService.campaign)
        // Sign-out is offered only when the host did not supply a cpf.
        consumerCanSignOut.postValue(data?.consumer?.cpf.isNullOrEmpty())

        // Opt-in is inferred only from whether the service holds a consumer.
        val isNotOptedIn = FSPCampaignService.consumer == null

        // A null campaign, or any other status, leaves the status LiveData unchanged.
        when (FSPCampaignService.campaign?.status) {
            FSPCampaignStatus.CONFIG -> status.postValue(FSPMainViewStatus.CONFIG)
            FSPCampaignStatus.RUNNING -> {
                if (isNotOptedIn) {
                    status.postValue(FSPMainViewStatus.RUNNING)
                } else {
                    status.postValue(FSPMainViewStatus.RUNNING_OPT_IN)
                }
            }
            FSPCampaignStatus.CLOSED -> {
                if (isNotOptedIn) {
                    status.postValue(FSPMainViewStatus.CLOSED)
                } else {
                    status.postValue(FSPMainViewStatus.CLOSED_OPT_IN)
                }
            }
            FSPCampaignStatus.FINISHED -> {
                if (isNotOptedIn) {
                    status.postValue(FSPMainViewStatus.FINISHED)
                } else {
                    status.postValue(FSPMainViewStatus.FINISHED_OPT_IN)
                }
            }
            else -> {
            }
        }

        if (FSPCampaignService.campaign != null) {
            state.postValue(FSPViewState.LOADED)
        } else {
            state.postValue(FSPViewState.ERROR)
        }

        // didOptin is a one-shot flag. It is cleared here, so a later setupStatus does not check
        // the popups again.
        if (FSPCampaignService.didOptin) {
            FSPCampaignService.didOptin = false
            FSPAsync.runDelayed {
                checkToShowMessages()
            }
        }
    }

    /**
     * Priority order is alert, winner, survey, instant prizes, gift. The alert needs only a
     * campaign; the others stop when no consumer is held. Each branch returns once it posts, so
     * one call shows one popup.
     */
    fun checkToShowMessages() {
        val campaign = FSPCampaignService.campaign ?: return

        if (checkToShowAlertMessage(campaign)) {
            return
        }
        val consumer = FSPCampaignService.consumer ?: return

        if (checkToShowWinnerMessage(campaign)) {
            return
        }

        val survey = campaign.homeSurvey()
        if (survey != null && !showedSurveyMessage) {
            showedSurveyMessage = true
            action.postValue(FSPAction(FSPHomeAction.ShowSurveyMessage(survey)))
            return
        }

        val instantPrizeMessage = FSPConfig.globalConfig?.instantPrizeMessage
        // A pending count of 2 shows the message; a null count counts as 0 and skips it. The
        // global config must also have the message text.
        if ((consumer.instantPrizes?.pending ?: 0) > 0
                && !showedInstantPrizesMessage
                && instantPrizeMessage != null) {
            showedInstantPrizesMessage = true
            action.postValue(FSPAction(FSPHomeAction.ShowInstantPrizesMessage(instantPrizeMessage)))
            return
        }

        val giftMessage = FSPConfig.globalConfig?.giftMessage
        if ((consumer.gifts?.pending ?: 0) > 0
                && !showedGiftsMessage
                && giftMessage != null) {
            showedGiftsMessage = true
            action.postValue(FSPAction(FSPHomeAction.ShowGiftMessage(giftMessage)))
        }
    }

    private fun checkToShowAlertMessage(campaign: FSPCampaign): Boolean {
        val alertMessage = campaign.alertMessage ?: return false
        if (showedAlertMessage) {
            return false
        }

        showedAlertMessage = true
        action.postValue(FSPAction(FSPHomeAction.ShowAlertMessage(alertMessage)))
        return true
    }

    /**
     * Returns true only when a winner popup was posted. The campaign must be FINISHED and list the
     * current consumer among its winners. Otherwise the flag stays false, so a later call can
     * still show it.
     */
    private fun checkToShowWinnerMessage(campaign: FSPCampaign): Boolean {

        val winners = campaign.winners ?: return false
        if (showedWinnerMessage) return false
        if (campaign.status != FSPCampaignStatus.FINISHED) return false
        winners.forEach {
            if (it.isCurrentConsumer) {
                showedWinnerMessage = true
                action.postValue(FSPAction(FSPHomeAction.ShowWinnerMessage))
                return true
            }
        }

        return false
    }

    /**
     * Checks run in order: service error, missing cpf, auth, required form fields, opt-in survey.
     * Only the first match sends an action. action.value is set directly, so this must run on the
     * main thread.
     */
    fun optIn() {
        val campaign = FSPCampaignService.campaign ?: return

        // When the host gave no consumer, a blank one is passed on to the opt-in screens.
        val consumer = data?.consumer ?: FSPConsumer()

        val errorMessage = FSPCampaignService.errorMessage
        if (errorMessage != null) {
            action.value = FSPAction(FSPHomeAction.ShowErrorMessage(errorMessage))
            return
        }

        var cpf = data?.consumer?.cpf

        if (cpf.isNullOrEmpty()) {
            action.value = FSPAction(FSPHomeAction.NavigateToOptInID(consumer))
            return
        }

        if (FSPCampaignService.authRequired != null) {
            action.value = FSPAction(FSPHomeAction.NavigateToAuth(cpf))
            return
        }

        if (campaign.requiredFields()) {
            action.value = FSPAction(FSPHomeAction.NavigateToOptInForm(cpf, consumer))
            return
        }

        val survey = campaign.optinSurvey()
        if (survey != null) {
            action.value = FSPAction(FSPHomeAction.ShowOptInSurvey(survey, cpf, consumer))
        }
    }


    /**
     * A non-empty block message stops capture and asks the user to validate their profile.
     */
    fun actionCapture() {
        val blockMessage = FSPCampaignService.campaign?.blockMessage

        if (!blockMessage.isNullOrEmpty()) {
            action.value = FSPAction(FSPHomeAction.ShowNeedValidateProfile(blockMessage))
            return
        }

        action.value = FSPAction(FSPHomeAction.NavigateToCapture)
    }

    /**
     * Clearing the stored ID and the service consumer makes setupStatus report the not-opted-in
     * status.
     */
    fun signOut(context: Context, clearConsumerData: Boolean = true) {
        if(clearConsumerData){
            data?.consumer = FSPConsumer()
        }
        FSPOptInService.clearConsumerID(context)
        FSPCampaignService.consumer = null
        setupStatus()
    }

    /**
     * Keeps the host's consumer data. If that data has a cpf and no auth is required, the campaign
     * is fetched again for it.
     */
    fun forceSignOut(context: Context) {
        signOut(context, false)
        val cpf = data?.consumer?.cpf
        if (!cpf.isNullOrEmpty() && FSPCampaignService.authRequired == null) {
            state.postValue(FSPViewState.LOADING)
            fetchCampaign(context)
        }
    }

    /**
     * Reads the last value set on the consumer LiveData, so it returns null until setupStatus has
     * posted a consumer with feature cards.
     */
    fun homeCardByType(type: FSPFeatureCard.Type): FSPFeatureCard? {
        return consumer.value?.featuresCard?.firstOrNull { it.type == type }
    }

    /**
     * Does nothing when no campaign is held or it has no survey with this id.
     */
    fun showSurveyById(id: String) {
        val campaign = FSPCampaignService.campaign
        campaign?.surveyById(id)?.let {
            action.postValue(FSPAction(FSPHomeAction.ShowSurveyMessage(it)))
        }

    }
}
