package com.nordarex.map.Utils

import android.graphics.Typeface
import android.widget.TextView

/**
 * Sets the text view's typeface from a font file in the assets, e.g. "fonts/opensans_regular.ttf".
 */
fun setTypeface(textView: TextView, fontPath: String) {
    textView.typeface = Typeface.createFromAsset(textView.context.assets, fontPath)
}
