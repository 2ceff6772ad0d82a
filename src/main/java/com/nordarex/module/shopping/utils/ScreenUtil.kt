package com.nordarex.module.shopping.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object ScreenUtil {

    /** The width of the screen in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** Hides the soft keyboard from the focused view of [context]'s activity, if any. */
    @JvmStatic
    fun hideKeyboard(context: Context?) {
        val activity = context as? Activity ?: return
        val view = activity.currentFocus ?: View(activity)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Focuses [view] and shows the soft keyboard for it. */
    @JvmStatic
    fun showkeyboard(view: View?, context: Context?) {
        if (view == null || context == null) return
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
