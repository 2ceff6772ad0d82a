/*
 * Lists the outcomes of the tax-ID opt-in step that its view model posts: go to the form, auth or
 * survey, show an error message, or go back.
 */
package br.com.selvenex.smartpromo.view.optinid

import br.com.selvenex.smartpromo.models.FSPMessage

internal sealed class FSPOptInIdAction {
    data class NavigateToOptInForm(val consumerID: String) : FSPOptInIdAction()
    data class NavigateToAuth(val consumerID: String) : FSPOptInIdAction()
    data class ShowOptInSurvey(val consumerID: String) : FSPOptInIdAction()
    data class ShowErrorMessage(val message: FSPMessage) : FSPOptInIdAction()
    object Back : FSPOptInIdAction()
}
