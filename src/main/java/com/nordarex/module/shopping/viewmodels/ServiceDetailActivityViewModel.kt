/*
 * Loads and shows the details of one service unit, identified by idService. init sets up the
 * toolbar and the collapsing-toolbar fonts, places an offline message fragment in
 * frame_service_detail, and then requests the unit. Three observable booleans drive what is shown:
 * the progress bar while a request is running, the content once a result arrives, and the offline
 * message when there is no internet. Through ConnectionReceiverListener it retries whenever
 * connectivity changes and no unit is loaded yet. The context must be a ServiceDetailActivity.
 */
package com.nordarex.module.shopping.viewmodels

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.android.volley.VolleyError
import com.connection4all.volley.util.JsonUtil
import com.nordarex.map.IndoorMap
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.interfaces.IRequest
import com.nordarex.module.shopping.models.Unity
import com.nordarex.module.shopping.services.ConnectionReceiver
import com.nordarex.module.shopping.utils.ConnectionUtil
import com.nordarex.module.shopping.utils.RequestUtil
import com.nordarex.module.shopping.views.activities.ServiceDetailActivity
import com.nordarex.module.shopping.views.fragments.ScreenSimpleMessageFragment

import org.json.JSONArray
import org.json.JSONException

class ServiceDetailActivityViewModel(val context: Context, private val idService: Long) : IRequest, ConnectionReceiver.ConnectionReceiverListener {
    val unity: ObservableField<Unity> = ObservableField()
    val obsShowViews: ObservableBoolean = ObservableBoolean(false)
    val obsShowProgressBar: ObservableBoolean = ObservableBoolean(false)
    val obsShowOfflineErrorMessage: ObservableBoolean = ObservableBoolean(false)

    private val activity: ServiceDetailActivity

    init {
        activity = context as ServiceDetailActivity
        setupToolbar()
        setupCollapsingToolbar()
        setOfflineErrorFragment()
        getService()
    }

    @Throws(JSONException::class)
    override fun onSucessRequest(jsonArray: JSONArray?, code: Int, statusCode: String?) {
        // Only the first element of the array is parsed into a Unity; an empty array makes get(0)
        // throw JSONException.
        unity.set(JsonUtil.toObject(jsonArray?.get(0).toString(), Unity::class.java))
        obsShowViews.set(true)
        obsShowProgressBar.set(false)
    }

    /**
     * Only the spinner is hidden; unity stays null and the content stays hidden, so the next
     * connectivity change retries.
     */
    override fun onErrorRequest(error: VolleyError?, rawMessage: String?, code: Int, statusCode: String?) {
        obsShowProgressBar.set(false)
    }

    /**
     * Runs on any change, including a disconnect, in which case getService only shows the offline
     * message.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (unity.get() == null) {
            getService()
        }
    }

    fun onClickSeeOnMap(view: View) {
        // -1 is passed when no unit is loaded or it has no indoor map id.
        IndoorMap.getInstance().OpenMapSnapShot(view.context, unity.get()?.idIndoorMapLuc ?: -1)
    }

    private fun getService() {
        if (ConnectionUtil.hasInternet(context)) {
            obsShowOfflineErrorMessage.set(false)
            obsShowProgressBar.set(true)
            // The "get_unity" tag is handed to RequestUtil along with this object, which receives
            // the success and error callbacks.
            RequestUtil.getUnity(idService, this, "get_unity")
        } else {
            obsShowOfflineErrorMessage.set(true)
        }
    }

    private fun setOfflineErrorFragment() {
        val fragment = ScreenSimpleMessageFragment()
        fragment.config(context.getString(R.string.text_you_are_offline), "")
        fragment.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_sad_cloud))
        fragment.setActionButtomVisible(false)
        activity.supportFragmentManager.beginTransaction().replace(R.id.frame_service_detail, fragment, null).commit()
    }

    private fun setupToolbar() {
        activity.setSupportActionBar(activity.getToolbar())
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.getToolbar()?.setTitleTextColor(ContextCompat.getColor(context, R.color.colorTextDark))
    }

    private fun setupCollapsingToolbar() {
        activity.getCollapsingToolbarLayout()?.setExpandedTitleTypeface(Typeface.createFromAsset(context.assets, context.getString(R.string.font_regular)))
        activity.getCollapsingToolbarLayout()?.setCollapsedTitleTypeface(Typeface.createFromAsset(context.assets, context.getString(R.string.font_regular)))
    }

    fun onClickPhoneNumber(view: View) {
        val intent = Intent(Intent.ACTION_DIAL)
        // Without a loaded unit or phone number, nothing is dialed.
        unity.get()?.phoneNumber?.let {
            // Strips all non-digits. For example, "(11) 98765-4321" becomes "11987654321".
            val phoneNumber = it.replace("[^0-9]*".toRegex(), "").replace("\\s+", "")
            // A "0" is added in front when there are more than 9 digits and no leading zero:
            // "11987654321" (11 digits) becomes "tel:011987654321", while "987654321" (9 digits)
            // stays as it is.
            intent.data = Uri.parse("tel:${if (phoneNumber.length > 9 && !phoneNumber.startsWith("0")) {
                "0"
            } else {
                ""
            } + phoneNumber}")
            context.startActivity(intent)
        }
    }
}
