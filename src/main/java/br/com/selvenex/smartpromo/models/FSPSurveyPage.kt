package br.com.selvenex.smartpromo.models

/**
 * Representa uma página de pesquisa que possui uma mensagem de apresentação e várias seções.
 *
 * @property id o identificador opcional da página.
 * @property message a mensagem de apresentação da página.
 * @property sections uma lista com as seções da página.
 */
data class FSPSurveyPage(
    val id: String?,
    val message: FSPMessage,
    val sections: List<FSPSurveySection>?
)
