/*
 * A mutable address model that Gson maps from JSON and that can pass between Android components as
 * a Parcelable. Gson reads zipCode from the "zipcode" key and the other fields under their own
 * names. Every field is nullable and defaults to null.
 */
package br.com.selvenex.smartpromo.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FSPAddress(
    @SerializedName("zipcode") var zipCode: String? = null,
    var streetName: String? = null,
    var streetNumber: String? = null,
    var complement: String? = null,
    var neighborhood: String? = null,
    var city: String? = null,
    var state: String? = null
): Parcelable
{

    /** Parcel */

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in constructor order, and createFromParcel reads them back by
        // position, so reordering either side swaps values.
        parcel.writeString(zipCode)
        parcel.writeString(streetName)
        parcel.writeString(streetNumber)
        parcel.writeString(complement)
        parcel.writeString(neighborhood)
        parcel.writeString(city)
        parcel.writeString(state)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FSPAddress> = Creator()
        /**
         * Builds a new list of the 27 two-letter state codes on each call.
         */
        fun allStates() = listOf("AC", "AL", "AP", "AM", "BA", "CE", "ES", "DF", "GO", "MA", "MT", "MS", "MG", "PA", "PB", "PR", "PE", "PI", "RJ", "RN", "RS", "RO", "RR", "SC", "SP", "SE", "TO")
    }

    class Creator : Parcelable.Creator<FSPAddress> {
        override fun createFromParcel(parcel: Parcel): FSPAddress {
            // A null from readString fits every nullable field, so a missing value stays null.
            return FSPAddress(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FSPAddress?> {
            return arrayOfNulls(size)
        }
    }

}
