/*
 * Maps sparse integer section codes (0, 1, 8, 9, 11, 26) to constants. getEnumValue returns
 * NOT_FOUND for null or any unlisted code, such as 2.
 */
package com.nordarex.module.shopping.enums

enum class SectionTypeEnum(var value: Int) {
    SHOPPING_THUMB(0),
    BANNER(1),
    WORK_HOUR(8),
    CINEMA_NEW(9),
    BANNER_ACTION(11),
    UHUU_EVENTS(26),
    NOT_FOUND(999);

    companion object {
        fun getEnumValue(value: Int?): SectionTypeEnum {
            for (e in values()) {
                if (value != null && e.value == value) {
                    return e
                }
            }

            return NOT_FOUND
        }
    }
}
