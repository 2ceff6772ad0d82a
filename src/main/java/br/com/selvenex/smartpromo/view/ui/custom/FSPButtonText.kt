/*
 * A MaterialButton built with the fspButtonTextStyle attribute. When campaignColor is set, only
 * its text color changes: the campaign color while enabled and its toAlpha(0.4f) form while
 * disabled. The background is left to the style.
 */
package br.com.selvenex.smartpromo.view.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.campaignColor
import br.com.selvenex.smartpromo.util.extensions.toAlpha

import com.google.android.material.button.MaterialButton

class FSPButtonText(context: Context, attrs: AttributeSet? = null) :
    MaterialButton(context, attrs, R.attr.fspButtonTextStyle) {

    init {
        campaignColor?.let {
            val states = arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            )
            val colors = intArrayOf(
                it,
                it.toAlpha(0.4f)
            )
            this.setTextColor(ColorStateList(states, colors))
        }
    }
}
