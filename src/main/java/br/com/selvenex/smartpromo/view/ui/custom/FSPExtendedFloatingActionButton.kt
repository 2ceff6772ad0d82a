/*
 * An ExtendedFloatingActionButton recolored at construction when campaignColor is set. It gets
 * white text and a white icon tint, plus a background tint of the campaign color while enabled and
 * its toAlpha(0.4f) form while disabled. Without a campaign color, the themed appearance is kept.
 */
package br.com.selvenex.smartpromo.view.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet

import br.com.selvenex.smartpromo.campaignColor
import br.com.selvenex.smartpromo.util.extensions.toAlpha

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class FSPExtendedFloatingActionButton(context: Context, attrs: AttributeSet) :
    ExtendedFloatingActionButton(context, attrs) {

    init {
        campaignColor?.let {
            setTextColor(Color.WHITE)
            setIconTintResource(android.R.color.white)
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
