/*
 * Groups receipts under a title so they can be searched as one unit and passed through an Android
 * Parcel. A section matches a query when at least one of its receipts matches it. In the Parcel it
 * is stored as the title, the receipt count, then each receipt as FSPReceipt writes it.
 */
package br.com.selvenex.smartpromo.models

import android.os.Parcel
import android.os.Parcelable

import br.com.selvenex.smartpromo.view.campaigncontent.FSPSearchable

data class FSPReceiptSection(var title: String,
                             var items: List<FSPReceipt>)
    : Parcelable, FSPSearchable {

    /**
     * The count read first sets how many receipts are read after it, so it must match the size
     * written at the start of the list.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt().let { size ->
                ArrayList<FSPReceipt>(size).also {
                    for (i in 0 until size) it.add(FSPReceipt.CREATOR.createFromParcel(parcel))
                }
            }
    )

    /**
     * An empty section always returns false; otherwise find stops at the first receipt whose own
     * matches returns true.
     */
    override fun matches(query: String): Boolean {
        return when {
            items.isEmpty() -> false
            else -> items.find{ it.matches(query) } != null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FSPReceiptSection> {
        override fun createFromParcel(parcel: Parcel): FSPReceiptSection {
            return FSPReceiptSection(parcel)
        }

        override fun newArray(size: Int): Array<FSPReceiptSection?> {
            return arrayOfNulls(size)
        }
    }
}
