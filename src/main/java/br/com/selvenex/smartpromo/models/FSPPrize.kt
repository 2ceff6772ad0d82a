/*
 * Describes a prize with its filter, item lists, pending count, payment flag and optional
 * messages, and flattens it into a Parcel and back. createFromParcel and writeToParcel share one
 * fixed field order. markAllAsPaid changes item statuses in place and recomputes needsPayment from
 * them.
 */
package br.com.selvenex.smartpromo.models

import android.os.Parcel
import android.os.Parcelable

data class FSPPrize(
        val filter: FSPFilter,
        var items: List<FSPPrizeItem>,
        val message: String?,
        var chooseItems: List<FSPPrizeItem>,
        var pending: Int,
        //ao pagar vira false
        var needsPayment: Boolean?,
        var shareDataToPayMessage: FSPMessage?,
        var chooseItemToPayMessage: FSPMessage?,
        var primaryAction: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FSPPrize> {
        override fun createFromParcel(parcel: Parcel): FSPPrize = FSPPrize(
                FSPFilter.CREATOR.createFromParcel(parcel),
                List(parcel.readInt()) { FSPPrizeItem.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                List(parcel.readInt()) { FSPPrizeItem.CREATOR.createFromParcel(parcel) },
                parcel.readInt(),
                parcel.readInt().let {
                    if (it == 0) null
                    else parcel.readInt() != 0
                },
                parcel.readInt().let {
                    if (it == 0) null
                    else FSPMessage.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let {
                    if (it == 0) null
                    else FSPMessage.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()
        )

        override fun newArray(size: Int): Array<FSPPrize?> = arrayOfNulls(size)
    }

    /**
     * needsPayment ends false unless some item still has status CHOOSE, in which case it is set
     * true. Items that were CHOSEN become WAITING, and an empty items list leaves the flag false.
     */
    fun markAllAsPaid() {
        this.needsPayment = false
        this.items.forEach {
            if (it.status == FSPrizeStatus.CHOSEN) {
                it.status = FSPrizeStatus.WAITING
            }

            if (it.status == FSPrizeStatus.CHOOSE) {
                this.needsPayment = true
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            filter.writeToParcel(this, flags)

            writeInt(items.size)
            items.forEach { it.writeToParcel(this, flags) }

            writeString(message)

            writeInt(chooseItems.size)
            chooseItems.forEach { it.writeToParcel(this, flags) }

            writeInt(pending)

            if (needsPayment == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (needsPayment!!) 1 else 0)
            }

            // Each optional message is written as a 1 followed by its contents, or as a lone 0
            // when it is null.
            shareDataToPayMessage?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: writeInt(0)

            chooseItemToPayMessage?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: writeInt(0)

            writeString(primaryAction)
        }
    }
}
