/*
 * A singleton that relays each IGastronomy screen-opening call to a delegate that
 * ShoppingModule.setGastronomyDelegate installs or clears; while none is set, every call does
 * nothing.
 */
package com.nordarex.module.shopping

import androidx.appcompat.app.AppCompatActivity

import com.nordarex.module.shopping.interfaces.IGastronomy

object GastronomyConfig : IGastronomy {

    /**
     * Null until setGastronomyDelegate supplies a delegate, and again after it is passed null.
     */
    private var callback: IGastronomy? = null

    internal fun setCallback(callback: IGastronomy) {
        this.callback = callback
    }

    internal fun removeCallback() {
        this.callback = null
    }

    override fun openUnity(activity: AppCompatActivity, unityId: Int, orderType: Int) {
        callback?.openUnity(activity, unityId, orderType)
    }

    override fun openMyCart(activity: AppCompatActivity) {
        callback?.openMyCart(activity)
    }

    override fun openMyOrders(activity: AppCompatActivity) {
        callback?.openMyOrders(activity)
    }

    override fun openInStore(activity: AppCompatActivity, unityId: Int, inStoreCod: String) {
        callback?.openInStore(activity, unityId, inStoreCod)
    }
}
