/*
 * Wraps a seller name as a Parcelable with one string field, so a seller can pass through an
 * Android Parcel.
 */
package br.com.selvenex.smartpromo.models

import android.os.Parcel
import android.os.Parcelable

data class FSPSeller(val name: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FSPSeller> {
        override fun createFromParcel(parcel: Parcel): FSPSeller {
            // A null string in the Parcel throws here because name is non-null.
            return FSPSeller(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FSPSeller?> {
            return arrayOfNulls(size)
        }
    }
}
