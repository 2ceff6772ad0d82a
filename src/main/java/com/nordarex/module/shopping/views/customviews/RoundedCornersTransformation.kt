/*
 * Draws a bitmap into a same-sized transparent bitmap through a shader, as a rounded rectangle
 * inset by the margin, then paints plain rectangles over the corners meant to stay square. The key
 * string holds every parameter and feeds the disk cache key, equals and hashCode, so Glide treats
 * two instances with the same radius, margin and corner type as one transformation and caches
 * their output under one key.
 */
package com.nordarex.module.shopping.views.customviews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * A Glide transformation that rounds the corners of [cornerType] with [radius] pixels, inside a
 * transparent [margin] of pixels.
 */
class RoundedCornersTransformation(
    context: Context,
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType
) : BitmapTransformation() {

    enum class CornerType { ALL, TOP, BOTTOM, LEFT, RIGHT }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The result has the source's own size, taken from Glide's pool; setHasAlpha lets the
        // margin and the cut corners stay transparent.
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The shader paints the source's pixels at their own positions, so each shape drawn below
        // shows the part of the image it covers.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val canvas = Canvas(bitmap)
        val right = (width - margin).toFloat()
        val bottom = (height - margin).toFloat()
        val r = radius.toFloat()
        val m = margin.toFloat()
        canvas.drawRoundRect(RectF(m, m, right, bottom), r, r, paint)
        // Squares off the corners that stay sharp.
        when (cornerType) {
            CornerType.ALL -> {}
            // Example: on a 100 by 100 bitmap with margin 0 and radius 10, this fills 0..100 by
            // 90..100, squaring the bottom corners so only the top ones stay round.
            CornerType.TOP -> canvas.drawRect(RectF(m, bottom - r, right, bottom), paint)
            CornerType.BOTTOM -> canvas.drawRect(RectF(m, m, right, m + r), paint)
            // The rectangle covers the right strip, radius wide, so only the left corners stay
            // round.
            CornerType.LEFT -> canvas.drawRect(RectF(right - r, m, right, bottom), paint)
            CornerType.RIGHT -> canvas.drawRect(RectF(m, m, m + r, bottom), paint)
        }
        return bitmap
    }

    /**
     * Built from the constructor's values when the instance is created, so the cache key and
     * equality never change afterward.
     */
    private val key = "RoundedCornersTransformation(radius=$radius, margin=$margin, cornerType=$cornerType)"

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key.toByteArray(Charsets.UTF_8))
    }

    override fun equals(other: Any?): Boolean = other is RoundedCornersTransformation && other.key == key

    override fun hashCode(): Int = key.hashCode()
}
