/*
 * Defines the closed set of actions the home screen can be told to carry out: showing messages,
 * surveys or errors, and navigating to other flows. Each case carries only the data its handler
 * needs. The sealed parent lets a `when` over these cases be exhaustive without an else branch.
 */
package br.com.selvenex.smartpromo.view.main

import br.com.selvenex.smartpromo.models.FSPConsumer
import br.com.selvenex.smartpromo.models.FSPMessage
import br.com.selvenex.smartpromo.models.FSPSurvey

sealed class FSPHomeAction {
    data class ShowAlertMessage(val message: FSPMessage) : FSPHomeAction()
    data class ShowGiftMessage(val message: FSPMessage) : FSPHomeAction()
    data class ShowInstantPrizesMessage(val message: FSPMessage) : FSPHomeAction()
    /**
     * Cases with no payload are singleton objects, so every use shares one instance.
     */
    object ShowWinnerMessage : FSPHomeAction()
    data class ShowSurveyMessage(val survey: FSPSurvey) : FSPHomeAction()
    object ShowGetCampaignError : FSPHomeAction()
    data class ShowNeedValidateProfile(val message: String) : FSPHomeAction()
    data class NavigateToOptInID(val consumer: FSPConsumer) : FSPHomeAction()
    data class NavigateToAuth(val consumerID: String) : FSPHomeAction()
    object NavigateToCapture : FSPHomeAction()
    data class ShowErrorMessage(val message: FSPMessage) : FSPHomeAction()
    /**
     * Carries both the consumer ID and the full consumer, so the handler has both at hand.
     */
    data class ShowOptInSurvey(val optinSurvey: FSPSurvey, val consumerID: String, val consumer: FSPConsumer) :
        FSPHomeAction()

    data class NavigateToOptInForm(val consumerID: String, val consumer: FSPConsumer) : FSPHomeAction()
}
