/*
 * Names the three capture modes: ALL, ONLY_QRCODE and ONLY_PICTURE.
 */
package br.com.selvenex.smartpromo.models

enum class FSPCaptureMode {
    ALL, ONLY_QRCODE, ONLY_PICTURE
}
