package com.nordarex.module.shopping.interfaces

import androidx.appcompat.app.AppCompatActivity

/**
 * Interface with the Uhuu module
 * */
interface IUhuu {
    /**
     * Open the vouchers list from [activity]
     * */
    fun openVouchers(activity: AppCompatActivity)

    /**
     * Open the event with [eventId] from [activity]
     * */
    fun openEvent(
        activity: AppCompatActivity,
        eventId: String
    )
}
