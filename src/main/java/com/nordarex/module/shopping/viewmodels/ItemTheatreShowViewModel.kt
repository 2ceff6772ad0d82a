/*
 * List item for one Show that resolves a localized category title once at construction and, on
 * tap, opens the event through UhuuConfig.openEvent.
 */
package com.nordarex.module.shopping.viewmodels

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.nordarex.module.shopping.UhuuConfig
import com.nordarex.module.shopping.enums.UhuuShowTypeEnum
import com.nordarex.module.shopping.models.Show

internal class ItemTheatreShowViewModel(val show: Show, val context: Context) {

    var category: String? = null

    init {
        getCategoryName()
    }

    fun onClick(view: View) {
        // Casting to AppCompatActivity lets this item work in any such activity.
        UhuuConfig.openEvent(view.context as AppCompatActivity, show.id.toString())
    }

    /**
     * A resourceTitle of -1 marks a category with no title, leaving category null.
     */
    private fun getCategoryName() {
        val eventTypeEnum = UhuuShowTypeEnum.getEnumValue(show.categoryId)
        if (eventTypeEnum.resourceTitle != -1) {
            category = context.getString(eventTypeEnum.resourceTitle)
        }
    }

}
