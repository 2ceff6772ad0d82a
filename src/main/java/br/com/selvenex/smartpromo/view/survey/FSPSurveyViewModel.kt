/*
 * Walks a survey page by page, posting each screen command wrapped in FSPAction to a LiveData.
 * Button callbacks move currentPage to the page whose id the tapped button names, or submit the
 * survey for the reserved ids. Submission uses the sender callback when one is present and
 * FSPCampaignService otherwise; success re-shows currentPage, while failure posts ShowError.
 */
package br.com.selvenex.smartpromo.view.survey

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.selvenex.smartpromo.models.FSPMessage
import br.com.selvenex.smartpromo.models.FSPSurvey
import br.com.selvenex.smartpromo.models.FSPSurveyPage
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.util.FSPAction

internal class FSPSurveyViewModel(
    private val survey: FSPSurvey,
    private val context: Context,
    private val sender: ((FSPSurvey, ((FSPMessage?, Boolean) -> Unit)) -> Unit)?
) : ViewModel() {

    val action = MutableLiveData<FSPAction<FSPSurveyAction>>()
    var currentPage: FSPSurveyPage? = null
    var sent = false

    init {
        // A null or empty pages list leaves currentPage null, so the first showCurrentPage posts
        // Dismiss.
        this.currentPage = survey.pages?.firstOrNull()
    }

    fun showCurrentPage() {
        val page = currentPage
        if (page == null) {
            action.postValue(FSPAction(FSPSurveyAction.Dismiss))
        } else {
            action.postValue(FSPAction(FSPSurveyAction.ShowPage(page, {
                showPage(page.message.primaryActionTap)
            }, {
                showPage(page.message.secondaryActionTap)
            })))
        }
    }

    private fun showPage(id: String?) {
        // For "send", currentPage becomes null unless some page uses that id, so the
        // showCurrentPage that follows a successful submission posts Dismiss.
        currentPage = if (id != null) {
            survey.pages?.firstOrNull { it.id == id }
        } else null
        // "send" and "sendEmpty" are reserved ids that submit the survey instead of opening a page
        when (id) {
            "send" -> sendWithAnswers(true)
            "sendEmpty" -> {
                sendWithAnswers(false)
                // Dismiss is set at once with setValue, which must run on the main thread, without
                // waiting for the submission reply.
                action.value = FSPAction(FSPSurveyAction.Dismiss)
            }
            else -> showCurrentPage()
        }
    }

    /**
     * withAnswers reaches only FSPCampaignService; a custom sender receives just the survey.
     */
    fun sendWithAnswers(withAnswers: Boolean) {
        action.value = FSPAction(FSPSurveyAction.ShowLoading)
        val srv = sender
        if (srv != null) {
            srv(survey) { message, success ->
                handleSenderResponse(message, success)
            }
        } else {
            FSPCampaignService.sendSurvey(survey, withAnswers, context) {
                handleSenderResponse(null, it)
            }
        }

    }

    private fun handleSenderResponse(message: FSPMessage?, success: Boolean) {
        val act: FSPSurveyAction? = if (success) {
            sent = true
            showCurrentPage()
            null
        } else FSPSurveyAction.ShowError(message)
        if (act != null) action.postValue(FSPAction(act))
    }
}
