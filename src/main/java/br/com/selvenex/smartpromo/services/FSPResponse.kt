/*
 * Carries one service reply: parsed data, raw JSON, success flag, status code.
 */
package br.com.selvenex.smartpromo.services

data class FSPResponse<T>(
    val data: T? = null,
    val json: String? = null,
    val success: Boolean = true,
    var statusCode: Int?
)
