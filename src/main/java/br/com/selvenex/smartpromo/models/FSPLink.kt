/*
 * A labelled URL that travels as a Parcelable, written as label then url.
 */
package br.com.selvenex.smartpromo.models

import android.os.Parcel
import android.os.Parcelable

data class FSPLink(
    val label: String,
    val url: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FSPLink> {
            // Reads in the order written, and the !! throws NullPointerException if either string
            // comes back null.
            override fun createFromParcel(parcel: Parcel): FSPLink = FSPLink(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<FSPLink?> = arrayOfNulls(size)
        }
    }
}
