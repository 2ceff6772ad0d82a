/*
 * Robolectric tests of the SDK's receipt keys, receipt QR codes, consumer id cipher, UTC date
 * adapter, token renewal and input masks. Two 44-digit keys feed the receipt tests. The web test
 * runs against a server started for it and stopped in finally.
 */
package br.com.selvenex.smartpromo

import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.services.FSPReceiptService
import br.com.selvenex.smartpromo.services.FSPWebService
import br.com.selvenex.smartpromo.util.FSPCryptoUtil
import br.com.selvenex.smartpromo.util.FSPGsonUTCDateAdapter
import br.com.selvenex.smartpromo.util.extensions.mask
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date
import java.util.TimeZone

/** The rules the SDK's services rest on. */
@RunWith(RobolectricTestRunner::class)
class FSPRulesTest {
    /**
     * Both keys pass the validity check below, so each altered copy shows one thing the check
     * refuses.
     */
    private val nfce = "35261212345678000195650010000048211482133772"
    private val cfe = "35261212345678000195590001234560007891234565"

    @Test
    fun receiptKeyNeedsFortyFourDigitsAndItsCheckDigit() {
        val service = FSPReceiptService()
        assertTrue(service.isValidReceiptKey(nfce))
        assertTrue(service.isValidReceiptKey(cfe))
        // Replacing only the last digit, dropping it, using 44 equal digits or putting a letter at
        // index 10 each make the key invalid.
        assertFalse(service.isValidReceiptKey(nfce.dropLast(1) + "3"))
        assertFalse(service.isValidReceiptKey(nfce.dropLast(1)))
        assertFalse(service.isValidReceiptKey("4".repeat(44)))
        assertFalse(service.isValidReceiptKey(nfce.replaceRange(10, 11, "x")))
    }

    @Test
    fun receiptQrCodesAreRead() {
        val service = FSPReceiptService()
        val url = "https://nfce.example/consulta?p=$nfce|2|1|1|ABC"
        // A URL code keeps the whole URL and takes the key from p. It reads the store's CNPJ and
        // the number out of the key, gives only year and month, and no amount.
        service.extractInfoFromReceipt(url, true)!!.run {
            assertEquals(url, this.url)
            assertEquals(nfce, accessKey)
            assertEquals("12345678000195", storeCnpj)
            assertEquals("4821", number)
            assertEquals("2026-12", date)
            assertNull(amount)
        }
        // An offline NFC-e code carries the day and the amount in cents.
        service.extractInfoFromReceipt("$nfce|3|1|05|18990|hash", false)!!.run {
            assertEquals("2026-12-05", date)
            // The amount field of 18990 cents reads as 189.90.
            assertEquals(189.90, amount!!, 0.001)
        }
        // A CF-e code: date and time, amount with a decimal point, the consumer's CPF.
        service.extractInfoFromReceipt("$cfe|20261207153000|42.50|52998224725|sig", true)!!.run {
            assertEquals("789", number)
            assertEquals("2026-12-07 15:30:00", date)
            // Here the amount already has a decimal point, so 42.50 is read as 42.5 with no
            // division by 100.
            assertEquals(42.5, amount!!, 0.001)
            assertEquals("52998224725", consumer)
        }
        // A p value too short for a key yields null.
        assertNull(service.extractInfoFromReceipt("https://nfce.example/consulta?p=123|2", true))
        // A CNPJ not found in the list gets the generic name.
        assertEquals("estabelecimento comercial", service.storeNameFromCNPJ("000", emptyList()))
    }

    @Test
    fun consumerIdsRoundTripThroughTheCipher() {
        val key = "spk_3f9a7c21d4e8"
        val first = FSPCryptoUtil.encrypt("52998224725", key)!!
        val second = FSPCryptoUtil.encrypt("52998224725", key)!!
        // Two encryptions of one id differ, so the output isn't fixed per input, yet both decrypt
        // back with the same key; another key yields null rather than wrong text.
        assertNotEquals(first, second)
        assertEquals("52998224725", FSPCryptoUtil.decrypt(first, key))
        assertNull(FSPCryptoUtil.decrypt(first, "another_key_1234"))
    }

    @Test
    fun datesAreDaysInUtc() {
        val adapter = FSPGsonUTCDateAdapter()
        val default = TimeZone.getDefault()
        try {
            // A zone behind UTC would shift a parse done at local midnight. 639,878,400,000 ms is
            // 7,406 whole days of 86,400,000 ms, which is midnight UTC.
            TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"))
            val date = adapter.deserialize(JsonPrimitive("1990-04-12"), Date::class.java, null)!!
            assertEquals(639_878_400_000L, date.time)
            assertEquals("1990-04-12", adapter.serialize(date, Date::class.java, null).asString)
        } finally {
            // The default zone is restored so that later tests run in their usual zone.
            TimeZone.setDefault(default)
        }
    }

    @Test
    fun expiredTokenIsRenewedAndTheCallRepeated() {
        val server = StandIn.start()
        try {
            val context = RuntimeEnvironment.getApplication()
            assertTrue(StandIn.await { done -> FSPCampaignService.getCampaigns(context) { ok, _ -> done(ok) } })
            // After the server revokes its tokens the call still succeeds, so the service gets a
            // new token and repeats the call; with a wrong secret it fails.
            server.revokeTokens()
            assertTrue(StandIn.await { done -> FSPCampaignService.getCampaigns(context) { ok, _ -> done(ok) } })
            FSPWebService.setupAccessKeyAndSecretKey(server.accessKey(), "wrong")
            assertFalse(StandIn.await { done -> FSPCampaignService.getCampaigns(context) { ok, _ -> done(ok) } })
        } finally {
            server.stop()
        }
    }

    @Test
    fun partlyTypedInputKeepsItsMask() {
        assertEquals("123.456.789-09", "12345678909".mask("###.###.###-##"))
        // Input that already holds mask characters, as typed so far, comes back unchanged.
        assertEquals("123.456", "123.456".mask("###.###.###-##"))
    }
}
