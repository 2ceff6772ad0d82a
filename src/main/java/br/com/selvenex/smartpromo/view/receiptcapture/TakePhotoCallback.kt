/*
 * Handles the CameraX save result: a failure is only logged, while a saved image goes to the
 * activity for confirmation.
 */
package br.com.selvenex.smartpromo.view.receiptcapture

import android.net.Uri

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

import br.com.selvenex.smartpromo.util.FSPLog

import java.io.File

class TakePhotoCallback(
  private val photoFile: File,
  private val activity: FSPReceiptCaptureActivity
) : ImageCapture.OnImageSavedCallback {

  override fun onError(exc: ImageCaptureException) {
    FSPLog.e("Photo capture failed: ${exc.message}", exc)
  }

  override fun onImageSaved(output: ImageCapture.OutputFileResults) {
    // The Uri comes from the file given at construction; the output results are not read.
    val uri = Uri.fromFile(photoFile)
    activity.showConfirmPhoto(uri)
  }
}
