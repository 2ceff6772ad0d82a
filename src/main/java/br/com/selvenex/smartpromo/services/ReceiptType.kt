package br.com.selvenex.smartpromo.services

/**
 * Fiscal document model, as written at positions 20-22 of a receipt's access key.
 */
enum class ReceiptType(val code: String) {
    NFE("55"),
    CFE("59"),
    NFCE("65")
}
