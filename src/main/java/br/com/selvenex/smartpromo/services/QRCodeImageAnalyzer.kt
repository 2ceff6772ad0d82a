/*
 * Feeds camera frames to QRCodeScanner and passes each frame's rotation so decoding follows the
 * frame's orientation.
 */
package br.com.selvenex.smartpromo.services

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.google.mlkit.vision.common.InputImage

class QRCodeImageAnalyzer(private val handler: (String?) -> Unit): ImageAnalysis.Analyzer {
    private val scanner = QRCodeScanner()

    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            // The frame is closed only after the scan completes, which keeps its image valid while
            // it is read.
            scanner.scan(image, handler).addOnCompleteListener {
                imageProxy.close()
            }
        }
    }
}
