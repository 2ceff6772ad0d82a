/*
 * Robolectric tests call the Lib4allManager bridge through JsHost.call, giving an object name, a
 * method and arguments, and read each callback as a string in host.results. A Device over the same
 * host types, taps and waits on the library's screens. A PayStandIn server stands in for the
 * backend: lastCode gives the SMS code it "sent" to a phone, and customer gives a stored customer
 * as JSON. setUp starts the server, builds the device, calls setup and empties Paper storage;
 * tearDown closes the device and then stops the server. The signIn and signedIn helpers share the
 * sign-in flow.
 */
package com.example.uhuulibrary

import android.content.Intent
import android.view.View
import br.com.selvenex.smartpromo.view.Device
import com.nordarex.shopping.bourbon.JsHost
import io.paperdb.Paper
import nordarex.com.pay_lib.NordaRex_AdditionalDataActivity
import nordarex.com.pay_lib.R
import nordarex.com.pay_lib.StandIn
import nordarex.com.pay_lib.onboarding.ui.activity.NordaRex_OnBoardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.pay.PayStandIn

/** The payment library's jobs, called the way JavaScript calls Lib4allManager, through its screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Lib4allManagerTest {
    private lateinit var server: PayStandIn
    private val host = JsHost(echo = false)
    private lateinit var device: Device

    @Before
    fun setUp() {
        server = StandIn.start()
        device = Device(host)
        // Every test runs after this setup call, so each one starts with the library configured.
        host.call("Lib4allManager", "setup", 1, "tribe-42", "Uhuu", "{}")
        // Robolectric keeps Paper's files between tests: each test starts with nothing kept.
        Paper.book().destroy()
    }

    @After
    fun tearDown() {
        device.close()
        server.stop()
    }

    @Test
    fun noOneIsSignedInAfterSetup() {
        host.call("Lib4allManager", "hasUserLogged")
        // Results take the form "Lib4allManager.<method> callback invoke: <value>", one per
        // callback, in call order.
        assertEquals(listOf("Lib4allManager.hasUserLogged callback invoke: false"), host.results)
    }

    @Test
    fun startLoginSignsInWithPasswordAndSmsCode() {
        host.call("Lib4allManager", "startLogin")
        // startLogin opens the onboarding screens, which signIn walks through.
        signIn(StandIn.ANA, StandIn.ANA_PASSWORD, StandIn.ANA_PHONE)
        device.until { host.results.isNotEmpty() }
        host.call("Lib4allManager", "getUserLogged")
        // Every result, from startLogin and from getUserLogged alike, must describe Ana.
        assertTrue(host.results.toString(), host.results.all { "fullName=Ana Maria Souza" in it && "cpf=52998224725" in it })
    }

    @Test
    fun signInRefusesAWrongPasswordAndAWrongCode() {
        host.call("Lib4allManager", "startLogin")
        device.until { "Continuar" in device.text() }
        device.type(R.id.etIdentifier, StandIn.BRUNO_PHONE)
        device.tap("Continuar")
        device.until { "Esqueci minha senha" in device.text() }
        device.type(R.id.etPassword, "errada")
        device.tap("Entrar")
        device.until { "Senha incorreta." in device.text() }
        device.clear(R.id.etPassword)
        device.type(R.id.etPassword, StandIn.BRUNO_PASSWORD)
        device.tap("Entrar")
        device.until { "Reenviar SMS" in device.text() }
        val code = server.lastCode(StandIn.BRUNO_PHONE)
        device.keys(if (code == "000000") "111111" else "000000")
        device.until { "Código inválido. Confira o SMS e digite de novo." in device.text() }
        // The code actually sent then completes the sign-in.
        device.keys(code)
        device.until { host.results.isNotEmpty() }
        assertTrue(host.results.single(), "email=${StandIn.BRUNO}" in host.results.single())
    }

    @Test
    fun aForgottenPasswordIsReplacedAfterAnSmsCode() {
        host.call("Lib4allManager", "startLogin")
        device.until { "Continuar" in device.text() }
        // This time the identifier is the email, while the code still goes to Bruno's phone.
        device.type(R.id.etIdentifier, StandIn.BRUNO)
        device.tap("Continuar")
        device.until { "Esqueci minha senha" in device.text() }
        device.tap("Esqueci minha senha")
        device.until { "Reenviar SMS" in device.text() }
        device.keys(server.lastCode(StandIn.BRUNO_PHONE))
        device.until { "Criar senha" in device.text() }
        device.type(R.id.etPassword, "nova123")
        // The mismatched confirmation must be refused before any account change.
        device.type(R.id.etPasswordConfirmation, "nova124")
        device.tap("Criar senha")
        device.until { "As senhas não são iguais." in device.text() }
        device.clear(R.id.etPasswordConfirmation)
        device.type(R.id.etPasswordConfirmation, "nova123")
        device.tap("Criar senha")
        device.until { host.results.isNotEmpty() }
        assertTrue(host.results.single(), "email=${StandIn.BRUNO}" in host.results.single())
        assertTrue(server.customer(StandIn.BRUNO)!!.contains("\"password\":\"nova123\""))
    }

    @Test
    fun signUpChecksThePersonalDataAndCreatesTheAccount() {
        host.call("Lib4allManager", "signUp")
        device.until { device.top is NordaRex_OnBoardingActivity && "Continuar" in device.text() }
        device.type(R.id.etCompleteName, "Carla Dias")
        device.type(R.id.etEmail, "carla@example.com")
        device.type(R.id.etPhone, "21977776666")
        // A birthdate in the future is refused with "Data inválida"; the 01011995 typed later is
        // stored as 1995-01-01.
        device.type(R.id.etBirthdate, "01012999")
        // This CPF is refused with "CPF Inexistente".
        device.type(R.id.etCpf, "12345678900")
        device.tap("Continuar")
        device.until { "Data inválida" in device.text() }
        device.clear(R.id.etBirthdate)
        device.type(R.id.etBirthdate, "01011995")
        device.tap("Continuar")
        device.until { "CPF Inexistente" in device.text() }
        device.clear(R.id.etCpf)
        device.type(R.id.etCpf, "39053344705")
        // The checkbox is tapped through the view itself, since it has no text to tap by.
        device.tap(device.top.findViewById<View>(R.id.checkbox)!!)
        device.tap("Continuar")
        device.until { "Reenviar SMS" in device.text() }
        device.keys(server.lastCode("21977776666"))
        device.until { "Criar senha" in device.text() }
        device.type(R.id.etPassword, "carla123")
        device.type(R.id.etPasswordConfirmation, "carla123")
        device.tap("Criar senha")
        device.until { "Bem-vindo(a), Carla!" in device.text() }
        // Declines the offer on the welcome screen so the flow can end and call back.
        device.tap("Agora não")
        device.until { host.results.isNotEmpty() }
        assertTrue(host.results.single(), "cpf=39053344705" in host.results.single())
        assertTrue(server.customer("carla@example.com")!!.contains("\"birthdate\":\"1995-01-01\""))
    }

    @Test
    fun getCardIdSignsInAndRegistersTheCardTyped() {
        host.call("Lib4allManager", "getCardID")
        signIn(StandIn.BRUNO, StandIn.BRUNO_PASSWORD, StandIn.BRUNO_PHONE)
        device.until { "Continuar" in device.text() }
        // Four steps follow: the card number, the holder's name, then 1230 and 123.
        device.keys("4111111111111111")
        device.tap("Continuar")
        device.keys("Bruno Lima")
        device.tap("Continuar")
        device.keys("1230")
        device.tap("Continuar")
        device.keys("123")
        device.tap("Continuar")
        device.until { host.results.isNotEmpty() }
        // The card id is everything after "invoke: " in the single result.
        val cardId = host.results.single().substringAfter("invoke: ")
        // The stored card has this id, brand Visa and last4 1111, taken from the typed number.
        assertTrue(server.customer(StandIn.BRUNO)!!.contains("{\"cardId\":\"$cardId\",\"brand\":\"Visa\",\"last4\":\"1111\""))
    }

    @Test
    fun openPaymentMethodsShowsTheCards() {
        signedIn()
        host.call("Lib4allManager", "openPaymentMethods")
        device.until { "Visa •••• 1111 (crédito) - principal" in device.text() }
        assertTrue("Adicionar cartão" in device.text())
    }

    @Test
    fun openUserDataShowsTheUsersData() {
        signedIn()
        host.call("Lib4allManager", "openUserData")
        device.until { "Nome: Ana Maria Souza" in device.text() }
        assertTrue("Nascimento: 14/05/1990" in device.text())
    }

    @Test
    fun openFamilyProfileShowsWhoSharesTheAccount() {
        signedIn()
        host.call("Lib4allManager", "openFamilyProfile")
        device.until { "Perfil família" in device.text() }
        device.until { "Pedro Souza (filho)" in device.text() }
    }

    @Test
    fun openPay4allAnswersFalseForACodeThatIsNoPaymentCode() {
        host.call("Lib4allManager", "openPay4all", "https://example.com/?code=CAFE0001")
        // The result is read right after the call with no waiting, so a non-nordarex URL is
        // answered at once without opening a screen.
        assertEquals(listOf("Lib4allManager.openPay4all callback invoke: false"), host.results)
    }

    @Test
    fun openPay4allShowsThePaymentWhichIsAnsweredUnpaid() {
        signedIn()
        host.call("Lib4allManager", "openPay4all", "nordarex://pay?code=CAFE0001")
        device.until { "Café do Largo" in device.text() && "Pagar" in device.text() }
        device.tap("Pagar")
        device.until { "Pagamento não aprovado pela operadora do cartão." in device.text() }
        device.tap("Fechar")
        device.until { host.results.isNotEmpty() }
        // The callback answers true once the screen is closed, even though the card operator
        // refused the payment.
        assertEquals(listOf("Lib4allManager.openPay4all callback invoke: true"), host.results)
    }

    @Test
    fun aPaymentSetPaidShowsItsReceipt() {
        signedIn()
        server.setPaid("LOJA0002")
        host.call("Lib4allManager", "openPay4all", "nordarex://pay?code=LOJA0002")
        device.until { "Loja Aurora" in device.text() && "Pagar" in device.text() }
        device.tap("Pagar")
        device.until { "Pagamento realizado com sucesso." in device.text() }
        // The receipt shows the installments and the amount; the message argument prints the
        // screen text on failure.
        assertTrue(device.text().toString(), "3x de R$ " in device.text() && "150.00" in device.text())
    }

    @Test
    fun logoutEndsTheSession() {
        signedIn()
        host.call("Lib4allManager", "logout")
        host.call("Lib4allManager", "hasUserLogged")
        // Both answers are listed in call order: logout succeeded and no one is signed in
        // afterwards.
        assertEquals(listOf("Lib4allManager.logout callback invoke: true", "Lib4allManager.hasUserLogged callback invoke: false"),
            host.results)
    }

    /** Ana signs in through the sign-in screens; what that called back is forgotten. */
    private fun signedIn() {
        host.call("Lib4allManager", "startLogin")
        signIn(StandIn.ANA, StandIn.ANA_PASSWORD, StandIn.ANA_PHONE)
        device.until { host.results.isNotEmpty() }
        // Clearing the results leaves the calling test with only its own callbacks to assert on.
        host.results.clear()
    }

    @Test
    fun theAdditionalDataFormTakesAFullNameAndStillAsksAfterATurn() {
        // The form is started directly from the top activity, with extras asking for both the full
        // name and the CPF.
        device.top.startActivity(Intent(device.top, NordaRex_AdditionalDataActivity::class.java)
            .putExtra("user_fullName", true).putExtra("user_cpf", true))
        device.until { "Precisamos saber o seu nome" in device.text() }
        // The form must still ask for the name after device.turn().
        device.turn()
        device.until { "Precisamos saber o seu nome" in device.text() }
        device.type(R.id.nordarex_insert_data_field, "Ana Souza")
        // The field keeps exactly what was typed.
        assertEquals("Ana Souza", device.field(R.id.nordarex_insert_data_field).text.toString())
        device.tap("Continuar")
        device.until { "Precisamos que você nos informe o seu CPF" in device.text() }
    }

    /** The sign-in screens, from the identifier to the SMS code that the stand-in "sent" to [phone]. */
    private fun signIn(identifier: String, password: String, phone: String) {
        // Waits until the onboarding screen shows "Continuar".
        device.until { device.top is NordaRex_OnBoardingActivity && "Continuar" in device.text() }
        device.type(R.id.etIdentifier, identifier)
        device.tap("Continuar")
        device.until { "Esqueci minha senha" in device.text() }
        device.type(R.id.etPassword, password)
        device.tap("Entrar")
        device.until { "Reenviar SMS" in device.text() }
        device.keys(server.lastCode(phone))
        // Ends when onboarding is no longer on top or no longer shows "Entrar", whichever the
        // library does after the code.
        device.until { device.top !is NordaRex_OnBoardingActivity || "Entrar" !in device.text() }
    }
}
