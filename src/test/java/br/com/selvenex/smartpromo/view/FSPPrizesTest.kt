/*
 * Robolectric tests drive the campaign's prizes screens through a Screens helper backed by a
 * SmartPromoStandIn server, which is started fresh before each test and stopped after it. Each
 * test opens the home for a campaign and consumer and enters one card. It then clicks rows and
 * dialog buttons, waiting with screens.run or screens.until before it reads texts, so that
 * asynchronous calls and dialogs can settle. Gift tests share the choose and giveBack flows. Some
 * tests also check the result on the service side: they refresh with FSPCampaignService.update and
 * read the status of the item whose id equals slot.
 */
package br.com.selvenex.smartpromo.view

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.StandIn
import br.com.selvenex.smartpromo.models.FSPrizeStatus
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.services.FSPOptInService
import br.com.selvenex.smartpromo.view.paymentwebview.FSPPaymentWebViewActivity
import br.com.selvenex.smartpromo.view.prizes.FSPPrizesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.smartpromo.SmartPromoStandIn
import java.net.URL

/** The prizes screen of the home's gift, instant-prize and award cards, with its dialogs and payment. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FSPPrizesTest {
    /**
     * Replaced in every setUp, so no order or choice made by one test carries over to the next.
     */
    private lateinit var server: SmartPromoStandIn
    private lateinit var screens: Screens
    /**
     * Id of the gift item that the choose flow fills, built from the campaign id; the payment
     * tests compare that item's status after a refresh.
     */
    private val slot = "${StandIn.CAMPAIGN}-brinde-2"

    @Before
    fun setUp() {
        server = StandIn.start()
        // Built only after the server has started, because Screens takes it.
        screens = Screens(server)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Opens Ana's home in StandIn.CAMPAIGN and enters the "Brindes" card, returning the gifts
     * screen.
     */
    private fun gifts() = screens.card(screens.home(StandIn.CAMPAIGN, StandIn.ANA), "Brindes")

    /**
     * The same view id is the pay button on the gifts screen and the play button on the
     * instant-prize screens ("Jogar (1)").
     */
    private fun payButton(screen: Activity) = screen.view<TextView>(R.id.fsp_btn_action)

    /** From the gifts screen: the slot still to choose, then [gift]'s "Quero este" ([group] typed first). */
    private fun choose(gifts: Activity, gift: String, group: String? = null) {
        // The chooser is kept so that back can return from it to the gifts screen.
        val choose = screens.open(screens.row("Escolha seu brinde"))
        screens.row(gift).performClick()
        // Gives the gift's dialog time to show before dialogButton looks it up.
        screens.run(0.5)
        // Only needed for gifts whose "Quero este" stays disabled until the group input has text,
        // as the towel does.
        group?.let { screens.dialog()!!.findViewById<TextView>(R.id.fsp_view_input_auto)!!.text = it }
        screens.dialogButton(R.id.fsp_btn_primary).performClick()
        screens.back(choose, gifts)
    }

    @Test
    fun giftIsChosenWithItsGroupAndGivenBack() {
        val gifts = gifts()
        assertTrue(gifts is FSPPrizesActivity)
        val choose = screens.open(screens.row("Escolha seu brinde"))
        assertTrue(screens.text().containsAll(listOf("Toalha de praia Selvenex", "Garrafa térmica 500 ml", "Viseira esportiva")))
        // A gift can be listed yet not selectable; this one's row is disabled.
        assertFalse(screens.row("Bolsa de praia de palha").isEnabled)
        screens.row("Toalha de praia Selvenex").performClick()
        screens.run(0.5)
        assertTrue(screens.dialogText().containsAll(listOf("Toalha de praia Selvenex", "Toalha de praia estampada, edição limitada Verão Premiado.", "Quero este")))
        val want = screens.dialogButton(R.id.fsp_btn_primary)
        // The primary button stays disabled until the group input is filled; typing "Coral"
        // enables it.
        assertFalse(want.isEnabled)
        screens.dialog()!!.findViewById<TextView>(R.id.fsp_view_input_auto)!!.text = "Coral"
        assertTrue(want.isEnabled)
        want.performClick()
        screens.back(choose, gifts)
        // A chosen gift shows its description with the typed group appended after " · ".
        assertTrue(screens.text().containsAll(listOf("Toalha de praia Selvenex", "100% algodão, 70 x 140 cm · Coral")))
        assertFalse(screens.text().contains("Escolha seu brinde"))
        // with Ana's unpaid bottle (R$ 9,90)
        assertTrue(payButton(gifts).text.startsWith("Pagar (R$") && payButton(gifts).text.endsWith("24,80)"))

        // Giving the towel back frees the slot again, so the "Escolha seu brinde" row returns.
        giveBack("Toalha de praia Selvenex")
        assertTrue(screens.text().contains("Escolha seu brinde"))
        // The total falls from 24,80 to 9,90, so the towel accounted for 14,90; the message
        // argument prints the real label if this fails.
        assertTrue(payButton(gifts).text.toString(), payButton(gifts).text.endsWith("9,90)"))
    }

    /** Gives the chosen [gift] back from its dialog, until it is no longer listed. */
    private fun giveBack(gift: String) {
        // The gift's row opens its dialog, where the tertiary button is the give-back action.
        screens.row(gift).performClick()
        screens.run(0.5)
        screens.dialogButton(R.id.fsp_btn_tertiary).performClick()
        // Waits until the gift's name is gone from the screen, because the give-back is not
        // reflected at once.
        screens.until("$gift to be given back") { !screens.text().contains(gift) }
    }

    @Test
    fun chosenGiftIsPaidOnThePaymentPage() {
        val gifts = gifts()
        choose(gifts, "Garrafa térmica 500 ml")
        payButton(gifts).performClick()
        screens.run(0.5)
        // Paying first asks whether delivery data may be shared, before any payment screen opens.
        assertEquals(listOf("Compartilhar seus dados?", "Para agilizar a entrega, podemos enviar seu nome, e-mail e endereço à transportadora.",
            "Compartilhar", "Não compartilhar"), screens.dialogText())
        // "Compartilhar" is the primary button and opens the payment web view.
        val payment = screens.open(screens.dialogButton(R.id.fsp_btn_primary))
        assertTrue(payment is FSPPaymentWebViewActivity)
        // The host has no web engine: the page is read from the stand-in, and its pay link is
        // followed the way the engine asks the screen's WebViewClient when the link is tapped.
        val web = payment.view<WebView>(R.id.webview)
        screens.until("the payment page") { shadowOf(web).lastLoadedUrl != null }
        val page = URL(shadowOf(web).lastLoadedUrl)
        // Ana pays on the billing's page: the stand-in's own call stands for it.
        assertTrue(server.payOrder(page.path.substringAfterLast('/')))
        // The first href on the page is resolved against the page URL, so a relative link also
        // works.
        val link = Regex("""href="([^"]+)"""").find(page.readText())!!.groupValues[1]
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, URL(page, link).toString())
        screens.back(payment, gifts)
        screens.until("the payment message") { screens.dialog() != null }
        assertEquals(listOf("Pagamento recebido!", "Seus brindes serão enviados em até 10 dias úteis.", "Ok"), screens.dialogText())
        // the gifts just paid (Ana's first bottle and this one) stay listed until the next refresh moves them to the paid ones
        assertEquals(2, screens.text().count { it == "Garrafa térmica 500 ml" })
        assertFalse(screens.text().contains("Escolha seu brinde"))
        assertFalse(payButton(gifts).isShown)
        // StandIn.await turns the callback into a return value; the refresh must report ok.
        assertTrue(StandIn.await { done -> FSPCampaignService.update(gifts, false) { ok, _ -> done(ok) } })
        // After the refresh the paid slot reads WAITING.
        assertEquals(FSPrizeStatus.WAITING, FSPCampaignService.consumer!!.gifts!!.items.first { it.id == slot }.status)
    }

    @Test
    fun orderNobodyPaidStaysUnpaid() {
        val gifts = gifts()
        choose(gifts, "Garrafa térmica 500 ml")
        payButton(gifts).performClick()
        screens.run(0.5)
        val payment = screens.open(screens.dialogButton(R.id.fsp_btn_primary))
        val web = payment.view<WebView>(R.id.webview)
        screens.until("the payment page") { shadowOf(web).lastLoadedUrl != null }
        val page = URL(shadowOf(web).lastLoadedUrl).readText()
        // An unpaid order's page carries no link, so there is nothing to follow.
        assertTrue(page.contains("Este pedido ainda não foi pago.") && !page.contains("href="))
        // Leaving through the close button brings back no message dialog, and the pay button stays
        // shown.
        payment.view<View>(R.id.fsp_btn_close).performClick()
        screens.back(payment, gifts)
        screens.run(0.5)
        assertNull(screens.dialog())
        assertTrue(payButton(gifts).isShown)
        assertTrue(StandIn.await { done -> FSPCampaignService.update(gifts, false) { ok, _ -> done(ok) } })
        // Without payment the slot remains CHOSEN after the refresh.
        assertEquals(FSPrizeStatus.CHOSEN, FSPCampaignService.consumer!!.gifts!!.items.first { it.id == slot }.status)
    }

    @Test
    fun payingWithNothingChosenAsksToChooseFirst() {
        val gifts = gifts()
        // Giving back Ana's only chosen gift leaves nothing to pay, so the label loses its amount.
        giveBack("Garrafa térmica 500 ml")
        assertEquals("Pagar", payButton(gifts).text.toString())
        payButton(gifts).performClick()
        screens.run(0.5)
        assertEquals(listOf("Nada a pagar", "Escolha um brinde antes de pagar o frete.", "Ok"), screens.dialogText())
        // No screen opens; the gifts screen stays current.
        assertTrue(screens.current === gifts)
    }

    @Test
    fun giftTakenMeanwhileShowsTheServersMessage() {
        val gifts = gifts()
        val choose = screens.open(screens.row("Escolha seu brinde"))
        // meanwhile the slot is chosen on another device
        assertTrue(StandIn.await { done -> FSPCampaignService.choosePrize("brinde-viseira", slot, "m", gifts, done) }.success)
        screens.row("Garrafa térmica 500 ml").performClick()
        screens.run(0.5)
        screens.dialogButton(R.id.fsp_btn_primary).performClick()
        screens.until("the server's message") { screens.dialogText().isNotEmpty() }
        assertEquals(listOf("Brinde já escolhido", "Este brinde já foi escolhido.", "Ok"), screens.dialogText())
        // After the refusal the chooser is not closed, so the consumer can pick again.
        assertFalse(choose.isFinishing)
    }

    @Test
    fun instantPrizeIsScratched() {
        val screen = screens.card(screens.home(StandIn.CAMPAIGN, StandIn.ANA), "Raspadinha")
        // "(1)" is the number of plays left.
        assertEquals("Jogar (1)", payButton(screen).text.toString())
        payButton(screen).performClick()
        // Waits until the container holds the single scratch view.
        screens.until("the scratch card") { screens.dialog()?.findViewById<ViewGroup>(R.id.fsp_scratch_view_container)?.childCount == 1 }
        screens.run(0.5)
        assertTrue(screens.dialogText().containsAll(listOf("Raspe e descubra!", "Raspe para descobrir")))
        val card = screens.dialog()!!.findViewById<ViewGroup>(R.id.fsp_scratch_view_container)!!.getChildAt(0)
        // The card counts what is scratched off in the background and may skip a count while busy:
        // like a person, go on scratching until it reveals.
        screens.until("the drawn item") { screens.dialogText().contains("Fechar").also { if (!it) scratch(card) } }
        assertTrue(screens.dialogText().contains("Não foi dessa vez"))
        screens.dialogButton(R.id.fsp_btn_primary).performClick()
        screens.until("the dialog to close") { screens.dialog() == null }
        // Lets the card screen refresh its count after the dialog closes.
        screens.run(1.0)
        assertTrue(screens.text().contains("0 raspadinha(s) para jogar"))
        assertFalse(payButton(screen).isShown)
    }

    /** A finger drawn over the whole card, row by row. */
    private fun scratch(view: View) {
        // All events share one down time and event time.
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, y: Float) =
            MotionEvent.obtain(time, time, action, x, y, 0).also { view.dispatchTouchEvent(it); it.recycle() }
        var y = 0f
        while (y <= view.height) {
            touch(MotionEvent.ACTION_DOWN, 0f, y)
            var x = 0f
            // x steps by 20 up to just past the width: for a width of 100, moves go to 20, 40, …,
            // 120 and UP comes at 120.
            while (x <= view.width) { x += 20f; touch(MotionEvent.ACTION_MOVE, x, y) }
            touch(MotionEvent.ACTION_UP, x, y)
            // Rows are 60 px apart, from 0 to the last row not below the height.
            y += 60f
        }
    }

    @Test
    fun instantPrizeCarouselStopsOnTheDrawnItem() {
        // The consumer has confirmed her phone on this device before (the campaign asks for it).
        val context = RuntimeEnvironment.getApplication()
        FSPOptInService.setup(StandIn.AUTH_CAMPAIGN)
        assertTrue(StandIn.await { done -> FSPOptInService.requestAuthToken(StandIn.ANA, context, done) })
        FSPOptInService.saveAuthToken(server.lastAuthCode(StandIn.AUTH_CAMPAIGN)!!, context)
        val screen = screens.card(screens.home(StandIn.AUTH_CAMPAIGN, StandIn.ANA), "Prêmio instantâneo")
        payButton(screen).performClick()
        screens.until("the carousel") { screens.dialogText().contains("Girando…") }
        screens.until("the drawn item") { screens.dialogText().contains("Fechar") }
        val pager = screens.dialog()!!.findViewById<ViewPager2>(R.id.fsp_pager)!!
        assertEquals(0, pager.currentItem % 4) // "Não foi dessa vez", the stand-in's first draw
        screens.dialogButton(R.id.fsp_btn_primary).performClick()
        screens.until("the dialog to close") { screens.dialog() == null }
        screens.run(1.0)
        assertTrue(screens.text().contains("0 chance(s) para jogar"))
    }

    @Test
    fun awardShowsItsPickUpCode() {
        val screen = screens.card(screens.home(StandIn.CAMPAIGN, "11144477735"), "Prêmios")
        // This consumer has one award from a draw.
        assertTrue(screens.text().containsAll(listOf("1 prêmio(s) ganho(s)", "Sorteio de 06/12/2026", "Vale-compras de R$ 500")))
        screens.row("Vale-compras de R$ 500").performClick()
        screens.run(0.5)
        assertTrue(screens.dialogText().containsAll(listOf("Vale-compras válido em todas as lojas do Selvenex Center até 31/03/2027.", "Mostrar código")))
        screens.dialogButton(R.id.fsp_btn_primary).performClick()
        screens.run(0.5)
        assertTrue(screens.dialogText().containsAll(listOf("Mostre este código no balcão de atendimento", "Voltar")))
        // The pick-up code is shown as a drawable in the QR view.
        assertNotNull(screens.dialog()!!.findViewById<ImageView>(R.id.fsp_qrcode_view)!!.drawable)
        assertTrue(screen is FSPPrizesActivity)
    }
}
