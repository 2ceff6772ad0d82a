/*
 * Writes each QR code it receives into its reference object, replacing any earlier value.
 */
package br.com.selvenex.smartpromo.view.receiptcapture

import kotlin.jvm.internal.Ref

internal class ProcessPhotoQrcodeSetter(
  private val qrcode: Ref.ObjectRef<String?>
) : (String) -> Unit {

  override fun invoke(qrcode: String) {
    this.qrcode.element = qrcode
  }
}
