/*
 * Draws a stroked ring inside the view's padding: first a full circle in progressColor at a
 * quarter alpha as the track, then the progress arc over it. setProgress and the progressColor
 * setter store the value and invalidate, so the next onDraw repaints with it.
 */
package br.com.selvenex.smartpromo.view.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import br.com.selvenex.smartpromo.util.extensions.dp
import br.com.selvenex.smartpromo.util.extensions.toAlpha

/**
 * A ring showing a percentage (0-100), its arc drawn in progressColor with rounded ends over a
 * faint track of the same colour.
 */
class FSPRoundedCircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress = 0
    private val strokeWidth = 4.dp.toFloat()
    private val bounds = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@FSPRoundedCircularProgressBar.strokeWidth
    }

    var progressColor: Int = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    fun setProgress(progress: Int) {
        // Out-of-range values are clamped: 150 draws a full ring and -5 draws none.
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the bounds, so insetting by half its width keeps it inside the
        // padding.
        val inset = strokeWidth / 2
        bounds.set(paddingLeft + inset, paddingTop + inset, width - paddingRight - inset, height - paddingBottom - inset)
        paint.color = progressColor.toAlpha(0.25f)
        canvas.drawArc(bounds, 0f, 360f, false, paint)
        paint.color = progressColor
        // Starts at -90 degrees, the top, and sweeps clockwise; progress 25 gives 360 * 25 / 100 =
        // 90 degrees.
        canvas.drawArc(bounds, -90f, 360f * progress / 100, false, paint)
    }
}
