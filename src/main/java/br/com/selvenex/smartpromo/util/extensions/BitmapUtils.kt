/*
 * Measures how alike two bitmaps are, and how much of one bitmap is zero bytes, by copying each
 * bitmap's raw pixel data into a byte array and scanning it byte by byte.
 */
package br.com.selvenex.smartpromo.util.extensions

import android.graphics.Bitmap
import java.nio.ByteBuffer

internal object BitmapUtils {
    /**
     * Returns 0 when the other bitmap is null or differs in size. Otherwise it returns the share
     * of equal bytes at the same offsets, so 90 matching bytes out of 100 gives 0.9.
     */
    fun Bitmap.compareEquivalence(another: Bitmap?): Float {
        if (another == null || width != another.width || height != another.height) {
            return 0f
        }

        val buffer = ByteBuffer.allocate(height * rowBytes)
        this.copyPixelsToBuffer(buffer)

        val anotherBuffer = ByteBuffer.allocate(another.height * another.rowBytes)
        another.copyPixelsToBuffer(anotherBuffer)

        val pixels = buffer.array()
        val anotherPixels = anotherBuffer.array()

        var count = 0
        val size = pixels.size

        for (pixel in 0 until size) {
            if (pixels[pixel] == anotherPixels[pixel]) {
                count++
            }
        }

        return count.toFloat() / size
    }

    fun Bitmap.getTransparentPixelPercent(): Float {
        val buffer = ByteBuffer.allocate(height * rowBytes)
        this.copyPixelsToBuffer(buffer)

        val pixels = buffer.array()

        var count = 0
        val size = pixels.size

        // Counts zero bytes of the raw pixel data
        for (pixel in 0 until size) {
            if (pixels[pixel] == 0.toByte()) {
                count++
            }
        }

        return count.toFloat() / size
    }
}
