/*
 * Converts a numeric unity type code to SERVICE (1) or STORE (2). Null and every other code, such
 * as 3, give NOT_FOUND.
 */
package com.nordarex.module.shopping.enums

enum class UnityTypeEnum(
    var value: Long
) {
    /**
     * Services
     */
    SERVICE(1),

    /**
     * Stores
     */
    STORE(2),

    NOT_FOUND(999);

    companion object {
        fun getEnumValue(value: Long?): UnityTypeEnum {
            for (ute in values()) {
                if (value != null && ute.value == value) {
                    return ute
                }
            }

            return NOT_FOUND
        }
    }
}
