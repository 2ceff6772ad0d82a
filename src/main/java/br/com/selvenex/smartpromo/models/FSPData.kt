/*
 * Pairs a campaign ID with a consumer so both can travel together through a Parcel.
 */
package br.com.selvenex.smartpromo.models

import android.os.Parcel
import android.os.Parcelable

/**
 * @property campaignID Campaign ID
 * @property consumer Consumer information
 */
data class FSPData(
    var campaignID: String? = null,
    var consumer: FSPConsumer
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(campaignID)
        consumer.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FSPData> {
            // Reads the campaign ID first, then hands the same parcel to FSPConsumer.CREATOR,
            // which consumes exactly the fields that writeToParcel appended after it.
            override fun createFromParcel(parcel: Parcel): FSPData =
                FSPData(parcel.readString(), FSPConsumer.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int): Array<FSPData?> = arrayOfNulls(size)
        }
    }
}
