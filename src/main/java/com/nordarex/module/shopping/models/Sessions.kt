/*
 * As a data class, equality and copy come from time and siteURL.
 */
package com.nordarex.module.shopping.models

data class Sessions(var time: String? = null,
                    var siteURL: String? = null
)
