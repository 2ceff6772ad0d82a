/*
 * Commands the survey view model posts to its screen: dismiss, show loading, show an optional
 * error, or render a page with primary and secondary tap callbacks.
 */
package br.com.selvenex.smartpromo.view.survey

import br.com.selvenex.smartpromo.models.FSPMessage
import br.com.selvenex.smartpromo.models.FSPSurveyPage

internal sealed class FSPSurveyAction {
    object Dismiss : FSPSurveyAction()
    object ShowLoading : FSPSurveyAction()
    class ShowError(val message: FSPMessage?) : FSPSurveyAction()
    class ShowPage(val page: FSPSurveyPage, val primaryAction: () -> Unit, val secondaryAction: () -> Unit) : FSPSurveyAction()
}
