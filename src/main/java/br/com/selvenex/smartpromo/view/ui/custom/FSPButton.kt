/*
 * A MaterialButton whose default style comes from the fspButtonStyle theme attribute. When
 * campaignColor is set, construction recolors it with white text and a background tint of the
 * campaign color while enabled and the toAlpha(0.4f) form of that color while disabled. With no
 * campaign color, the themed style stays unchanged.
 */
package br.com.selvenex.smartpromo.view.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet

import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.campaignColor
import br.com.selvenex.smartpromo.util.extensions.toAlpha

import com.google.android.material.button.MaterialButton

class FSPButton(context: Context, attrs: AttributeSet) :
    MaterialButton(context, attrs, R.attr.fspButtonStyle) {

    init {
        campaignColor?.let {
            setTextColor(Color.WHITE)
            val states = arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            )
            val colors = intArrayOf(
                it,
                it.toAlpha(0.4f)
            )
            this.backgroundTintList = ColorStateList(states, colors)
        }
    }
}
