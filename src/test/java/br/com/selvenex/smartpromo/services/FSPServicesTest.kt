package br.com.selvenex.smartpromo.services

import android.graphics.Bitmap
import android.net.Uri
import br.com.selvenex.smartpromo.StandIn
import br.com.selvenex.smartpromo.StandIn.ANA
import br.com.selvenex.smartpromo.StandIn.AUTH_CAMPAIGN
import br.com.selvenex.smartpromo.StandIn.CAMPAIGN
import br.com.selvenex.smartpromo.StandIn.await
import br.com.selvenex.smartpromo.models.FSPAddress
import br.com.selvenex.smartpromo.models.FSPConsumer
import br.com.selvenex.smartpromo.models.FSPGenre
import br.com.selvenex.smartpromo.models.FSPrizeStatus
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
import org.robolectric.annotation.GraphicsMode
import standin.smartpromo.SmartPromoStandIn
import java.io.File

/** The SDK's service jobs against the SmartPromo API stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FSPServicesTest {
    /**
     * Set in setUp through StandIn.start, which also resets the services' static state, so no
     * campaign or consumer carries over from an earlier test.
     */
    private lateinit var server: SmartPromoStandIn
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Used by both receipt tests: consultReceipt reads it remotely, and extractInfoFromReceipt
     * parses it locally.
     */
    private val receiptUrl = "https://www.nfce.fazenda.sp.gov.br/NFCeConsultaPublica/Paginas/ConsultaQRCode.aspx?p=" +
        "35261212345678000195650010000048211482133772|2|1|1|"

    @Before
    fun setUp() {
        server = StandIn.start()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Returns fetchCampaign's (ok, auth) pair, by default for Ana on CAMPAIGN. On AUTH_CAMPAIGN
     * with no saved token the result is true to true and the consumer stays null.
     */
    private fun fetch(campaignID: String = CAMPAIGN, consumerID: String? = ANA): Pair<Boolean, Boolean> =
        await { done -> FSPCampaignService.fetchCampaign(campaignID, consumerID, false, context) { ok, auth -> done(ok to auth) } }

    /**
     * Reads the consumer FSPCampaignService holds now, so it reflects the last fetch or choose
     * call. It throws if no gift has that id.
     */
    private fun gift(id: String) = FSPCampaignService.consumer!!.gifts!!.items.first { it.id == id }

    @Test
    fun campaignsAreListed() {
        val (ok, campaigns) = await { done -> FSPCampaignService.getCampaigns(context) { ok, list -> done(ok to list) } }
        assertTrue(ok)
        assertTrue(campaigns!!.map { it.id }.containsAll(listOf(CAMPAIGN, AUTH_CAMPAIGN)))
    }

    @Test
    fun campaignIsFetchedWithItsConsumer() {
        // true to false: the fetch succeeded and no auth code was required.
        assertEquals(true to false, fetch())
        assertEquals(CAMPAIGN, FSPCampaignService.campaign!!.id)
        assertEquals("Ana Paula Souza", FSPCampaignService.consumer!!.name)
        assertTrue(FSPCampaignService.consumer!!.featuresCard!!.isNotEmpty())
    }

    @Test
    fun optInStoresTheConsumer() {
        FSPOptInService.setup(CAMPAIGN)
        val consumer = FSPConsumer("98765432100", "Carla Dias Lima", "carla@example.com", "11987654321", FSPGenre.FEMALE,
            java.util.Date(0), FSPAddress("01310100", "Avenida Paulista", "1000", null, "Bela Vista", "São Paulo", "SP"))
        val (_, ok) = await { done -> FSPOptInService.optInConsumer(consumer, "98765432100", context) { msg, ok -> done(msg to ok) } }
        assertTrue(ok)
        assertEquals("98765432100", FSPOptInService.consumerID)
        // The consumer is fetched by Carla's id, which shows the opt-in stored her on the server
        // and not just in FSPOptInService.
        fetch(consumerID = "98765432100")
        assertEquals("Carla Dias Lima", FSPCampaignService.consumer!!.name)
    }

    @Test
    fun authCodeUnlocksTheConsumer() {
        assertEquals(true to true, fetch(AUTH_CAMPAIGN))
        assertNull(FSPCampaignService.consumer)
        FSPOptInService.setup(AUTH_CAMPAIGN)
        assertTrue(await { done -> FSPOptInService.requestAuthToken(ANA, context, done) })
        FSPOptInService.saveAuthToken(server.lastAuthCode(AUTH_CAMPAIGN), context)
        assertEquals(true to false, fetch(AUTH_CAMPAIGN))
        assertEquals("Ana Paula Souza", FSPCampaignService.consumer!!.name)
    }

    @Test
    fun answeredSurveyLeavesTheCampaign() {
        fetch()
        val survey = FSPCampaignService.campaign!!.homeSurvey()!!
        assertTrue(await { done -> FSPCampaignService.sendSurvey(survey, true, context, done) })
        // After the refetch, homeSurvey gives null, so an answered survey is no longer offered.
        fetch()
        assertNull(FSPCampaignService.campaign!!.homeSurvey())
    }

    @Test
    fun instantPrizeIsDrawnOncePerCode() {
        fetch()
        val first = await { done -> FSPCampaignService.getInstantPrize("SMARTPROMO-VP26-0001", context) { ok, prize, msg -> done(Triple(ok, prize, msg)) } }
        assertTrue(first.first)
        // The drawn prizeId must match one of the returned items that is flagged as a prize.
        assertTrue(first.second!!.items.any { it.id == first.second!!.prizeId && it.isPrize })
        val again = await { done -> FSPCampaignService.getInstantPrize("SMARTPROMO-VP26-0001", context) { ok, prize, msg -> done(Triple(ok, prize, msg)) } }
        // A second play of the same code fails, and the third value carries the message to show.
        assertFalse(again.first)
        assertNotNull(again.third!!.title)
    }

    @Test
    fun giftIsChosenAndReleased() {
        fetch()
        val slot = "$CAMPAIGN-brinde-2"
        assertTrue(await { done -> FSPCampaignService.choosePrize("brinde-garrafa", slot, null, context, done) }.success)
        assertEquals(FSPrizeStatus.CHOSEN, gift(slot).status)
        fetch()
        // Checked again after a refetch, so the choice is known to be kept by the server.
        assertEquals(FSPrizeStatus.CHOSEN, gift(slot).status)
        assertTrue(await { done -> FSPCampaignService.unchoosePrizeID(slot, context, done) }.success)
        // No refetch here: unchoosePrizeID itself updates the local slot back to CHOOSE.
        assertEquals(FSPrizeStatus.CHOOSE, gift(slot).status)
    }

    @Test
    fun giftsOrderIsPaid() {
        fetch()
        val slot = "$CAMPAIGN-brinde-2"
        await { done -> FSPCampaignService.choosePrize("brinde-garrafa", slot, null, context, done) }
        val payment = await { done -> FSPCampaignService.getPaymentParameters(context, true, done) }!!
        assertTrue(payment.paymentUrl.startsWith(server.apiUrl().substringBefore("/api")))
        assertTrue(server.payOrder(payment.paymentUrl.substringAfterLast('/')))
        FSPCampaignService.sentCheckPaymentTrigger(context)
        // The trigger gets 500 ms to act before the refetch expects the paid gift to be WAITING.
        Thread.sleep(500)
        fetch()
        assertEquals(FSPrizeStatus.WAITING, gift(slot).status)
    }

    @Test
    fun sellerIsFoundByCode() {
        fetch()
        val found = await { done -> FSPCampaignService.getSeller("1001", context, done) }
        assertNotNull(found.data!!.name)
        val unknown = await { done -> FSPCampaignService.getSeller("9999", context, done) }
        // An unknown code comes back as a result with a 404 statusCode, not as a missing callback.
        assertEquals(404, unknown.statusCode)
    }

    @Test
    fun receiptIsConsulted() {
        val receipt = await { done -> FSPReceiptService().consultReceipt(receiptUrl, context, done) }
        assertEquals(189.90, receipt!!.amount!!, 0.001)
    }

    @Test
    fun receiptIsRecorded() {
        fetch()
        val receipt = FSPReceiptService().extractInfoFromReceipt(receiptUrl, true)!!
        // The date and amount are set by hand because the QR code URL carries neither.
        receipt.date = "2026-12-10"
        receipt.amount = 189.90
        assertTrue(await { done -> FSPReceiptService().uploadReceipt(receipt, null, ANA, CAMPAIGN, context, done) })
        fetch()
        val receipts = FSPCampaignService.consumer!!.receipts!!.flatMap { it.items }
        // Receipts are grouped in sections, so they are flattened and matched by accessKey.
        assertTrue(receipts.any { it.accessKey == receipt.accessKey })
    }

    @Test
    fun receiptPhotoIsUploaded() {
        fetch()
        val file = File(context.cacheDir, "receipt.png")
        // A real 40×60 PNG in the cache dir, so Uri.fromFile points at a decodable image.
        file.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val fileId = await { done -> FSPReceiptService().uploadReceiptImage(Uri.fromFile(file), CAMPAIGN, context, done) }
        assertNotNull(fileId)
        // The returned file id is then filed as Ana's receipt for CAMPAIGN.
        assertTrue(await { done -> FSPReceiptService().uploadReceiptImageID(fileId!!, null, ANA, CAMPAIGN, context, done) })
    }

    @Test
    fun zipCodeGivesTheAddress() {
        val address = await { done -> FSPZipCodeService(context).getAddressByZipCode("01310100", done) }
        assertEquals("01310100", address!!.zipCode)
        assertEquals("São Paulo", address.city)
    }
}
