/*
 * Fetches the list of work hours over the network and shows it, sorted, in the recycler view of
 * the hosting activity. Creating the object does three things: it registers itself as the
 * offline-error handler, sets up the toolbar and starts the first fetch. The request is made with
 * this object as its IRequest, so its result comes back through onSucessRequest or onErrorRequest.
 * Both of those hide the progress bar. A retry from the offline message runs the same fetch again.
 */
package com.nordarex.module.shopping.viewmodels

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.nordarex.module.shopping.interfaces.IOfflineError
import com.nordarex.module.shopping.interfaces.IRequest
import com.nordarex.module.shopping.models.WorkHour
import com.nordarex.module.shopping.utils.ConnectionUtil
import com.nordarex.module.shopping.utils.RequestUtil
import com.nordarex.module.shopping.views.activities.WorkHoursActivity
import com.nordarex.module.shopping.views.adapters.WorkHoursAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

class WorkHoursActivityViewModel(
    val context : Context,
    val offlineErrorMessageViewModel: CustomOfflineErrorMessageViewModel
) : IRequest, IOfflineError {

    val operatingHoursResponse = ObservableBoolean(false)
    val obsShowProgressBar = ObservableBoolean(false)
    /**
     * Throws ClassCastException at construction if the context is not a WorkHoursActivity.
     */
    private val hoursActivity = context as WorkHoursActivity

    /**
     * The activity's toolbar must already be available here, because the toolbar is set up before
     * the first fetch.
     */
    init {
        offlineErrorMessageViewModel.setiOfflineError(this)
        setupToolbar()
        getHours()
    }

    override fun requestRetry() {
        getHours()
    }

    override fun onSucessRequest(response: JSONArray?, requestCode: Int, url: String?) {
        obsShowProgressBar.set(false)
        // This flag is set even when the list is empty; an empty list leaves the recycler view
        // untouched.
        operatingHoursResponse.set(true)

        val hoursArray: List<WorkHour> =  Gson().fromJson(response?.toString(), object : TypeToken<ArrayList<WorkHour>>(){}.type)

        if (hoursArray.isNotEmpty()){
            hoursActivity.getRecyclerView().apply {
                layoutManager = LinearLayoutManager(this@WorkHoursActivityViewModel.context, RecyclerView.VERTICAL, false)
                // Rows are ordered by ascending position, so positions 3, 1, 2 are shown as 1, 2,
                // 3.
                adapter = WorkHoursAdapter(hoursArray.sortedBy { workHour -> workHour.position }, this@WorkHoursActivityViewModel.context)
                setHasFixedSize(true)
            }
        }
    }

    override fun onErrorRequest(
        error: VolleyError?,
        errorMessage: String?,
        requestCode: Int,
        url: String?
    ) {
        // Only the progress bar is hidden on failure; the offline message stays hidden and
        // operatingHoursResponse keeps its old value.
        obsShowProgressBar.set(false)
    }

    private fun setupToolbar(){
        hoursActivity.setSupportActionBar(hoursActivity.getToolbar())
        val actionBar = hoursActivity.supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * When online, this hides the offline message, sends the request tagged "get_operating_hours"
     * and shows the progress bar. When offline, it shows the message and sends nothing.
     */
    private fun getHours(){
        if (ConnectionUtil.hasInternet(context)) {
            offlineErrorMessageViewModel.obsShowMessage.set(false)
            RequestUtil.getOperatingHours(this, "get_operating_hours")
            obsShowProgressBar.set(true)
        } else {
            offlineErrorMessageViewModel.obsShowMessage.set(true)
            obsShowProgressBar.set(false)
        }
    }
}
