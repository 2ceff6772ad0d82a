/*
 * Drives the shopping selection screen. On construction it adds an offline message fragment, sets
 * up the toolbar, and requests the shopping list when online. The request reports back through the
 * IRequest callbacks: a success parses the JSON array into Shopping objects and wraps each in an
 * ItemShoppingViewModel row bound to the activity's RecyclerView. obsShowProgress and
 * obsShowOfflineError are observable flags for the layout. The context is cast to
 * ShoppingActivity, so it must be one.
 */
package com.nordarex.shopping.bourbon.viewmodels

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.VolleyError
import com.nordarex.module.shopping.interfaces.IRequest
import com.nordarex.module.shopping.models.Shopping
import com.nordarex.module.shopping.services.ConnectionReceiver
import com.nordarex.module.shopping.utils.ConnectionUtil
import com.nordarex.module.shopping.views.adapters.RecyclerBindingAdapter
import com.nordarex.module.shopping.views.fragments.ScreenSimpleMessageFragment
import com.nordarex.shopping.bourbon.R
import com.nordarex.shopping.bourbon.utils.MultiShoppingUtil
import com.nordarex.shopping.bourbon.utils.RequestUtil
import com.nordarex.shopping.bourbon.views.activities.ShoppingActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.AbstractList
import org.json.JSONArray

class ShoppingActivityViewModel(val context: Context) : IRequest, ConnectionReceiver.ConnectionReceiverListener {
    private val activity: ShoppingActivity = context as ShoppingActivity
    val obsShowProgress = ObservableBoolean(false)
    val obsShowOfflineError = ObservableBoolean(false)

    /**
     * Rows are appended on every successful response and never cleared here.
     */
    var models: AbstractList<ItemShoppingViewModel> = ArrayList()

    init {

        // The offline fragment is placed before getShoppings runs, since that call may set
        // obsShowOfflineError at once.
        setOfflineErrorFragment()
        setupToolbar()
        getShoppings()

    }


    private fun setupRecyclerView() {
        val recyclerView = activity.getRecyclerView()
        // 15 is the data binding variable id for the item view model
        val adapter = RecyclerBindingAdapter<Any>(R.layout.item_shopping, 15)
        // The adapter receives the models list as it stands after the latest response.
        adapter.updateList(models as Collection<Any>)

        val layoutManager = LinearLayoutManager(context)

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

    }

    private fun getShoppings() {
        if (ConnectionUtil.hasInternet(context)) {
            obsShowOfflineError.set(false)
            // The "get_shoppings" label is passed along and comes back in the callbacks. Progress
            // is raised only once the request has been issued.
            RequestUtil.getShoppings(context, this, "get_shoppings")
            obsShowProgress.set(true)
        } else {
            obsShowOfflineError.set(true)
            obsShowProgress.set(false)

        }
    }

    private fun setupToolbar() {
        activity.setSupportActionBar(activity.getToolbar())
        // A close button appears only when this is not a first access and a default shopping
        // already exists. Otherwise no home button is shown.
        if (!activity.intent.getBooleanExtra("firstAccess", false)) {
            if (MultiShoppingUtil.hasDefaultShopping(context)) {
                val actionBar = activity.supportActionBar

                actionBar?.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
                actionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // A retry happens only while no list is bound and no request is in flight, which keeps
        // rows from being added twice. getShoppings rechecks connectivity itself.
        if (activity.getRecyclerView().adapter == null && !obsShowProgress.get()) {
            getShoppings()
        }
    }

    override fun onSucessRequest(result: JSONArray?, requestCode: Int, label: String?) {
        obsShowProgress.set(false)
        // A response array of three objects yields three Shopping items and three new rows.
        val items = Gson().fromJson<List<Shopping>>(result?.toString(), object : TypeToken<ArrayList<Shopping>>() {

        }.type)
        for (item in items) {
            models.add(ItemShoppingViewModel(item))
        }
        // A new adapter is built on each success.
        setupRecyclerView()
    }

    /**
     * An error only clears progress. The adapter stays unset, so a later connectivity change
     * triggers another request.
     */
    override fun onErrorRequest(error: VolleyError?, message: String?, requestCode: Int, label: String?) {
        obsShowProgress.set(false)
    }

    private fun setOfflineErrorFragment() {
        val fragment = ScreenSimpleMessageFragment()
        fragment.config(context.getString(R.string.text_you_are_offline), "")

        fragment.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_sad_cloud))
        fragment.setActionButtomVisible(false)

        val fragmentManager = activity.supportFragmentManager
        // Replaces whatever fragment is in frame_offline. The commit is applied asynchronously by
        // the fragment manager.
        fragmentManager.beginTransaction().replace(R.id.frame_offline, fragment, null).commit()
    }
}
