/*
 * Holds the nullable token field read from a token reply.
 */
package br.com.selvenex.smartpromo.services

internal data class FSPTokenResponse(
    val token: String?
)
