/*
 * Builds the "more" menu for a RecyclerView from the More enum, keeping only the entries whose
 * show predicate currently returns true, and hands that list to a MoreFragmentAdapter. The init
 * block wires the layout manager and adapter before it registers any login listener, because
 * loggedCallback reads adapter. The host context must be a FirstActivity, whose obsIsLogged
 * observable drives the rebuilds. The callback is registered only while the RecyclerView is
 * attached to a window.
 */
package com.nordarex.module.shopping.viewmodels

import android.content.Context
import android.view.View
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordarex.module.shopping.AccountConfig
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.views.activities.FirstActivity
import com.nordarex.module.shopping.views.adapters.MoreFragmentAdapter

class MoreFragmentViewModel(
        val context: Context,
        val recyclerView: RecyclerView,
        listener: MoreFragmentAdapter.OnItemClick
) {
    /**
     * Assigned in init before updateListByLoggedUser runs, so loggedCallback never sees it unset.
     */
    private var adapter: MoreFragmentAdapter

    private val loggedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            // Rebuilds on every property change of the observable, whatever the property id i is.
            adapter.updateList(createMoreListConfig())
        }
    }

    init {
        val list = createMoreListConfig()
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.setHasFixedSize(true)

        adapter = MoreFragmentAdapter(context, list, listener)
        recyclerView.adapter = adapter

        updateListByLoggedUser()
    }

    // Rebuilds the visible items whenever the login state changes
    private fun updateListByLoggedUser(){
        // The cast throws ClassCastException if the context passed in is not a FirstActivity.
        val obsIsLogged = (context as FirstActivity).obsIsLogged
        // Tying registration to attachment stops the observable from holding the callback while
        // the view is detached. On reattach the list is rebuilt too, since login may have changed
        // while no callback was registered.
        recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                obsIsLogged.addOnPropertyChangedCallback(loggedCallback)
                adapter.updateList(createMoreListConfig())
            }

            override fun onViewDetachedFromWindow(v: View) {
                obsIsLogged.removeOnPropertyChangedCallback(loggedCallback)
            }
        })
        // A view that is already attached gets no attach event for a listener added now, so the
        // callback is registered here directly. Otherwise no updates would arrive until the view
        // was detached and reattached.
        if (recyclerView.isAttachedToWindow)
            obsIsLogged.addOnPropertyChangedCallback(loggedCallback)
    }

    /**
     * Keeps declaration order. For example, when logged out, with uhuu disabled and no movie
     * theater name, it starts HEADER_GENERAL, UNITIES, and drops every profile entry.
     */
    private fun createMoreListConfig(): List<More> {
        val list: MutableList<More> = ArrayList()
        for (item in More.values()) {
            if (item.show())
                list.add(item)
        }
        return list
    }

    /**
     * Entries with a null drawableId are the HEADER_ rows. show is a var on a shared enum
     * constant, so reassigning it changes every later list build.
     */
    enum class More(
            val drawableId: Int?,
            val value: Int,
            var show: () -> Boolean
    ) {
        HEADER_GENERAL(null, R.string.text_general_fragment_more, {true}),
        UNITIES_WITH_OFFERS(R.drawable.ic_unities_with_offers_more_fragment, R.string.text_unities_with_offer, {false}),
        MOVIE_THEATER(R.drawable.ic_movie_theater_more_fragment, R.string.text_movie_theater, {
            !ShoppingModule.shopping?.movieTheaterName.isNullOrEmpty()
        }),
        THEATRE(R.drawable.ic_theatre_more_fragment, R.string.text_theatre, {
            ShoppingModule.uhuuEnabled.get()
        }),
        UNITIES(R.drawable.ic_unities_more_fragment, R.string.text_unities, {true}),
        FOODCOURT(R.drawable.ic_foodcourt_more_fragment, R.string.text_foodcourt, {true}),
        SERVICES(R.drawable.ic_services_more_fragment, R.string.text_services, {true}),
        FACTS_WITHOUT_UNITIES(R.drawable.ic_event_promo_more_fragment, R.string.text_promo_event, {true}),
        HEADER_PARKING(null, R.string.text_park_fragment_more, {true}),
        PAY_PARK(R.drawable.ic_pay_park_more_fragment, R.string.text_pay_park, {true}),
        PARKING_REMINDER(R.drawable.ic_parking_reminder_more_fragment, R.string.text_parking_reminder, {true}),
        HEADER_ABOUT_MALL(null, R.string.text_about_mall_fragment_more, {true} ),
        INSTITUTIONAL(R.drawable.ic_institutional_more_fragment, R.string.text_institutional, {true}),
        MALL_MAP(R.drawable.ic_mall_map_home_fragment, R.string.text_mall_map, {true}),
        MALL_ROUTE(R.drawable.ic_mall_map_route_home_fragment, R.string.text_mall_address_route, {true}),
        WORK_HOUR(R.drawable.ic_work_hour_home_fragment, R.string.text_work_hour, {true}),
        HELP(R.drawable.ic_help_home_fragment, R.string.text_help, {true} ),
        HEADER_PROFILE(null, R.string.text_profile_fragment_more, { AccountConfig.isLogged()}),
        /**
         * Needs both uhuu enabled and a logged-in account, unlike the other profile entries, which
         * need only login.
         */
        MY_TICKETS(R.drawable.ic_my_tickets, R.string.text_uhuu_orders, {ShoppingModule.uhuuEnabled.get() && AccountConfig.isLogged()}),
        EXTRACT(R.drawable.ic_extract, R.string.text_extract_fragment_more, { AccountConfig.isLogged()}),
        PAYMENT_TYPES(R.drawable.ic_payment_types, R.string.text_payment_types_fragment_more, {AccountConfig.isLogged()}),
        FAMILY_PROFILE(R.drawable.ic_family_profile, R.string.text_family_profile_fragment_more, {AccountConfig.isLogged()}),
        PERSONAL_DATA(R.drawable.ic_personal_data, R.string.text_personal_data_fragment_more, {AccountConfig.isLogged()})
    }
}
