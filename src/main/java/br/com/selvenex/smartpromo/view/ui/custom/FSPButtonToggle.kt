/*
 * A MaterialButton using fspButtonToggleStyle. When campaignColor is set, its background tint is
 * replaced by a one-entry list that holds the toAlpha(0.4f) form of the campaign color for the
 * checked state.
 */
package br.com.selvenex.smartpromo.view.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.campaignColor
import br.com.selvenex.smartpromo.util.extensions.toAlpha

import com.google.android.material.button.MaterialButton

class FSPButtonToggle(context: Context, attrs: AttributeSet? = null) :
    MaterialButton(context, attrs, R.attr.fspButtonToggleStyle) {

    init {
        campaignColor?.let {
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked)
            )
            val colors = intArrayOf(
                it.toAlpha(0.4f)
            )
            this.backgroundTintList = ColorStateList(states, colors)
        }
    }
}
