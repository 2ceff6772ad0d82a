/*
 * Checks that calling startCampaign on the SmartPromo module through the host, with a CPF in the
 * options, ends on FSPHomeActivity with that consumer signed in. setUp starts a fresh server for
 * each test and gives the host a plain Robolectric activity before any call is made, and tearDown
 * stops the server. The test waits for the greeting before asserting, since the home fills in only
 * once the server has answered.
 */
package br.com.selvenex.smartpromo.view

import br.com.selvenex.smartpromo.StandIn
import br.com.selvenex.smartpromo.view.main.FSPHomeActivity
import com.nordarex.shopping.bourbon.JsHost
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.smartpromo.SmartPromoStandIn

/** The host's startCampaign opens the campaign's home. */
@RunWith(RobolectricTestRunner::class)
class FSPHomeTest {
    private lateinit var server: SmartPromoStandIn
    private val host = JsHost(echo = false)

    @Before
    fun setUp() {
        server = StandIn.start()
        host.resume(Robolectric.buildActivity(android.app.Activity::class.java).setup().get())
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun startCampaignShowsTheHome() {
        val options = JSONObject().put("isHomolog", false).put("metadata", "app=bourbon").put("cpf", StandIn.ANA)
        host.call("SmartPromo", "startCampaign", StandIn.CAMPAIGN, server.accessKey(), server.secretKey(), options)
        host.idle(15.0) { host.visibleText().contains("Olá, Ana") }
        assertTrue(host.currentActivity is FSPHomeActivity)
        val text = host.visibleText()
        // The campaign title is expected as the very first visible text, ahead of the cards and
        // the greeting.
        assertEquals("Verão Premiado", text.first())
        assertTrue(text.any { it.startsWith("A cada R$ 100 em compras") })
        assertTrue(text.containsAll(listOf("Notas fiscais", "Brindes", "Ganhadores", "Olá, Ana")))
    }
}
