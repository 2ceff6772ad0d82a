/*
 * Describes a feature card, with its texts, optional progress and type, image, display flags and
 * URL, and maps each card type to a drawable icon. writeToParcel and the companion CREATOR must
 * walk the fields in the same order. The nullable progress and type are each preceded by a 0/1
 * presence flag, and the two booleans travel as 0/1 ints.
 */
package br.com.selvenex.smartpromo.models

import android.os.Parcel
import android.os.Parcelable
import br.com.selvenex.smartpromo.R
import com.google.gson.annotations.SerializedName

open class FSPFeatureCard(
    val id: String? = null,
    val headnote: String?,
    var title: String?,
    val message: String?,
    @SerializedName("percentage") val progress: Int? = null,
    val type: Type? = null,
    val image: String? = null,
    val colored: Boolean = false,
    val showIcon: Boolean = false,
    val url: String? = null
) : Parcelable {

    enum class Type {
        RECEIPT,
        COUPON,
        GIFT,
        INSTANT_PRIZE,
        COIN,
        STAMP,
        WINNER,
        CHOOSE,
        AWARDS,
        SURVEY;

        /**
         * The when is exhaustive, so a new constant will not compile until it gets an icon. GIFT
         * and INSTANT_PRIZE share one drawable, as do CHOOSE and AWARDS.
         */
        val icon: Int
            get() {
                return when (this) {
                    RECEIPT -> R.drawable.fsp_ic_card_receipt
                    COUPON -> R.drawable.fsp_ic_card_coupon
                    GIFT -> R.drawable.fsp_ic_card_gift
                    STAMP -> R.drawable.fsp_ic_card_sticker
                    INSTANT_PRIZE -> R.drawable.fsp_ic_card_gift
                    COIN -> R.drawable.fsp_ic_card_coin
                    WINNER -> R.drawable.fsp_ic_card_winner
                    CHOOSE, AWARDS -> R.drawable.fsp_ic_card_bag
                    SURVEY -> R.drawable.fsp_ic_card_survey
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(headnote)
        out.writeString(title)
        out.writeString(message)
        if (progress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(progress)
        }
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The type is stored by constant name, and Type.valueOf in the reader throws
            // IllegalArgumentException if that name matches no constant.
            out.writeString(type.name)
        }
        out.writeString(image)
        out.writeInt(if (colored) 1 else 0)
        out.writeInt(if (showIcon) 1 else 0)
        out.writeString(url)
    }

    /**
     * The companion object is named CREATOR so that Android finds it as the class's static CREATOR
     * field.
     */
    companion object CREATOR : Parcelable.Creator<FSPFeatureCard> {
        override fun createFromParcel(parcel: Parcel): FSPFeatureCard {
            return FSPFeatureCard(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) Type.valueOf(parcel.readString()!!) else null,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FSPFeatureCard?> {
            return arrayOfNulls(size)
        }
    }
}
