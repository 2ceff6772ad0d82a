/*
 * Carries an opt-in result: a nullable token and a nullable error message.
 */
package br.com.selvenex.smartpromo.services

import br.com.selvenex.smartpromo.models.FSPMessage

data class FSPOptInResponse(
    val token: String?,
    val errorMessage: FSPMessage?
)
