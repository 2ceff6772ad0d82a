/*
 * List item holding a url and its position; a tap moves the host's pager to that position with
 * animation and shows the pager.
 */
package com.nordarex.module.shopping.viewmodels

import android.os.Build
import android.view.View
import com.nordarex.module.shopping.views.activities.UnityDetailActivity

internal class ItemRecyclerInstagram(val url: String, private val index: Int) {

    fun onClick(view: View) {
        // The cast assumes the view sits in UnityDetailActivity; any other host throws
        // ClassCastException.
        val context = view.context as UnityDetailActivity
        context.getViewPager().setCurrentItem(index, true)
        context.setShowViewPager()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.enableAppbarElevation(false)
        }
    }
}
