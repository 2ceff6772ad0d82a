package br.com.selvenex.smartpromo

import android.os.Looper
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.services.FSPOptInService
import br.com.selvenex.smartpromo.services.FSPWebService
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import standin.smartpromo.SmartPromoStandIn
import java.nio.file.Paths

/**
 * Starts the SmartPromo API stand-in (stubs/smartpromo-api) on this machine and points the SDK at
 * it through its settings, the system properties smartpromo.url and smartpromo.zipcode.url.
 */
object StandIn {
    const val CAMPAIGN = "verao-premiado26"
    const val AUTH_CAMPAIGN = "natal-sorteio-26"
    const val ANA = "52998224725"

    fun start(): SmartPromoStandIn {
        val server = SmartPromoStandIn.start(0, Paths.get("stubs/smartpromo-api/data"))
        System.setProperty("smartpromo.url", server.apiUrl())
        System.setProperty("smartpromo.zipcode.url", server.zipCodeUrl())
        FSPWebService.setupAccessKeyAndSecretKey(server.accessKey(), server.secretKey())
        // What clear() keeps lives on in this JVM from an earlier test; a new process starts without it.
        FSPCampaignService.clear()
        FSPCampaignService.errorMessage = null
        FSPCampaignService.didOptin = false
        FSPCampaignService.mustUpdate = false
        FSPOptInService.clear()
        return server
    }

    /** Runs the main looper until [start]'s callback is called, and returns what it got. */
    fun <T> await(start: ((T) -> Unit) -> Unit): T {
        val results = mutableListOf<T>()
        start { results += it }
        val end = System.currentTimeMillis() + 15_000
        while (results.isEmpty()) {
            if (System.currentTimeMillis() > end) fail("no callback")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return results.first()
    }
}
