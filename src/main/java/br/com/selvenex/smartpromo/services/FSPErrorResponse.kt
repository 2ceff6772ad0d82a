/*
 * Wraps an error response whose only field, the message, may be null.
 */
package br.com.selvenex.smartpromo.services

import br.com.selvenex.smartpromo.models.FSPMessage

data class FSPErrorResponse(
    val errorMessage: FSPMessage?
)
