/*
 * Fills an ImageView either with a QR code drawn locally from a string or with an image that Glide
 * fetches from a URL.
 */
package br.com.selvenex.smartpromo.util.extensions

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.util.FSPLog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.HashMap

/**
 * Encodes at the fsp_qrcode_size dimension with error-correction level Q and no quiet-zone margin.
 * If encoding throws, the error is logged and the view keeps its current image.
 */
internal fun ImageView.setQRCode(qrcode: String) {
    val size = resources.getDimension(R.dimen.fsp_qrcode_size).toInt()

    val hints: HashMap<EncodeHintType, Any> = HashMap()
    hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.Q
    hints[EncodeHintType.MARGIN] = 0

    val matrix: BitMatrix

    try {
        matrix = MultiFormatWriter().encode(qrcode, BarcodeFormat.QR_CODE, size, size, hints)
    } catch (e: Exception) {
        FSPLog.e("Failed to set QRCode", e)
        return
    }

    val width = matrix.width
    val height = matrix.height
    val pixels = IntArray(width * height)
    // Fills row by row: module (x, y) lands at index y × width + x, with dark modules black and
    // the rest transparent, which matches the stride passed to setPixels.
    for (y in 0 until height) {
        val offset = y * width
        for (x in 0 until width) {
            pixels[offset + x] = if (matrix[x, y]) Color.BLACK else Color.TRANSPARENT
        }
    }

    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height)

    setImageBitmap(bitmap)
}

/**
 * Glide delivers to a CustomTarget, so this code sets the drawable itself. A failed load clears
 * the image, while a cleared request leaves the last drawable shown.
 */
internal fun ImageView.setImageUrl(url: String?) {
    Glide.with(context)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(object: CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                setImageDrawable(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                setImageDrawable(null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
}
