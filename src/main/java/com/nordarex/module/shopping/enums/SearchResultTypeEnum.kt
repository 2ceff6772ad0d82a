/*
 * Resolves a search result's type string by exact, case-sensitive match, so "Unity" gives
 * NOT_FOUND, as null does.
 */
package com.nordarex.module.shopping.enums

enum class SearchResultTypeEnum(
    var value: String
) {
    UNITY("unity"),
    MOVIE("movie"),
    GROUP("group"),
    FACT("fact"),
    NOT_FOUND("");

    companion object {
        fun getEnumValue(value: String?): SearchResultTypeEnum {
            for (srte in values()) {
                if (srte.value == value) {
                    return srte
                }
            }

            return NOT_FOUND
        }
    }
}
