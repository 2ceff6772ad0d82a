/*
 * Base for activities that pass connectivity changes to one listener. A property callback on
 * ConnectionReceiver.obs forwards the new boolean value to that listener. The callback is attached
 * in onResume and removed in onStop, so changes are forwarded only in between. A later
 * setNetworkListener call replaces the earlier listener.
 */
package com.nordarex.module.shopping.views.activities

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.nordarex.module.shopping.services.ConnectionReceiver

abstract class BaseActivity : AppCompatActivity() {

    private var listener: ConnectionReceiver.ConnectionReceiverListener? = null

    private val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Reads the new value from the sender; if no listener has been set, the change is
            // dropped.
            listener?.onNetworkConnectionChanged((sender as ObservableBoolean).get())
        }
    }

    fun setNetworkListener(listener: ConnectionReceiver.ConnectionReceiverListener) {
        this.listener = listener
    }

    override fun onStop() {
        super.onStop()
        ConnectionReceiver.obs.removeOnPropertyChangedCallback(callback)
    }

    override fun onResume() {
        super.onResume()
        ConnectionReceiver.obs.addOnPropertyChangedCallback(callback)
    }
}
