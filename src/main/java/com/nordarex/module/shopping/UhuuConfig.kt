/*
 * A singleton that forwards IUhuu event and voucher calls to a delegate that
 * ShoppingModule.setUhuuDelegate sets or clears; with none set, both calls do nothing.
 */
package com.nordarex.module.shopping

import androidx.appcompat.app.AppCompatActivity

import com.nordarex.module.shopping.interfaces.IUhuu

object UhuuConfig : IUhuu {

    private var callback: IUhuu? = null

    internal fun setCallback(callback: IUhuu) {
        this.callback = callback
    }

    internal fun removeCallback() {
        this.callback = null
    }

    override fun openEvent(activity: AppCompatActivity, eventId: String) {
        callback?.openEvent(activity, eventId)
    }

    override fun openVouchers(activity: AppCompatActivity) {
        callback?.openVouchers(activity)
    }

}
