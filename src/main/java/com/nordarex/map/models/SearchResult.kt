/*
 * Mutable search-result record whose ids, strings and subtype all default to zero or null.
 */
package com.nordarex.map.models

class SearchResult(
        var id: Long = 0,
        var idParent: Long = 0,
        var idUnityType: Long = 0,
        var type: String? = null,
        var logo: String? = null,
        var title: String? = null,
        var groupTreeType: String? = null,
        var subType: Int = 0
)
