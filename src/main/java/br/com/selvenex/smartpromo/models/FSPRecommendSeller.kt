/*
 * Holds the texts and settings of a seller recommendation step and moves them through an Android
 * Parcel. The read order in createFromParcel must match the write order in writeToParcel field by
 * field, or values land in the wrong properties.
 */
package br.com.selvenex.smartpromo.models

import android.os.Parcel
import android.os.Parcelable

data class FSPRecommendSeller(
    val action: String,
    val title: String,
    val message: String?,
    val successMessage: String,
    val notFoundMessage: String,
    val errorMessage: String,
    val prefix: String,
    val codeLength: Int,
    val primaryAction: Boolean,
    val skipAction: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(successMessage)
        parcel.writeString(notFoundMessage)
        parcel.writeString(errorMessage)
        parcel.writeString(prefix)
        parcel.writeInt(codeLength)
        // The flag is stored as the int 1 or 0, and any non-zero int reads back as true.
        parcel.writeInt(if (primaryAction) 1 else 0)
        parcel.writeString(skipAction)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FSPRecommendSeller> {
        override fun createFromParcel(parcel: Parcel): FSPRecommendSeller {
            // Each !! read throws a NullPointerException if the Parcel holds null for that field;
            // only message and skipAction may come back null.
            return FSPRecommendSeller(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FSPRecommendSeller?> {
            return arrayOfNulls(size)
        }
    }
}
