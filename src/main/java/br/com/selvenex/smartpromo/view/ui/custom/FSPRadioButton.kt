/*
 * Material radio button whose button takes the campaign color in every state when that color is
 * set.
 */
package br.com.selvenex.smartpromo.view.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import br.com.selvenex.smartpromo.campaignColor
import com.google.android.material.radiobutton.MaterialRadioButton

internal class FSPRadioButton(context: Context, attrs: AttributeSet? = null): MaterialRadioButton(context, attrs) {
    init {
        campaignColor?.apply {
            buttonTintList = ColorStateList.valueOf(this)
        }
    }
}
