/*
 * Translates numeric content-type codes into constants. The codes are not contiguous (11 jumps to
 * 14, then to 17), so lookup scans every constant rather than indexing by ordinal.
 */
package com.nordarex.module.shopping.enums

enum class ContentTypeEnum(var value: Long) {
    /**
     * Services
     */
    SERVICE(1),
    /**
     * Promotions
     */
    PROMO(2),
    /**
     * Events
     */
    EVENT(3),
    /**
     * Movies
     */
    SESSION(4),
    /**
     * Shopping information
     */
    INFO(5),
    GROUP(6),
    MAP(7),
    PARKING(8),
    CINEMA_NEW(9),
    ACTION(10),
    UNITY(11),
    FACT_WITHOUT_UNITY(14),
    GROUP_TREE_ACTION(17),
    UHUU_EVENT(18),
    NOT_FOUND(999);

    companion object {
        /**
         * A null or unknown code, such as 12, falls through to NOT_FOUND.
         */
        fun getEnumValue(value: Long?): ContentTypeEnum {
            for (cte in values()) {
                if (value != null && cte.value == value) {
                    return cte
                }
            }
            return NOT_FOUND
        }
    }
}
