/*
 * A singleton that relays IMultiShopping calls to a public callback assigned by
 * ShoppingModule.setMultiShoppingDelegate; without one, all calls except getDefaultShopping
 * quietly do nothing or return null or false.
 */
package com.nordarex.module.shopping

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.nordarex.module.shopping.interfaces.IMultiShopping
import com.nordarex.module.shopping.models.Shopping

object MultiShoppingConfig : IMultiShopping {

    var callback: IMultiShopping? = null

    override fun openMultiShoppingList(activity: AppCompatActivity) {
        callback?.openMultiShoppingList(activity)
    }

    override fun getTokenMain(): String? {
        return callback?.getTokenMain()
    }

    /**
     * Throws NullPointerException when no callback is set or it returns null; hasDefaultShopping
     * returns false in the no-callback case, so it can guard this call.
     */
    override fun getDefaultShopping(context: Context): Shopping {
        val shopping = callback?.getDefaultShopping(context)
        if (shopping == null) {
            throw NullPointerException()
        } else {
            return shopping
        }
    }

    override fun hasDefaultShopping(context: Context): Boolean {
        return callback?.hasDefaultShopping(context) ?: false
    }

    override fun setShoppingById(context: Context, id: Long, runnable: Runnable?) {
        callback?.setShoppingById(context, id, runnable)
    }
}
