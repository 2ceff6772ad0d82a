/*
 * Base view model for lists of searchable items that may also be filtered. Subclasses supply the
 * items through getAllItems and may add a filter and an action-button hook. postState derives the
 * screen state from the item count, then republishes the filter title, the filtered list and the
 * action button. Every refresh, search change or filter toggle reruns the same search-plus-filter
 * pass over the full list. The search text and the filter switch are stored here and read by each
 * pass.
 */
package br.com.selvenex.smartpromo.view.campaigncontent

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.selvenex.smartpromo.FSPViewState
import br.com.selvenex.smartpromo.models.FSPFilter
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.util.FSPAction

@Suppress("UNCHECKED_CAST")
abstract class FSPFeatureViewModel<T : FSPSearchable> : ViewModel() {

    /**
     * Set by updateFilter(Boolean). While false, filteredItems compares items against a null
     * filter instead of filter().
     */
    private var filterOn = false

    abstract fun getAllItems(): List<T>?

    open fun filter(): FSPFilter? {
        return null
    }

    open fun updateActionButton() {
    }

    val state = MutableLiveData<FSPViewState>()
    val items = MutableLiveData<List<T>>()
    val filterTitleAndItems = MutableLiveData<Pair<String?, List<T>>>()
    /**
     * One-off screen commands wrapped in FSPAction, such as the campaign error after a failed
     * refresh.
     */
    val baseAction = MutableLiveData<FSPAction<FSPCampaignContentAction>>()
    protected var searchQuery = ""

    fun init() {
        postState()
    }

    fun refreshAll(context: Context) {
        // setValue makes LOADING show at once, but it must run on the main thread, unlike the
        // postValue calls elsewhere.
        state.value = FSPViewState.LOADING
        refresh(context)
    }

    open fun refresh(context: Context) {
        FSPCampaignService.update(context, true) { success: Boolean, couldConnect: Boolean ->
            postState()
            // A failed update reports an error only while FSPCampaignService still holds a
            // campaign.
            if (!success) {
                FSPCampaignService.campaign?.let {
                    baseAction.postValue(FSPAction(FSPCampaignContentAction.ShowGetCampaignError))
                }
            }
        }
    }

    internal fun postState() {
        // A null list and an empty list both give EMPTY.
        getAllItems()?.let {
            if (it.isNotEmpty()) {
                state.postValue(FSPViewState.LOADED)
            } else {
                state.postValue(FSPViewState.EMPTY)
            }
        } ?: state.postValue(FSPViewState.EMPTY)
        updateFilter()
        updateItems()
        updateActionButton()
    }

    fun updateSearchQuery(query: String) {
        searchQuery = query
        updateItems()
    }

    fun updateFilter(filterOn: Boolean) {
        this.filterOn = filterOn
        updateFilter()
    }

    private fun filteredItems(): List<T> {
        val allItems = getAllItems() ?: listOf()
        val currentFilter = if (filterOn) {
            filter()
        } else {
            null
        }
        val filteredItems = mutableListOf<T>()
        for (item in allItems) {
            if (searchQuery.isEmpty() || item.matches(searchQuery)) {
                val filterable = item as? FSPFilterable
                // An item is kept only if its filter string equals the active filter's action.
                // With the filter off, an item with filter "x" is dropped and one with a null
                // filter is kept. With a filter whose action is "x" switched on, only the "x" item
                // is kept. Items that don't implement FSPFilterable count as having a null filter.
                if (filterable?.filter == currentFilter?.action) {
                    filteredItems.add(item)
                }
            }
        }
        return filteredItems
    }

    fun updateItems() {
        items.postValue(filteredItems())
    }

    private fun updateFilter() {
        // The title follows the switch (titleOn or titleOff). Without a filter the title is null,
        // and the list is still posted.
        filter()?.apply {
            if (filterOn) {
                filterTitleAndItems.postValue(Pair(titleOn, filteredItems()))
            } else {
                filterTitleAndItems.postValue(Pair(titleOff, filteredItems()))
            }
        } ?: filterTitleAndItems.postValue(Pair(null, filteredItems()))
    }

}
