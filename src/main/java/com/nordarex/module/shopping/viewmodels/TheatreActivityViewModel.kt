/*
 * Drives the theatre screen from the activity passed in as context, which must be a
 * TheatreActivity or the first property cast throws. On construction it reads the shopping
 * module's theatre settings, sets up the toolbar, collapsing app bar and show list, then requests
 * the shows. Results arrive through the IRequest callbacks, which either fill the list and pager
 * or put a message fragment into frame_shows. Three observable flags tell the bound layout whether
 * to show the content, the progress bar or the message frame.
 */
package com.nordarex.module.shopping.viewmodels

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.nordarex.module.shopping.BR
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.interfaces.IRequest
import com.nordarex.module.shopping.models.Show
import com.nordarex.module.shopping.utils.ConnectionUtil
import com.nordarex.module.shopping.utils.CustPagerTransformer
import com.nordarex.module.shopping.utils.RequestUtil
import com.nordarex.module.shopping.utils.setBackIconColor
import com.nordarex.module.shopping.views.activities.TheatreActivity
import com.nordarex.module.shopping.views.adapters.RecyclerBindingAdapter
import com.nordarex.module.shopping.views.adapters.ShowsPagerAdapter
import com.nordarex.module.shopping.views.fragments.ScreenSimpleMessageFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.json.JSONArray

class TheatreActivityViewModel(val context: Context) : IRequest {

    //region Attributes
    private var theatreActivity = context as TheatreActivity
    /**
     * Fetched once while the view model is being built, so the activity must already be able to
     * return its list at that point.
     */
    private var recyclerView = theatreActivity.getRecyclerView()
    /**
     * Item view models built from each successful response and handed to the list adapter.
     */
    private var models = ArrayList<ItemTheatreShowViewModel>()
    var headerThumb: String? = null
    /**
     * Parsed theatre strip colour, or transparent when there is no shopping configuration or no
     * colour.
     */
    var tabStripColor: Int = 0
    var obsShowContent = ObservableBoolean(false)
    var obsShowProgressBar = ObservableBoolean(false)
    var obsShowFrameLayout = ObservableBoolean(false)
    //endregion

    //region init
    init {
        configureStripColor(context)
        setupToolbar()
        setupAppBar()
        // The adapter must be set before the request starts, because the success callback casts
        // recyclerView.adapter to RecyclerBindingAdapter.
        setupRecyclerView()
        getTheatreShows()
    }
    //endregion

    //region onThisView
    private fun setupToolbar() {
        // Cleared so the expanded toolbar shows no title; the offset listener sets the theatre
        // name once the bar collapses.
        theatreActivity.getToolbar()?.title = ""
        theatreActivity.setSupportActionBar(theatreActivity.getToolbar())
        theatreActivity.supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setBackIconColor(android.R.color.white, context)
        }
    }

    private fun setupAppBar() {
        val collapse = theatreActivity.getCollapsingToolbarLayout()
        val appBar = theatreActivity.getAppBarLayout()
        collapse?.setCollapsedTitleTextColor(ContextCompat.getColor(context, R.color.colorTextDark))
        collapse?.setCollapsedTitleTypeface(Typeface.createFromAsset(context.assets, context.getString(R.string.font_regular)))

        appBar?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Starts at -1 and is read lazily on the first callback; if the layout is null it
            // stays -1 and the next callback tries again.
            var scrollRange = -1
            var isShow = false

            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout?.totalScrollRange ?: -1
                }

                // The offset runs from 0 when expanded to minus the total scroll range when
                // collapsed. With a range of 300, an offset of -300 sums to 0, so the theatre name
                // and a black back icon appear.
                if (scrollRange + verticalOffset == 0) {
                    collapse?.title = ShoppingModule.shopping?.theaterName
                    theatreActivity.supportActionBar?.setBackIconColor(android.R.color.black, context)
                    isShow = true
                } else if (isShow) {
                    collapse?.title = ""
                    theatreActivity.supportActionBar?.setBackIconColor(android.R.color.white, context)
                    isShow = false
                }
            }
        })
    }

    private fun setupRecyclerView() {
        val adapter = RecyclerBindingAdapter<ItemTheatreShowViewModel>(R.layout.item_theatre_show, BR.viewModel)
        val manager = LinearLayoutManager(context)

        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
    }

    private fun setupViewPager(list: List<Show>) {
        val viewPager = theatreActivity.getViewPager()
        val tabLayout = theatreActivity.getTabLayout()
        viewPager.adapter = ShowsPagerAdapter(context, list)
        viewPager.setPageTransformer(false, CustPagerTransformer(context))
        viewPager.clipToPadding = false
        // Converts 45 dp to pixels, e.g. density 2.0 gives 90 px on each side; with clipToPadding
        // off, the neighbouring pages show at the edges.
        val px = Math.round(45 * context.resources.displayMetrics.density)
        viewPager.setPadding(px, 0, px, 0)
        tabLayout.setupWithViewPager(viewPager)
    }
    //endregion

    //region onApp
    private fun getTheatreShows() {
        // The spinner is shown only when a request is actually sent; offline goes straight to a
        // message.
        if (ConnectionUtil.hasInternet(context)) {
            RequestUtil.getUhuuShows(context, this, "get_uhuu_shows")
            obsShowProgressBar.set(true)
        } else {
            val message = context.getString(R.string.text_you_are_offline)
            setScreenSimpleMessageFragment(message, R.drawable.ic_sad_cloud)
            obsShowProgressBar.set(false)
        }
    }



    /**
     * replace swaps out any fragment already in frame_shows, so a later message replaces an
     * earlier one.
     */
    private fun setFragment(fragment: Fragment) {
        theatreActivity.supportFragmentManager
                .beginTransaction()
                .replace(R.id.frame_shows, fragment, null)
                .commit()
    }
    //endregion

    //region onHelper
    private fun configureStripColor(context: Context) {

        ShoppingModule.shopping?.let {

            headerThumb = it.theaterThumb
            tabStripColor = if (it.theaterStripColor != null) {
                // Color.parseColor throws IllegalArgumentException when the configured string is
                // not a colour it recognises.
                Color.parseColor(it.theaterStripColor)
            } else {
                ContextCompat.getColor(context, android.R.color.transparent)
            }

        } ?: run {
            tabStripColor = ContextCompat.getColor(context, android.R.color.transparent)
        }

    }

    fun setScreenSimpleMessageFragment(message: String, icon: Int) {
        val fragment = ScreenSimpleMessageFragment()
        // An empty second argument and the hidden action button leave only the message and icon.
        fragment.config(message, "")
        fragment.setActionButtomVisible(false)
        fragment.setIcon(ContextCompat.getDrawable(context, icon))
        setFragment(fragment)
        obsShowFrameLayout.set(true)
    }
    //endregion

    //region onListener
    override fun onSucessRequest(jsonArray: JSONArray?, code: Int, tag: String?) {
        obsShowProgressBar.set(false)
        // A TypeToken keeps the generic element type, which erasure would otherwise hide from
        // Gson.
        val listType: Type = object : TypeToken<ArrayList<Show?>?>() {}.type
        val list: List<Show> = Gson().fromJson(jsonArray?.toString(), listType)
        // A non-empty list fills both the vertical list and the pager from the same parsed shows;
        // an empty one shows a warning message instead.
        if (list.isNotEmpty()) {
            list.forEach {
                models.add(ItemTheatreShowViewModel(it, context))
            }
            (recyclerView.adapter as RecyclerBindingAdapter<ItemTheatreShowViewModel>).updateList(models)
            obsShowContent.set(true)
            setupViewPager(list)
        } else {
            obsShowContent.set(false)
            val message = context.getString(R.string.theatre_empty_shows)
            setScreenSimpleMessageFragment(message, R.drawable.ic_default_warning)
        }
    }

    override fun onErrorRequest(volleyError: VolleyError?, errorMessage: String?, code: Int, tag: String?) {
        // Every failure, whatever its code or tag, ends the spinner and shows the same error
        // message.
        obsShowProgressBar.set(false)
        val message = context.getString(R.string.theatre_request_error)
        setScreenSimpleMessageFragment(message, R.drawable.ic_default_warning)
    }
    //endregion

}
