/*
 * Wraps one Shopping for a list row; a click makes it the default through the ShoppingActivity
 * that hosts the view.
 */
package com.nordarex.shopping.bourbon.viewmodels

import android.view.View
import com.nordarex.module.shopping.models.Shopping
import com.nordarex.shopping.bourbon.views.activities.ShoppingActivity

class ItemShoppingViewModel(val shopping: Shopping) {

    fun onClick(view: View) {
        (view.context as ShoppingActivity).setDefaultShopping(shopping)
    }
}
