/*
 * Describes one statement line with a title, info, an optional detail and a negative flag. It
 * matches search queries against its texts and is written to and read back from a Parcel in one
 * fixed field order.
 */
package br.com.selvenex.smartpromo.models

import android.os.Parcel
import android.os.Parcelable

import br.com.selvenex.smartpromo.util.extensions.fspMatches
import br.com.selvenex.smartpromo.view.campaigncontent.FSPSearchable

data class FSPStatementItem(
    var title: String,
    var info: String,
    var detail: String? = null,
    var negative: Boolean = false
) : FSPSearchable, Parcelable {

    // Operations

    override fun matches(query: String): Boolean {
        // A hit in any one of the three texts is enough. detail may be null, so fspMatches is
        // called on a nullable receiver.
        return title.fspMatches(query) || info.fspMatches(query) || detail.fspMatches(query)
    }

    // Parcelable conformance

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(info)
        parcel.writeString(detail)
        // The flag is stored as the int 1 or 0, and any non-zero int reads back as true.
        parcel.writeInt(if (negative) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FSPStatementItem> {
        override fun createFromParcel(parcel: Parcel): FSPStatementItem {
            // All four values are passed from the Parcel, so the defaults for detail and negative
            // apply only to items built in code.
            return FSPStatementItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FSPStatementItem?> {
            return arrayOfNulls(size)
        }
    }
}
