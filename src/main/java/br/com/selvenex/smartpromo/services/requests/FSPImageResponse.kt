/*
 * Wraps a single nullable file id string.
 */
package br.com.selvenex.smartpromo.services.requests

data class FSPImageResponse(val fileId: String?)
