/*
 * Keeps the currently loaded promotional campaign as singleton state and wraps the campaign,
 * survey, prize, payment and seller endpoints of FSPWebService. fetchCampaign must run first,
 * because it stores the campaign and consumer IDs that the later calls read and fills campaign,
 * consumer, authRequired, errorMessage and the global config from the response. After a successful
 * fetch, the images the campaign refers to are pre-cached before the caller's handler runs.
 * Choosing or removing a prize patches the cached consumer's gift list. clear drops the IDs and
 * fetched data, so the calls that check those IDs send nothing until the next fetch.
 */
package br.com.selvenex.smartpromo.services

import android.content.Context

import br.com.selvenex.smartpromo.models.FSPAuthRequired
import br.com.selvenex.smartpromo.models.FSPCampaign
import br.com.selvenex.smartpromo.models.FSPCampaignItem
import br.com.selvenex.smartpromo.models.FSPConfig
import br.com.selvenex.smartpromo.models.FSPConsumer
import br.com.selvenex.smartpromo.models.FSPInstantPrize
import br.com.selvenex.smartpromo.models.FSPMessage
import br.com.selvenex.smartpromo.models.FSPPaymentParameters
import br.com.selvenex.smartpromo.models.FSPPrizeItem
import br.com.selvenex.smartpromo.models.FSPSeller
import br.com.selvenex.smartpromo.models.FSPSurvey
import br.com.selvenex.smartpromo.util.FSPAsync
import br.com.selvenex.smartpromo.util.FSPLog
import br.com.selvenex.smartpromo.util.FSPPreferencesService

import com.android.volley.Request
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

object FSPCampaignService {
    /**
     * The getter builds the URL on every read, so it always follows the current value of
     * FSPWebService.smartPromoURL.
     */
    val CAMPAIGN_URL get() = "${FSPWebService.smartPromoURL}/campaign"
    /**
     * fetchCampaign sets these IDs; update, the survey, prize, payment and seller calls then read
     * them.
     */
    private var campaignID: String? = null
    private var consumerID: String? = null
    /**
     * These hold the results of the latest successful fetchCampaign and are replaced on each
     * success, possibly with null.
     */
    var campaign: FSPCampaign? = null
    var consumer: FSPConsumer? = null
    var authRequired: FSPAuthRequired? = null
    var errorMessage: FSPMessage? = null
    var didOptin = false
    var mustUpdate = false

    /**
     * Resets the IDs and fetched data; errorMessage, didOptin and mustUpdate keep their values.
     */
    fun clear() {
        campaignID = null
        consumerID = null
        campaign = null
        consumer = null
        authRequired = null
    }

    fun getCampaigns(context: Context, handler: (Boolean, List<FSPCampaignItem>?) -> Unit) {
        val url = "${FSPWebService.smartPromoURL}/campaign/all"
        // A TypeToken subclass keeps the generic List element type, which Gson needs to
        // deserialize a list.
        val token: Type = object : TypeToken<List<FSPCampaignItem?>?>() {}.type
        FSPWebService.request(url, Request.Method.GET, null, null, null, null, false, token, context,
            { response: FSPResponse<List<FSPCampaignItem>> -> handler(response.success, response.data) })
    }

    fun fetchCampaign(
        campaignID: String,
        consumerID: String?,
        forceSignOut: Boolean,
        context: Context,
        handler: (Boolean, Boolean) -> Unit
    ) {
        // The IDs are stored before the request, so they change even if this fetch fails.
        this.campaignID = campaignID
        this.consumerID = consumerID
        FSPLog.d("Will GET campaign: " + (CAMPAIGN_URL + "/" + campaignID))
        FSPWebService.addMock(CAMPAIGN_URL + "/" + campaignID, "campaign")
        val token: Type = object : TypeToken<FSPCampaignResponse?>() {}.type
        // The consumer ID goes with the request, together with any auth token saved in preferences
        // for this campaign ID.
        FSPWebService.request(CAMPAIGN_URL + "/" + campaignID, Request.Method.GET, consumerID, FSPPreferencesService(context).getAuthToken(campaignID), null, null, false, token, context,
            { response: FSPResponse<FSPCampaignResponse> ->
                if (response.success && response.data != null) {
                    // The requested ID is written onto the parsed campaign, so campaign.id always
                    // matches campaignID.
                    response.data?.campaign?.id = campaignID
                    // Every coupon of the consumer is flagged as a ticket.
                    response.data?.consumer?.coupons?.forEach {
                        it.ticket = true
                    }
                    FSPCampaignService.campaign = response.data?.campaign
                    FSPCampaignService.consumer = response.data?.consumer
                    errorMessage = response.data?.errorMessage
                    authRequired = response.data?.authRequired
                    // The consumer ID is saved only when the caller passed one and the response
                    // included a consumer.
                    consumerID?.let {
                        if (FSPCampaignService.consumer != null) {
                            FSPOptInService.saveConsumerID(it, context)
                        }
                    }
                    // The global config is replaced even when the response carries none, leaving
                    // it null.
                    FSPConfig.globalConfig = response.data?.config
                    // A forced sign-out is posted only when the server asks for auth and the
                    // caller requested it.
                    if (authRequired != null && forceSignOut) {
                        FSPWebService.postForceSignOut()
                    }
                    // The handler waits until image pre-caching finishes, then runs on the main
                    // thread like every other handler; its second argument is true when auth is
                    // required.
                    preCacheImages(context) { FSPAsync.runInMain { handler(true, authRequired != null) } }
                } else {
                    // On failure the handler is called directly, without pre-caching or a switch
                    // to the main thread.
                    handler(false, false)
                }
            })
    }

    fun update(context: Context, forceSignOut: Boolean, handler: (Boolean, Boolean) -> Unit) {
        // This re-fetches with the stored IDs; before any fetch or after clear it calls
        // handler(false, false) at once.
        campaignID?.let { fetchCampaign(it, consumerID, forceSignOut, context, handler) } ?: handler(false, false)
    }

    /**
     * This reads the campaign and consumer set by fetchCampaign, so it must run after they are
     * assigned.
     */
    internal fun preCacheImages(context: Context, handler: () -> Unit) {
        val urls = mutableListOf<String>()
        // Only the first banner is cached; for example, 3 banners, 2 feature cards of which one
        // has an image, and 2 survey questions with images give 4 URLs. Duplicate URLs are not
        // removed.
        campaign?.banners?.firstOrNull()?.let {
            urls.add(it)
        }
        consumer?.featuresCard?.forEach { feature ->
            feature.image?.let {
                urls.add(it)
            }
        }
        campaign?.surveys?.forEach { survey ->
            survey.pages?.forEach { page ->
                page.sections?.forEach { section ->
                    section.questions?.forEach { question ->
                        question.image?.let {
                            urls.add(it)
                        }
                    }
                }
            }
        }

        FSPImageService().preCacheImages(urls, context, handler)
    }

    fun sendSurvey(survey: FSPSurvey, withAnswers: Boolean, context: Context, handler: (Boolean) -> Unit) {
        // Without a stored campaign ID no request is sent.
        campaignID?.let { campaignID ->
            val url = "${FSPWebService.smartPromoURL}/campaign/$campaignID/consumer/survey"
            val surveyToSend = survey.copy().apply {
                // Without answers, the survey is sent with no pages.
                if (!withAnswers) this.pages = null
            }
            FSPWebService.request(url, Request.Method.POST, consumerID, null, null, FSPWebService.toBody(surveyToSend), false, null, context,
                { response: FSPResponse<Void> -> handler(response.success) })
        }
    }

    fun getInstantPrize(qrcode: String?, context: Context, handler: (Boolean, FSPInstantPrize?, FSPMessage?) -> Unit) {
        campaignID?.let { campaignID ->
            consumerID?.let { consumerID ->
                val url = "${FSPWebService.smartPromoURL}/campaign/$campaignID/instant_prize"
                // A null QR code is sent as an empty string.
                val body = mapOf("qrcode" to (qrcode ?: ""))
                val token: Type = object : TypeToken<FSPInstantPrize?>() {}.type
                FSPWebService.request(
                    url,
                    Request.Method.POST,
                    consumerID,
                    null,
                    body,
                    null,
                    false,
                    token,
                    context,
                    { response: FSPResponse<FSPInstantPrize> ->
                        if (response.success) {
                            handler(true, response.data, null)
                        } else {
                            // On failure the raw JSON is parsed as FSPErrorResponse, so its
                            // message can reach the caller.
                            val json = response.json
                            if (json != null) {
                                try {
                                    val message = FSPWebService.gson.fromJson(json, FSPErrorResponse::class.java)
                                    handler(false, null, message.errorMessage)
                                    // Returning here keeps the fallback call below from running,
                                    // so the handler is called once.
                                    return@request
                                } catch (e: Exception) {
                                    FSPLog.e("Failed on handler Prize error", e)
                                }
                            }
                            // This covers a missing body and a body that failed to parse.
                            handler(false, null, null)
                        }
                    })
            }
        }
    }

    fun getPaymentParameters(context: Context, shareData: Boolean, handler: (FSPPaymentParameters?) -> Unit) {
        campaignID?.let { campaignID ->
            consumerID?.let { consumerID ->
                val url = "${FSPWebService.smartPromoURL}/campaign/$campaignID/gifts_order"
                // The flag tells the server whether the consumer's data may be shared for the
                // gifts order.
                val body = mapOf(
                    "share_consumer_data" to shareData
                )
                val token: Type = object : TypeToken<FSPPaymentParameters?>() {}.type
                // The handler receives the parameters only on success and null otherwise.
                FSPWebService.request(url, Request.Method.POST, consumerID, null, body, null, false, token, context,
                    { response: FSPResponse<FSPPaymentParameters> -> handler(if (response.success) response.data else null) })
            }
        }
    }

    /**
     * The response is ignored; the call only triggers the server-side check for the gifts order.
     */
    fun sentCheckPaymentTrigger(context: Context) {
        campaignID?.let { campaignID ->
            consumerID?.let { consumerID ->
                val url = "${FSPWebService.smartPromoURL}/campaign/$campaignID/check_gifts_order"
                FSPWebService.request(url, Request.Method.POST, consumerID, null, null, null, false, null, context,
                    { _: FSPResponse<FSPInstantPrize> -> })
            }
        }
    }

    fun choosePrize(prizeID: String, prizeItemID: String, groupID: String?, context: Context, handler: ((FSPResponse<FSPMessage>) -> Unit)) {
        choosePrize(prizeID, prizeItemID, groupID, true, context, handler)
    }

    /**
     * Removing a prize sends DELETE with no body, because neither a prize ID nor a group ID is
     * passed.
     */
    fun unchoosePrizeID(prizeItemID: String, context: Context, handler: ((FSPResponse<FSPMessage>) -> Unit)) {
        choosePrize(null, prizeItemID, null, false, context, handler)
    }

    private fun choosePrize(prizeID: String?, prizeItemID: String, groupID: String?, choose: Boolean, context: Context, handler: ((FSPResponse<FSPMessage>) -> Unit)) {
        val url = "${FSPWebService.smartPromoURL}/gifts/consumer/$prizeItemID"
        // No body is sent when neither a prize nor a group is given
        var body: MutableMap<String, Any>? = null
        // For example, prize "p1" and group "g1" give {"gift_id": "p1", "group_id": "g1"}, while
        // only group "g1" gives {"group_id": "g1"}.
        prizeID?.let { body = mutableMapOf("gift_id" to it) }
        groupID?.let {
            val map = body ?: mutableMapOf()
            map["group_id"] = it
            body = map
        }
        val token: Type = object : TypeToken<FSPPrizeItem?>() {}.type
        // The choose flag selects POST when choosing and DELETE when removing.
        FSPWebService.request(url, if (!choose) Request.Method.DELETE else Request.Method.POST, consumerID, null, body, null, false, token, context,
            { response: FSPResponse<FSPPrizeItem> ->
                var message: FSPMessage? = null
                val json = response.json
                if (response.success) {
                    response.data?.let { prize ->
                        val gifts = consumer?.gifts ?: return@let
                        // The item whose ID matches prizeItemID is replaced by the server's
                        // returned item, and the other items keep their places in the list.
                        gifts.items = gifts.items.map { if (it.id == prizeItemID) prize else it }
                    }
                } else {
                    if (json != null) {
                        try {
                            // On failure the body is parsed directly as FSPMessage, unlike
                            // getInstantPrize, which parses an error wrapper.
                            message = FSPWebService.gson.fromJson(json, FSPMessage::class.java)
                        } catch (e: Exception) {
                            FSPLog.e("Failed on handler Prize error", e)
                        }
                    }
                }
                // The handler receives the error message, or null on success, together with the
                // raw JSON, the success flag and the status code.
                handler(FSPResponse(message, json, response.success, response.statusCode))
            })
    }

    fun getSeller(byCode: String, context: Context, handler: (FSPResponse<FSPSeller>) -> Unit) {
        val url = "${FSPWebService.smartPromoURL}/campaign/$campaignID/seller/$byCode"
        val type: Type = object : TypeToken<FSPSeller>() {}.type
        // The response is handed to the handler on the main thread without changes.
        FSPWebService.request(
            url,
            Request.Method.GET,
            consumerID,
            null,
            null,
            null,
            false,
            type,
            context,
            { response: FSPResponse<FSPSeller> ->
                FSPAsync.runInMain { handler(response) }
            })
    }
}
