/*
 * Scratch-card view: an image is copied into an off-screen bitmap sized to the view, and finger
 * drags erase strokes from that bitmap with a CLEAR transfer mode, leaving transparent pixels.
 * Touch events go from onTouchEvent to touchStart, touchMove and touchUp. Each committed segment
 * is drawn into the bitmap through the shared canvas. checkRevealed then measures the erased share
 * on a worker thread and reports it to revealListener on the main thread. The canvas exists only
 * after onSizeChanged, so erasing before the first layout draws nothing.
 */
package br.com.selvenex.smartpromo.view.prizes.instantprize

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import br.com.selvenex.smartpromo.util.FSPAsync
import br.com.selvenex.smartpromo.util.FSPLog
import br.com.selvenex.smartpromo.util.extensions.BitmapUtils
import kotlin.math.abs

@SuppressLint("ViewConstructor")
internal class FSPScratchView(context: Context, scratchImage: Drawable, targetWidth: Int, targetHeight: Int) : View(context) {

    companion object {
        const val STROKE_WIDTH = 90f
        /**
         * Minimum movement in pixels, on either axis, before a move event extends the erased path;
         * smaller jitters are ignored.
         */
        private const val TOUCH_TOLERANCE = 4f

    }

    /**
     * Draws into scratchBitmap; it stays null until the first onSizeChanged, and every erase
     * before then is skipped by the safe calls.
     */
    private var canvas: Canvas? = null
    private var bitmapPaint: Paint = Paint(Paint.DITHER_FLAG)
    private var erasePaint = Paint()
    /**
     * Holds only the segment not yet committed to the bitmap; drawPath resets it after each
     * commit.
     */
    private var erasePath = Path()
    private var lastX = 0f
    private var lastY = 0f
    private var touchPath = Path()
    val color: Int get() = erasePaint.color
    private lateinit var scratchBitmap: Bitmap
    /**
     * Keeps the image from construction after scratchBitmap is replaced, so onSizeChanged can
     * redraw it at the new size.
     */
    private lateinit var drawable: BitmapDrawable
    private var threadCount = 0

    /**
     * Receives the transparent-pixel share from BitmapUtils multiplied by 100, on the main thread;
     * while it is null, checkRevealed returns without measuring.
     */
    var revealListener: ((Float) -> Unit)? = null

    init {
        scratchBitmap = drawableToBitmap(scratchImage, targetWidth, targetHeight)
        erasePaint.apply {
            isAntiAlias = true
            isDither = true
            color = 0xFFFF0000.toInt()
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.BEVEL
            strokeCap = Paint.Cap.ROUND
            // CLEAR makes every pixel under the stroke fully transparent instead of painting the
            // color.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            strokeWidth = STROKE_WIDTH
        }
        drawable = BitmapDrawable(resources, scratchBitmap).apply {
            setTileModeXY(Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.apply {
            drawBitmap(scratchBitmap, 0f, 0f, bitmapPaint)
            drawPath(erasePath, erasePaint)
        }
    }

    private fun touchStart(x: Float, y: Float) {
        erasePath.reset()
        erasePath.moveTo(x, y)
        lastX = x
        lastY = y
    }


    /**
     * Replaces scratchBitmap with a blank bitmap of the view's size and redraws the original image
     * stretched to it, so any earlier erasing is lost on a resize.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        scratchBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        canvas = Canvas(scratchBitmap)
        this.drawable.bounds = Rect(0, 0, this.width, this.height)
        this.drawable.draw(canvas!!)
    }

    /**
     * Erases the whole view rectangle from the bitmap, then reports progress and redraws.
     */
    private fun clear() {
        val viewBounds = getViewBounds()
        val left = viewBounds[0]
        val top = viewBounds[1]

        val bWidth: Int = viewBounds[2] - viewBounds[0]
        val bHeight: Int = viewBounds[3] - viewBounds[1]

        val right = left + bWidth / 2 - bWidth / 2
        val bottom = top + bHeight / 2 - bHeight / 2

        val eraser = Paint()
        eraser.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        canvas?.drawRect(
            right.toFloat(),
            bottom.toFloat(),
            (right + bWidth).toFloat(),
            (bottom + bHeight).toFloat(),
            eraser
        )
        checkRevealed()
        invalidate()
    }

    private fun touchMove(x: Float, y: Float) {
        // A disabled view still records the start point in touchStart but erases nothing.
        if (!isEnabled) return
        val dx = abs(x - lastX)
        val dy = abs(y - lastY)
        // Example: last point (10,10) and new point (13,16) give dx 3 and dy 6; dy reaches the
        // tolerance, so the segment is added.
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            // Curves toward the midpoint of the previous and new points, with the previous point
            // as control, to smooth the stroke.
            erasePath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
            lastX = x
            lastY = y
            drawPath()
        }
        touchPath.reset()
        touchPath.addCircle(lastX, lastY, 30f, Path.Direction.CW)
    }

    /**
     * Commits the pending segment into the bitmap and restarts the path at the last point, so the
     * next segment joins on without redrawing earlier ones; each commit triggers a reveal check.
     */
    private fun drawPath() {
        erasePath.lineTo(lastX, lastY)
        canvas?.drawPath(erasePath, erasePaint)
        touchPath.reset()
        erasePath.reset()
        erasePath.moveTo(lastX, lastY)
        checkRevealed()
    }

    fun mask() {
        clear()
        canvas?.drawBitmap(scratchBitmap, 0f, 0f, bitmapPaint)
        invalidate()
    }


    private fun touchUp() {
        if (!isEnabled) return
        drawPath()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStart(x, y)
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                touchMove(x, y)
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                touchUp()
                invalidate()
            }
        }
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true
    }

    private fun checkRevealed() {
        if (revealListener == null) return
        val viewBounds = getViewBounds()
        val left = viewBounds[0]
        val top = viewBounds[1]
        val w: Int = viewBounds[2] - viewBounds[0]
        val h: Int = viewBounds[3] - viewBounds[1]

        // At most two background calculations run at the same time
        // Incremented here on the UI thread and decremented on the worker thread in finally, even
        // when the count fails.
        synchronized(this@FSPScratchView) {
            if (threadCount > 1) return
            threadCount++
        }
        Thread {

            // Stays 0 if cropping or counting fails, so the listener then receives 0.
            var percentage = 0f
            try {
                val croppedBitmap = Bitmap.createBitmap(
                    scratchBitmap,
                    left,
                    top,
                    w,
                    h
                )
                percentage = with(BitmapUtils) { croppedBitmap.getTransparentPixelPercent() }
            } catch (e: Exception) {
                FSPLog.e("Failed on calculate percentage", e)
            } finally {
                synchronized(this@FSPScratchView) {
                    threadCount--
                }
            }

            // Runs even after a failure, so the listener is called for every measurement started.
            FSPAsync.runInMain {
                revealListener?.invoke(percentage * 100)
            }
        }.start()

    }



    /**
     * Left, top, right and bottom of the whole view in its own coordinates.
     */
    private fun getViewBounds(): IntArray {
        return intArrayOf(0, 0, this.width, this.height)
    }


    private fun drawableToBitmap(
        drawable: Drawable,
        width: Int,
        height: Int
    ): Bitmap {
        // A BitmapDrawable's own bitmap is returned at its own size; only other drawables are
        // rendered at width by height.
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            return drawable.bitmap
        }

        val bitmap = if (drawable.intrinsicWidth <= 0
            || drawable.intrinsicHeight <= 0
        ) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }
}
