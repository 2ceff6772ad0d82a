/*
 * Arranges ViewPager2 pages as a stacked carousel. Pages further from the centre get lower
 * elevation, shrink along a power curve and shift vertically in proportion to page height. Pages
 * more than three positions away are hidden.
 */
package br.com.selvenex.smartpromo.view.prizes.instantprize

import android.view.View

import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs
import kotlin.math.pow

class FSPInstantPrizeCarouselTransformation : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        ViewCompat.setElevation(page, -abs(position))
        // At position 1 the scale is 0.9, and at position 2 it is about 0.72 (1 minus 2^1.5 times
        // 0.1).
        val scaleValue = 1 + (-(abs(position).pow(1.5f)) * 0.1f)
        val y = -(abs(position).pow(1.12f)) * (page.height / 1.3f)
        page.alpha = 1f
        // Hidden pages keep whatever translation and scale they were last given.
        if (position < -3f || position > 3f) {
            page.alpha = 0f
        }else if (position < 0) {
            // y is never positive, so negating it moves left-side pages down by the same distance
            // that right-side pages move up.
            page.translationY = -y
            page.scaleX = scaleValue
            page.scaleY = scaleValue
        } else if (position > 0) {
            page.translationY = y
            page.scaleX = scaleValue
            page.scaleY = scaleValue
        } else {
            page.translationY = 0f
            page.scaleX = 1f
            page.scaleY = 1f
        }
    }
}
