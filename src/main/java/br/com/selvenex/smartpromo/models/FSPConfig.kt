/*
 * Holds app-wide settings for photo limits, warning delays, messages and animations, and carries
 * them through Android Parcels. writeToParcel and the private Parcel constructor must use the same
 * field order, and each nullable field is written as an int presence flag before its value. The
 * companion keeps one shared globalConfig that any caller may replace. lottieByID searches the
 * configured list first, then falls back to fixed ids served by FSPLottie factory methods.
 */
package br.com.selvenex.smartpromo.models

import android.os.Parcel
import android.os.Parcelable

import br.com.selvenex.smartpromo.view.ui.custom.FSPLottie

data class FSPConfig(
    val maxPhotoSize: Int,
    val delayToWarning: Int,
    val delayWarningMessage: FSPMessage,
    val avoidMultiplePhotoWarningMessage: Boolean?,
    val photoWarningMessage: FSPMessage,
    val invalidQrcodeMessage: FSPMessage,
    val giftMessage: FSPMessage,
    val instantPrizeMessage: FSPMessage,
    val lotties: List<FSPLottie>?,
    val recommendSeller: FSPRecommendSeller?
): Parcelable {

    // Nullable values are preceded by a presence flag (0 = null)
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        FSPMessage.CREATOR.createFromParcel(parcel),
        parcel.readInt().let { if (it == 0) null else (parcel.readInt() != 0) },
        FSPMessage.CREATOR.createFromParcel(parcel),
        FSPMessage.CREATOR.createFromParcel(parcel),
        FSPMessage.CREATOR.createFromParcel(parcel),
        FSPMessage.CREATOR.createFromParcel(parcel),
        parcel.readInt().let { present ->
            if (present == 0)
                null
            else {
                // The list length follows the flag, then that many FSPLottie records; for example,
                // flag 1 and length 2 read two lotties.
                val length = parcel.readInt()
                val lotties = ArrayList<FSPLottie>(length)
                for (i in 0 until length) {
                    lotties.add(FSPLottie.CREATOR.createFromParcel(parcel))
                }

                return@let lotties
            }
        },
        if (parcel.readInt() != 0) {
            FSPRecommendSeller.CREATOR.createFromParcel(parcel)
        }
        else {
            null
        }
    )

    companion object {
        // Shared mutable slot, null until some caller assigns it; every reader sees the same
        // instance.
        var globalConfig: FSPConfig? = null

        // @JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism
        // requires.
        @JvmField val CREATOR = object : Parcelable.Creator<FSPConfig> {
            override fun createFromParcel(parcel: Parcel): FSPConfig {
                return FSPConfig(parcel)
            }

            override fun newArray(size: Int): Array<FSPConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.maxPhotoSize)
        parcel.writeInt(this.delayToWarning)
        this.delayWarningMessage.writeToParcel(parcel, flags)
        // A nullable Boolean takes two ints: 0 for null, or 1 followed by 1 or 0 for true or
        // false.
        if (this.avoidMultiplePhotoWarningMessage == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.avoidMultiplePhotoWarningMessage) 1 else 0)
        }

        this.photoWarningMessage.writeToParcel(parcel, flags)
        this.invalidQrcodeMessage.writeToParcel(parcel, flags)
        this.giftMessage.writeToParcel(parcel, flags)
        this.instantPrizeMessage.writeToParcel(parcel, flags)
        // A null list writes 0; otherwise it writes 1, the size, then each lottie, so an empty
        // list (1, 0) stays distinct from null.
        if (this.lotties == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(this.lotties.size)
            for (lottie in this.lotties) {
                lottie.writeToParcel(parcel, flags)
            }
        }

        if (this.recommendSeller == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            this.recommendSeller.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Configured lotties take precedence over fixed ids, so a list entry with giftID overrides
     * FSPLottie.gift(); unknown ids return null.
     */
    fun lottieByID(id: String): FSPLottie? {
        val lottie = this.lotties?.firstOrNull { it.id == id }
        if (lottie != null) {
            return lottie
        }

        if (FSPLottie.surveyStartID == id) {
            return FSPLottie.surveyStart()
        }

        if (FSPLottie.surveyEndID == id) {
            return FSPLottie.surveyEnd()
        }

        if (FSPLottie.instantPrizeID == id) {
            return FSPLottie.instantPrize()
        }

        if (FSPLottie.giftID == id) {
            return FSPLottie.gift()
        }

        if (FSPLottie.errorID == id) {
            return FSPLottie.error()
        }

        return null
    }
}
