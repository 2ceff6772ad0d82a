/*
 * Embeds a drawable inside a TextView's text and applies a text appearance style.
 */
package br.com.selvenex.smartpromo.util.extensions

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * The image covers the first occurrence of atText at the given size. mutate() unshares the
 * drawable's state, and an unknown resource leaves the text untouched.
 */
internal fun TextView.addImage(atText: String, imgSrc: Int, imgWidth: Int, imgHeight: Int) {
    val ssb = SpannableStringBuilder(this.text)

    val drawable = ContextCompat.getDrawable(context, imgSrc) ?: return

    drawable.mutate()
    drawable.setBounds(0, 0, imgWidth, imgHeight)

    val start: Int = this.text.indexOf(atText)

    ssb.setSpan(
        VerticalImageSpan(drawable),
        start,
        start + atText.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    this.setText(ssb, TextView.BufferType.SPANNABLE)
}

internal fun TextView.setStyle(style: Int) {
    setTextAppearance(style)
}
