/*
 * Binds one category Group to a list row, exposing its name and, on tap, opening StoreListActivity
 * with the group's id and name as the "id" and "title" extras.
 */
package com.nordarex.module.shopping.viewmodels

import android.content.Intent
import android.view.View
import com.nordarex.module.shopping.models.Group
import com.nordarex.module.shopping.views.activities.StoreListActivity

internal class ItemCategoriesViewModel(private val category: Group) {

    val name: String? = category.name

    fun onClick(view: View) {
        val intent = Intent(view.context, StoreListActivity::class.java)
        intent.putExtra("id", category.id)
        intent.putExtra("title", category.name)
        view.context.startActivity(intent)
    }

}
