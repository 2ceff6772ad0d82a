/*
 * Shows the current campaign's opt-in survey dialog and handles the submitted answers. It stores
 * them on the consumer and sends the opt-in request. On success it flags the opt-in and refetches
 * the campaign before reporting back through the completion callback. onSuccess runs only when the
 * dialog is dismissed with a true flag.
 */
package br.com.selvenex.smartpromo.view.survey

import android.content.Context

import androidx.fragment.app.FragmentActivity

import br.com.selvenex.smartpromo.models.FSPConsumer
import br.com.selvenex.smartpromo.models.FSPMessage
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.services.FSPOptInService

class FSPOptInSurveyMessage {
    fun show(consumerID:String, consumer: FSPConsumer, activity: FragmentActivity, onSuccess: () -> Unit) {
        // If no campaign is loaded or it has no opt-in survey, nothing is shown and onSuccess is
        // never called.
        val survey = FSPCampaignService.campaign?.optinSurvey() ?: return

        FSPSurveyMessage(survey,
            activity = activity,
            onDismiss = {
                if (it) {
                    onSuccess()
                }
            },
            sender = {opinionSurvey, completion ->
                consumer.optinSurvey = opinionSurvey
                FSPOptInService.optInConsumer(consumer, consumerID, activity) { messageResponse, success ->
                    val campaignID = FSPOptInService.campaignID
                    // If campaignID is null, the campaign cannot be refetched and completion reports failure.
                    if(success && campaignID != null) {
                        // This is set before the refetch starts, so it stays true even when the
                        // refetch then fails.
                        FSPCampaignService.didOptin = true
                        // The campaign is refetched so the data reflects the opt-in before
                        // completion runs.
                        fetchCampaignAndContinue(campaignID, consumerID, activity, completion);
                    } else {
                        completion(messageResponse, false)
                    }
                }
            }
        ).show()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun fetchCampaignAndContinue(campaignID: String, consumerID:String, context: Context, completion: (response:FSPMessage?, success:Boolean) -> Unit) {
        // Completion reports only the refetch outcome, with a null message. An accepted opt-in is
        // therefore reported as failed if the refetch fails.
        FSPCampaignService.fetchCampaign(campaignID = campaignID, consumerID = consumerID, forceSignOut = false, context = context) { success, _ ->
            completion(null, success)
        }
    }

}
