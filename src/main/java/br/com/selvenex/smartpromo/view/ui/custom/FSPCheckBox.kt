/*
 * A MaterialCheckBox whose box is tinted with the campaign color in every state when campaignColor
 * is set. Otherwise the box keeps the theme's tint.
 */
package br.com.selvenex.smartpromo.view.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import br.com.selvenex.smartpromo.campaignColor

import com.google.android.material.checkbox.MaterialCheckBox

class FSPCheckBox(context: Context, attrs: AttributeSet? = null) :
    MaterialCheckBox(context, attrs) {

    init {
        campaignColor?.let { color ->
            this.buttonTintList = ColorStateList.valueOf(color)
        }
    }
}
