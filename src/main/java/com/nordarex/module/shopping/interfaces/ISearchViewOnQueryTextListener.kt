/*
 * Query listener that forwards text changes to onSearchAction only when the filter differs,
 * ignoring case, from the last one sent. Submits are never consumed.
 */
package com.nordarex.module.shopping.interfaces

import com.miguelcatalan.materialsearchview.MaterialSearchView

abstract class ISearchViewOnQueryTextListener : MaterialSearchView.OnQueryTextListener {
    private var lastFilter = ""

    override fun onQueryTextSubmit(query: String): Boolean {
        return false
    }

    /**
     * Null text becomes empty. Typing "Shoe" after "shoe" returns false without a callback, while
     * "shoes" updates lastFilter and then fires onSearchAction.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        val newFilter = newText
            ?: ""

        if(newFilter.equals(lastFilter, ignoreCase = true)) {
            return false
        }

        lastFilter = newFilter
        onSearchAction(lastFilter)

        return true
    }

    /**
     * on searching for navigation
     *
     * @param filter filter for list
     */
    abstract fun onSearchAction(filter: String?)
}
