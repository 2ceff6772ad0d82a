/*
 * Thin String and Boolean accessors over the context's default SharedPreferences. Every call looks
 * the preferences up again. Writes use apply, which updates memory at once and saves to disk in
 * the background.
 */
package com.nordarex.module.shopping.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * Values kept in the app's default shared preferences; a getter returns the default given when
 * the key holds nothing.
 */
object PreferencesUtil {

    private fun preferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * The Elvis operator also returns the default when the stored string comes back null.
     */
    @JvmStatic
    fun getPreferenceValue(context: Context, key: String, defaultValue: String): String =
        preferences(context).getString(key, defaultValue) ?: defaultValue

    /**
     * If the key holds a value of another type, getBoolean throws ClassCastException.
     */
    @JvmStatic
    fun getPreferenceValue(context: Context, key: String, defaultValue: Boolean): Boolean =
        preferences(context).getBoolean(key, defaultValue)

    @JvmStatic
    fun setPreferenceValue(context: Context, key: String, value: String) {
        preferences(context).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun setPreferenceValue(context: Context, key: String, value: Boolean) {
        preferences(context).edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun removePreferenceValue(context: Context, key: String) {
        preferences(context).edit().remove(key).apply()
    }
}
