/*
 * Show event model that Gson fills from JSON under either of two key spellings. Its helper methods
 * turn the raw firstShowDate string and initialPrice into display text through TextUtil, so
 * callers never handle the raw formats. The date helpers read only firstShowDate; date, finalDate
 * and lastShowDate are kept as given.
 */
package com.nordarex.module.shopping.models

import com.nordarex.module.shopping.utils.TextUtil
import com.google.gson.annotations.SerializedName

/**
 * Gson reads each annotated property from its value key or its alternate key, and writes it under
 * the value key only. So one class accepts both payload spellings, such as evento_id or showId.
 * The property id has no annotation, so it maps to the key "id".
 */
class Show(
		val id: Long = 0,

		@SerializedName(alternate = ["showId"], value = "evento_id")
		val showId: Long = 0,

                    @SerializedName(alternate = ["featured"], value = "destaque")
                    val featured: Int = 0,

                    @SerializedName(alternate = ["categoryId"], value = "categoria_id")
                    val categoryId: Long = 0,

                    @SerializedName(alternate = ["maxTicketsPerOrder"], value = "limite_ingressos_por_pedido")
                    val maxTicketsPerOrder: Long = 0,

                    @SerializedName(alternate = ["initialPrice"], value = "ingresso_inicial")
                    val initialPrice: Float = 0F,

                    @SerializedName(alternate = ["date"], value = "data")
                    val date: String? = null,

                    @SerializedName(alternate = ["boxImage"], value = "imagem_box")
                    val boxImage: String? = null,

                    @SerializedName(alternate = ["showName"], value = "evento_nome")
                    val showName: String? = null,

                    @SerializedName(alternate = ["mapImage"], value = "imagem_mapa")
                    val mapImage: String? = null,

                    @SerializedName(alternate = ["finalDate"], value = "data_final")
                    val finalDate: String? = null,

                    @SerializedName(alternate = ["wideImage"], value = "imagem_wide")
                    val wideImage: String? = null,

                    @SerializedName(alternate = ["mobileImage"], value = "imagem_mobile")
                    val mobileImage: String? = null,

                    @SerializedName(alternate = ["lastShowDate"], value = "dt_ultima_apresentacao")
                    val lastShowDate: String? = null,

                    @SerializedName(alternate = ["firstShowDate"], value = "dt_primeira_apresentacao")
                    val firstShowDate: String? = null,

                    @SerializedName(alternate = ["willRepeat"], value = "b_repeticao")
                    val willRepeat: Boolean = false,

                    @SerializedName(alternate = ["numeratedSeats"], value = "b_assento_numerado")
                    val numeratedSeats: Boolean = false
) {
    // Each date helper reparses firstShowDate using the input pattern yyyy-MM-dd HH:mm:ss and
    // keeps one part; here MMM, the abbreviated month name.
    fun getThreeLettersMonthStartDate(): String{return TextUtil.parseStringDateToFormat(firstShowDate, "yyyy-MM-dd HH:mm:ss", "MMM")}
    // Output pattern dd, the two-digit day of month.
    fun getDayStartDate(): String{return TextUtil.parseStringDateToFormat(firstShowDate, "yyyy-MM-dd HH:mm:ss", "dd")}
    // Output pattern EEE, the abbreviated weekday name.
    fun getThreeLettersDayOfWeekStartDate(): String{return TextUtil.parseStringDateToFormat(firstShowDate, "yyyy-MM-dd HH:mm:ss", "EEE")}
    // Output pattern MMMM, the full month name.
    fun getMonthFullNameStartDate(): String{return TextUtil.parseStringDateToFormat(firstShowDate, "yyyy-MM-dd HH:mm:ss", "MMMM")}
    // Formats initialPrice with the pattern #,###.##, which groups thousands and keeps at most two
    // decimals. Under DecimalFormat rules with an English locale, 1234.5 renders as 1,234.5.
    fun getFormattedInitiaPrice(): String{return TextUtil.formatPrice(initialPrice, "#,###.##")}
}
