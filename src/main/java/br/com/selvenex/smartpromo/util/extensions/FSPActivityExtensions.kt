/*
 * Hides the soft keyboard via the activity's content view and toggles the status bar icon style.
 */
package br.com.selvenex.smartpromo.util.extensions

import android.app.Activity
import android.view.View
import android.view.Window

internal fun Activity.closeKeyboard() {
    findViewById<View>(Window.ID_ANDROID_CONTENT)?.closeKeyboard()
}

internal fun Activity.setupStatusBarStyle(darkStyle: Boolean) {
    window.setupStatusBarStyle(darkStyle)
}

/**
 * darkStyle sets the light-status-bar bit, which gives dark icons; false clears only that bit and
 * keeps the other flags.
 */
internal fun Window.setupStatusBarStyle(darkStyle: Boolean) {
    if (darkStyle) {
        decorView.systemUiVisibility =  decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        decorView.systemUiVisibility =  decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
