/*
 * Loads notifications from the server, copies the read flags saved on the device onto them, and
 * shows them in a data-bound list. Construction loads the stored list first, then starts the
 * request with the id of the last stored notification. The success callback builds the item view
 * models, sets up the adapter and writes back the first ten notifications. Tapping a row goes
 * through the shared listener, which tracks the selected position in indexAux and marks that
 * position as read in preferences, while the observable flags drive the progress bar and the
 * connection error view.
 */
package com.nordarex.module.shopping.viewmodels

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.android.volley.VolleyError
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.databinding.FragmentNotificationsListBinding
import com.nordarex.module.shopping.interfaces.IRequest
import com.nordarex.module.shopping.models.Notification
import com.nordarex.module.shopping.utils.ConnectionUtil
import com.nordarex.module.shopping.utils.PreferencesUtil
import com.nordarex.module.shopping.utils.RequestUtil
import com.nordarex.module.shopping.views.adapters.RecyclerBindingAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

class ListNotificationFragmentViewModel(
    val context: Context,
    val binding: FragmentNotificationsListBinding,
    var idMessageToOpen: Int = 0
) : IRequest {

    interface OnClickNotification {
        fun onClick(position: Int)
    }

    val obsShowProgressBar = ObservableBoolean(false)
    val obsShowConnectionError = ObservableBoolean(false)

    private val recyclerView: RecyclerView = binding.recyclerNotificationsList
    private val tvEmptyNotificationsList: TextView = binding.tvEmptyNotificationsList

    private val mList = ArrayList<ItemNotificationViewModel>()
    /**
     * Position of the last tapped item, -1 until the first tap; it is used to deselect the
     * previous row when a different one is tapped.
     */
    private var indexAux = -1
    private val notificationsToShow = ArrayList<Notification>()

    /**
     * One instance is shared by every item view model, so tapping row 3 after row 1 clears row 1's
     * selected flag before recording 3.
     */
    private val listener = object : OnClickNotification {
        override fun onClick(position: Int) {
            if (indexAux >= 0 && indexAux != position) {
                mList[indexAux].selected.set(false)
            }
            indexAux = position

            TransitionManager.beginDelayedTransition(recyclerView)

            saveNotificationAsRead(position)
        }
    }

    /**
     * Declared before the init block so it is already loaded when requestNotification reads it
     * through getLastNotificationId.
     */
    private var localNotifications = getLocalNotifications()


    init {
        requestNotification()
    }

    override fun onSucessRequest(response: JSONArray?, method: Int, requestType: String?) {
        obsShowProgressBar.set(false)
        try {
            // Any parse failure lands in the catch below, which only prints the stack trace and
            // leaves the list as it was.
            val serverNotifications = Gson().fromJson<List<Notification>>(response?.toString(), object : TypeToken<ArrayList<Notification>>() {}.type)
            notificationsToShow.addAll(serverNotifications)

            // Read flags are copied before the item view models are built, so each row starts with
            // its stored state.
            if (localNotifications.isNotEmpty()) updateListNotificationToShow(localNotifications, notificationsToShow)

            if (notificationsToShow.isEmpty()) {
                tvEmptyNotificationsList.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            } else {
                for ((index, item) in notificationsToShow.withIndex()) {
                    mList.add(ItemNotificationViewModel(context, item, index, listener))
                }
                tvEmptyNotificationsList.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE

                setupRecyclerView()

                // Reached only for a non-empty list, so an empty response leaves the stored
                // notifications untouched.
                updateLocalNotifications(notificationsToShow)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Copies the read state of locally stored notifications onto the ones received from the server
    fun updateListNotificationToShow(local: List<Notification>, server: List<Notification>) {
        for (item in server) {
            // Mutates the server objects in place; a server item with no stored match keeps the
            // read value it was parsed with.
            local.firstOrNull { it.id == item.id }?.let { item.read = it.read }
        }
    }

    override fun onErrorRequest(error: VolleyError?, response: String?, method: Int, requestType: String?) {
        // Only the progress bar is hidden; obsShowConnectionError keeps the value
        // requestNotification gave it.
        obsShowProgressBar.set(false)
    }

    private fun requestNotification() {
        if (ConnectionUtil.hasInternet(context)) {
            obsShowProgressBar.set(true)
            RequestUtil.getNotifications(context, getLastNotificationId(), this, "get_notifications")
            obsShowConnectionError.set(false)
        } else {
            obsShowProgressBar.set(false)
            obsShowConnectionError.set(true)
        }
    }

    fun onClickRetry(view: View) = requestNotification()

    private fun setupRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = RecyclerBindingAdapter<ItemNotificationViewModel>(R.layout.item_recycler_notification, BR.viewModel)
        (recyclerView.adapter as RecyclerBindingAdapter<ItemNotificationViewModel>).updateList(mList)
    }

    private fun getLocalNotifications(): List<Notification> {
        val notifications = PreferencesUtil.getPreferenceValue(context, "localNotifications", "[]")
        return Gson().fromJson(notifications, object : TypeToken<ArrayList<Notification>>() {}.type)
    }

    private fun updateLocalNotifications(notifications: List<Notification>) {
        // Only the first 10 notifications are kept locally
        val newList = if (notifications.size > 10) notifications.subList(0, 10) else notifications
        val notificationsString = Gson().toJson(newList)
        PreferencesUtil.setPreferenceValue(context, "localNotifications", notificationsString)

        // idMessageToOpen is reset to 0 after this scan, so later calls from
        // saveNotificationAsRead only match an item whose id is 0.
        for (item in mList)
            if (item.notification.id == idMessageToOpen.toLong()) {
                val listAdapter = recyclerView.adapter as RecyclerBindingAdapter<ItemNotificationViewModel>
                val index = listAdapter.getPositionByObject(item)
                // Opens the requested message once the list has been laid out
                Handler().postDelayed({
                    listener.onClick(index)
                    // listener.onClick has already stored the read flag at that position; these
                    // lines update the row's observable state.
                    item.selected.set(!item.selected.get())
                    item.read.set(true)
                }, 350)
            }
        idMessageToOpen = 0
    }

    /**
     * Returns 0 when nothing is stored, as on a first run where the preference falls back to an
     * empty JSON array.
     */
    private fun getLastNotificationId(): Long = if (localNotifications.isNotEmpty()) localNotifications.last().id.toLong() else 0L


    private fun saveNotificationAsRead(position: Int) {
        val local = getLocalNotifications()
        // getOrNull returns null for positions past the stored list, so tapping position 12 when
        // at most 10 are stored marks nothing.
        local.getOrNull(position)?.read = true
        // Rewrites the stored list, which also runs the idMessageToOpen scan again.
        updateLocalNotifications(local)
    }
}
