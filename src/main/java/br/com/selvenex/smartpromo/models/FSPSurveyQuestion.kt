package br.com.selvenex.smartpromo.models

import kotlin.text.Regex

/**
 * Representa uma questão de uma pesquisa.
 *
 * @property title o título da questão.
 * @property titleCenter se o título deve ser centralizado.
 * @property image a url da imagem associada com a questão.
 * @property mask a máscara opcional de entrada de dados.
 * @property type o tipo da questão.
 * @property options a lista de opções de resposta.
 * @property answer a resposta da questão.
 * @property answerAdmission o modo como a resposta será validada.
 * @property answerRegex a expressão regex utilizada para validar a resposta.
 * @property footer o rodapé opcional da questão.
 * @property footerCenter se o rodapé deve ser centralizado.
 */
data class FSPSurveyQuestion(
    val title: String?,
    val titleCenter: Boolean = false,
    val image: String?,
    val mask: String?,
    val type: Type?,
    val options: List<String>?,
    var answer: List<String>?,
    val answerAdmission: Admission,
    var answerRegex: String?,
    val footer: String? = null,
    val footerCenter: Boolean = false
) {

    /**
     * Representa os tipos de regras para verificação na resposta de uma questão.
     */
    enum class Admission {
        ANY,
        MATCH,
        MATCH_OR_EMPTY
    }

    /**
     * Representa os tipos de questões disponíveis.
     */
    enum class Type {
        NUMBER,
        TEXT,
        SINGLE_VERTICAL,
        SINGLE_HORIZONTAL,
        MULTI_VERTICAL,
        MULTI_HORIZONTAL,
        BOOLEAN
    }

    /**
     * Verifica se a resposta da questão é válida.
     */
    fun answerMatches(): Boolean {
        // With no answerRegex, every answer passes, including a null one.
        return answerRegex?.let {
            // The regex must match the whole of answer.toString(): listOf("12") gives "[12]", and
            // a null answer gives "null".
            return Regex(it).matches(answer.toString())
        } ?: true
    }

    /**
     * Verifica se a resposta está vazia.
     */
    fun isEmpty(): Boolean {
        // A null answer or an empty list counts as empty here.
        return answer?.isEmpty() ?: true
    }

    /**
     * Retorna a resposta como um booleano.
     */
    fun answerAsBoolean(): Boolean {
        // A null answer gives false, while an empty list makes first() throw.
        return answer?.first() == "true"
    }

}
