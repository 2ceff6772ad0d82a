/*
 * Decides what follows photo processing: a stored QR code is tried first, otherwise the photo is
 * offered for confirmation.
 */
package br.com.selvenex.smartpromo.view.receiptcapture

import android.net.Uri

import kotlin.jvm.internal.Ref

internal class ProcessPhotoConfirm(
  private val qrcode: Ref.ObjectRef<String?>,
  private val activity: FSPReceiptCaptureActivity,
  private val uri: Uri
) : () -> Unit {

  override fun invoke() {
    // Returns early only when a code is stored and foundQRCode returns true for it.
    if (qrcode.element != null && activity.foundQRCode(qrcode.element!!)) {
      return
    }

    activity.showConfirmPhoto(uri, true)
  }
}
