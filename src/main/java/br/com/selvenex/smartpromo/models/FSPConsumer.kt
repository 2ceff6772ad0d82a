/*
 * Holds a consumer's identity and profile and carries it through an Android Parcel, with a
 * first-name getter and a name check. writeToParcel and CREATOR must handle fields in the same
 * order: four strings, a flagged genre name, the birth date as a Serializable, then a flagged
 * address in FSPAddress's own format. Properties declared in the class body are not part of that
 * format, so a consumer rebuilt from a parcel has them at their initial null.
 */
package br.com.selvenex.smartpromo.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class FSPConsumer(
    var cpf: String? = null,
    var name: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var genre: FSPGenre? = null,
    var bdate: Date? = null,
    var address: FSPAddress? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cpf)
        out.writeString(name)
        out.writeString(email)
        out.writeString(phone)
        // The nullable genre is written as a 0/1 presence flag followed by its constant name, and
        // the reader checks the same flag before calling valueOf.
        if (genre == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(genre?.name)
        }
        out.writeSerializable(bdate)
        if (address == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The address writes its fields inline into this same parcel, right after its flag,
            // which is where CREATOR expects FSPAddress.CREATOR to start reading.
            address?.writeToParcel(out, flags)
        }
    }

    /**
     * Get first name
     *
     * @return First name
     */
    internal val firstName: String
        get() = name?.split(" ")?.firstOrNull() ?: ""

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FSPConsumer> {
            override fun createFromParcel(parcel: Parcel): FSPConsumer = FSPConsumer(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else FSPGenre.valueOf(parcel.readString()!!),
                parcel.readSerializable() as Date?,
                if (parcel.readInt() != 0) FSPAddress.CREATOR.createFromParcel(parcel) else null
            )
            override fun newArray(size: Int): Array<FSPConsumer?> = arrayOfNulls(size)
        }

        /**
         * Example: "Maria da Silva" becomes "Maria Silva " once the particle is removed, then
         * splits into Maria, Silva and a trailing empty token, which counts two words of two or
         * more letters and passes; "Jo" counts one word and fails.
         */
        fun isValidName(name: String): Boolean {
            // The appended space lets the " da " and " de " patterns also match a particle at the
            // end of the name.
            var n = name.trim() + " "
            n = n.replace(" da ", " ")
            n = n.replace(" de ", " ")
            val seps = n.split(" ")

            // Check if has a last name
            if (seps.size < 2) return false

            // Check if has at least two names with two or more letters
            var counter = 0
            for (s in seps) {
                if (s.length >= 2) counter++
            }
            return counter >= 2
        }
    }

    /**
     * The JSON key infos is mapped onto this property.
     */
    @SerializedName("infos") internal val featuresCard: List<FSPFeatureCard>? = null
    internal val awards: FSPPrize? = null
    internal val gifts: FSPPrize? = null
    internal val coupons: List<FSPGenericItem>? = null
    internal val statements: List<FSPStatement>? = null
    @SerializedName("receipts_sections") internal val receipts: List<FSPReceiptSection>? = null
    internal val instantPrizes: FSPPrize? = null
    internal var optinSurvey: FSPSurvey? = null
}
