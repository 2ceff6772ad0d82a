/*
 * Declares four entry points, each given the launching activity. openUnity and openInStore also
 * take a unity id, plus an order type or an in-store code.
 */
package com.nordarex.module.shopping.interfaces

import androidx.appcompat.app.AppCompatActivity

interface IGastronomy {
    fun openUnity(
        activity: AppCompatActivity,
        unityId: Int,
        orderType: Int
    )
    fun openInStore(
        activity: AppCompatActivity,
        unityId: Int,
        inStoreCode: String
    )
    fun openMyOrders(activity: AppCompatActivity)
    fun openMyCart(activity: AppCompatActivity)
}
