/*
 * Turns the search view's shown and closed events into a single onToggle callback, passing true
 * when shown and false when closed.
 */
package com.nordarex.module.shopping.interfaces

import com.miguelcatalan.materialsearchview.MaterialSearchView

abstract class ISearchViewToggle : MaterialSearchView.SearchViewListener {
    private var lastFilter = ""
    override fun onSearchViewShown() {
        onToggle(true)
    }

    override fun onSearchViewClosed() {
        onToggle(false)
    }

    /**
     * on searching for navigation
     *
     * @param hasOpen searchbar toggle state
     */
    abstract fun onToggle(hasOpen: Boolean)
}
