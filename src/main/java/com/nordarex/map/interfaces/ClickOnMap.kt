/*
 * Declares a single callback that hands a Luc to clickOnBanner.
 */
package com.nordarex.map.interfaces

import com.nordarex.map.models.Luc

interface ClickOnMap {
    fun clickOnBanner(luc: Luc)
}
