/*
 * getSize reserves the room, and draw places the drawable inside it. getSize stretches the font
 * metrics around the text's midline to the drawable's height, and draw translates the canvas so
 * the drawable's middle meets that midline.
 */
package br.com.selvenex.smartpromo.util.extensions

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image span centred on the line's text instead of sitting on its baseline.
 */
internal class VerticalImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        fm?.let {
            val fontHeight = it.descent - it.ascent
            val centerY = it.ascent + fontHeight / 2
            // For ascent -20, descent 5 and a 40px-high drawable, fontHeight is 25 and centerY is
            // -8. So ascent becomes -28 and descent becomes 12, and the line grows to fit the
            // image.
            it.ascent = centerY - bounds.height() / 2
            it.top = it.ascent
            it.descent = centerY + bounds.height() / 2
            it.bottom = it.descent
        }
        return bounds.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        canvas.save()
        val fm = paint.fontMetricsInt
        // With baseline y 100, descent 5 and ascent -20, centerY is 93, so a 40px drawable is
        // drawn from 73.
        val centerY = y + fm.descent - (fm.descent - fm.ascent) / 2
        canvas.translate(x, (centerY - drawable.bounds.height() / 2).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
