/*
 * Names the three capture actions: NONE, RECEIPT and QRCODE.
 */
package br.com.selvenex.smartpromo.models

enum class FSPCaptureAction {
    NONE, RECEIPT, QRCODE
}
