package com.nordarex.module.shopping.utils

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Shrinks and lifts the pages beside the centred one of a pager that shows its neighbours, so the
 * centred card stands out.
 */
class CustPagerTransformer(context: Context) : ViewPager.PageTransformer {

    private val maxTranslateY = 12 * context.resources.displayMetrics.density

    override fun transformPage(page: View, position: Float) {
        val offset = abs(position).coerceAtMost(1f)
        val scale = 1f - 0.1f * offset
        page.scaleX = scale
        page.scaleY = scale
        page.translationY = maxTranslateY * offset
    }
}
