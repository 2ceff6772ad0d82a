/*
 * Configures the SDK through setters and launches one of three screens for a campaign.
 * Credentials, the homolog flag and metadata go into FSPWebService's shared state, and the color
 * goes into a file-level global. The consumer and the campaign ID go into one FSPData object that
 * go and scan both reuse.
 */
package br.com.selvenex.smartpromo

import android.app.Activity
import android.content.Intent

import br.com.selvenex.smartpromo.models.FSPConsumer
import br.com.selvenex.smartpromo.models.FSPData
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.services.FSPOptInService
import br.com.selvenex.smartpromo.services.FSPWebService
import br.com.selvenex.smartpromo.view.FSPActivity
import br.com.selvenex.smartpromo.view.main.FSPHomeActivity
import br.com.selvenex.smartpromo.view.multicampaign.FSPMultiCampaignActivity
import br.com.selvenex.smartpromo.view.receiptcapture.FSPReceiptCaptureActivity

class SmartPromo {

    /** Data */

    private val data = FSPData(null, FSPConsumer())

    /** Entry Points */

    fun setupAccessKeyAndSecretKey(accessKey: String, secretKey: String): SmartPromo {
        FSPWebService.setupAccessKeyAndSecretKey(accessKey, secretKey)
        return this
    }

    /**
     * Unlike the chained setters, this returns Unit, so it must come last in a builder chain.
     */
    fun setIsHomolog(isHomolog: Boolean) {
        FSPWebService.isHomolog = isHomolog
    }

    fun setConsumer(consumer: FSPConsumer?): SmartPromo {
        // A null consumer is ignored, which keeps the earlier one, or the initial empty
        // FSPConsumer.
        if (consumer != null) { data.consumer = consumer }
        return this
    }

    fun setColor(color: Int?): SmartPromo {
        globalColor = color
        return this
    }

    /**
     * This also returns Unit, so it cannot be chained.
     */
    fun setMetadata(metadata: String?) {
        FSPWebService.metadata = metadata
    }

    fun goMulti(headnote: String, title: String, message: String, above: Activity) {
        return start(FSPMultiCampaignActivity.Companion.init(headnote, title, message, this, above), above)
    }

    fun go(campaignID: String, above: Activity) {
        data.campaignID = campaignID
        return start(FSPHomeActivity.Companion.init(above, data), above)
    }

    fun scan(campaignID: String, consumerID: String?, above: Activity) {
        data.campaignID = campaignID
        // An explicit consumerID wins, so scan("c1", null, act) falls back to the CPF of the
        // consumer given to setConsumer.
        val cpf = consumerID ?: data.consumer.cpf
        return start(FSPReceiptCaptureActivity.Companion.init(above, data, cpf), above)
    }

    /** Start */

    private fun start(intent: Intent, above: Activity) {
        // Both services are cleared before every launch, whichever entry point calls this.
        FSPCampaignService.clear()
        FSPOptInService.clear()
        above.startActivity(intent)
        // This runs after startActivity, with the same intent and source activity.
        FSPActivity.Companion.animateWhenStartActivity(above, intent)
    }

}
