/*
 * Exercises the SmartPromo home's sheets, links and popups through Device, which plays the back
 * stack, the clock and the touch input around the activities the host starts. Each test gets a
 * fresh server and Device. tearDown closes the Device before it stops the server. Tests wait with
 * until for a text to appear and then assert on exact lists from text(). Those lists come in the
 * depth-first order of the shown views of the sheet on top, or of the activity when no sheet
 * shows.
 */
package br.com.selvenex.smartpromo.view

import android.content.Intent
import br.com.selvenex.smartpromo.StandIn
import br.com.selvenex.smartpromo.view.main.FSPHomeActivity
import com.nordarex.shopping.bourbon.JsHost
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.smartpromo.SmartPromoStandIn

/**
 * What the SmartPromo home tells the user besides the opt-in: its survey, terms and contact, the
 * sign-out, the error when the campaign cannot be fetched and the popups, in their order.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FSPMessagesTest {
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
    fun homeSurveyIsPutOffThenAnsweredFromItsCard() {
        // A CPF in the options opens the home signed in, and the survey sheet is the first popup
        // it shows.
        device.startCampaign(server, StandIn.CAMPAIGN, JSONObject().put("cpf", StandIn.ANA))
        device.until { "Pesquisa de satisfação" in device.text() }
        // Putting the survey off closes the sheet but leaves its card on the home, where it is
        // answered later.
        device.tap("Agora não")
        device.until { device.sheet() == null }
        device.tap("Conte pra gente")
        device.until { "Responder" in device.text() }
        device.tap("Responder")
        device.until { "De 0 a 10, quanto você recomendaria o shopping?" in device.text() }
        assertTrue(device.text().containsAll(listOf("O que mais te atrai no shopping?", "Lojas", "Cinema", "Quer deixar um comentário?", "Opcional")))
        // Enviar stays off until the score is valid: the test expects 11 to keep it off and 9 to
        // turn it on.
        assertFalse(device.find("Enviar").isEnabled)
        // fields() lists the inputs in view order, so the first is the score and the second the
        // comment.
        val (score, comment) = device.fields()
        device.type(score, "11")
        assertFalse(device.find("Enviar").isEnabled)
        // Typing inserts at the cursor, so without clearing, a 9 typed after 11 would make the
        // score 119.
        device.clear(score)
        device.type(score, "9")
        assertTrue(device.find("Enviar").isEnabled)
        // The options are tapped in reverse order, yet the stored answer is expected in the order
        // the options are listed.
        device.tap("Cinema")
        device.tap("Lojas")
        device.type(comment, "Mais vagas")
        device.tap("Enviar")
        // Once the survey is sent, the next popup, the scratch-card one, takes its place.
        device.until { "Você tem raspadinhas!" in device.text() }
        // homeText reads the activity under the sheet, where the survey card must now be gone.
        assertFalse("Conte pra gente" in device.homeText())

        val answers = JSONObject(server.consumer(StandIn.ANA)!!).getJSONObject("campaigns").getJSONObject(StandIn.CAMPAIGN)
            .getJSONObject("surveys").get("verao-pesquisa").toString()
        // The stored answers are passed as the failure message, so a failing run shows what the
        // server holds.
        assertTrue(answers, listOf("[\"9\"]", "[\"Lojas\",\"Cinema\"]", "[\"Mais vagas\"]").all { it in answers })
    }

    @Test
    fun termsAndContactOpenTheContactsAndRules() {
        device.startCampaign(server, StandIn.CAMPAIGN)
        device.until { "Regulamento e contato" in device.text() }
        device.tap("Regulamento e contato")
        assertEquals(listOf("Regulamento e contato", "Dúvidas sobre a promoção? Fale com a gente de segunda a sábado, das 10h às 22h.",
            "(13) 99876-5432", "(13) 3222-4500", "sac@selvenex-center.example", "Regulamento", "Política de privacidade", "Versão 2.6.4"),
            device.text())
        // Each of these taps starts an activity of another app, and Device collects those intents
        // in outside in the order they were started. The destructuring therefore relies on the tap
        // order: landline dial, then mobile view, then e-mail chooser.
        device.tap("(13) 3222-4500")
        device.tap("(13) 99876-5432")
        device.tap("sac@selvenex-center.example")
        val (dial, whatsApp, chooser) = device.outside
        assertEquals(Intent.ACTION_DIAL to "tel:(13) 3222-4500", dial.action to dial.dataString)
        assertEquals(Intent.ACTION_VIEW to "https://wa.me/5513998765432", whatsApp.action to whatsApp.dataString)
        // The e-mail intent comes wrapped in a chooser as EXTRA_INTENT, with a mailto selector so
        // that only mail apps are offered.
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("sac@selvenex-center.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("Promoção Verão Premiado", email.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("mailto:", email.selector!!.dataString)

        device.tap("Política de privacidade")
        // The privacy link closes the sheet and adds one more outside intent, which is read as the
        // last one.
        assertEquals(null, device.sheet())
        assertEquals("https://selvenex-center.example/privacidade", device.outside.last().dataString)
    }

    @Test
    fun hiButtonSignsTheConsumerOut() {
        device.startCampaign(server, StandIn.CAMPAIGN)
        device.optInWithCpf(StandIn.ANA)
        device.until { device.top is FSPHomeActivity && "Pesquisa de satisfação" in device.text() }
        device.tap("Agora não")
        device.until { device.sheet() == null }
        // Tapping the greeting opens the sign-out sheet. Cancelar keeps the consumer signed in,
        // and Sair removes both the greeting and the consumer's cards.
        device.tap("Olá, Ana")
        assertEquals(listOf("Sair da promoção", "Deseja sair da sua conta nesta promoção? Você poderá entrar novamente com seu CPF.", "Sair", "Cancelar"),
            device.text())
        device.tap("Cancelar")
        assertTrue("Olá, Ana" in device.text())
        device.tap("Olá, Ana")
        device.tap("Sair")
        device.until { "Quero participar" in device.text() }
        assertFalse("Olá, Ana" in device.text())
        assertFalse("Notas fiscais" in device.text())

        // The campaign opened again does not know the consumer any more.
        device.startCampaign(server, StandIn.CAMPAIGN)
        device.until { "Quero participar" in device.text() }
        assertFalse("Olá, Ana" in device.text())
    }

    @Test
    fun unknownCampaignShowsTheErrorAndRetries() {
        // An unknown campaign id gets the load error. The retry gets it again and leaves
        // FSPHomeActivity on top.
        device.startCampaign(server, "verao-premiado-99")
        device.until { "Tentar novamente" in device.text() }
        assertEquals(listOf("Não foi possível carregar as informações. Verifique sua conexão e tente novamente.", "Tentar novamente"), device.text())
        device.tap("Tentar novamente")
        device.run(1.0)
        assertEquals(listOf("Não foi possível carregar as informações. Verifique sua conexão e tente novamente.", "Tentar novamente"), device.text())
        assertTrue(device.top is FSPHomeActivity)
    }

    @Test
    fun homePopupsComeOneAtATimeInTheirOrder() {
        device.startCampaign(server, StandIn.CAMPAIGN, JSONObject().put("cpf", StandIn.ANA))
        device.until { "Pesquisa de satisfação" in device.text() }
        device.tap("Agora não")
        // After the survey is put off, one second passes with no sheet, so the next popup comes
        // only when the home is refreshed.
        device.run(1.0)
        assertEquals(null, device.sheet())
        device.pullToRefresh()
        device.until { "Você tem raspadinhas!" in device.text() }
        device.tap("Depois")
        // Each refresh brings the next popup in turn, first scratch cards and then gifts. The
        // third refresh finds none left.
        device.pullToRefresh()
        device.until { "Você tem brindes para escolher!" in device.text() }
        device.tap("Depois")
        device.pullToRefresh()
        device.run(1.5)
        assertEquals(null, device.sheet())
    }

    @Test
    fun alertNeedsNoConsumerAndTheWinnerAFinishedCampaign() {
        // This campaign's alert shows with no consumer given.
        device.startCampaign(server, StandIn.AUTH_CAMPAIGN)
        device.until { "Horário especial de Natal" in device.text() }
        device.tap("Ok")
        device.run(1.0)
        assertEquals(null, device.sheet())

        // Bruno won a draw of this running campaign and has gifts to choose.
        device.startCampaign(server, StandIn.CAMPAIGN, JSONObject().put("cpf", "11144477735"))
        // The winner's gifts popup is awaited as whatever sheet comes first, and the assertion
        // checks that it is this one.
        device.until { device.sheet() != null }
        assertEquals("Você tem brindes para escolher!", device.text().first())
        device.tap("Depois")

        // A finished campaign shows the winner sheet to a consumer who won it.
        device.startCampaign(server, "pascoa-doce-2026", JSONObject().put("cpf", StandIn.ANA))
        device.until { device.sheet() != null }
        assertEquals(listOf("Parabéns, você foi um dos ganhadores!", "Ver ganhadores", "Ver depois"), device.text())
    }
}
