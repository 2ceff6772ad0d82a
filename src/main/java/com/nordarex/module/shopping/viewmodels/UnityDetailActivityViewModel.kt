/*
 * Drives a data-bound detail screen for one unity, fetched by its id. The constructor needs a
 * UnityDetailActivity as context: init sets up the toolbar, starts the fetch and places the
 * offline message fragment. The result comes back through the IRequest callbacks, which fill
 * obsUnity and the visibility flags, then set up the app bar, the gastronomy button and the
 * Instagram list and pager. Connectivity changes trigger a new fetch only while no unity has been
 * loaded yet.
 */
package com.nordarex.module.shopping.viewmodels

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.VolleyError
import com.connection4all.volley.util.JsonUtil
import com.nordarex.map.IndoorMap
import com.nordarex.module.shopping.BR
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.interfaces.IRequest
import com.nordarex.module.shopping.models.Unity
import com.nordarex.module.shopping.services.ConnectionReceiver
import com.nordarex.module.shopping.utils.ConnectionUtil
import com.nordarex.module.shopping.utils.RequestUtil
import com.nordarex.module.shopping.utils.ScreenUtil
import com.nordarex.module.shopping.utils.setBackIconColor
import com.nordarex.module.shopping.views.activities.UnityDetailActivity
import com.nordarex.module.shopping.views.adapters.InstagramPagerAdapter
import com.nordarex.module.shopping.views.adapters.RecyclerBindingAdapter
import com.nordarex.module.shopping.views.fragments.ScreenSimpleMessageFragment
import com.google.android.material.appbar.AppBarLayout

import org.json.JSONArray

class UnityDetailActivityViewModel(private val context: Context, private val idUnity: Long)
    :IRequest, ConnectionReceiver.ConnectionReceiverListener  {


    //region [ -----> Variables <----- ]
    private var defaultElevation: Float = 0f
    /**
     * Stays null until onSucessRequest parses a response, and onNetworkConnectionChanged uses that
     * null to decide whether to retry.
     */
    var obsUnity: ObservableField<Unity> = ObservableField()
    var gastronomyButtonText: ObservableField<String> = ObservableField()
    /**
     * Reflects only the connection check made by the latest getUnity call.
     */
    var hasInternet: ObservableBoolean = ObservableBoolean(false)
    /**
     * Set to true once a unity has been parsed, and never reset here.
     */
    var unityResponse: ObservableBoolean = ObservableBoolean(false)
    var obsShowProgressBar: ObservableBoolean = ObservableBoolean(false)
    var showGastronomyButton: ObservableBoolean = ObservableBoolean(false)
    var obsShowInstagramView: ObservableBoolean = ObservableBoolean(false)
    /**
     * Cleared by onClickCloseViewPager, which also restores the app bar elevation.
     */
    var obsShowLinearViewPagerViews: ObservableBoolean = ObservableBoolean(false)

    /**
     * The same object as context, cast once in init; any other Context type throws
     * ClassCastException there.
     */
    private val activity: UnityDetailActivity

    //endregion

    //region [ -----> Life Cycler <----- ]
    init {
        // The cast must come first because setupToolbar and the later steps reach the activity
        // through this field.
        activity = context as UnityDetailActivity
        setupToolbar()
        getUnity()
        setOfflineErrorFragment()
    }
    //endregion

    //region [ -----> Setup UnityDetail Layout <----- ]

    private fun setupToolbar() {
        // The title is blanked so that only the collapsing toolbar listener shows the unity name.
        activity.getToolbar()?.title = ""
        activity.setSupportActionBar(activity.getToolbar())
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupGastronomyButton() {
        // The local shadows the field and leaves an empty label when no unity is loaded.
        var gastronomyButtonText = ""
        obsUnity.get()?.let {
            // In-store wins over takeaway: the takeaway label is chosen whenever in-store ordering
            // is off, whatever the takeaway flag says.
            gastronomyButtonText =
                if (it.orderInStoreEnabled) context.resources.getString(R.string.btn_text_gastronomy_inStore)
                else context.resources.getString(R.string.btn_text_gastronomy_takeaway)
        }
        this.gastronomyButtonText.set(gastronomyButtonText)
    }

    private fun setupAppBar() {
        val collapsingToolbar = (context as UnityDetailActivity).getCollapsingToolbar()
        val appbar = (context as UnityDetailActivity).getAppbar()

        collapsingToolbar?.setCollapsedTitleTextColor(ContextCompat.getColor(context, R.color.colorTextDark))
        // Loads the typeface from the asset path held in a string resource.
        collapsingToolbar?.setCollapsedTitleTypeface(Typeface.createFromAsset(
                collapsingToolbar.context.assets, context.getString(R.string.font_regular)))

        appbar?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Records whether the collapsed title is showing, so the expanded branch runs once per
            // collapse instead of on every scroll.
            internal var isShow = false
            // -1 means not yet measured; the range is read on the first offset callback and then
            // cached.
            internal var scrollRange = -1

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // The offset runs from 0 when expanded to -totalScrollRange when collapsed; with a
                // range of 400, an offset of -400 sums to 0 and shows the name.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar?.title = obsUnity.get()!!.name
                    setBlackBackIcon()
                    isShow = true
                } else if (isShow) {
                    collapsingToolbar?.title = ""
                    setWhiteBackIcon()
                    isShow = false
                }
            }
        })
    }
    //endregion

    //region [ -----> IRequest Implementation <----- ]

    override fun onSucessRequest(jsonArray: JSONArray?, code: Int, s: String?) {
        // The back icon starts white for the expanded header, and the app bar listener switches it
        // to black on collapse.
        setWhiteBackIcon()
        // Only the first array element is parsed; a null array throws here.
        obsUnity.set(JsonUtil.toObject(jsonArray!![0].toString(), Unity::class.java))
        obsShowProgressBar.set(false)

        obsUnity.get()?.let{ unity ->
            showGastronomyButton.set(ShoppingModule.gastronomyEnabled.get() &&
                    (unity.orderEnabled && (unity.orderInStoreEnabled || unity.orderTakeAwayEnabled)))
            unityResponse.set(true)
            setupAppBar()
            setupGastronomyButton()

            // With no photos the Instagram flag keeps its previous value.
            if(unity.instagramPhotos.isNotEmpty()) {
                obsShowInstagramView.set(true)
                setupRecyclerView(unity.instagramPhotos)
                setupViewPager(unity.instagramPhotos)
            }
        }
    }


    override fun onErrorRequest(volleyError: VolleyError?, errorMessage: String?, code: Int, s: String?) {
        // Only the spinner is hidden; obsUnity stays null, so the next connectivity change fetches
        // again.
        obsShowProgressBar.set(false)
    }
    //endregion

    //region [ -----> OnClickEvents <----- ]
    fun onClickGastronomy(view: View) {
        obsUnity.get()?.let {
            // Uses the same in-store-first rule as the button label.
            if (it.orderInStoreEnabled)
                (context as UnityDetailActivity).openInStoreGastronomy()
            else
                (context as UnityDetailActivity).openTakeAwayGastronomy()
        }
    }

    fun onClickSeeMap(view: View) {
        IndoorMap.getInstance().OpenMapSnapShot(context, obsUnity.get()!!.idIndoorMapLuc)
    }

    fun onClickPhoneNumber(view: View) {
        val phoneIntent = Intent(Intent.ACTION_DIAL)

        // Nothing happens when no unity is loaded or it has no phone number.
        obsUnity.get().let {
            if (it != null) {
                it.phoneNumber?.let { rawPhoneNumber ->

                    val phoneNumber = rawPhoneNumber.replace("[^0-9]*".toRegex(), "")
                        .replace("\\s+", "")
                    // Numbers longer than 9 digits get a leading trunk prefix "0" when missing
                    val phoneNumberDDD = if(phoneNumber.length > 9 && !phoneNumber.startsWith("0")) "0${phoneNumber}" else phoneNumber

                    // Strips non-digits first, e.g. "(11) 9876-5432" gives "1198765432" and then
                    // "tel:01198765432"; ACTION_DIAL only opens the dialer and does not place the
                    // call.
                    phoneIntent.data = Uri.parse("tel:${phoneNumberDDD}")
                    context.startActivity(phoneIntent)
                }
            }
        }
    }

    private fun setOfflineErrorFragment() {
        // Built on every construction, whatever the connectivity; it replaces the contents of
        // frame_unity_detail.
        val screenSimpleMessageFragment = ScreenSimpleMessageFragment()
        screenSimpleMessageFragment.config(
            context.getString(R.string.text_you_are_offline),
            ""
        )
        screenSimpleMessageFragment.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_sad_cloud))
        screenSimpleMessageFragment.setActionButtomVisible(false)

        activity.supportFragmentManager.beginTransaction()
            .replace(
                R.id.frame_unity_detail,
                screenSimpleMessageFragment, null).commit()
    }

    fun onClickCloseViewPager(view: View) {
        obsShowLinearViewPagerViews.set(false)

        // Elevation is restored only on Lollipop and later.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            enableAppbarElevation(true)
    }
    //endregion

    //region [ -----> Methods <----- ]
    fun enableAppbarElevation(enable: Boolean) {
        // Disabling saves the current elevation first so that enabling can restore it; enabling
        // before any disable sets 0f.
        if (!enable) {
            defaultElevation = activity.getAppbar()?.elevation ?: 0f
        }

        activity.getAppbar()?.elevation = if (enable) defaultElevation else 0f
    }

    private fun getUnity() {
        // The spinner stays visible until one of the IRequest callbacks hides it.
        if (ConnectionUtil.hasInternet(context)) {
            RequestUtil.getUnity(idUnity, this, "get_unity")
            hasInternet.set(true)
            obsShowProgressBar.set(true)
        }
        else {
            hasInternet.set(false)
            // Offline there is no header image behind the icon, so it is made black.
            setBlackBackIcon()
        }
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // The isConnected value is ignored; any change retries while nothing has loaded, even when
        // a request is already pending.
        if(obsUnity.get() == null)
            getUnity()
    }
    //endregion

    //region [ -----> Recycler <----- ]
    private fun setWhiteBackIcon() {
        activity.supportActionBar?.run {
            setBackIconColor(android.R.color.white, context)
        }
    }

    private fun setBlackBackIcon() {
        activity.supportActionBar?.run {
            setBackIconColor(android.R.color.black, context)
        }
    }

    private fun setupRecyclerView(urls: List<String>) {
        // Pairs each URL with its position, e.g. ["a","b"] becomes (a,0),(b,1).
        val instagramUrlsList = urls.mapIndexed { index, s -> ItemRecyclerInstagram(s, index) }
        // Each row binds its item to the layout's viewModel variable.
        val adapter = RecyclerBindingAdapter<ItemRecyclerInstagram>(R.layout.item_recycler_instagram, BR.viewModel)
        activity.getRecyclerView().apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(this@UnityDetailActivityViewModel.context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
        }
        (activity.getRecyclerView().adapter as RecyclerBindingAdapter<ItemRecyclerInstagram>).updateList(instagramUrlsList)
    }

    private fun setupViewPager(urls: List<String>) {
        val context = this.context
        activity.getViewPager().run {
            adapter = InstagramPagerAdapter(context, urls)
            // The density is truncated before scaling, so 2.75 gives 2 and a 20px margin.
            pageMargin = context.resources.displayMetrics.density.toInt() * 10
            // Centres a 325dp-wide page: a 1080px screen at density 3 is 360dp, (360-325)/2 =
            // 17.5dp, and 17.5 × 3 = 52.5 rounds to 53px on each side; screens narrower than 325dp
            // give negative padding.
            val calcPadding =
                Math.round(context.resources.displayMetrics.density *
                        ((ScreenUtil.getScreenWidth(context) / context.resources.displayMetrics.density - 325) / 2))
            setPadding(calcPadding, 0, calcPadding, 0)
        }
    }
    //endregion
}
