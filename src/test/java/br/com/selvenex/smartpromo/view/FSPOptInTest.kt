/*
 * Drives the SmartPromo opt-in from the home through Device: the CPF screen, the SMS code of an
 * auth campaign, the sign-up form with its CEP lookup, and the opt-in survey. Each path then
 * checks where the user lands and what the server holds for that consumer. Device, declared here
 * and shared with FSPMessagesTest, keeps a back stack of Robolectric controllers, collects the
 * intents meant for other apps, and moves the main looper's clock in steps while the server
 * answers on its own threads. Every action on the screen ends with step(), so activities started
 * or finished by that action open or close before the next check.
 */
package br.com.selvenex.smartpromo.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.platform.app.InstrumentationRegistry
import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.StandIn
import br.com.selvenex.smartpromo.view.main.FSPHomeActivity
import br.com.selvenex.smartpromo.view.optinauth.FSPOptInAuthActivity
import br.com.selvenex.smartpromo.view.optinform.FSPOptInFormActivity
import br.com.selvenex.smartpromo.view.optinid.FSPOptInIdActivity
import br.com.selvenex.smartpromo.view.winners.FSPWinnersActivity
import com.google.android.material.textfield.TextInputLayout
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowView
import standin.smartpromo.SmartPromoStandIn
import java.net.URI
import java.nio.file.Paths
import java.time.Duration

/**
 * The opt-in from the SmartPromo home, started as the host starts it: the CPF screen, the SMS code,
 * the form and the opt-in survey, and the ways back home.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FSPOptInTest {
    private lateinit var server: SmartPromoStandIn
    private lateinit var device: Device

    @Before
    fun setUp() {
        server = StandIn.start()
        device = Device(JsHost(echo = false))
    }

    @After
    fun tearDown() {
        device.close()
        server.stop()
    }

    @Test
    fun cpfOfAKnownConsumerBringsItsCardsHome() {
        device.startCampaign(server, StandIn.CAMPAIGN)
        device.until { "Quero participar" in device.text() }
        device.tap("Quero participar")
        device.until { device.top is FSPOptInIdActivity }
        // This CPF is rejected on the spot with "CPF inválido", and the CPF screen stays on top.
        device.type(R.id.fsp_til_tax_id, "52998224700")
        device.tap("Continuar")
        device.until { "CPF inválido" in device.text() }
        assertTrue(device.top is FSPOptInIdActivity)

        // The field has to be cleared because keys insert at the cursor and would append to the
        // rejected digits.
        device.clear(R.id.fsp_til_tax_id)
        device.type(R.id.fsp_til_tax_id, StandIn.ANA)
        // The field masks the digits as they are typed, so 11 digits read back with dots and a
        // dash.
        assertEquals("529.982.247-25", device.field(R.id.fsp_til_tax_id).text.toString())
        device.tap("Continuar")
        // A consumer the server already knows goes straight home, with no form in between.
        device.until { device.top is FSPHomeActivity && "Olá, Ana" in device.homeText() }
        assertTrue(device.homeText().containsAll(listOf("Notas fiscais", "2 nota(s) validada(s)", "Brindes")))
        assertFalse("Quero participar" in device.homeText())
    }

    @Test
    fun smsCodeSignsInTheConsumerOfAnAuthCampaign() {
        device.startCampaign(server, StandIn.AUTH_CAMPAIGN)
        // The auth campaign first shows its alert sheet, which has to be dismissed before the
        // opt-in card can be tapped.
        device.until { device.sheet() != null }
        device.tap("Ok")
        device.optInWithCpf(StandIn.ANA)
        device.until { device.top is FSPOptInAuthActivity }
        assertEquals(listOf("Confirme que é você", "Enviamos um código de 6 dígitos por SMS para o celular cadastrado.", "Enviar"), device.text())

        device.tap("Enviar")
        // The server keeps the last code it sent, so a non-null code shows that Enviar reached it.
        device.until { server.lastAuthCode(StandIn.AUTH_CAMPAIGN) != null }
        val countdown = Regex("Reenviar código \\((\\d+)\\)")
        var button = device.find(countdown)
        assertFalse(button.isEnabled)
        // A range is accepted because some seconds may already have passed on the countdown by the
        // time it is read.
        assertTrue(button.text.toString(), countdown.matchEntire(button.text)!!.groupValues[1].toInt() in 55..60)
        val code = server.lastAuthCode(StandIn.AUTH_CAMPAIGN)!!
        // Types a code sure to differ from the one sent: 111111 when the sent code is 000000, and
        // 000000 otherwise.
        device.keys(if (code == "000000") "111111" else "000000")
        device.until { "Código inválido. Confira e tente novamente." in device.text() }
        assertTrue(device.top is FSPOptInAuthActivity)

        // Sixty seconds of clock are run as 120 steps of 500 ms, which runs the resend countdown
        // out.
        device.advance(Duration.ofSeconds(60))
        assertTrue(device.find("Reenviar código").isEnabled)
        device.tap("Reenviar código")
        // The resend counts as done once the server holds a code different from the first one.
        device.until { server.lastAuthCode(StandIn.AUTH_CAMPAIGN) != code }
        button = device.find(countdown)
        assertFalse(button.isEnabled)
        // The second countdown is expected to start near 120, twice as long as the first.
        assertTrue(button.text.toString(), countdown.matchEntire(button.text)!!.groupValues[1].toInt() in 115..120)

        // After a wrong code, tapping the first box leaves all six boxes empty, so the right code
        // can be typed afresh.
        device.tap(device.codeBoxes().first())
        assertEquals(List(6) { "" }, device.codeBoxes().map { it.text.toString() })
        device.keys(server.lastAuthCode(StandIn.AUTH_CAMPAIGN)!!)
        device.until { device.top is FSPHomeActivity && "Olá, Ana" in device.homeText() }
        assertTrue(device.homeText().containsAll(listOf("Prêmio instantâneo", "1 chance(s) para jogar", "Ler QR Code")))
    }

    @Test
    fun newConsumerFillsTheFormAndAnswersTheOptInSurvey() {
        val cpf = "39053344705"
        device.startCampaign(server, StandIn.CAMPAIGN)
        device.optInWithCpf(cpf)
        device.until { device.top is FSPOptInFormActivity }
        // Only the name and an incomplete e-mail are filled in, so Continuar shows a message for
        // each missing or invalid field.
        device.type(device.input("Nome completo"), "Carla")
        device.type(device.input("E-mail"), "carla@example")
        device.tap("Continuar")
        assertTrue(device.text().containsAll(listOf("Informe seu nome completo", "E-mail inválido", "Celular é obrigatório",
            "Data de nascimento (DD/MM/AAAA) é obrigatória", "CEP é obrigatório", "Rua é obrigatória")))

        // These calls append to what is already in the fields, completing the name and the e-mail.
        device.type(device.input("Nome completo"), " Mendes")
        device.type(device.input("E-mail"), ".br")
        device.type(device.input("Celular"), "21987654321")
        // The birth date is typed as bare digits, day first. The stored record is expected to have
        // it year first, with dashes.
        device.type(device.input("Data de nascimento (DD/MM/AAAA)"), "21031992")
        device.type(device.input("CEP"), "20040002")
        // The CEP lookup fills in the street, district, city and state, so the test waits until
        // the street appears.
        device.until { device.input("Rua").editText!!.text.toString() == "Rua da Assembleia" }
        assertEquals(listOf("Centro", "Rio de Janeiro", "RJ"), listOf("Bairro", "Cidade", "Estado").map { device.input(it).editText!!.text.toString() })
        device.type(device.input("Número"), "100")
        device.tap("Continuar")

        device.until { "Quase lá!" in device.text() }
        device.tap("Responder")
        device.until { "Sobre você" in device.text() }
        // The first choice is shown chosen, so it answers and Enviar is on.
        assertTrue(device.find("Enviar").isEnabled)
        device.tap("Raramente")
        device.tap("Enviar")
        device.until { device.top is FSPHomeActivity && "Olá, Carla" in device.homeText() }
        assertTrue(device.homeText().containsAll(listOf("Notas fiscais", "0 nota(s) validada(s)")))

        val held = JSONObject(server.consumer(cpf)!!)
        assertEquals("Carla Mendes", held.getString("name"))
        assertEquals("1992-03-21", held.getString("bdate"))
        // No gender was given, so the stored genre is null.
        assertTrue(held.isNull("genre"))
        val address = held.getJSONObject("address")
        // The zip code is stored with its dash, and a complement left empty is stored as an empty
        // string.
        assertEquals(listOf("20040-002", "Rua da Assembleia", "100", "", "RJ"),
            listOf("zipcode", "street_name", "street_number", "complement", "state").map { address.getString(it) })
        val answers = held.getJSONObject("campaigns").getJSONObject(StandIn.CAMPAIGN).getJSONObject("surveys").get("verao-optin").toString()
        assertTrue(answers, answers.contains("[\"Raramente\"]"))
    }

    @Test
    fun hostCpfGoesStraightToTheFormFilledFromTheHost() {
        val cpf = "71428793860"
        // The host's options carry the form's data. Going by the assertions below, the endereco
        // parts are split on semicolons, with the complement third and the state sixth. The fields
        // show the phone, date and CEP masked, and genero F is stored as FEMALE.
        device.startCampaign(server, StandIn.CAMPAIGN, JSONObject().put("cpf", cpf).put("nome", "Beatriz Rocha Lima")
            .put("email", "bia@example.com").put("telefone", "21988887777").put("genero", "F").put("aniversario", "1988-07-02")
            .put("endereco", "Rua dos Andradas;1001;sala 2;Centro Histórico;Porto Alegre;RS;90010150"))
        device.until { "Quero participar" in device.text() }
        device.tap("Quero participar")
        // When the host supplies the CPF, the CPF screen is skipped and the opt-in card opens the
        // next step directly.
        device.until { device.top !is FSPHomeActivity }
        assertTrue(device.top is FSPOptInFormActivity)
        assertEquals(listOf("Beatriz Rocha Lima", "bia@example.com", "(21) 98888-7777", "02/07/1988", "90010-150", "Rua dos Andradas", "sala 2", "RS"),
            listOf("Nome completo", "E-mail", "Celular", "Data de nascimento (DD/MM/AAAA)", "CEP", "Rua", "Complemento", "Estado")
                .map { device.input(it).editText!!.text.toString() })
        device.tap("Continuar")
        device.until { "Quase lá!" in device.text() }
        device.tap("Responder")
        device.tap("Algumas vezes por mês")
        device.tap("Enviar")
        device.until { device.top is FSPHomeActivity && "Olá, Beatriz" in device.homeText() }

        val held = JSONObject(server.consumer(cpf)!!)
        assertEquals("FEMALE", held.getString("genre"))
        assertEquals("1988-07-02", held.getString("bdate"))
        assertEquals("sala 2", held.getJSONObject("address").getString("complement"))
    }

    @Test
    fun hostCpfThatNeedsTheSmsCodeStaysSignedInOnTheNextScreens() {
        device.startCampaign(server, StandIn.AUTH_CAMPAIGN, JSONObject().put("cpf", StandIn.ANA))
        device.until { device.sheet() != null }
        device.tap("Ok")
        device.until { "Quero participar" in device.text() }
        device.tap("Quero participar")
        device.until { device.top !is FSPHomeActivity }
        // With a CPF from the host, an auth campaign still asks for the SMS code.
        assertTrue(device.top is FSPOptInAuthActivity)
        device.tap("Enviar")
        device.until { server.lastAuthCode(StandIn.AUTH_CAMPAIGN) != null }
        device.keys(server.lastAuthCode(StandIn.AUTH_CAMPAIGN)!!)
        device.until { device.top is FSPHomeActivity && "Olá, Ana" in device.homeText() }

        // The home was told to sign out before the code; the screens opened now are not.
        device.tap("Ganhadores")
        // The run gives the winners screen time to open before the assertion.
        device.run(1.0)
        assertTrue(device.top is FSPWinnersActivity)
        device.back()
        device.until { device.top is FSPHomeActivity }
        assertTrue("Olá, Ana" in device.homeText())
    }

    @Test
    fun formTurnedAfterTheCepLookupStaysOpen() {
        device.startCampaign(server, StandIn.CAMPAIGN)
        device.optInWithCpf("39053344705")
        device.until { device.top is FSPOptInFormActivity }
        device.type(device.input("CEP"), "90010150")
        device.until { device.input("Rua").editText!!.text.toString() == "Rua dos Andradas" }
        // The form is rotated after the lookup has filled it, and it must still be the form that
        // shows.
        device.turn()
        assertTrue(device.top is FSPOptInFormActivity)
        assertTrue(device.text().containsAll(listOf("Complete seu cadastro", "Continuar")))
    }

    @Test
    fun finishedCampaignAnswersTheOptInWithItsMessage() {
        device.startCampaign(server, "pascoa-doce-2026")
        device.until { "Acompanhe sua participação" in device.text() }
        device.tap("Acompanhe sua participação")
        // The opt-in card of a finished campaign opens the closing message in place of the opt-in.
        assertEquals(listOf("Promoção encerrada", "A Páscoa Doce terminou em 30/04/2026. Obrigado por participar!", "Ok"), device.text())
        device.tap("Ok")
        device.run(0.5)
        assertTrue(device.top is FSPHomeActivity)
        assertEquals(null, device.sheet())
    }

    @Test
    fun cpfScreenTriesAgainOnceTheServerIsBack() {
        device.startCampaign(server, StandIn.CAMPAIGN)
        device.until { "Quero participar" in device.text() }
        device.tap("Quero participar")
        device.until { device.top is FSPOptInIdActivity }
        // The port is kept so that the server can be started again at the address the app is
        // already using.
        val port = URI(server.apiUrl()).port
        server.stop()
        device.type(R.id.fsp_til_tax_id, StandIn.ANA)
        device.tap("Continuar")
        device.until { "Tentar novamente" in device.text() }
        assertEquals(listOf("Não foi possível carregar as informações. Verifique sua conexão e tente novamente.", "Tentar novamente"), device.text())

        // The server comes back on the same port with its data, and the retry then reaches the
        // home.
        server = SmartPromoStandIn.start(port, Paths.get("stubs/smartpromo-api/data"))
        device.tap("Tentar novamente")
        device.until { device.top is FSPHomeActivity && "Olá, Ana" in device.homeText() }
    }
}

/**
 * Plays the device's part around the app: a back stack of the activities the app starts (the one
 * below pauses and stops, as under a full-screen activity), a finished one popped with its result
 * handed to the one below, which restarts. Intents for other apps are kept in [outside]. The main
 * looper's clock runs [speed] times as fast as the wall clock, so the app's delays pass while the
 * stand-in answers on its own threads.
 */
internal class Device(private val host: JsHost, private val speed: Long = 5) {
    /**
     * Holds an activity's controller and the intent that started it. That intent is later handed
     * back with the result, so the activity below can match it to its request. The base screen has
     * none.
     */
    private class Screen(val controller: ActivityController<out Activity>, val intent: Intent?)

    /**
     * The bottom screen is the plain activity given to the host, and it is never popped.
     */
    private val stack = mutableListOf<Screen>()
    /**
     * Intents whose class cannot be loaded, or whose package differs from the app's, in the order
     * they were started.
     */
    val outside = mutableListOf<Intent>()
    /**
     * Reads the last screen of the stack, which always holds the base screen.
     */
    val top: Activity get() = stack.last().controller.get()

    init {
        // A person touches the screen, so the windows are in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        // Its screens are drawn frame by frame, which runs the views' animations to their end.
        ShadowView.setUseRealDrawTraversals(true)
        ShadowView.setUseRealViewAnimations(true)
        /**
         * setup takes the base activity through create, start and resume before the host is handed
         * it.
         */
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        stack += Screen(controller, null)
        host.resume(controller.get())
    }

    /** Puts the host's settings back as Robolectric keeps them for the tests that run next. */
    fun close() {
        ShadowView.setUseRealViewAnimations(false)
        ShadowView.setUseRealDrawTraversals(false)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
    }

    fun startCampaign(server: SmartPromoStandIn, campaign: String, options: JSONObject = JSONObject()) {
        // These keys are written into the caller's own options object and overwrite any of them
        // already set, so every campaign opens in the same colour.
        options.put("isHomolog", false).put("metadata", "app=bourbon").put("color", "#F2994A")
        host.call("SmartPromo", "startCampaign", campaign, server.accessKey(), server.secretKey(), options)
        step()
    }

    /** From the home: the opt-in card, then the CPF screen with [cpf]. */
    fun optInWithCpf(cpf: String) {
        // The method ends as soon as the CPF screen leaves the top, whatever opens next: the home,
        // the SMS code or the form.
        until { "Quero participar" in text() }
        tap("Quero participar")
        until { top is FSPOptInIdActivity }
        type(R.id.fsp_til_tax_id, cpf)
        tap("Continuar")
        until { top !is FSPOptInIdActivity }
    }

    /** One turn: the clock moves [step], then started activities open and finished ones close. */
    fun step(step: Duration = Duration.ofMillis(10 * speed)) {
        // Runs every main-looper task that falls due within [step] of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(step)
        while (true) {
            // Checks every screen, bottom first, since an activity under the top may also start
            // one. Each started intent is read once from its shadow, so the loop ends when none
            // are left.
            val started = stack.firstNotNullOfOrNull { shadowOf(it.controller.get()).nextStartedActivity } ?: break
            val type = started.component?.className?.let { runCatching { Class.forName(it) }.getOrNull() }
            // An intent whose component cannot be found, or whose package differs from the top
            // activity's, belongs to another app and goes to outside.
            if (type == null || started.component?.packageName != top.packageName) {
                outside += started
                continue
            }
            // Follows Android's order: the activity below pauses, the new one is created and
            // resumed, and only then does the one below stop.
            val below = stack.last().controller
            below.pause()
            @Suppress("UNCHECKED_CAST")
            stack += Screen(Robolectric.buildActivity(type as Class<Activity>, started).setup(), started)
            below.stop()
        }
        // Pops finishing activities one by one, down to the base screen.
        while (stack.size > 1 && top.isFinishing) {
            val done = stack.removeAt(stack.size - 1)
            val result = shadowOf(done.controller.get())
            done.controller.pause()
            val below = stack.last().controller
            below.restart()
            // The intent that started the finished activity is passed so the shadow can find the
            // request code. The result code and data are those set before finish.
            shadowOf(below.get()).receiveResult(done.intent, result.resultCode, result.resultIntent)
            below.resume()
            done.controller.stop().destroy()
            // Idling here lets the result's handlers run before the next activity on top is
            // checked.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The short wall-clock pause leaves the server's threads time to answer. With speed 5,
        // each step moves the looper 50 ms per roughly 10 ms of real time.
        Thread.sleep(10)
    }

    /** Moves the clock by [time] in steps, as the app's timers see it. */
    fun advance(time: Duration) {
        // Advances in chunks of at most 500 ms. For example, 1200 ms runs as 500, 500 and 200,
        // after which left is −300 and the loop stops.
        var left = time
        while (!left.isNegative && !left.isZero) {
            step(Duration.ofMillis(500).coerceAtMost(left))
            left -= Duration.ofMillis(500)
        }
    }

    fun run(seconds: Double) {
        // Counts wall-clock time, not looper time, so at speed 5 one second runs about five
        // seconds of the app's timers.
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (System.currentTimeMillis() < end) step()
    }

    fun until(seconds: Double = 10.0, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (!condition()) {
            // On a timeout, the failure names the activity on top and lists the texts it shows.
            if (System.currentTimeMillis() > end) fail("timed out on ${top.javaClass.simpleName}: ${text()}")
            step()
        }
    }

    /** The sheet shown on top, if any. */
    fun sheet(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && activityOf(it.context) == top }

    /**
     * Unwraps ContextWrappers until an Activity turns up, and returns null once the context is
     * neither.
     */
    private fun activityOf(context: Context): Activity? = context as? Activity ?: (context as? ContextWrapper)?.baseContext?.let { activityOf(it) }

    /**
     * The sheet on top covers the activity, so finding views and reading texts look at the sheet's
     * window while one shows.
     */
    private fun window(): View = sheet()?.window?.decorView ?: top.window.decorView

    /** What the user reads: the texts of the sheet on top, or else of the activity on top. */
    fun text(): List<String> = texts(window())

    /** The texts of the activity on top, under any sheet. */
    fun homeText(): List<String> = texts(top.window.decorView)

    private fun texts(root: View): List<String> =
        shown(root).filterIsInstance<TextView>().filter { !it.text.isNullOrBlank() }.map { it.text.toString() }

    /**
     * Lists the views depth first, parent before children, and skips the whole subtree of any view
     * that is not shown. The text lists compared in the tests come in this order.
     */
    private fun shown(view: View): List<View> = if (!view.isShown) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Takes the first view in that order whose text is exactly [text].
     */
    fun find(text: String): View = shown(window()).firstOrNull { it is TextView && it.text?.toString() == text }
        ?: throw AssertionError("no \"$text\" on ${top.javaClass.simpleName}: ${text()}")

    /** The view whose text matches [pattern]. */
    fun find(pattern: Regex): TextView = shown(window()).firstOrNull { it is TextView && pattern.matches(it.text) } as TextView?
        ?: throw AssertionError("no $pattern on ${top.javaClass.simpleName}: ${text()}")

    /** Turns the device: the activity on top is made again for the other orientation. */
    fun turn() {
        JsHost.turned(stack.last().controller)
        step()
    }

    /** A system dialog, such as a permission request, comes over the activity on top and goes: it pauses and resumes. */
    fun systemDialog() {
        // Pauses and resumes the activity on top, as a system dialog over it would.
        stack.last().controller.pause().resume()
        step()
    }

    /** The back key. */
    fun back() {
        @Suppress("DEPRECATION")
        top.onBackPressed()
        step()
    }

    /** Taps what shows [text]: the view itself or the clickable view it lies in. */
    fun tap(text: String) = tap(find(text))

    fun tap(view: View) {
        var target = view
        // Climbs to the nearest clickable ancestor. When none is clickable, the search stops at
        // the root and the last view reached is used.
        while (!target.isClickable) target = target.parent as? View ?: break
        assertTrue("${(view as? TextView)?.text} is disabled", target.isEnabled)
        // Focusing the target first, as a real touch does, lets a tapped input receive the keys
        // typed next.
        if (target.isFocusableInTouchMode) target.requestFocus()
        target.performClick()
        step()
    }

    /** The input with the label [hint] on the screen or sheet on top. */
    fun input(hint: String): TextInputLayout = shown(window()).filterIsInstance<TextInputLayout>().firstOrNull { it.hint == hint }
        ?: throw AssertionError("no field $hint on ${top.javaClass.simpleName}")

    /** The inputs on the screen or sheet on top, in order. */
    fun fields(): List<TextInputLayout> = shown(window()).filterIsInstance<TextInputLayout>()

    /**
     * Looks the id up in the window on top whether or not that view is shown. The view itself may
     * be the EditText or hold it, as a TextInputLayout does.
     */
    fun field(id: Int): EditText = editText(window().findViewById<View>(id)!!)

    /** The boxes of the SMS code. */
    fun codeBoxes(): List<EditText> = shown(top.findViewById<View>(R.id.fsp_code_input)!!).filterIsInstance<EditText>()

    /**
     * Returns the view if it is an EditText, or else the first shown EditText inside it.
     */
    private fun editText(view: View): EditText = view as? EditText ?: shown(view).filterIsInstance<EditText>().first()

    fun type(id: Int, text: String) = type(field(id), text)

    /** Taps the field, then types [text] on the keyboard. */
    fun type(view: View, text: String) {
        editText(view).requestFocus()
        keys(text)
    }

    fun clear(id: Int) = clear(field(id))

    fun clear(view: View) {
        // Empties the field directly rather than by keys, then steps so the field's listeners run.
        editText(view).text.clear()
        step()
    }

    /** Keys typed on the keyboard go to the field that has the focus. */
    fun keys(text: String) {
        for (c in text) {
            // The focused field is looked up again for each character, because focus can move
            // between fields while typing, as across the code boxes.
            until { shown(window()).any { it.isFocused && it is EditText } }
            val field = shown(window()).first { it.isFocused } as EditText
            // selectionEnd is −1 when the field has no cursor, so the character then goes in at
            // the start.
            field.text.insert(field.selectionEnd.coerceAtLeast(0), c.toString())
            step()
        }
    }

    /** Pulls the home's content down, as a finger does, and lets go. */
    fun pullToRefresh() {
        // Uses the first SwipeRefreshLayout shown in the activity on top, even if a sheet covers
        // it.
        val swipe = shown(top.window.decorView).filterIsInstance<SwipeRefreshLayout>().first()
        val time = SystemClock.uptimeMillis()
        val x = swipe.width / 2f
        fun touch(action: Int, y: Float, at: Long) = swipe.dispatchTouchEvent(MotionEvent.obtain(time, time + at, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 100f, 0)
        // Twenty moves, 40 px and 16 ms apart, drag the finger from 100 to 900 px before it is
        // lifted at 400 ms.
        for (i in 1..20) touch(MotionEvent.ACTION_MOVE, 100f + i * 40, i * 16L)
        touch(MotionEvent.ACTION_UP, 900f, 400)
        step()
    }
}
