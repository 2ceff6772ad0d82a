/*
 * Pairs each fact-type code with a string resource for its title. getEnumValue returns NOT_FOUND
 * for null or unknown codes, and that constant's resource id is -1, which names no string.
 */
package com.nordarex.module.shopping.enums

import com.nordarex.module.shopping.R

enum class FactTypeEnum(
    var value: Long,
    val stringResource: Int
) {
    EVENT(1, R.string.event_title),
    PROMO(2, R.string.promo_title),
    WARNING(3, R.string.warning_title),
    NOT_FOUND(999, -1);

    companion object {
        fun getEnumValue(value: Long?): FactTypeEnum {
            for (fte in values()) {
                if (value != null && fte.value == value) {
                    return fte
                }
            }

            return NOT_FOUND
        }
    }
}
