package com.nordarex.module.shopping.interfaces

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.nordarex.module.shopping.models.Shopping

interface IMultiShopping {
    /**
     * Get the MultiShopping's token.
     * @return Returns the token
     */
    fun getTokenMain(): String?

    /***
     * Get the default shopping
     *
     * @return default shopping
     */
    fun getDefaultShopping(context: Context): Shopping?
    fun hasDefaultShopping(context: Context): Boolean
    /**
     * openShopping may be null, so implementations must not assume a callback is given.
     */
    fun setShoppingById(
        context: Context,
        shoppingId: Long,
        openShopping: Runnable?
    )

    fun openMultiShoppingList(activity: AppCompatActivity)
}
