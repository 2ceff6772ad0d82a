/*
 * Keeps its own Matrix plus a zoom factor relative to the fitted image. fitImage resets both
 * whenever the size or drawable changes. zoomBy scales about a focus point, and scrolling
 * translates only while zoomed. Every change ends in applyMatrix, which pulls the image back over
 * the view before handing the matrix to the ImageView. Each touch event goes to both detectors,
 * and the view always consumes it.
 */
package br.com.selvenex.smartpromo.view.ui.custom.touchview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view the user can zoom (pinch or double tap, up to maxZoom times the fitted size) and
 * drag around while zoomed. The image starts fitted and centred.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var maxZoom = 3f
    /**
     * 1 means fitted and 2 twice that; zoomBy keeps it within 1 to maxZoom.
     */
    private var zoom = 1f
    private val imageMatrix0 = Matrix()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (zoom > 1f) {
                // Scroll distances point against the finger's motion, so they are negated to drag
                // the image with the finger.
                imageMatrix0.postTranslate(-distanceX, -distanceY)
                applyMatrix()
            }
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // When zoomed, the factor 1/zoom returns to the fitted size. When fitted, the factor
            // is maxZoom capped at 3; with maxZoom 5 a double tap gives 3x, and zoomBy's clamp
            // still applies.
            zoomBy(if (zoom > 1f) 1f / zoom else maxZoom.coerceAtMost(3f), e.x, e.y)
            return true
        }
    })

    init {
        // With MATRIX the ImageView draws through imageMatrix instead of scaling the image itself.
        scaleType = ScaleType.MATRIX
    }

    fun setMaxZoom(max: Float) {
        maxZoom = max
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A resize refits the image, dropping any zoom and pan.
        fitImage()
    }

    override fun setImageDrawable(drawable: android.graphics.drawable.Drawable?) {
        super.setImageDrawable(drawable)
        fitImage()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }

    private fun fitImage() {
        val image = drawable ?: return
        // Waits for a laid-out view and a drawable with a real size; a drawable set before layout
        // is fitted by onSizeChanged instead.
        if (width == 0 || height == 0 || image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) return
        // CENTER scales uniformly to fit inside and centres. A 2000x1000 image in a 1000x1000 view
        // becomes 1000x500, 250 px from the top.
        imageMatrix0.setRectToRect(
            RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        zoom = 1f
        applyMatrix()
    }

    private fun zoomBy(factor: Float, focusX: Float, focusY: Float) {
        // With zoom 2, factor 2 and maxZoom 3, the target is 3, so the matrix scales by 3 / 2 =
        // 1.5 about the focus.
        val target = (zoom * factor).coerceIn(1f, maxZoom)
        imageMatrix0.postScale(target / zoom, target / zoom, focusX, focusY)
        zoom = target
        applyMatrix()
    }

    /** Keeps the image over the view: centred when smaller, its edges at the view's edges when larger. */
    private fun applyMatrix() {
        drawable?.let { image ->
            val rect = RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat())
            imageMatrix0.mapRect(rect)
            val dx = when {
                // A narrower image is centred: view width 1000, image 600 wide at left 100 gives
                // dx = 200 - 100 = 100. A wider one only closes a gap at its left or right edge.
                rect.width() <= width -> (width - rect.width()) / 2 - rect.left
                rect.left > 0 -> -rect.left
                rect.right < width -> width - rect.right
                else -> 0f
            }
            val dy = when {
                rect.height() <= height -> (height - rect.height()) / 2 - rect.top
                rect.top > 0 -> -rect.top
                rect.bottom < height -> height - rect.bottom
                else -> 0f
            }
            imageMatrix0.postTranslate(dx, dy)
        }
        // Set even without a drawable, so the view always holds the current matrix.
        imageMatrix = imageMatrix0
    }
}
