/*
 * Carries payment settings (two strings, a message and an optional error message) and flattens
 * them into a Parcel and back. createFromParcel must read the fields in exactly the order
 * writeToParcel writes them, or later fields are read from the wrong bytes.
 */
package br.com.selvenex.smartpromo.models

import android.os.Parcel
import android.os.Parcelable

data class FSPPaymentParameters(
        val paymentUrl: String,
        val paymentReceivedPath: String,
        val paymentReceivedMessage: FSPMessage,
        val errorMessage: FSPMessage?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FSPPaymentParameters> {
        override fun createFromParcel(parcel: Parcel) = FSPPaymentParameters(
                parcel.readString()!!,
                parcel.readString()!!,
                FSPMessage.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FSPMessage.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<FSPPaymentParameters?> = arrayOfNulls(size)
    }


    override fun describeContents(): Int = 0


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(paymentUrl)
            writeString(paymentReceivedPath)
            paymentReceivedMessage.writeToParcel(parcel, flags)
            // A 1 means the error message follows and a 0 means it is absent, matching the readInt
            // check in createFromParcel.
            errorMessage?.let {
                writeInt(1)
                errorMessage.writeToParcel(parcel, flags)
            } ?: writeInt(0)
        }
    }
}
