/*
 * Holds a prize item's detail (a description, optional action texts, selectable groups, two links,
 * a QR code payload and a removable flag) and converts it to and from an Android Parcel. A Parcel
 * stores no field names, so writeToParcel and the Parcel constructor must visit the fields in
 * exactly the same order. The nested types and FSPLink write their own fields inline at their
 * place in that sequence. Each nullable field that is not a string is preceded by an int flag: 1
 * when a value follows, 0 when it is null.
 */
package br.com.selvenex.smartpromo.models

import android.os.Parcel
import android.os.Parcelable

data class FSPPrizeItemDetail(
        val description: String,
        val chooseGroupAction: String?,
        val groups: List<FSPGroup>?,
        val primaryAction: String?,
        val primaryLink: FSPLink?,
        val secondaryLink: FSPLink?,
        val qrcode: FSPPrizeItemQrcode?,
        var removable: Boolean? = false
) :
        Parcelable {

    /**
     * Reads values back in the order writeToParcel wrote them; the !! on the first string throws
     * if the description read back is null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<FSPGroup>(size).apply {
                    // A group list is read as flag, count, then each group's id and name; two
                    // groups arrive as 1, 2, id, name, id, name.
                    for (i in 0 until size) add(FSPGroup.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString(),
            if (parcel.readInt() == 0) null else FSPLink.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else FSPLink.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else FSPPrizeItemQrcode.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(chooseGroupAction)
        // Writes 1 and then the size ahead of the groups so the reader knows how many to read; a
        // null list writes only 0.
        groups?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { group -> group.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        parcel.writeString(primaryAction)
        primaryLink?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        secondaryLink?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        qrcode?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Writes a presence flag followed by 1 or 0, which the constructor's last argument
        // decodes.
        removable?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * An id and name pair, written as two strings; reading it back fails if either string is null.
     */
    data class FSPGroup(val id: String, val name: String) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FSPGroup> {
            override fun createFromParcel(parcel: Parcel): FSPGroup {
                return FSPGroup(parcel)
            }

            override fun newArray(size: Int): Array<FSPGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class FSPPrizeItemQrcode(
            val action: String,
            val backAction: String,
            val content: String,
            val message: String
    ) : Parcelable {
        /**
         * Reads action, backAction, content and message in write order; any null string throws
         * through !!.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(action)
            parcel.writeString(backAction)
            parcel.writeString(content)
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FSPPrizeItemQrcode> {
            override fun createFromParcel(parcel: Parcel): FSPPrizeItemQrcode {
                return FSPPrizeItemQrcode(parcel)
            }

            override fun newArray(size: Int): Array<FSPPrizeItemQrcode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Android uses this CREATOR to rebuild an FSPPrizeItemDetail from a Parcel; newArray returns
     * an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<FSPPrizeItemDetail> {
        override fun createFromParcel(parcel: Parcel): FSPPrizeItemDetail {
            return FSPPrizeItemDetail(parcel)
        }

        override fun newArray(size: Int): Array<FSPPrizeItemDetail?> {
            return arrayOfNulls(size)
        }
    }
}
