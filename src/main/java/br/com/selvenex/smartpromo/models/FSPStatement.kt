/*
 * Groups statement items under a title and is searchable only through its items. It goes into a
 * Parcel as the title, then the item count, then each item in turn.
 */
package br.com.selvenex.smartpromo.models

import android.os.Parcel
import android.os.Parcelable

import br.com.selvenex.smartpromo.view.campaigncontent.FSPSearchable

data class FSPStatement(
    var title: String,
    var items: List<FSPStatementItem>
) : Parcelable, FSPSearchable {

    // Operations

    override fun matches(query: String): Boolean {
        // The title is never checked, and an empty item list never matches.
        return items.any { it.matches(query) }
    }

    // Parcelable conformance

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // This count tells createFromParcel how many items follow, so it must come before them.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FSPStatement> {
        override fun createFromParcel(parcel: Parcel): FSPStatement {
            return FSPStatement(
                parcel.readString()!!,
                mutableListOf<FSPStatementItem>().apply {
                    // Reads exactly as many items as were counted. Each read consumes that item's
                    // four fields in order.
                    repeat(parcel.readInt()) {
                        add(FSPStatementItem.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<FSPStatement?> {
            return arrayOfNulls(size)
        }
    }
}
