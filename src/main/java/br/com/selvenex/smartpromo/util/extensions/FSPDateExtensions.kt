/*
 * Formats and parses dd/MM/yyyy strings in UTC, building a new SimpleDateFormat on each call so no
 * formatter instance is shared, and returns null when formatting or parsing throws.
 */
package br.com.selvenex.smartpromo.util.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private fun getPtBRFormat(): SimpleDateFormat {
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat
}

internal fun Date.toBasePtBRString(): String? {
    return try {
        getPtBRFormat().format(this)
    } catch (ex: Exception) {
        null
    }
}

internal fun String.fromBasePtBRString(): Date? {
    return try {
        getPtBRFormat().parse(this)
    } catch (ex: Exception) {
        null
    }
}
