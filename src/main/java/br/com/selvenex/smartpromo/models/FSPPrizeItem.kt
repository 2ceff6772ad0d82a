/*
 * Holds one prize entry that Gson builds from JSON, where the "percentage" key fills progress, and
 * that can be text-searched, filtered and passed between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order. Price,
 * status, details and progress are each preceded by an int flag: 0 means null and nothing follows,
 * 1 means the value follows.
 */
package br.com.selvenex.smartpromo.models

import android.os.Parcel
import android.os.Parcelable

import br.com.selvenex.smartpromo.util.extensions.toCurrency
import br.com.selvenex.smartpromo.util.extensions.fspMatches
import br.com.selvenex.smartpromo.view.campaigncontent.FSPFilterable
import br.com.selvenex.smartpromo.view.campaigncontent.FSPSearchable

import com.google.gson.annotations.SerializedName

data class FSPPrizeItem(
    val id: String?,
    val images: List<String>?,
    val price: Double?,
    val headnote: String?,
    val title: String?,
    val detail: String?,
    var status: FSPrizeStatus?,
    override val filter: String?,
    val details: FSPPrizeItemDetail?,
    @SerializedName("percentage")
    val progress: Int? = null
) : Parcelable, FSPSearchable, FSPFilterable {

    /**
     * Returns true if any of title, detail, headnote or the price formatted as currency matches
     * the query; a null price passes a null value to fspMatches.
     */
    override fun matches(query: String): Boolean {
        val result = ((title.fspMatches(query) || detail.fspMatches(query)) ||
                ((price?.toCurrency()).fspMatches(query) || headnote.fspMatches(query)))
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeStringList(images)
        val price = price
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(price)
        }
        dest.writeString(headnote)
        dest.writeString(title)
        dest.writeString(detail)
        // status is a var, so a local copy lets the null check smart-cast it.
        val status = status
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by its name and read back with valueOf, which throws if the name
            // matches no constant.
            dest.writeString(status.name)
        }
        dest.writeString(filter)
        val details = details
        if (details == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The details are written inline and read back through FSPPrizeItemDetail.CREATOR, so
            // both sides must agree on their layout.
            details.writeToParcel(dest, flags)
        }
        val progress = progress
        if (progress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(progress)
        }
    }

    class Creator : Parcelable.Creator<FSPPrizeItem> {
        override fun createFromParcel(parcel: Parcel): FSPPrizeItem {
            // Reads follow the write order; for example, a null price writes only 0, so the reader
            // sees 0 and skips readDouble.
            return FSPPrizeItem(
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else FSPrizeStatus.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else FSPPrizeItemDetail.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FSPPrizeItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FSPPrizeItem> = Creator()
    }

}
