/*
 * Tints the track with the campaign color when one is set; otherwise the theme colors stay.
 */
package br.com.selvenex.smartpromo.view.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import br.com.selvenex.smartpromo.campaignColor
import com.google.android.material.materialswitch.MaterialSwitch

internal class FSPSwitch(context: Context, attrs: AttributeSet? = null) : MaterialSwitch(context, attrs) {

    init {

        campaignColor?.let {
            val colorList = intArrayOf(it)
            // The single state entry targets the checked track.
            val stateList = arrayOf(intArrayOf(android.R.attr.state_checked))
            trackTintList = ColorStateList(stateList, colorList)
        }
    }
}
