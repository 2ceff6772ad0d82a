/*
 * Formats a Double as Brazilian currency, with a space after the dollar sign.
 */
package br.com.selvenex.smartpromo.util.extensions

import java.text.NumberFormat
import java.util.Locale

internal fun Double.toCurrency(): String {
    return NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format(this).replace("$", "$ ")
}
