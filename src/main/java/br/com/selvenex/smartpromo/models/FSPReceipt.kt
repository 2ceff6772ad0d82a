package br.com.selvenex.smartpromo.models

import android.os.Parcel
import android.os.Parcelable

import br.com.selvenex.smartpromo.util.extensions.fspMatches
import br.com.selvenex.smartpromo.view.campaigncontent.FSPSearchable

/**
 * A receipt: read from an NFC-e/CF-e QR code or access key (FSPReceiptService), looked up on the
 * server (/receipt/data), or listed in the consumer's receipt sections.
 */
class FSPReceipt() : Parcelable, FSPSearchable {
    var qrCode: String? = null
    var url: String? = null
    var accessKey: String? = null
    var date: String? = null
    var consumer: String? = null
    var storeCnpj: String? = null
    var storeName: String? = null
    var number: String? = null
    var imageUrl: String? = null
    var totalAmount: String? = null
    var headnote: String? = null
    var amount: Double? = null

    /**
     * True while the amount or the day of purchase is unknown, as when the QR code only links to
     * the receipt online.
     */
    fun missingData(): Boolean = amount == null || (date?.length ?: 0) < 10

    override fun matches(query: String): Boolean =
        storeName.fspMatches(query) || number.fspMatches(query) || date.fspMatches(query) || headnote.fspMatches(query)

    private constructor(parcel: Parcel) : this() {
        qrCode = parcel.readString()
        url = parcel.readString()
        accessKey = parcel.readString()
        date = parcel.readString()
        consumer = parcel.readString()
        storeCnpj = parcel.readString()
        storeName = parcel.readString()
        number = parcel.readString()
        imageUrl = parcel.readString()
        totalAmount = parcel.readString()
        headnote = parcel.readString()
        amount = if (parcel.readInt() == 0) null else parcel.readDouble()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(qrCode)
        parcel.writeString(url)
        parcel.writeString(accessKey)
        parcel.writeString(date)
        parcel.writeString(consumer)
        parcel.writeString(storeCnpj)
        parcel.writeString(storeName)
        parcel.writeString(number)
        parcel.writeString(imageUrl)
        parcel.writeString(totalAmount)
        parcel.writeString(headnote)
        // A 0/1 presence flag goes before the amount.
        amount?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FSPReceipt> {
            override fun createFromParcel(parcel: Parcel): FSPReceipt = FSPReceipt(parcel)

            override fun newArray(size: Int): Array<FSPReceipt?> = arrayOfNulls(size)
        }
    }
}
