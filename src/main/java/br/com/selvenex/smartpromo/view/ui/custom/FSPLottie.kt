/*
 * Describes a Lottie animation by raw resource or JSON, with optional size, speed, looping and a
 * nested FSPLottie, and carries it through Android Parcels. Companion factories build presets from
 * bundled raw resources. writeToParcel and Creator must handle the fields in the same order, and a
 * nested backLottie is written and read recursively in place.
 */
package br.com.selvenex.smartpromo.view.ui.custom

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.RawRes
import br.com.selvenex.smartpromo.R

@SuppressLint("ParcelCreator")
data class FSPLottie(val id: String? = null, @RawRes val rawRes : Int? = null, val json: String? = null, var size: Int? = null, var speed: Float? = null, var loop: Boolean = false, var backLottie: FSPLottie? = null) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FSPLottie> = Creator()

        /**
         * The factories below leave id null, so these strings are never set by them.
         */
        var surveyStartID = "survey_start"
        var surveyEndID = "survey_end"
        var instantPrizeID = "instant_prize"
        var giftID = "gift"
        var errorID = "error"

        fun surveyStart() : FSPLottie {
            return FSPLottie(rawRes = R.raw.fsp_lottie_survey, loop = true)
        }

        fun surveyEnd() : FSPLottie {
            // The preset doubles the playback rate, and loop stays false.
            return FSPLottie(rawRes = R.raw.fsp_lottie_sent, speed = 2f)
        }

        fun instantPrize() : FSPLottie {
            return FSPLottie(rawRes = R.raw.fsp_lottie_prize_wheel)
        }

        fun gift() : FSPLottie {
            return FSPLottie(rawRes = R.raw.fsp_lottie_gift)
        }

        fun error() : FSPLottie {
            return FSPLottie(rawRes = R.raw.fsp_lottie_error)
        }
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        if (rawRes == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(rawRes)
        }
        out.writeString(json)
        if (size == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(size!!)
        }
        if (speed == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(speed!!)
        }
        out.writeInt(if (loop) 1 else 0)
        if (backLottie == null) out.writeInt(0) else {
            out.writeInt(1)
            // The nested object is written inline, so a chain of n backLotties nests n levels deep
            // in the parcel.
            backLottie!!.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<FSPLottie> {
        override fun createFromParcel(parcel: Parcel): FSPLottie {
            // Reads follow the write order exactly; for example, a null rawRes wrote only a 0, so
            // the condition reads that flag and skips reading a value.
            return FSPLottie(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FSPLottie?> {
            // Slots start null until the caller fills them.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // 0 means no special contents such as file descriptors.
        return 0
    }
}
