package br.com.selvenex.smartpromo.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A message the server sends for the SDK to show: texts, an optional lottie id and the titles of
 * its actions. primaryActionTap and secondaryActionTap name what each action leads to (a survey
 * page id, for instance).
 */
data class FSPMessage(
    var title: String? = null,
    var subtitle: String? = null,
    var body: String? = null,
    var lottie: String? = null,
    var primaryAction: String? = null,
    var secondaryAction: String? = null,
    var primaryActionTap: String? = null,
    var secondaryActionTap: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(body)
        parcel.writeString(lottie)
        parcel.writeString(primaryAction)
        parcel.writeString(secondaryAction)
        parcel.writeString(primaryActionTap)
        parcel.writeString(secondaryActionTap)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FSPMessage> {
            override fun createFromParcel(parcel: Parcel): FSPMessage = FSPMessage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<FSPMessage?> = arrayOfNulls(size)
        }
    }
}
