/*
 * Associates show-type codes with title string resources that are exposed through resourceTitle.
 * getEnumValue scans every constant and falls back to NOT_FOUND for null or unknown codes, such as
 * 8.
 */
package com.nordarex.module.shopping.enums

import com.nordarex.module.shopping.R

enum class UhuuShowTypeEnum(
    var value: Long,
    private val resourceName: Int
) {
    SHOW(7, R.string.uhuu_type_enum_show),
    CHILDLIKE(11, R.string.uhuu_type_enum_childlike),
    SPECTACLE(12, R.string.uhuu_type_enum_spectacle),
    LECTURE(16, R.string.uhuu_type_enum_lecture),
    PARTY(17, R.string.uhuu_type_enum_party),
    NOT_FOUND(999, -1);

    companion object {
        fun getEnumValue(enumName: Long?): UhuuShowTypeEnum {
            for (uste in values()) {
                if (enumName != null && uste.value == enumName) {
                    return uste
                }
            }
            return NOT_FOUND
        }
    }

    /**
     * Read-only view of the private resource id. For NOT_FOUND it is -1, which names no string.
     */
    val resourceTitle: Int
        get() = resourceName
}
