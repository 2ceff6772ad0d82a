/*
 * Loads the campaign list through FSPCampaignService, marks the entries saved as favorites, puts
 * favorites first and reports the outcome as a view state. init must run before onFavorite, since
 * only init creates prefsService and reads the saved favorite set that the marking uses.
 */
package br.com.selvenex.smartpromo.view.multicampaign

import android.content.Context

import br.com.selvenex.smartpromo.FSPViewState
import br.com.selvenex.smartpromo.models.FSPCampaignItem
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.util.FSPPreferencesService
import br.com.selvenex.smartpromo.view.campaigncontent.FSPFeatureViewModel

internal class FSPMultiCampaignViewModel : FSPFeatureViewModel<FSPCampaignItem>() {
    override fun getAllItems(): List<FSPCampaignItem>? = allCampaigns
    private var allCampaigns: List<FSPCampaignItem>? = null
    private lateinit var prefsService: FSPPreferencesService
    private var favoriteList: MutableSet<String> = mutableSetOf()

    fun init(context: Context) {
        state.postValue(FSPViewState.LOADING)
        prefsService = FSPPreferencesService(context)
        favoriteList = prefsService.favoriteList()

        fetchCampaigns(context)
    }

    override fun refresh(context: Context) {
        fetchCampaigns(context)
    }

    private fun fetchCampaigns(context: Context) {
        // A failure with nothing loaded yet gives ERROR, and a failure after an earlier success
        // keeps the old list and reports LOADED. Success replaces the list, and a null or empty
        // response gives EMPTY.
        FSPCampaignService.getCampaigns(context) { sucess: Boolean, response: List<FSPCampaignItem>? ->
            if (!sucess && allCampaigns.isNullOrEmpty()) {
                allCampaigns = null
                state.postValue(FSPViewState.ERROR)
                postState()
                return@getCampaigns
            }

            if (!sucess) {
                state.postValue(FSPViewState.LOADED)
                postState()
                return@getCampaigns
            }

            allCampaigns = response
            markFavoriteAndSort()

            if (!allCampaigns.isNullOrEmpty()) {
                state.postValue(FSPViewState.LOADED)
            } else {
                state.postValue(FSPViewState.EMPTY)
            }

            postState()
        }
    }

    /**
     * sortedBy on the negated flag puts favorites first because false sorts before true, and the
     * sort is stable: for [A, B*, C, D*], with stars marking favorites, the result is [B*, D*, A,
     * C].
     */
    private fun markFavoriteAndSort() {
        allCampaigns?.let {
            for (i in it.indices) {
                it[i].isFavorite = favoriteList.contains(it[i].id)
            }
        }

        allCampaigns?.let { campaigns ->
            allCampaigns = campaigns.sortedBy { !it.isFavorite }
        }
    }

    /**
     * This only writes through prefsService, passing the in-memory favoriteList along;
     * allCampaigns is not re-sorted here.
     */
    fun onFavorite(campaign: FSPCampaignItem, favorite: Boolean) {
        if (favorite) {
            prefsService.putInFavoriteList(campaign.id, favoriteList)
        } else {
            prefsService.removeFromFavoriteList(campaign.id, favoriteList)
        }
    }
}
