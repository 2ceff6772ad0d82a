/*
 * Holds display settings for one screen section: size, column count, elevation, background and
 * font colors kept as strings, and an optional see-more link and title. It also carries flags for
 * all content, parking payment and parking localization.
 */
package com.nordarex.module.shopping.models

class ScreenConfig(
        var id: Long = 0,
        var idSection: Long = 0,
        var idContentType: Long = 0,
        var width: Int = 0,
        var height: Int = 0,
        var columns: Int = 0,
        var elevation: Int = 0,
        var thumb: String? = null,
        var colorBg: String? = null,
        var colorFont: String? = null,
        var seeMoreLink: String? = null,
        var seeMoreTitle: String? = null,
        var contentTypeName: String? = null,
        var seeMore: Boolean = false,
        var allContent: Boolean = false,
        var parkingPayment: Boolean = false,
        var parkingLocalization: Boolean = false
)
