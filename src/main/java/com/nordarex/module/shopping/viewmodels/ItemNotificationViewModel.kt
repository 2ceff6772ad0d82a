/*
 * Backs one notification row with observable selected and read flags for data binding and a
 * relative time computed once in init.
 */
package com.nordarex.module.shopping.viewmodels

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import com.nordarex.module.shopping.models.Notification
import java.text.ParseException

/**
 * Computing timeAgo in init can raise ParseException during construction.
 */
internal class ItemNotificationViewModel @Throws(ParseException::class)
constructor(
    val context: Context,
    val notification: Notification,
    val position: Int,
    val listener: ListNotificationFragmentViewModel.OnClickNotification
) {

    var selected = ObservableBoolean(false)
    var read = ObservableBoolean()
    val timeAgo: String

    init {
        read.set(notification.read)
        timeAgo = notification.timeAgo(context)
    }

    /**
     * The listener learns the row position first, then selection toggles; read is set to true and
     * never cleared here.
     */
    fun onClick(view: View) {
        listener.onClick(position)

        selected.set(!selected.get())
        read.set(true)
    }

}
