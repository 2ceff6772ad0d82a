package br.com.selvenex.smartpromo.models

/**
 * Representa uma seção de uma página de pesquisa e é composto de um título opcional e questões.
 *
 * @property title o título da seção.
 * @property questions a lista de questões da seção.
 */
data class FSPSurveySection(val title: String?, val questions: List<FSPSurveyQuestion>?)
