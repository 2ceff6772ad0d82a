package br.com.selvenex.smartpromo.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.StandIn
import br.com.selvenex.smartpromo.models.FSPPaymentParameters
import br.com.selvenex.smartpromo.models.FSPrizeStatus
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.view.awards.FSPStatementActivity
import br.com.selvenex.smartpromo.view.coupons.FSPCouponsActivity
import br.com.selvenex.smartpromo.view.main.FSPHomeActivity
import br.com.selvenex.smartpromo.view.receipts.FSPReceiptsActivity
import br.com.selvenex.smartpromo.view.ui.activity.FSPImageViewerActivity
import br.com.selvenex.smartpromo.view.winners.FSPWinnersActivity
import com.nordarex.shopping.bourbon.JsHost
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.smartpromo.SmartPromoStandIn
import java.net.URL
import java.nio.ByteBuffer
import java.time.Duration

/** The view [id] of this screen. */
internal fun <T : View> Activity.view(id: Int): T = findViewById<T>(id) ?: error("no view $id in ${javaClass.simpleName}")

/**
 * Drives the SmartPromo screens as a person would, from the host's startCampaign: the campaign's
 * home, its feature cards and the screens and dialogs they open. Used by the tests of this package.
 */
internal class Screens(val server: SmartPromoStandIn) {
    val host = JsHost(echo = false)

    init {
        // Robolectric's native runtime looks up its NIO classes the first time a bitmap's pixels
        // are copied to a buffer, and aborts the JVM when that happens off the main thread (as the
        // scratch card's reveal check does): do it here first, on the main thread.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
        host.resume(Robolectric.buildActivity(Activity::class.java).setup().get())
    }

    /** The host's startCampaign (as the React Native screen calls it), up to the home with its cards. */
    fun home(campaign: String, cpf: String): FSPHomeActivity {
        val options = JSONObject().put("isHomolog", false).put("metadata", "app=bourbon").put("cpf", cpf)
        host.call("SmartPromo", "startCampaign", campaign, server.accessKey(), server.secretKey(), options)
        until("the home with its consumer") { (host.currentActivity as? FSPHomeActivity)?.viewModel?.consumer?.value != null }
        run(1.0)
        return host.currentActivity as FSPHomeActivity
    }

    /** Runs the main looper 50 ms on (delayed posts and animations too) and launches what was started. */
    fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        host.idle(0.0)
    }

    fun run(seconds: Double) = repeat((seconds * 20).toInt()) { step() }

    fun until(what: String, seconds: Double = 20.0, done: () -> Boolean) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("waited for $what")
            step()
        }
    }

    val current: Activity get() = host.currentActivity!!

    fun text(activity: Activity = current): List<String> = host.visibleText(activity)

    fun texts(root: View): List<String> = JsHost.visibleText(root)

    private fun Context.activity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()

    /** The message sheet the current screen shows, if any. */
    fun dialog(activity: Activity = current): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.context.activity() === activity }

    fun dialogText(activity: Activity = current): List<String> = dialog(activity)?.let { texts(it.window!!.decorView) } ?: emptyList()

    fun dialogButton(id: Int): View = dialog()?.findViewById(id) ?: fail("no dialog button") as Nothing

    fun find(root: View, text: String): View? = JsHost.findText(root, text)

    /** The list row (the RecyclerView's child) that shows [text]. */
    fun row(text: String, root: View = current.window.decorView): View {
        var view: View = find(root, text) ?: fail("no row $text in ${texts(root)}") as Nothing
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /** Taps [view] and returns the screen it opens. */
    fun open(view: View): Activity {
        val from = current
        view.performClick()
        until("a screen opened from ${from.javaClass.simpleName}") { current !== from }
        run(1.0)
        return current
    }

    /** Taps the home's feature card titled [headnote]. */
    fun card(home: FSPHomeActivity, headnote: String): Activity {
        var view: View = find(home.window.decorView, headnote) ?: fail("no card $headnote") as Nothing
        while (view.id != R.id.fsp_card) view = view.parent as View
        return open(view)
    }

    /** Once [screen] finishes, [to] gets its result as Android delivers it and is the current screen again. */
    fun back(screen: Activity, to: Activity) {
        until("${screen.javaClass.simpleName} to finish") { screen.isFinishing }
        shadowOf(to).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        host.resume(to)
        run(1.0)
    }

    /**
     * The pull of a list screen's SwipeRefreshLayout: Robolectric draws no frames, so the indicator's
     * end-of-pull animation that calls the screen's listener never runs; the listener is called here.
     */
    fun pull(screen: Activity) {
        val layout = screen.view<SwipeRefreshLayout>(R.id.fsp_swipe_refresh_layout)
        layout.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        until("the refresh to end") { !layout.isRefreshing }
        run(0.5)
    }
}

/** The campaign content screens the home's feature cards open, with their search bar and refresh. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FSPCampaignContentTest {
    private lateinit var server: SmartPromoStandIn
    private lateinit var screens: Screens

    @Before
    fun setUp() {
        server = StandIn.start()
        screens = Screens(server)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun receiptsCardShowsTheReceiptSections() {
        val screen = screens.card(screens.home(StandIn.CAMPAIGN, StandIn.ANA), "Notas fiscais")
        assertTrue(screen is FSPReceiptsActivity)
        val text = screens.text()
        assertEquals(listOf("Notas fiscais", "2 nota(s) validada(s)", "Faltam R$ 32,10 para o próximo número da sorte"), text.take(3))
        assertTrue(text.containsAll(listOf("Validadas", "Lojas Marés Moda Praia", "4790", "05/12/2026", "R$ 129,90",
            "Café Brisa do Mar", "17002", "03/12/2026", "R$ 38,00")))
    }

    @Test
    fun couponsCardShowsTheLuckyNumbers() {
        val screen = screens.card(screens.home(StandIn.CAMPAIGN, StandIn.ANA), "Números da sorte")
        assertTrue(screen is FSPCouponsActivity)
        assertTrue(screens.text().containsAll(listOf("1 número(s) da sorte", "Número da sorte 10472", "Gerado em 05/12/2026 pela nota nº 4790")))
    }

    @Test
    fun statementCardShowsThePurchasesByMonth() {
        val screen = screens.card(screens.home(StandIn.CAMPAIGN, StandIn.ANA), "Extrato")
        assertTrue(screen is FSPStatementActivity)
        val text = screens.text()
        assertTrue(text.containsAll(listOf("R$ 167,90 em compras validadas", "Dezembro de 2026", "Lojas Marés Moda Praia",
            "05/12/2026 · NFC-e nº 4790", "+ R$ 129,90", "Café Brisa do Mar", "+ R$ 38,00")))
    }

    @Test
    fun winnersCardCelebratesTheConsumersDraw() {
        val screen = screens.card(screens.home("pascoa-doce-2026", StandIn.ANA), "Resultado")
        assertTrue(screen is FSPWinnersActivity)
        val ana = screens.row("Sorteio final de 05/05/2026: cesta de chocolates finos")
        val other = screens.row("Sorteio final de 05/05/2026: ovo de Páscoa de 2 kg")
        assertTrue(screens.texts(ana).contains("Ana P. S., CPF ***.982.247-**"))
        assertTrue(ana.findViewById<View>(R.id.fsp_left_anim)!!.isShown)
        assertFalse(other.findViewById<View>(R.id.fsp_left_anim)!!.isShown)
    }

    @Test
    fun searchBarNarrowsTheListAndClears() {
        val screen = screens.card(screens.home(StandIn.CAMPAIGN, StandIn.ANA), "Notas fiscais")
        val search = screen.view<EditText>(R.id.fsp_search_input)
        search.setText("cafe")
        screens.run(0.5)
        assertTrue(screens.text().contains("Café Brisa do Mar"))
        assertFalse(screens.text().contains("Lojas Marés Moda Praia"))
        search.setText("sapataria")
        screens.run(0.5)
        assertTrue(screens.text().contains("Nenhum resultado encontrado."))
        screen.view<View>(R.id.fsp_btn_search_clear).performClick()
        screens.run(0.5)
        assertEquals("", search.text.toString())
        assertTrue(screens.text().containsAll(listOf("Lojas Marés Moda Praia", "Café Brisa do Mar")))
    }

    @Test
    fun filterToggleShowsOnlyTheFilteredItems() {
        val home = screens.home(StandIn.CAMPAIGN, StandIn.ANA)
        // Ana pays her chosen gift's order on the billing's page: the stand-in's own call stands for it.
        val order = StandIn.await<FSPPaymentParameters?> { done -> FSPCampaignService.getPaymentParameters(home, false, done) }!!
        assertTrue(screens.server.payOrder(URL(order.paymentUrl).path.substringAfterLast('/')))
        FSPCampaignService.sentCheckPaymentTrigger(home)
        screens.until("the gift paid") {
            StandIn.await { done -> FSPCampaignService.update(home, false) { ok, _ -> done(ok) } }
            FSPCampaignService.consumer!!.gifts!!.items.any { it.status == FSPrizeStatus.WAITING }
        }
        val screen = screens.card(home, "Brindes")
        // the slot still to choose is listed; the paid gift is behind the "Pagos" toggle
        assertTrue(screens.text().containsAll(listOf("Seus brindes", "Escolha seu brinde", "Pagos")))
        assertFalse(screens.text().contains("Garrafa térmica 500 ml"))
        val toggle = screen.view<View>(R.id.fsp_filter_toggle_button)
        toggle.performClick()
        screens.run(0.5)
        assertTrue(screens.text().containsAll(listOf("Brindes pagos", "Garrafa térmica 500 ml")))
        assertFalse(screens.text().contains("Escolha seu brinde"))
        toggle.performClick()
        screens.run(0.5)
        assertTrue(screens.text().containsAll(listOf("Seus brindes", "Escolha seu brinde")))
    }

    @Test
    fun pullToRefreshShowsWhatChangedOnTheServer() {
        val screen = screens.card(screens.home(StandIn.CAMPAIGN, StandIn.ANA), "Raspadinha")
        assertFalse(screens.text().contains("Vale-compras de R$ 20"))
        // meanwhile a QR code of the campaign is played (as the capture screen does)
        assertTrue(StandIn.await { done -> FSPCampaignService.getInstantPrize("SMARTPROMO-VP26-0001", screen) { ok, _, _ -> done(ok) } })
        screens.pull(screen)
        assertTrue(screens.text().containsAll(listOf("Sorvete na praça de alimentação", "Vale-compras de R$ 20")))
    }

    @Test
    fun failedRefreshKeepsTheListAndOffersARetry() {
        val screen = screens.card(screens.home(StandIn.CAMPAIGN, StandIn.ANA), "Números da sorte")
        server.stop()
        screens.pull(screen)
        screens.until("the error message") { screens.dialog() != null }
        assertEquals(listOf("Ops! Algo deu errado", "Não foi possível carregar as informações. Verifique sua conexão e tente novamente.",
            "Tentar novamente"), screens.dialogText())
        assertTrue(screens.text().contains("Número da sorte 10472"))
    }

    @Test
    fun bannerOpensTheImageViewer() {
        val home = screens.home("pascoa-doce-2026", StandIn.ANA)
        val viewer = screens.open(home.view(R.id.fsp_banner))
        assertTrue(viewer is FSPImageViewerActivity)
        val image = viewer.view<ImageView>(R.id.fsp_image_view)
        screens.until("the banner image") { image.drawable != null }
        assertEquals(640 to 320, image.drawable.intrinsicWidth to image.drawable.intrinsicHeight)
        viewer.view<View>(R.id.fsp_btn_close).performClick()
        assertTrue(viewer.isFinishing)
    }
}
