/*
 * Builds rectangular linear gradient backgrounds that run bottom-left to top-right from the shared
 * campaignColor, falling back to transparent when it is unset; toAlpha supplies the faded end
 * stop.
 */
package br.com.selvenex.smartpromo.util.extensions

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import br.com.selvenex.smartpromo.campaignColor

/**
 * This colour with its alpha set to the given fraction (0 transparent, 1 opaque).
 */
internal fun Int.toAlpha(alpha: Float): Int = Color.argb(Math.round(alpha * 255), Color.red(this), Color.green(this), Color.blue(this))

internal class FSPColor {
    companion object {
        fun coloredBackground(): GradientDrawable {
            return background(true)
        }

        fun whiteBackground(): GradientDrawable {
            return background(false)
        }

        /**
         * Colored gives two solid stops, then the colour at 45% alpha (0.45 × 255 rounds to 115).
         * White gives two white stops, then the colour at 10% alpha.
         */
        private fun background(colored: Boolean): GradientDrawable {
            val color = campaignColor ?: Color.TRANSPARENT

            val gradient = GradientDrawable()
            gradient.shape = GradientDrawable.RECTANGLE
            gradient.gradientType = GradientDrawable.LINEAR_GRADIENT
            gradient.orientation = GradientDrawable.Orientation.BL_TR

            if (colored) {
                gradient.colors = intArrayOf(color, color, color.toAlpha(0.45F))
            } else {
                gradient.colors = intArrayOf(Color.WHITE, Color.WHITE, color.toAlpha(0.10F))
            }

            return gradient
        }
    }
}
