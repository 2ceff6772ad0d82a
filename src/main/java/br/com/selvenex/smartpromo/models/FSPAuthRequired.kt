/*
 * A title and message pair that can be passed between Android components as a Parcelable; both
 * strings are non-null.
 */
package br.com.selvenex.smartpromo.models

import android.os.Parcel
import android.os.Parcelable

data class FSPAuthRequired(val title: String, val message: String) : Parcelable {

    /** Parcel */

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FSPAuthRequired> = Creator()
    }

    class Creator : Parcelable.Creator<FSPAuthRequired> {
        override fun createFromParcel(parcel: Parcel): FSPAuthRequired {
            // Reads the title and then the message, the order writeToParcel uses; !! throws a
            // NullPointerException if either string is null.
            return FSPAuthRequired(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FSPAuthRequired?> {
            return arrayOfNulls(size)
        }
    }

}
