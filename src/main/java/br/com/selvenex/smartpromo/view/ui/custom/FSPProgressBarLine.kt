/*
 * Wraps a LinearProgressIndicator in a FrameLayout, tints it with the campaign color when set and
 * exposes its progress.
 */
package br.com.selvenex.smartpromo.view.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import br.com.selvenex.smartpromo.campaignColor
import com.google.android.material.progressindicator.LinearProgressIndicator

class FSPProgressBarLine(context: Context, attrs: AttributeSet): FrameLayout(context, attrs) {
    private val lineProgressBar = LinearProgressIndicator(context, attrs)

    init {
        campaignColor?.apply {
            lineProgressBar.setIndicatorColor(this)
        }
        // With a max of 100, progress reads as a percentage, so 40 fills two fifths of the bar.
        lineProgressBar.max = 100

        addView(lineProgressBar)
    }

    var progress: Int
        get() = lineProgressBar.progress
        set(value) { lineProgressBar.progress = value }
}
