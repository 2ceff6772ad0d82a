/*
 * Defines the one-shot commands the opt-in form view model sends its screen: fill address fields,
 * fill the consumer, or show the survey.
 */
package br.com.selvenex.smartpromo.view.optinform

import br.com.selvenex.smartpromo.models.FSPAddress

internal sealed class FSPOptInFormAction {
    data class FillAddressFields(val address: FSPAddress) : FSPOptInFormAction()
    object FillConsumer : FSPOptInFormAction()
    data class ShowOptInSurvey(val consumerID: String) : FSPOptInFormAction()
}
