/*
 * Checks the multi-campaign list that startMultiCampaigns opens, driven through Phone over the
 * same host. titles is the order in which the server lists the promotions, and shownTitles keeps
 * only those texts in their screen order, so comparing the two checks the order. A favourite
 * marked with a row's heart button changes the order only from the next start. The global
 * campaignColor holds the colour of the campaign that is open and is null again once the list is
 * back on top.
 */
package br.com.selvenex.smartpromo.view

import android.Manifest
import android.graphics.Color
import android.view.View
import android.widget.EditText
import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.StandIn
import br.com.selvenex.smartpromo.campaignColor
import br.com.selvenex.smartpromo.view.main.FSPHomeActivity
import br.com.selvenex.smartpromo.view.multicampaign.FSPMultiCampaignActivity
import br.com.selvenex.smartpromo.view.receiptcapture.FSPReceiptCaptureActivity
import com.nordarex.shopping.bourbon.JsHost
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.smartpromo.SmartPromoStandIn

/** The host's startMultiCampaigns opens the list of the stand-in's promotions (Phone: FSPCaptureTest.kt). */
@RunWith(RobolectricTestRunner::class)
class FSPMultiCampaignTest {
    private lateinit var server: SmartPromoStandIn
    private val host = JsHost(echo = false)
    private lateinit var phone: Phone
    /**
     * The order in which the server lists the four promotions when none is a favourite.
     */
    private val titles = listOf("Verão Premiado", "Natal Iluminado", "Páscoa Doce", "Nota Premiada Porto Azul")

    @Before
    fun setUp() {
        server = StandIn.start()
        phone = Phone(host)
    }

    @After
    fun tearDown() = server.stop()

    /** The JS side's texts for the list's header, and the keys. */
    private fun startMulti() {
        val options = JSONObject().put("isHomolog", false).put("metadata", "app=bourbon").put("cpf", StandIn.ANA)
        // The three texts become the list's header, and the keys and options are those the home
        // test passes.
        host.call("SmartPromo", "startMultiCampaigns", "Promoções Bourbon", "Escolha uma promoção", "Participe e concorra a prêmios",
            server.accessKey(), server.secretKey(), options)
        // Waiting for the first title means the list has loaded before the caller asserts
        // anything.
        phone.waitForText("Verão Premiado")
    }

    private fun shownTitles() = phone.screenText().filter { it in titles }

    /** The heart button on the row showing [title]. */
    private fun heartOf(title: String): View {
        val found = ArrayList<View>()
        phone.top.window.decorView.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT)
        var row = found.first()
        // Climbs from the title's text view to the first ancestor that holds a btn_favorite, which
        // is taken as the title's row, so the heart belongs to that promotion and not to another.
        while (row.findViewById<View>(R.id.btn_favorite) == null) row = row.parent as View
        return row.findViewById<View>(R.id.btn_favorite)!!
    }

    @Test
    fun startMultiCampaignsListsThePromotionsAndOpensTheTappedOne() {
        startMulti()
        assertTrue(phone.top is FSPMultiCampaignActivity)
        val text = phone.screenText()
        // The header texts passed to startMultiCampaigns come first, in the order they were
        // passed.
        assertEquals(listOf("Promoções Bourbon", "Escolha uma promoção", "Participe e concorra a prêmios"), text.take(3))
        assertEquals(titles, shownTitles())
        assertTrue(text.containsAll(listOf("Shopping Selvenex Center", "Santos - SP", "2027-02-28", "Supermercados Bom Preço")))

        phone.tap("Verão Premiado")
        phone.waitForText("Olá, Ana")
        assertTrue(phone.top is FSPHomeActivity)
        assertEquals("Verão Premiado", phone.screenText().first())
        // Opening a promotion from the list sets campaignColor to that campaign's colour.
        assertEquals(Color.parseColor("#F2994A"), campaignColor)
    }

    @Test
    fun favouriteIsListedFirstFromTheNextStart() {
        startMulti()
        heartOf("Páscoa Doce").performClick()
        // Marking a favourite leaves the open list as it is. Only the next start puts it first.
        assertEquals(titles, shownTitles())
        phone.top.onBackPressed()
        phone.waitFor("the list to close") { phone.top !is FSPMultiCampaignActivity }

        startMulti()
        assertEquals(listOf("Páscoa Doce", "Verão Premiado", "Natal Iluminado", "Nota Premiada Porto Azul"), shownTitles())
        // A second tap unmarks it, so the third start is back to the server's order.
        heartOf("Páscoa Doce").performClick()
        phone.top.onBackPressed()
        phone.waitFor("the list to close") { phone.top !is FSPMultiCampaignActivity }

        startMulti()
        assertEquals(titles, shownTitles())
    }

    @Test
    fun searchKeepsThePromotionsMatchingNameOrPlace() {
        startMulti()
        val search = phone.top.findViewById<EditText>(R.id.fsp_search_input)!!
        // Each query is expected to narrow the list to the single promotion whose name or place
        // matches. The empty query brings back all four in their order.
        search.setText("sao paulo")
        phone.waitFor("the search") { shownTitles() == listOf("Natal Iluminado") }
        search.setText("CHOCOLATES")
        phone.waitFor("the search") { shownTitles() == listOf("Páscoa Doce") }
        search.setText("")
        phone.waitFor("the whole list") { shownTitles() == titles }
    }

    @Test
    fun scanOnlyPromotionOpensTheScannerInItsColour() {
        // The camera permission is granted beforehand, so the scanner opens without asking for it.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA)
        startMulti()
        phone.tap("Nota Premiada Porto Azul")
        phone.waitForText("Escaneie o QR code da NFC-e")
        assertTrue(phone.top is FSPReceiptCaptureActivity)
        assertEquals(Color.parseColor("#2D9CDB"), campaignColor)

        phone.top.onBackPressed()
        phone.waitFor("the list again") { phone.top is FSPMultiCampaignActivity }
        // Going back to the list clears the scanned campaign's colour.
        assertNull(campaignColor)
    }
}
