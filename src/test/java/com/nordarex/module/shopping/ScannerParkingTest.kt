/*
 * Drives the app from the splash screen to the mall's home and tests the scanner tab,
 * parking-ticket payment, payment QR codes and the parking reminder. Each test starts with home(),
 * which grants or withholds the camera permission, turns onboarding off and picks the mall. scan()
 * passes a decoded string straight to the scanner's onCodeRead and then steps the device so the
 * results show. MallApi is started once for the class and answers ticket lookups; the payment
 * library's server is started for each test and supplies the SMS code that signIn() types. Paper
 * storage is wiped before each test, and the device and payment server are shut down after it.
 */
package com.nordarex.module.shopping

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import br.com.selvenex.smartpromo.view.Device
import com.nordarex.module.shopping.utils.PreferencesUtil
import com.nordarex.module.shopping.views.activities.FirstActivity
import com.nordarex.module.shopping.views.activities.ParkingReminderActivity
import com.nordarex.module.shopping.views.activities.PaymentParkActivity
import com.nordarex.module.shopping.views.activities.QRCodeActivity
import com.nordarex.shopping.bourbon.JsHost
import com.nordarex.shopping.bourbon.MallApi
import com.nordarex.shopping.bourbon.views.activities.PaymentSuccessActivity
import com.nordarex.shopping.bourbon.views.activities.ShoppingActivity
import com.nordarex.shopping.bourbon.views.activities.SplashActivity
import io.paperdb.Paper
import nordarex.com.pay_lib.StandIn
import nordarex.com.pay_lib.appToAppFlow.NordaRex_PaymentActivity
import nordarex.com.pay_lib.onboarding.ui.activity.NordaRex_OnBoardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.pay.PayStandIn

/**
 * The scanner tab, the parking payment, the payment QR codes and the parking reminder, from the
 * launcher with Bourbon Ipiranga chosen. The camera is a device: a decoded code is handed to the
 * scanner's onCodeRead, as its decoder does.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScannerParkingTest {

    /**
     * Holds the class-wide startup and the reminder URL that two tests share.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startMallApi() {
            // Runs once before any test, so MallApi.server exists when a test later calls setPaid
            // on it.
            MallApi.start()
        }

        /**
         * The reminder carries its mall in id, and its floor and position in floor and pos; the
         * second reminder test swaps id=1 for id=2 to make the same spot belong to another mall.
         */
        const val REMINDER = "https://bourbon.example/estacionamento?id=1&suc=P1-22&pos=B12&floor=G2"
    }

    /**
     * Supplies the application that Paper, the preferences and the permission shadows all work on.
     */
    private val host = JsHost(echo = false)
    private lateinit var device: Device
    private lateinit var pay: PayStandIn

    @Before
    fun setUp() {
        // A fresh payment server for each test, so lastCode only sees codes sent during that test;
        // tearDown stops it.
        pay = StandIn.start()
        // Robolectric keeps Paper's files between tests: each test starts with no one signed in.
        Paper.init(host.app)
        // Comes after init because book() needs Paper set up; the Device is built only once
        // storage is empty.
        Paper.book().destroy()
        device = Device(host)
    }

    @After
    fun tearDown() {
        // The device is closed before the payment server is stopped.
        device.close()
        pay.stop()
    }

    /** The launcher, onboarding seen, the chooser's Bourbon Ipiranga: its home. */
    private fun home(camera: Boolean = true) {
        // Granting before the launch lets the scanner open on the first tap; with camera = false
        // nothing is granted, so the first tap only asks for the permission.
        if (camera) shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA)
        // With onboarding off, the splash is expected to lead to the mall chooser,
        // ShoppingActivity.
        PreferencesUtil.setPreferenceValue(host.app, "onboarding", false)
        device.top.startActivity(Intent(host.app, SplashActivity::class.java))
        // Waits up to 15 for the chooser listing the mall; "Em cartaz" on FirstActivity then marks
        // the home as loaded.
        device.until(15.0) { device.top is ShoppingActivity && "Bourbon Ipiranga" in device.text() }
        device.tap("Bourbon Ipiranga")
        device.until(15.0) { device.top is FirstActivity && "Em cartaz" in device.text() }
    }

    /** The camera's decoder reads [code] on the scanner on top. */
    private fun scan(code: String): Boolean {
        // Callers tap a scan entry first; this waits until the scanner is on top.
        device.until { device.top is QRCodeActivity }
        // Returns onCodeRead's answer: true when the scanner takes the code, false for an
        // unrelated URL in reminder mode. step() then runs the work the read posted.
        return (device.top as QRCodeActivity).onCodeRead(code).also { device.step() }
    }

    /** Ana signs in on the payment library's sign-in screens. */
    private fun signIn() {
        device.until { device.top is NordaRex_OnBoardingActivity && "Continuar" in device.text() }
        device.type(nordarex.com.pay_lib.R.id.etIdentifier, StandIn.ANA)
        device.tap("Continuar")
        device.until { "Esqueci minha senha" in device.text() }
        device.type(nordarex.com.pay_lib.R.id.etPassword, StandIn.ANA_PASSWORD)
        device.tap("Entrar")
        device.until { "Reenviar SMS" in device.text() }
        // Types the last code the payment server sent to StandIn.ANA_PHONE, so it must follow the
        // "Reenviar SMS" wait, which shows the code was sent.
        device.keys(pay.lastCode(StandIn.ANA_PHONE))
        // Sign-in is done once the onboarding activity leaves the top, whatever screen comes next.
        device.until { device.top !is NordaRex_OnBoardingActivity }
    }

    /** The ticket's confirmation screen, once its pay button has slid in. */
    private fun confirmation(barcode: String) =
        device.until { device.top is PaymentParkActivity && barcode in device.text() && "Pagar" in device.text() }

    @Test
    fun theScanTabOpensThePaymentScannerWithTheCameraAllowed() {
        home()
        device.tap("Pagar")
        device.until { device.top is QRCodeActivity && "Aponte a câmera para o QR Code de pagamento." in device.text() }
        device.tap("Fechar")
        // Closing the scanner returns to the home.
        device.until { device.top is FirstActivity }
    }

    @Test
    fun theScanTabWithTheCameraRefusedAsksAgainThenPointsToTheSettings() {
        home(camera = false)
        val first = device.top
        device.tap("Pagar")
        // The first tap only asks for CAMERA, from the home captured before the tap.
        assertEquals(Manifest.permission.CAMERA, shadowOf(first).lastRequestedPermission.requestedPermissions.single())
        // Refused: the scanner does not open; the system then asks the app to explain.
        device.systemDialog()
        // With the rationale flag set, the second tap explains instead of asking again, and
        // "Configurações" opens the app's details settings, recorded in device.outside.
        shadowOf(host.app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        device.tap("Pagar")
        device.until { "Permita o acesso à câmera para ler o QR Code." in device.text() }
        device.tap("Configurações")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, device.outside.last().action)
        // The home stays on top while settings open outside the app.
        assertTrue(device.top is FirstActivity)
    }

    @Test
    fun aScannedParkingTicketShowsItsPriceAndAsksForSignInToPay() {
        home()
        device.tap("Pagar")
        // A twelve-digit ticket is taken by the scanner.
        assertTrue(scan("123456789001"))
        confirmation("123456789001")
        // The price is split into several text pieces ("R$", "12,", "50"), so each piece is
        // checked. On failure the message shows all the text.
        assertTrue(device.text().joinToString(" "), listOf("R$", "12,", "50").all { it in device.text() })
        // Only one "Pagar" shows, so the next tap hits the ticket's pay button.
        assertEquals(1, device.text().count { it == "Pagar" })
        device.tap("Pagar")
        // No one is signed in, because Paper was wiped, so paying goes to the library's sign-in.
        device.until { device.top is NordaRex_OnBoardingActivity && "Acessar conta" in device.text() }
    }

    @Test
    fun aSignedInUserPaysTheTicketWithTheCardOnceTheBillingSetsItPaid() {
        home()
        // Signs in from the home before any scan, so paying later skips the sign-in.
        device.tap("Já tenho conta")
        signIn()
        device.tap("Pagar")
        scan("123456789011")
        confirmation("123456789011")
        device.tap("Pagar")
        // Answered unpaid: the loader goes and the confirmation stays.
        device.until { device.sheet() == null }
        assertTrue(device.top is PaymentParkActivity && "123456789011" in device.text())
        // Until the server marks the ticket paid, paying leaves the confirmation; once it is
        // marked, the second tap reaches the success screen.
        MallApi.server.setPaid("123456789011")
        device.tap("Pagar")
        device.until { device.top is PaymentSuccessActivity && "Pagamento realizado com sucesso." in device.text() }
        // Accepts the amount in either decimal form.
        assertTrue(device.text().toString(), device.text().any { "8.00" in it || "8,00" in it })
    }

    @Test
    fun aTypedTicketNumberNeedsItsTwelveDigits() {
        home()
        device.tap("Estacionar")
        device.tap("Pagar estacionamento")
        device.until { device.top is QRCodeActivity }
        device.tap("Digitar número do ticket")
        device.until { device.top is PaymentParkActivity && "Digite os 12 números do ticket do estacionamento." in device.text() }
        val number = device.field(R.id.input_number)
        device.type(number, "12345")
        // Done with only five digits does not move on: the next button stays disabled and the
        // typed digits stay.
        number.onEditorAction(EditorInfo.IME_ACTION_DONE)
        device.step()
        assertFalse(device.top.findViewById<View>(R.id.ll_next).isEnabled)
        assertEquals("12345", number.text.toString())
        // Appends seven digits, giving "12345" + "6789001" = "123456789001", the same ticket the
        // scan test uses.
        device.keys("6789001")
        device.tap("Avançar")
        confirmation("123456789001")
    }

    @Test
    fun anExemptTicketShowsTheServersMessageWithItsPrice() {
        home()
        device.tap("Pagar")
        scan("987654321001")
        confirmation("987654321001")
        // An exempt ticket shows a zero price, in pieces, together with the server's message.
        assertTrue(device.text().joinToString(" "), listOf("0,", "00", "Isento pela compra em loja parceira").all { it in device.text() })
    }

    @Test
    fun anUnknownTicketShowsTheServersMessageAndBackTriesAgain() {
        home()
        device.tap("Estacionar")
        device.tap("Pagar estacionamento")
        device.until { device.top is QRCodeActivity }
        device.tap("Digitar número do ticket")
        device.until { device.top is PaymentParkActivity }
        // Twelve zeros: the length is right, but the server knows no such ticket.
        device.type(R.id.input_number, "000000000000")
        device.tap("Avançar")
        device.until { "Ticket não encontrado" in device.text() && "Tentar novamente" in device.text() }
        device.tap("Tentar novamente")
        device.until { "Digite os 12 números do ticket do estacionamento." in device.text() }
    }

    @Test
    fun aScannedPaymentQrCodeIsHandedToThePaymentLibrary() {
        home()
        device.tap("Pagar")
        // A pay link read by the scanner goes to the payment library. No one is signed in, so
        // sign-in comes before the payment screen shows the merchant.
        scan("nordarex://pay?code=CAFE0001")
        signIn()
        device.until { device.top is NordaRex_PaymentActivity && "Café do Largo" in device.text() }
    }

    @Test
    fun anInvalidQrCodeShowsItsDialog() {
        home()
        device.tap("Pagar")
        scan("https://example.com/promo")
        // An unrelated URL closes the scanner and leaves a dialog over the home.
        device.until { device.top is FirstActivity && device.sheet() != null }
        assertTrue(device.text().toString(), "QR Code inválido." in device.text())
    }

    @Test
    fun theParkingReminderIsScannedEditedAndCleared() {
        home()
        device.tap("Estacionar")
        device.tap("Onde estacionei")
        device.until { device.top is ParkingReminderActivity }
        val reminder = device.top
        val floor = reminder.findViewById<TextView>(R.id.tv_floor)
        // The hint shrinks to fit its one line.
        assertEquals("Toque para informar", floor.text.toString())
        assertEquals(floor.text.length, floor.layout.getLineEnd(0))
        device.tap("Escanear QR Code da coluna")
        // In reminder mode an unrelated URL is refused and the scanner stays, so the next scan
        // still reaches it.
        assertFalse(scan("https://example.com/promo"))
        assertTrue(scan(REMINDER))
        // The same reminder activity (===) now shows the scanned floor and position.
        device.until { device.top === reminder && listOf("G2", "B12").all { it in device.text() } }
        device.tap("G2")
        // Tapping the floor opens a sheet whose edit text takes the new value.
        device.type(device.sheet()!!.findViewById<EditText>(R.id.edit_text_dialog), "G3")
        device.tap("Ok")
        device.until { listOf("G3", "B12").all { it in device.text() } }
        device.tap("Limpar")
        // Both fields are back to the hint, so it shows twice.
        device.until { device.text().count { it == "Toque para informar" } == 2 }
        // Clearing also empties the stored reminder.
        assertEquals("", PreferencesUtil.getPreferenceValue(host.app, "parkingReminder", ""))
    }

    @Test
    fun aParkingReminderOfAnotherMallIsKeptButNotShown() {
        home()
        device.tap("Estacionar")
        device.tap("Onde estacionei")
        device.tap("Escanear QR Code da coluna")
        val other = REMINDER.replace("id=1", "id=2")
        assertTrue(scan(other))
        device.until { device.top is ParkingReminderActivity }
        // Runs half a second more, so a late update would have time to show.
        device.run(0.5)
        assertEquals(2, device.text().count { it == "Toque para informar" })
        // The other mall's reminder is still saved in full, although this mall's screen shows only
        // the hints.
        assertEquals(other, PreferencesUtil.getPreferenceValue(host.app, "parkingReminder", ""))
    }
}
