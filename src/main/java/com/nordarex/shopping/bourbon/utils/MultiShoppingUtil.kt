package com.nordarex.shopping.bourbon.utils

import android.content.Context
import com.connection4all.volley.RequestQueueTools
import com.google.gson.Gson
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.models.Shopping
import com.nordarex.module.shopping.utils.PreferencesUtil

/**
 * The default shopping: the one the user chose, kept in the preferences, whose access token the
 * module's requests carry.
 */
object MultiShoppingUtil {

    private const val KEY = "defaultShopping"

    fun hasDefaultShopping(context: Context): Boolean =
        PreferencesUtil.getPreferenceValue(context, KEY, "").isNotEmpty()

    /** Throws when there is no default shopping: check [hasDefaultShopping] first. */
    fun getDefaultShopping(context: Context): Shopping =
        Gson().fromJson(PreferencesUtil.getPreferenceValue(context, KEY, ""), Shopping::class.java)
            ?: throw IllegalStateException("no default shopping")

    /**
     * Keeps [shopping] as the default and makes it the module's shopping: its title, and its
     * access token on the requests from now on.
     */
    fun updateDefaultShopping(context: Context, shopping: Shopping) {
        PreferencesUtil.setPreferenceValue(context, KEY, Gson().toJson(shopping))
        ShoppingModule.id = shopping.id
        ShoppingModule.shopping = shopping
        ShoppingModule.title.set(shopping.title)
        val token = "Bearer ${shopping.accessToken}"
        ShoppingModule.requestToken = token
        RequestQueueTools.getInstance().mapHeaders["Authorization"] = token
    }
}
