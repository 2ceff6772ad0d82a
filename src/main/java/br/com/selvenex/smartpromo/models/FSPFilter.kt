/*
 * Holds a filter action with the titles for its on and off states, written to and read from a
 * Parcel in the order action, titleOn, titleOff.
 */
package br.com.selvenex.smartpromo.models

import android.os.Parcel
import android.os.Parcelable

data class FSPFilter(
    val action: String,
    val titleOn: String,
    val titleOff: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(action)
        out.writeString(titleOn)
        out.writeString(titleOff)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FSPFilter> {
            override fun createFromParcel(parcel: Parcel): FSPFilter =
                FSPFilter(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int): Array<FSPFilter?> = arrayOfNulls(size)
        }
    }
}
