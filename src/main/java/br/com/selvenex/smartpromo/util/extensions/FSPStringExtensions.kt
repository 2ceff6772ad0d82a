/*
 * Text helpers for accent-insensitive search, digit masking, HTML rendering, email and CPF
 * validation, date parsing and reformatting, and opening URLs.
 */
package br.com.selvenex.smartpromo.util.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.util.Patterns
import br.com.selvenex.smartpromo.util.FSPLog
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A null receiver gives false; a null query becomes empty, which matches any non-null text.
 */
internal fun String?.fspMatches(query: String?): Boolean {
    return this?.normalize()?.contains(query?.normalize() ?: "") ?: false
}

/**
 * NFD splits accents into combining marks, which the non-ASCII filter then drops, so "São" becomes
 * "sao".
 */
internal fun String.normalize(): String {
    return Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace("[^\\p{ASCII}]".toRegex(), "")
        .lowercase(Locale.ROOT)
}

internal fun String.unmask(): String {
    return this.replace("[.]".toRegex(), "")
        .replace("[-]".toRegex(), "")
        .replace("[/]".toRegex(), "")
        .replace("[(]".toRegex(), "")
        .replace("[)]".toRegex(), "")
        .replace("[ ]".toRegex(), "")
}

/**
 * Each '#' takes the next unmasked character and other mask characters are copied. Mask ###.###-##
 * on 1234567 gives 123.456-7, and output stops once the input runs out.
 */
internal fun String.mask(mask: String): String {
    val cleanString = this.unmask()
    var output = ""
    var index = 0
    for (m in mask.toCharArray()) {
        if (m != '#') {
            if (index >= cleanString.length) break
            output += m
            continue
        }
        try {
            output += cleanString.get(index)
        } catch (e: Exception) {
            break
        }
        index++
    }
    return output
}

internal fun String.fromHTML(): CharSequence {
    val cleanString = this.replace("""text-align: center;""", "")
    return Html.fromHtml(cleanString, Html.FROM_HTML_MODE_LEGACY).trim()
}

internal fun String.isValidEmail(): Boolean {
    return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Needs exactly 11 digits after dropping non-digits, and they must not all be the same. The first
 * check digit is the first nine digits weighted 1 to 9, mod 11, with 10 mapped to 0. The second
 * weights them 0 to 8 and adds 9 × the first. For 111.444.777-35: 234 mod 11 = 3, then (198 + 27)
 * mod 11 = 5.
 */
internal fun String.isCPF(): Boolean {
    var cpf = ArrayList<Int>()

    if (TextUtils.isEmpty(this)) return false

    val filter = this.filter { s -> s.isDigit() }

    for (i in 0..filter.length - 1) {
        cpf.add(filter[i].toString().toInt())
    }

    if (cpf.count() != 11) return false

    var badCFP = true

    // Rejects numbers made of a single repeated digit
    for (i in 0..9) {
        val inner = ArrayList<Int>()
        (0..10).forEach { _ -> inner.add(i) }

        if (cpf == inner) {
            badCFP = false
            break
        }
    }

    if (!badCFP) return false

    var aux: Int = 0

    //region digito 10
    for (x in 0..8) {
        aux += cpf[x] * (x + 1)
    }

    var d10: Int = aux % 11

    if (d10 >= 10) d10 = 0
    //endregion

    aux = 0

    //region digito 11
    for (x in 0..8) {
        aux += cpf[x] * x
    }

    var d11: Int = (aux + (d10 * 9)) % 11

    if (d11 >= 10) d11 = 0
    //endregion

    if (cpf[9] != d10 || cpf[10] != d11) {
        return false
    } else {
        return true
    }
}

/**
 * Non-lenient parsing rejects out-of-range fields such as month 13, returning null like any other
 * parse failure.
 */
internal fun String.toDate(format: String = "yyyy-MM-dd"): Date? {
    return try {
        val sdf = SimpleDateFormat(format, Locale.US)
        sdf.isLenient = false
        sdf.parse(this)
    } catch (ex: Exception) {
        null
    }
}

/**
 * Uses only the part before the first space: YYYY-MM-DD becomes DD/MM/YYYY, YYYY-MM becomes
 * MM/YYYY, and any other shape becomes empty.
 */
internal fun String.dateStringBR(): String {
    val components = this.split(" ").first().split("-")

    when (components.size) {
        2 -> return String.format("%02d/" + components[0], components[1].toInt())
        3 -> return String.format("%02d/%02d/" + components[0], components[2].toInt(), components[1].toInt())
        else -> return ""
    }
}

internal fun String.openURL(context: Context) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this)));
    } catch (ex: Exception) {
        FSPLog.e("Failed on open URL", ex)
    }
}
