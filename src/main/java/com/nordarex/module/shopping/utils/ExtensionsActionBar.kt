/*
 * Recolours the action bar's up arrow by loading the AppCompat back drawable, tinting it and
 * setting it as the home-as-up indicator.
 */
@file:JvmName("ExtensionsActionBar")

package com.nordarex.module.shopping.utils

import android.content.Context
import android.graphics.PorterDuff

import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat

import com.nordarex.module.shopping.R

fun ActionBar.setBackIconColor(color: Int, context: Context) {

    val upArrow = ContextCompat.getDrawable(context, R.drawable.abc_ic_ab_back_material)
    // color is a colour resource id resolved here; a null drawable skips tinting.
    upArrow?.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_ATOP)

    setHomeAsUpIndicator(upArrow)

}
