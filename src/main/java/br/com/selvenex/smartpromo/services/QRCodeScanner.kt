/*
 * Decodes QR codes in a single image with ML Kit and reports the results through a callback. It
 * returns the task so callers can chain their own completion work.
 */
package br.com.selvenex.smartpromo.services

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class QRCodeScanner {

    fun scan(inputImage: InputImage, handler: (String?) -> Unit): Task<List<Barcode>> {
        val barcodeScannerOptions = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()

        // A new client is created on each call and closed when the task completes, whether it
        // succeeds or fails.
        val scanner = BarcodeScanning.getClient(barcodeScannerOptions)

        return scanner.process(inputImage)
            .addOnSuccessListener { barcodes ->
                for (barcode in barcodes) {
                    // The handler is called once for each code that has a raw value, so an image
                    // with no codes makes no call, while a failure passes null.
                    barcode.rawValue?.let {
                        handler(it)
                    }
                }
            }.addOnFailureListener {
                handler(null)
            }.addOnCompleteListener {
                scanner.close()
            }
    }
}
