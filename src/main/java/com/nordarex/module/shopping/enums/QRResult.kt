/*
 * Declares four plain result constants with no attached values or lookup.
 */
package com.nordarex.module.shopping.enums

enum class QRResult {
    BARCODE,
    CLOSE,
    INPUT_NUMBER,
    PARKING_REMINDER
}
