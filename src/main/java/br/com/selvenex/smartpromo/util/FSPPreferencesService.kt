/*
 * Stores per-campaign consumer IDs and auth tokens, plus one shared set of favorite IDs, in the
 * app's private SharedPreferences file.
 */
package br.com.selvenex.smartpromo.util

import android.content.Context
import android.content.Context.MODE_PRIVATE

class FSPPreferencesService(context: Context) {
    companion object {
        const val CONSUMER_ID = "consumerID"
        const val AUTH_TOKEN = "authToken"
        const val FAVORITE_LIST = "favoriteList"
    }

    private val prefs = context.getSharedPreferences(context.packageName, MODE_PRIVATE)

    /**
     * Suffixes a key with the campaign, e.g. AUTH_TOKEN and "42" become "authToken_42", so each
     * campaign's values are stored separately.
     */
    private fun key(key: String, campaignID: String) = "${key}_$campaignID"

    /**
     * Passing null removes the stored value.
     */
    fun setConsumerID(consumerID: String?, campaignID: String) =
        prefs.edit().putString(key(CONSUMER_ID, campaignID), consumerID).apply()

    fun getConsumerID(campaignID: String) =
        prefs.getString(key(CONSUMER_ID, campaignID), null)

    fun setAuthToken(token: String?, campaignID: String) =
        prefs.edit().putString(key(AUTH_TOKEN, campaignID), token).apply()

    fun getAuthToken(campaignID: String) =
        prefs.getString(key(AUTH_TOKEN, campaignID), null)

    /**
     * Changes the caller's set in place and then saves that whole set, so source should come from
     * favoriteList. Adding an ID that is already present leaves the set unchanged.
     */
    fun putInFavoriteList(id: String, source: MutableSet<String>) {
        source.add(id)
        prefs.edit().putStringSet(FAVORITE_LIST, source).apply()
    }

    fun removeFromFavoriteList(id: String, source: MutableSet<String>) {
        source.remove(id)
        prefs.edit().putStringSet(FAVORITE_LIST, source).apply()
    }

    /**
     * Returns a mutable copy, or an empty set when nothing is stored, so callers can edit it
     * before passing it back to the put or remove methods.
     */
    fun favoriteList() =
        prefs.getStringSet(FAVORITE_LIST, null)?.toMutableSet() ?: mutableSetOf()
}
