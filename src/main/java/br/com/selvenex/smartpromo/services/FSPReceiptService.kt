/*
 * Builds receipt data from scanned or typed tax-receipt codes and sends it to the campaign web
 * service through FSPWebService. A QR code or typed access key goes into extractInfoFromReceipt,
 * which checks the 44-digit key with isValidReceiptKey and reads the date, store CNPJ, number and
 * amount. extractInfoFromReceiptWithStoreName then adds a store name from a store list. The filled
 * receipt, or an uploaded image's file ID, is posted by uploadReceipt or uploadReceiptImageID.
 * Both share uploadReceiptBody for the seller field, the campaign auth token and the endpoint, and
 * network results reach callers through handler callbacks.
 */
package br.com.selvenex.smartpromo.services

import android.content.Context
import android.net.Uri
import br.com.selvenex.smartpromo.models.FSPReceipt
import br.com.selvenex.smartpromo.models.FSPStore
import br.com.selvenex.smartpromo.util.FSPLog
import br.com.selvenex.smartpromo.util.FSPPreferencesService
import com.android.volley.Request
import com.google.gson.reflect.TypeToken

class FSPReceiptService {

    /**
     * Posts the scanned receipt URL for server-side lookup and passes handler the parsed
     * FSPReceipt, or null when the reply has no data.
     */
    fun consultReceipt(
        receiptURL: String,
        context: Context,
        handler: (FSPReceipt?) -> Unit
    ) {
        val url = FSPWebService.smartPromoURL + "/receipt/data"
        val params = mapOf("url" to receiptURL)
        FSPWebService.request(
            url,
            Request.Method.POST,
            body = params,
            typeOfT = object : TypeToken<FSPReceipt>() {}.type,
            context = context,
            handler = { response: FSPResponse<FSPReceipt> -> handler.invoke(response.data) },
        )
    }

    // --------------------------------------------------------------------------------
    // Upload Receipt
    // --------------------------------------------------------------------------------
    fun uploadReceipt(
        receipt: FSPReceipt,
        seller: String?,
        consumerID: String,
        campaignID: String,
        context: Context,
        handler: (Boolean) -> Unit
    ) {
        val data: MutableMap<String, Any> = mutableMapOf()

        // The QR code text is sent twice, under both the url and qrcode keys. Absent fields are
        // left out of the body rather than sent as null.
        receipt.qrCode?.let {
            data["url"] = it
            data["qrcode"] = it
        }
        receipt.accessKey?.let {
            data["key_nf"] = it
        }
        receipt.amount?.let {
            data["amount"] = it
        }
        // A date without a colon has noon appended, so the server also gets a time. This covers
        // the year-month and year-month-day forms built below.
        receipt.date?.let { date ->
            data["date"] =  if (date.contains(":")) date else "$date 12:00:00"
        }
        receipt.consumer?.let {
            data["consumer"] = it
        }

        uploadReceiptBody(data, seller, consumerID, campaignID, context, handler)
    }

    fun uploadReceiptImageID(
        imageID: String,
        seller: String?,
        consumerID: String,
        campaignID: String,
        context: Context,
        handler: (Boolean) -> Unit
    ) {

        val data: MutableMap<String, Any> = mutableMapOf<String, Any>(
            "fileID" to imageID
        )

        uploadReceiptBody(data, seller, consumerID, campaignID, context, handler)

    }

    /**
     * Shared tail of both upload paths. It adds seller only when it is non-empty, writing into the
     * caller's map, and posts with the auth token stored for this campaign. handler gets only the
     * response's success flag.
     */
    private fun uploadReceiptBody(
        data: MutableMap<String, Any>,
        seller: String?,
        consumerID: String,
        campaignID: String,
        context: Context,
        handler: (Boolean) -> Unit
    ) {
        val url = FSPWebService.smartPromoURL + "/campaign/$campaignID/receipt"
        val authToken = FSPPreferencesService(context).getAuthToken(campaignID)
        if (!seller.isNullOrEmpty()) {
            data["seller"] = seller
        }
        FSPWebService.request(
            url,
            Request.Method.POST,
            consumerID = consumerID,
            authToken = authToken,
            body = data,
            context = context,
        ) { response: FSPResponse<Void> ->
            handler.invoke(response.success)
        }
    }

    // --------------------------------------------------------------------------------
    // Receipt Image Upload
    // --------------------------------------------------------------------------------
    fun uploadReceiptImage(
        imageUri: Uri,
        campaignID: String,
        context: Context,
        handler: (String?) -> Unit
    ) {
        // The file ID from the reply, or null, goes to handler. That ID can then be sent as fileID
        // through uploadReceiptImageID.
        val url = FSPWebService.smartPromoURL + "/campaign/$campaignID/receipt/upload"
        FSPWebService.uploadImage(
            url,
            Request.Method.POST,
            imageUri = imageUri,
            context = context,
        ) { response ->
            handler.invoke(response.data?.fileId)
        }
    }

    // --------------------------------------------------------------------------------
    // Extract Info Receipt
    // --------------------------------------------------------------------------------
    fun extractInfoFromReceiptWithStoreName(
        qrCodeOrAccessKey: String,
        stores: List<FSPStore>,
        fromQRCode: Boolean
    ): FSPReceipt? {
        // The store name is looked up by the CNPJ parsed from the key.
        val receipt = extractInfoFromReceipt(qrCodeOrAccessKey, fromQRCode) ?: return null
        receipt.storeName = storeNameFromCNPJ(receipt.storeCnpj, stores)
        return receipt
    }

    /**
     * Reads the year from key digits 2-3 and the month from digits 4-5, giving 20YY-MM. A wrong
     * length gives null, and the check digit is not verified here.
     */
    fun extractDateFromKey(accessKey: String): String? {
        if (accessKey.length != NFE_KEY_SIZE) return null
        val year = accessKey.substring(2, 4)
        val month = accessKey.substring(4, 6)
        if (arrayOf(year, month).any { it == null }) return null
        return arrayOf(year, month).filterNotNull().let { k -> "20${k[0]}-${k[1]}" }
    }

    fun extractInfoFromReceipt(qrCodeOrAccessKey: String?, fromQRCode: Boolean): FSPReceipt? {
        if (qrCodeOrAccessKey == null) return null
        val receipt = FSPReceipt()

        if (fromQRCode) {
            receipt.qrCode = qrCodeOrAccessKey
        }

        // substringAfter returns the whole string when p= is absent, so a differing result means
        // the input was a URL carrying its data after p=.
        val qrCodeSplit = qrCodeOrAccessKey.substringAfter("p=")
        if (qrCodeSplit != qrCodeOrAccessKey) {
            receipt.url = qrCodeOrAccessKey
        }

        // The first pipe-separated field holds the access key, with non-digits dropped, so a bare
        // typed key passes through whole.
        val qrCodeValues = qrCodeSplit.split("|")
        val accessKey = qrCodeValues[0].filter { it.isDigit() }
        if (accessKey==null) return null

        receipt.accessKey = accessKey
        // An invalid key discards the whole receipt, including the accessKey just set.
        if (!isValidReceiptKey(accessKey)) return null

        val year = accessKey.substring(2, 4)
        val month = accessKey.substring(4, 6)
        var number: String
        var day: String? = null
        var time: String? = null
        var value:String? = null

        // The year-month from the key is only a fallback date; a day found in the QR fields below
        // replaces it.
        extractDateFromKey(accessKey)?.let { date ->
            receipt.date = date
        }

        // Key layout used here: digits 6-19 are the issuer CNPJ and digits 20-21 the document
        // type.
        receipt.storeCnpj  = accessKey.substring(6, 20)
        val type = accessKey.substring(20, 22)
        // CFE layout: the number is in key digits 31-36. QR field 1 is a timestamp whose
        // characters 6-7 are the day and 8-13 the time, field 2 is the amount and field 3 an
        // optional consumer. Short timestamps leave day or time null.
        if (type == ReceiptType.CFE.code) {
            number = accessKey.substring(31, 37)
            if (qrCodeValues.size > 2) {
                day = qrCodeValues[1].takeIf { it.length >= 8 }?.substring(6, 8)
                time = qrCodeValues[1].takeIf { it.length >=14 }?.let { timeString ->
                    "${timeString.substring(8, 10)}:${timeString.substring(10, 12)}:${timeString.substring(12, 14)}"
                }
                value = qrCodeValues[2]
            }
            if (qrCodeValues.size > 3 && qrCodeValues[3].isNotEmpty()) {
                receipt.consumer = qrCodeValues[3]
            }
        } else {
            // Other types: the number is in key digits 25-33. With more than five QR fields, field
            // 3 is the day and field 4 the amount.
            number = accessKey.substring(25, 34)
            if (qrCodeValues.size > 5) {
                day = qrCodeValues[3]
                value = qrCodeValues[4]
            }
        }
        // Converting through Int strips leading zeros, so 000123 becomes 123; a non-numeric number
        // gives null.
        receipt.number = number.toIntOrNull()?.toString()
        // The time is appended only when a day was found, giving 20YY-MM-DD HH:MM:SS.
        day?.let {
            receipt.date = "20$year-$month-$day"
            time?.let {
                receipt.date = "${receipt.date} $it"
            }
        }
        // Commas become dots first, so 12,50 gives 12.5. A value with no separator is read as
        // cents, so 1250 also gives 12.5. An unparseable value leaves amount unset.
        value?.replace(",", ".")?.let { amountString ->
            amountString.toDoubleOrNull()?.let {
                // Values without a decimal separator are given in cents
                receipt.amount = if (amountString.contains(".")) it else it / 100.0
            }
        }
        return receipt
    }

    /**
     * Returns the name of the first store whose CNPJ matches and whose name is non-empty,
     * otherwise a fixed Portuguese label. A null cnpj matches only stores whose cnpj is also null.
     */
    fun storeNameFromCNPJ(cnpj: String?, stores: List<FSPStore>): String {
        return stores.find { store ->
            store.cnpj == cnpj && store.name?.isNotEmpty() ?: false
        }?.name ?: "estabelecimento comercial"
    }

    // --------------------------------------------------------------------------------
    // Key Validation
    // --------------------------------------------------------------------------------
    fun isValidReceiptKey(key: String?): Boolean {
        try {
            // Keys made of one digit repeated throughout are rejected before the check-digit test.
            if (key == null || key.length != NFE_KEY_SIZE) return false
            when (key) {
                "77777777777777777777777777777777777777777777" -> return false
                "44444444444444444444444444444444444444444444" -> return false
                "11111111111111111111111111111111111111111111" -> return false
                "88888888888888888888888888888888888888888888" -> return false
                "55555555555555555555555555555555555555555555" -> return false
                "22222222222222222222222222222222222222222222" -> return false
                "99999999999999999999999999999999999999999999" -> return false
                "66666666666666666666666666666666666666666666" -> return false
                "33333333333333333333333333333333333333333333" -> return false
                "00000000000000000000000000000000000000000000" -> return false
            }
            // Modulo 11 check digit, weights 2..9 from right to left
            var factor = 2
            var count = 0
            // Walks the first 43 digits from right to left. The factor runs 2 through 9 and then
            // wraps back to 2, since ((9-1)%8)+2 = 2.
            for (i in key.length - 2 downTo 0) {
                count += key[i].digitToInt() * factor
                factor = ((factor - 1) % 8) + 2
            }
            // A remainder of 0 or 1 gives check digit 0, otherwise 11 minus the remainder. For
            // example, sum 100 leaves 1, giving digit 0, and sum 102 leaves 3, giving digit 8.
            val division = (count % 11)
            val result = if (division == 0 || division == 1) 0 else 11 - division
            return key.last().digitToInt() == result
        } catch (error: Exception) {
            // digitToInt throws on any non-digit character, which lands here and counts as
            // invalid.
            FSPLog.d("Invalid key", error)
            return false
        }
    }

    companion object {
        /**
         * Length of an access key in digits; both key checks reject any other length.
         */
        const val NFE_KEY_SIZE = 44
    }
}
