/*
 * Pager item for one Show; a tap opens its event through UhuuConfig.openEvent, and it requires a
 * TheatreActivity host.
 */
package com.nordarex.module.shopping.viewmodels

import android.view.View
import com.nordarex.module.shopping.UhuuConfig
import com.nordarex.module.shopping.models.Show
import com.nordarex.module.shopping.views.activities.TheatreActivity

internal class ItemShowPagerTheatreViewModel(val show: Show) {

    fun onClick(view: View) {
        UhuuConfig.openEvent(view.context as TheatreActivity, show.id.toString())
    }

}
