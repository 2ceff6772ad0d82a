/*
 * Ties each tree type to a numeric code, a lowercase name and a title string resource. Lookup
 * compares only the name, exactly and case-sensitively, so "Store" or null returns NOT_FOUND.
 */
package com.nordarex.module.shopping.enums

import com.nordarex.module.shopping.R

enum class TreeTypeNameEnum(
    var value: Int,
    @get:JvmName("getName")
    var enumName: String,
    var resourceTitle: Int
) {
    STORE(1, "store", R.string.tree_type_name_store),
    SERVICE(2, "service", R.string.tree_type_name_service),
    FOODCOURT(3, "foodcourt", R.string.tree_type_name_foodcourt),
    NOT_FOUND(999, "", -1);

    companion object {
        fun getEnumValue(
            enumName: String?
        ): TreeTypeNameEnum {
            for (ttne in TreeTypeNameEnum.values()) {
                if (ttne.enumName == enumName) {
                    return ttne
                }
            }

            return NOT_FOUND
        }
    }
}
