/*
 * Runs a camera preview with a barcode scanner and ends on the first code that the chosen layer
 * accepts. onCreate reads the layer, puts that layer's screen over the camera and starts the
 * camera. Each analysed frame goes to the barcode client, and the first raw value among the codes
 * it finds goes to onCodeRead. The reading flag keeps the first accepted code as the result even
 * when frames still being processed report more codes. The scanner client and the analysis are
 * kept in fields so that onDestroy can release them.
 */
package com.nordarex.module.shopping.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.nordarex.module.shopping.AccountConfig
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.databinding.ActivityQrcodeBinding
import com.nordarex.module.shopping.enums.QRResult
import com.nordarex.module.shopping.utils.ConstantsUtil
import com.nordarex.module.shopping.utils.QRUtil
import com.nordarex.module.shopping.views.fragments.CheckScannerFragment
import com.nordarex.module.shopping.views.fragments.ParkScannerFragment
import com.nordarex.module.shopping.views.fragments.ParkingReminderScannerFragment
import com.nordarex.module.shopping.views.fragments.PaymentScannerFragment

/**
 * The camera scanner. Extra "layer" picks what it reads and the screen over the camera; the first
 * code it accepts ends it with RESULT_OK, "resultScanner" and the code's extras:
 * - PAYMENT_LAYER: BARCODE with "data"; a parking ticket (12 digits) adds "park" and "barcode",
 *   a payment QR code of the account adds "isNordaRexQRCode".
 * - CHECK_LAYER (a table's check) and PARK_LAYER (a parking ticket): BARCODE with "barcode".
 * - PARKING_REMINDER_LAYER: PARKING_REMINDER with "qrResult", for parking reminder codes only.
 */
class QRCodeActivity : AppCompatActivity() {

    enum class Layer { PAYMENT_LAYER, CHECK_LAYER, PARKING_REMINDER_LAYER, PARK_LAYER }

    private lateinit var binding: ActivityQrcodeBinding
    private lateinit var layer: Layer
    /**
     * Cleared on the first accepted code; from then on onCodeRead turns every code away, so a
     * later frame cannot replace the result already set.
     */
    private var reading = true
    private var scanner: BarcodeScanner? = null
    private var analysis: ImageAnalysis? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(ShoppingModule.styleId)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qrcode)
        // A missing extra, or one that isn't a Layer, makes the safe cast give null and falls back
        // to PAYMENT_LAYER.
        layer = intent.getSerializableExtra("layer") as? Layer ?: Layer.PAYMENT_LAYER
        val fragment: Fragment = when (layer) {
            Layer.PAYMENT_LAYER -> PaymentScannerFragment()
            Layer.CHECK_LAYER -> CheckScannerFragment()
            Layer.PARKING_REMINDER_LAYER -> ParkingReminderScannerFragment()
            Layer.PARK_LAYER -> ParkScannerFragment()
        }
        supportFragmentManager.beginTransaction().replace(R.id.fragment, fragment).commit()
        startCamera()
    }

    private fun startCamera() {
        // If getting the provider throws IllegalStateException, it is logged and no camera starts;
        // the layer's screen still shows, without a preview.
        val cameraProviderFuture = try {
            ProcessCameraProvider.getInstance(this)
        } catch (e: IllegalStateException) {
            Log.e("QRCodeActivity", "camera unavailable", e)
            return
        }
        // The listener runs on the main thread once the provider future has completed, so the
        // get() below returns without waiting.
        cameraProviderFuture.addListener({
            try {
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(binding.previewView.surfaceProvider)
                // STRATEGY_KEEP_ONLY_LATEST drops frames that arrive while one is still being
                // analysed and keeps only the newest waiting.
                val analysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
                val scanner = BarcodeScanning.getClient()
                this.scanner = scanner
                this.analysis = analysis
                analysis.setAnalyzer(ContextCompat.getMainExecutor(this)) { imageProxy ->
                    val mediaImage = imageProxy.image
                    if (mediaImage == null) {
                        // A frame with no image is closed at once, since CameraX delivers no
                        // further frames while one stays open.
                        imageProxy.close()
                    } else {
                        // The frame is closed on completion, whether the scan succeeded or failed,
                        // so the next frame can come in; a frame whose codes have no raw value
                        // passes nothing on.
                        scanner.process(InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees))
                            .addOnSuccessListener { codes -> codes.firstNotNullOfOrNull { it.rawValue }?.let { onCodeRead(it) } }
                            .addOnCompleteListener { imageProxy.close() }
                    }
                }
                val cameraProvider = cameraProviderFuture.get()
                // unbindAll clears earlier use cases before the preview and the analysis are bound
                // to this activity's lifecycle, so the camera stops and starts with it.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            } catch (e: Exception) {
                Log.e("QRCodeActivity", "camera unavailable", e)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Takes a code the camera read; returns whether it was accepted, which ends the scanner.
     */
    fun onCodeRead(code: String): Boolean {
        // Once a code has been accepted, later ones return false without touching the result.
        if (!reading) return false
        val result = Intent()
        when (layer) {
            Layer.PAYMENT_LAYER -> {
                result.putExtra("resultScanner", QRResult.BARCODE).putExtra("data", code)
                // Example: "123456789012" is 12 digits and gets "park" and "barcode"; a 13-digit
                // code, or one with a letter, is checked as an account QR code instead.
                if (isParkingTicket(code)) result.putExtra("park", true).putExtra("barcode", code)
                else if (AccountConfig.isNordaRexQRCode(code)) result.putExtra("isNordaRexQRCode", true)
            }
            Layer.CHECK_LAYER, Layer.PARK_LAYER ->
                result.putExtra("resultScanner", QRResult.BARCODE).putExtra("barcode", code)
            Layer.PARKING_REMINDER_LAYER -> {
                // A code that doesn't read as a parking reminder is turned away, reading stays on,
                // and a later frame can still be accepted.
                if (QRUtil.readParkingReminderResult(code) == null) return false
                result.putExtra("resultScanner", QRResult.PARKING_REMINDER).putExtra("qrResult", code)
            }
        }
        // Cleared before the result is set and the activity finishes, so codes from frames still
        // in flight are refused.
        reading = false
        setResult(Activity.RESULT_OK, result)
        finishQRCodeActivity()
        return true
    }

    /** A parking ticket's barcode is 12 digits, as typed on the ticket number screen. */
    private fun isParkingTicket(code: String) = code.length == 12 && code.all { it.isDigit() }

    /**
     * Puts the shared scanner flag back to true before leaving, as back does too, and slides the
     * screen out toward the bottom.
     */
    fun finishQRCodeActivity() {
        ConstantsUtil.qrScannerActivityEnable = true
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.exit_to_bottom)
    }

    override fun onBackPressed() {
        ConstantsUtil.qrScannerActivityEnable = true
        super.onBackPressed()
        overridePendingTransition(R.anim.fade_in, R.anim.exit_to_bottom)
    }

    override fun onDestroy() {
        // The analyser is cleared before the client is closed, so no new frame is handed to a
        // closed scanner.
        analysis?.clearAnalyzer()
        scanner?.close()
        super.onDestroy()
    }
}
