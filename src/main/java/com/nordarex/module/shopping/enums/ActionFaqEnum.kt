/*
 * Maps a text key to an ActionFaqEnum constant by an exact, case-sensitive comparison with each
 * constant's value. A null or unmatched key gives NOT_FOUND instead of throwing.
 */
package com.nordarex.module.shopping.enums

//verificar nome pra string
enum class ActionFaqEnum(var value: String) {
    MOVIE_THEATER("Cinema"),
    STORES("Lojas"),
    THEATRE("Teatro"),
    SERVICES("Servicos"),
    FOODCOURT("PracaAlimentacao"),
    MAP("Mapa"),
    PHONE("Telefone"),
    LINK("Link"),
    EMAIL("Email"),
    NOT_FOUND("");

    companion object {
        fun getEnumValue(enumName: String?): ActionFaqEnum {
            for (afe in values()) {
                if (afe.value == enumName) {
                    return afe
                }
            }
            return NOT_FOUND
        }
    }
}
