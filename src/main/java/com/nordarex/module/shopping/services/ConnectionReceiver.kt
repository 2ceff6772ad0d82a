/*
 * Turns connectivity broadcasts into a shared flag: each broadcast reads the active network state
 * and writes it into the companion's ObservableBoolean for bound observers.
 */
package com.nordarex.module.shopping.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

import androidx.databinding.ObservableBoolean

class ConnectionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val cm = context
                ?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // No active network gives null, which is not true, so the flag becomes false.
        val isConnected = cm.activeNetworkInfo?.isConnectedOrConnecting == true
        obs.set(isConnected)
    }

    companion object {

        /**
         * Starts false and is shared by every receiver instance.
         */
        val obs: ObservableBoolean = ObservableBoolean()

    }

    interface ConnectionReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }

}
