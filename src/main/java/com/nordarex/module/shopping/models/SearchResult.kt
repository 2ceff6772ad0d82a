/*
 * Mutable search-hit record; every property defaults to zero or null, so a no-argument constructor
 * works.
 */
package com.nordarex.module.shopping.models

class SearchResult(
        var id: Long = 0,
        var idParent: Long = 0,
        var idUnityType: Long = 0,
        var type: String? = null,
        var logo: String? = null,
        var title: String? = null,
        var groupTreeType: String? = null,
        var subType: Int = 0)
