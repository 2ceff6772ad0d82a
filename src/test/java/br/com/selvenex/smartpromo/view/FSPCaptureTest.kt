package br.com.selvenex.smartpromo.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.platform.app.InstrumentationRegistry
import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.StandIn
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.services.FSPOptInService
import br.com.selvenex.smartpromo.util.FSPCryptoUtil
import br.com.selvenex.smartpromo.view.main.FSPHomeActivity
import br.com.selvenex.smartpromo.view.receiptcapture.FSPReceiptCaptureActivity
import com.nordarex.shopping.bourbon.JsHost
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.smartpromo.SmartPromoStandIn
import java.io.File
import java.time.Duration

/**
 * A phone under Robolectric for the SmartPromo screens: a touch screen, the activities the app
 * starts kept as a back stack (a started one is created on top, a finished one is destroyed and
 * the one under it restarted), intents for other apps (settings, gallery, the permission dialog)
 * collected in [outside], and the user's view: texts and buttons of the open dialog or the screen.
 */
internal class Phone(private val host: JsHost) {
    private val stack = ArrayDeque<ActivityController<out Activity>>()
    val outside = mutableListOf<Intent>()
    val top: Activity get() = stack.last().get()

    init {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        // the React Native screen the host starts from
        stack += Robolectric.buildActivity(Activity::class.java).setup()
        host.resume(top)
    }

    /**
     * Runs the main looper for up to [seconds] of real time (the stand-in's replies take real
     * time), its clock going 5 times as fast, following the activities, until [done] holds.
     */
    fun idle(seconds: Double, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val next = shadowOf(top).nextStartedActivity ?: shadowOf(host.app).nextStartedActivity
            when {
                next != null && next.component == null -> outside += next
                next != null -> {
                    stack.last().pause().stop()
                    @Suppress("UNCHECKED_CAST")
                    stack += Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
                    host.resume(top)
                }
                top.isFinishing && stack.size > 1 -> {
                    stack.removeLast().pause().stop().destroy()
                    stack.last().restart().resume()
                    host.resume(top)
                }
                done() -> return true
                else -> Thread.sleep(10)
            }
        }
        return done()
    }

    fun waitFor(what: String, seconds: Double = 15.0, done: () -> Boolean) =
        assertTrue("waited for $what; dialog ${dialogText()}, screen ${screenText()}", idle(seconds, done))

    fun waitForText(text: String, seconds: Double = 15.0) = waitFor("'$text'", seconds) { text in dialogText() || text in screenText() }

    /** The user leaves for another app (the system settings) and comes back. */
    fun leaveAndReturn() {
        stack.last().pause().stop()
        stack.last().restart().resume()
    }

    private fun dialogRoot(): View? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView

    fun dialogText() = dialogRoot()?.let { texts(it) } ?: emptyList()

    fun screenText() = texts(top.window.decorView)

    /** Taps the text: the touch goes to the first view from it up that handles clicks. */
    fun tap(text: String) {
        var view = dialogRoot()?.let { find(it, text) } ?: find(top.window.decorView, text)
            ?: throw AssertionError("no '$text' in dialog ${dialogText()}, screen ${screenText()}")
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        assertTrue("'$text' is enabled", view.isEnabled)
        view.performClick()
    }

    fun isEnabled(text: String) = dialogRoot()?.let { find(it, text) }?.isEnabled == true

    /** Once the keyboard is up, taps the first of the dialog's code boxes and types [code], one digit a box. */
    fun typeCode(code: String) {
        idle(1.0)
        val boxes = mutableListOf<EditText>()
        fun walk(v: View) {
            if (v is EditText && v.isShown) boxes += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(dialogRoot()!!)
        boxes.first().requestFocus()
        code.forEachIndexed { i, c -> boxes[i].setText(c.toString()) }
    }

    private fun texts(root: View): List<String> = JsHost.visibleText(root)

    private fun find(root: View, text: String): View? = JsHost.findText(root, text)
}

/**
 * The receipt capture: the host's startScanner and the home's capture button open it; what its
 * QR code analyzer would report is handed to its own foundQRCode, and what the camera would save
 * to its showConfirmPhoto, as the host has no camera frames (CameraX finds no camera here).
 */
@RunWith(RobolectricTestRunner::class)
class FSPCaptureTest {
    private lateinit var server: SmartPromoStandIn
    private val host = JsHost(echo = false)
    private lateinit var phone: Phone

    /** A receipt of the stand-in's tax authority that nobody sent yet, and one Ana sent already. */
    private val newReceipt = "https://www.nfce.fazenda.sp.gov.br/NFCeConsultaPublica/Paginas/ConsultaQRCode.aspx?p=35261212345678000195650010000048211482133772|2|1|1|A675FE43D25626E16FB433EAA20C047C27F0963B"
    private val sentReceipt = "https://www.nfce.fazenda.sp.gov.br/NFCeConsultaPublica/Paginas/ConsultaQRCode.aspx?p=35261212345678000195650010000047901479012031|2|1|1|C165009E99392D6446BF1BA65101F0556DD926F8"

    private val options get() = JSONObject().put("isHomolog", false).put("metadata", "app=bourbon")

    @Before
    fun setUp() {
        server = StandIn.start()
        phone = Phone(host)
    }

    @After
    fun tearDown() = server.stop()

    private fun grantCamera() = shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA)

    private fun startScanner(campaign: String) {
        host.call("SmartPromo", "startScanner", campaign, server.accessKey(), server.secretKey(), StandIn.ANA, options)
        phone.waitFor("the capture screen") { phone.top is FSPReceiptCaptureActivity }
    }

    private val capture get() = phone.top as FSPReceiptCaptureActivity

    private fun visible(id: Int) = phone.top.findViewById<View>(id)!!.isShown

    /** Ana confirmed on this device that she is herself (what the opt-in auth screen stores). */
    private fun anaConfirmedOnNatal() {
        FSPOptInService.setup(StandIn.AUTH_CAMPAIGN)
        assertTrue(StandIn.await { done -> FSPOptInService.requestAuthToken(StandIn.ANA, host.app) { done(it) } })
        FSPOptInService.saveAuthToken(server.lastAuthCode(StandIn.AUTH_CAMPAIGN)!!, host.app)
    }

    private fun natalQr(content: String) = FSPCryptoUtil.encrypt(content, StandIn.AUTH_CAMPAIGN)!!

    private fun permissionRequests() = phone.outside.count { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }

    /** The system's permission dialog: the user answers the app's last request. */
    private fun answerPermission(granted: Boolean) {
        val request = shadowOf(phone.top).lastRequestedPermission!!
        if (granted) shadowOf(host.app).grantPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        phone.top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
    }

    @Test
    fun homeCaptureButtonSendsAReceiptWithItsSellerAndTheHomeRefreshes() {
        grantCamera()
        host.call("SmartPromo", "startCampaign", StandIn.CAMPAIGN, server.accessKey(), server.secretKey(), options.put("cpf", StandIn.ANA))
        phone.waitForText("2 nota(s) validada(s)")
        phone.tap("Enviar cupom fiscal")
        phone.waitForText("Escaneie o QR code da NFC-e ou tire uma foto da nota inteira")

        assertTrue(capture.foundQRCode(newReceipt))
        // the QR code has no amount nor day: /receipt/data fills them in
        phone.waitFor("the amount") { phone.dialogText().any { it.endsWith("189,90") } }
        assertTrue(phone.dialogText().containsAll(listOf("Confirme seu cupom fiscal", "Lojas Marés Moda Praia", "4821", "12/12/2026")))
        phone.tap("Informar vendedor")
        phone.waitForText("Algum vendedor te atendeu?")
        assertFalse(phone.isEnabled("Enviar"))
        phone.typeCode("1001")
        phone.waitForText("Vendedor: Juliana Martins (Lojas Marés)")
        phone.tap("Enviar")
        phone.waitForText("Cupom enviado!")
        phone.tap("Concluir")

        phone.waitForText("3 nota(s) validada(s)")
        assertTrue(phone.top is FSPHomeActivity)
        assertTrue("R$ 357,80 em compras validadas" in phone.screenText())
    }

    @Test
    fun scannedPromotionQrCodeDrawsAnInstantPrize() {
        grantCamera()
        anaConfirmedOnNatal()
        startScanner(StandIn.AUTH_CAMPAIGN)
        phone.waitForText("Escaneie o QR code impresso no seu cupom")

        assertTrue(capture.foundQRCode(natalQr("SMARTPROMO-NT26-0001")))
        phone.waitForText("Girando…")
        // the carousel turns for the prize's duration (4 s) and lands on the prize
        phone.waitForText("Oba, ganhei!")
        phone.tap("Oba, ganhei!")
        phone.waitFor("the prize dialog to close") { phone.dialogText().isEmpty() }

        FSPCampaignService.clear()
        StandIn.await<Boolean> { done -> FSPCampaignService.fetchCampaign(StandIn.AUTH_CAMPAIGN, StandIn.ANA, false, host.app) { ok, _ -> done(ok) } }
        assertEquals(listOf("Panetone 500 g"), FSPCampaignService.consumer!!.instantPrizes!!.items.map { it.title })
    }

    @Test
    fun qrCodesOutsideThePromotionAreRefused() {
        grantCamera()
        anaConfirmedOnNatal()
        startScanner(StandIn.AUTH_CAMPAIGN)
        phone.waitForText("Escaneie o QR code impresso no seu cupom")

        // not encrypted with this campaign's id: the campaign's invalid QR code message
        assertTrue(capture.foundQRCode(newReceipt))
        phone.waitForText("Este QR code não é de uma nota fiscal nem de um cupom da promoção.")
        phone.tap("Tentar de novo")
        phone.waitFor("the message to close") { phone.dialogText().isEmpty() }

        // encrypted for it, but not one of its codes: the server's message
        assertTrue(capture.foundQRCode(natalQr("SMARTPROMO-VP26-0001")))
        phone.waitForText("Este QR code não é desta promoção.")
    }

    @Test
    fun deniedCameraOffersTheSettingsOrLeaves() {
        startScanner(StandIn.CAMPAIGN)
        assertEquals(1, permissionRequests())
        answerPermission(granted = false)
        phone.waitForText("Para ler o QRCode ou tirar foto, é necessário permitir o acesso a câmera.")
        phone.tap("Cancelar")
        phone.waitFor("the capture screen to close") { phone.top !is FSPReceiptCaptureActivity }

        startScanner(StandIn.CAMPAIGN)
        answerPermission(granted = false)
        phone.waitForText("Permissão Negada")
        phone.tap("Configurações")
        phone.waitFor("the app's settings") { phone.outside.any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS } }
        assertEquals(Uri.fromParts("package", host.app.packageName, null), phone.outside.last().data)
        // allowed there, back on the capture screen the camera starts without asking again
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA)
        phone.leaveAndReturn()
        phone.idle(2.0)
        assertEquals(2, permissionRequests())
        assertTrue(phone.top is FSPReceiptCaptureActivity)
        assertTrue(phone.dialogText().isEmpty())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // ImageDecoder, which the upload decodes the photo with
    fun photoOfAReceiptIsUploadedAndSent() {
        grantCamera()
        startScanner(StandIn.CAMPAIGN)
        phone.waitFor("the photo button") { visible(R.id.fsp_btn_photo) }

        phone.top.findViewById<View>(R.id.fsp_btn_photo)!!.performClick()
        phone.waitForText("A nota inteira deve aparecer na foto, bem iluminada e sem dobras.")
        phone.tap("Entendi")
        phone.idle(1.0)
        answerPermission(granted = true)
        phone.waitFor("the gallery") { phone.outside.any { it.action == Intent.ACTION_PICK } }
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, phone.outside.last().data)

        // The gallery's photo goes to ML Kit first, for a QR code: its native code cannot run
        // here, so the photo takes the way of one without a QR code, as a camera shot does.
        val photo = File(host.app.cacheDir, "nota.jpg")
        photo.outputStream().use { Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        capture.showConfirmPhoto(Uri.fromFile(photo))
        phone.waitForText("Entendi")
        phone.tap("Entendi")
        phone.waitForText("Confirme seu cupom fiscal")
        phone.tap("Enviar")
        phone.waitForText("Cupom enviado!")

        FSPCampaignService.clear()
        StandIn.await<Boolean> { done -> FSPCampaignService.fetchCampaign(StandIn.CAMPAIGN, StandIn.ANA, false, host.app) { ok, _ -> done(ok) } }
        val inAnalysis = FSPCampaignService.consumer!!.receipts!!.first { it.title == "Em análise" }
        assertEquals(listOf("Foto da nota"), inAnalysis.items.map { it.storeName })
    }

    @Test
    fun photoButtonsComeAfterTheDelayToWarningInAQrCodeOnlyCampaign() {
        grantCamera()
        startScanner("porto-azul-notas27")
        phone.waitForText("Escaneie o QR code da NFC-e")
        assertFalse(visible(R.id.fsp_btn_photo))
        assertFalse(visible(R.id.fsp_btn_capture))

        // delay_to_warning is 15 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14))
        assertFalse(visible(R.id.fsp_btn_photo))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(visible(R.id.fsp_btn_photo))
        assertTrue(visible(R.id.fsp_btn_capture))
    }

    @Test
    fun sellerCodeAndSendingErrorsAreShown() {
        grantCamera()
        startScanner(StandIn.CAMPAIGN)
        phone.waitForText("Escaneie o QR code da NFC-e ou tire uma foto da nota inteira")

        assertTrue(capture.foundQRCode(sentReceipt))
        phone.waitForText("Informar vendedor")
        phone.tap("Informar vendedor")
        phone.typeCode("9999")
        phone.waitForText("Código de vendedor não encontrado")
        assertFalse(phone.isEnabled("Enviar"))
        phone.typeCode("1001")
        phone.waitForText("Vendedor: Juliana Martins (Lojas Marés)")
        // Ana sent this receipt already: the stand-in refuses it
        phone.tap("Enviar")
        phone.waitForText("Tentar novamente")
    }
}
