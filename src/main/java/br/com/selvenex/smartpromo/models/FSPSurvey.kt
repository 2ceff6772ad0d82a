/*
 * Pairs a survey id and type with a replaceable page list that may be null.
 */
package br.com.selvenex.smartpromo.models

data class FSPSurvey(
    val id: String,
    val type: FSPSurveyType,
    var pages: List<FSPSurveyPage>?
)
