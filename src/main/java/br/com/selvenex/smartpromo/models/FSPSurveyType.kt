/*
 * Names the two survey types, OPTIN and HOME, as plain constants.
 */
package br.com.selvenex.smartpromo.models

enum class FSPSurveyType {
    OPTIN, HOME
}
