/*
 * Shows a bottom sheet listing which of a fixed set of ride and map apps are installed, and opens
 * the chosen one with the location from ShoppingModule.shopping. When the view is created, each
 * supported package name is looked up through the PackageManager, and the ones found are turned
 * into AvailableApp rows for the grid adapter. Tapping a row calls redirectToApp, which builds a
 * deep-link Intent for that package, starts it and then dismisses the sheet.
 */
package com.nordarex.module.shopping.views.customviews

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.ShoppingModule
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import java.net.URLEncoder

class RouteMallBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "ROUTE_MALL_BOTTOM_SHEET"
        /**
         * The grid shows apps in this list's order, because mapNotNull keeps the order of the
         * packages it does not drop.
         */
        private val SUPPORTED_APPS = listOf(
            APP_UBER,
            APP_WAZE,
            APP_CABIFY,
            APP_99,
            APP_MAPS
        )
        private const val APP_UBER = "com.ubercab"
        private const val APP_WAZE = "com.waze"
        private const val APP_CABIFY = "com.cabify.rider"
        private const val APP_99 = "com.taxis99"
        private const val APP_MAPS = "com.google.android.apps.maps"
    }

    /**
     * Built on first use in onViewCreated; it is an inner class, so it needs this fragment
     * instance to reach context and redirectToApp.
     */
    private val adapterApps: AvailableAppsAdapter by lazy {
        AvailableAppsAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.route_mall_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.btnDismiss).setOnClickListener {
            dialog?.dismiss()
        }
        val rvAvailableApps = view.findViewById<RecyclerView>(R.id.rvAvailableApps)
        rvAvailableApps.adapter = adapterApps
        // Four columns, so with all five apps installed the grid has four on the first row and one
        // on the second.
        rvAvailableApps.layoutManager = GridLayoutManager(rvAvailableApps.context, 4)
        // Packages that are not installed map to null and are dropped; if none are installed, the
        // grid stays empty.
        val apps = SUPPORTED_APPS.mapNotNull(::checkIfHaveAppAndReturn)
        adapterApps.updateData(apps)
    }

    /**
     * Gives the installed app's label, icon and package name, or null when the PackageManager
     * throws NameNotFoundException for the package.
     */
    private fun checkIfHaveAppAndReturn(packageName: String): AvailableApp? {
        val packageManager = context?.packageManager
        return try {
            val info = packageManager?.getApplicationInfo(packageName, 0)
            val appLogo = context?.packageManager?.getApplicationIcon(packageName)
            AvailableApp(
                appName = packageManager?.getApplicationLabel(info!!) as String,
                appLogo = appLogo,
                packageName = packageName
            )
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    fun redirectToApp(packageName: String) {
        // Picks a URI format for each package; any unknown package gives a null Intent, so nothing
        // is started but the sheet is still dismissed.
        val intent = when (packageName) {
            APP_CABIFY -> {
                val data = CabifyData(
                    stops = listOf(
                        CabifyData.Stop("current"),
                        CabifyData.Stop(
                            loc = CabifyData.Loc(
                                latitude = ShoppingModule.shopping?.lat!!,
                                longitude = ShoppingModule.shopping?.lon!!
                            )
                        )
                    )
                )
                // The JSON is URL-encoded and its %3A sequences are turned back into colons, so a
                // fragment like {"stops": becomes %7B%22stops%22: in the query.
                val cabifyStringParam =
                    URLEncoder.encode(Gson().toJson(data), "utf-8").replace("%3A", ":")
                val cabifyUrl = "cabify://cabify/journey?json=${cabifyStringParam}"
                Intent(Intent.ACTION_VIEW, Uri.parse(cabifyUrl)).apply {
                    // setPackage limits the Intent to that one app instead of letting any handler
                    // of the URI take it.
                    setPackage(APP_CABIFY)
                }
            }
            APP_UBER -> {
                // A geo: URI made of the latitude and longitude, with a q label built from the
                // title and address.
                val locationURL =
                    "geo:${ShoppingModule.shopping?.lat},${ShoppingModule.shopping?.lon}?q=Sample Mall ${ShoppingModule.shopping?.title},+${ShoppingModule.shopping?.address}"
                Intent(Intent.ACTION_VIEW, Uri.parse(locationURL)).apply {
                    setPackage(APP_UBER)
                }
            }
            APP_WAZE -> {
                val locationURL =
                    "geo:${ShoppingModule.shopping?.lat},${ShoppingModule.shopping?.lon}?q=Sample Mall ${ShoppingModule.shopping?.title},+${ShoppingModule.shopping?.address}"
                Intent(Intent.ACTION_VIEW, Uri.parse(locationURL)).apply {
                    setPackage(APP_WAZE)
                }
            }
            APP_MAPS -> {
                val locationURL =
                    "geo:${ShoppingModule.shopping?.lat},${ShoppingModule.shopping?.lon}?q=Sample Mall ${ShoppingModule.shopping?.title},+${ShoppingModule.shopping?.address}"
                Intent(Intent.ACTION_VIEW, Uri.parse(locationURL)).apply {
                    setPackage(APP_MAPS)
                }
            }
            APP_99 -> {
                val appURL =
                    "taxis99://call?pickup_latitude=${ShoppingModule.shopping?.lat}&pickup_longitude=${ShoppingModule.shopping?.lon}&pickup_title=Sample Mall ${ShoppingModule.shopping?.title}&deep_link_product_id=316&client_id=MAP_***"

                // This app gets its own URI scheme with pickup coordinates and a title as query
                // parameters, not a geo: URI.
                Intent(Intent.ACTION_VIEW, Uri.parse(appURL)).apply {
                    setPackage(APP_99)
                }
            }
            else -> {
                null
            }
        }
        intent?.let {
            startActivity(it)
        }
        // Runs after startActivity, so the sheet closes whether or not an Intent was built.
        dialog?.dismiss()
    }

    /**
     * Looks up the row's views once, so binding a row does not search the layout again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val appName: TextView = view.findViewById(R.id.tvAppName)
        val appLogo: ImageView = view.findViewById(R.id.ivAppLogo)
        val llApp: View = view.findViewById<LinearLayout>(R.id.llApp)
    }

    inner class AvailableAppsAdapter(
        var items: List<AvailableApp> = emptyList(),
    ) : RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_available_app_bottom_sheet, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount() = items.size

        /**
         * The click listener reads items[position] for the position given at bind time and passes
         * that package name to redirectToApp.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.appName.setText(items[position].appName)
            holder.appLogo.setImageDrawable(items[position].appLogo)
            holder.llApp.setOnClickListener {
                redirectToApp(items[position].packageName)
            }
        }

        /**
         * Replaces the whole list and redraws every row; no per-item change is reported.
         */
        fun updateData(items: List<AvailableApp>) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    class AvailableApp(
        val appName: String = "",
        val appLogo: Drawable? = null,
        val packageName: String = ""
    )

    /**
     * Gson uses these property names as JSON keys, which is why vehicle_type is in snake_case; its
     * empty default is still written out.
     */
    data class CabifyData(
        var vehicle_type: String = "",
        var stops: List<Stop>
    ) {
        /**
         * loc is typed Any? so one stop can hold the plain string current while the other holds a
         * Loc with coordinates.
         */
        class Stop(var loc: Any? = null, var name: String? = null)
        class Loc(var latitude: Double = 0.0, var longitude: Double = 0.0)
    }

}
