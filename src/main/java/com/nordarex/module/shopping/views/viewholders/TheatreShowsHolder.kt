/*
 * Builds and fills the theatre-shows row. newInstance inflates the layout. init finds the views,
 * applies the regular font and sends see-all taps to the listener. bind switches between a
 * horizontal show list and an empty message depending on the section's uhuuEvents. The same
 * IActionListener also goes to TheatreShowsAdapter, so taps on single shows and on see-all reach
 * one receiver. The strip colour comes from ShoppingModule's shared shopping, not from the
 * section.
 */
package com.nordarex.module.shopping.views.viewholders

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.enums.ActionEnum
import com.nordarex.module.shopping.enums.SectionTypeEnum
import com.nordarex.module.shopping.interfaces.IActionListener
import com.nordarex.module.shopping.models.Section
import com.nordarex.module.shopping.models.Show
import com.nordarex.module.shopping.views.adapters.TheatreShowsAdapter

class TheatreShowsHolder(
    val view: View,
    val context: Context,
    private val listener: IActionListener
) : BaseHolder(view) {

    /**
     * These fields have no initializers, so each is assigned in init before setupTypeface or the
     * click listener uses it.
     */
    private val tvSeeAll: TextView
    private val viewStripTheatre: View
    private val tvTheatreTitle: TextView
    private val tvTheatreEmptyShows: TextView
    private val recyclerViewTheatre: RecyclerView
    private val llSeeAllTheatreShows: LinearLayout

    companion object {
        fun newInstance(viewGroup: ViewGroup, listener: IActionListener): TheatreShowsHolder {
            val itemView =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_theatre, viewGroup, false)
            return TheatreShowsHolder(itemView, itemView.context, listener)
        }
    }

    override fun bind(section: Section?) {
        // A null section or null content leaves the visibilities from the previous bind in place,
        // because nothing here resets them on a recycled row.
        if (section != null && section.content != null) {
            val uhuuEvents = section.content!!.uhuuEvents
            if (uhuuEvents.isEmpty()) {
                recyclerViewTheatre.visibility = View.GONE
                viewStripTheatre.visibility = View.GONE
                tvTheatreEmptyShows.visibility = View.VISIBLE
            } else {
                recyclerViewTheatre.visibility = View.VISIBLE
                viewStripTheatre.visibility = View.VISIBLE
                tvTheatreEmptyShows.visibility = View.GONE
                // A new layout manager and adapter are made on each bind that has items; binding
                // three shows replaces whatever adapter the recycled row held.
                setupRecyclerView(uhuuEvents)
            }
        }

        // See-all visibility changes only when screenConfig exists; otherwise it keeps its last
        // value, or the layout default on first bind.
        if (section != null && section.screenConfig != null)
            llSeeAllTheatreShows.visibility =
                if (section.screenConfig!!.seeMore) View.VISIBLE else View.GONE

        // A null section sets null here, which clears the title.
        tvTheatreTitle.text = section?.title

        val mShopping = ShoppingModule.shopping
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for strings it cannot parse. Without a colour, the strip keeps
        // its previous background.
        if (mShopping != null && mShopping.theaterStripColor != null) {
            viewStripTheatre.setBackgroundColor(
                Color.parseColor(mShopping.theaterStripColor)
            )
        }
    }

    override fun getSectionTypeId(): Int {
        return SectionTypeEnum.UHUU_EVENTS.value
    }


    /**
     * setHasFixedSize tells RecyclerView that content changes in the adapter do not alter the
     * list's own size, which saves layout passes.
     */
    private fun setupRecyclerView(shows: List<Show>) {
        recyclerViewTheatre.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewTheatre.adapter = TheatreShowsAdapter(shows, listener, context)
        recyclerViewTheatre.setHasFixedSize(true)
    }

    /**
     * Each assignment loads the same asset again, creating three separate Typeface objects.
     */
    private fun setupTypeface() {
        tvSeeAll.typeface = Typeface.createFromAsset(
            context.assets, context.getString(R.string.font_regular)
        )
        tvTheatreTitle.typeface = Typeface.createFromAsset(
            context.assets, context.getString(R.string.font_regular)
        )
        tvTheatreEmptyShows.typeface = Typeface.createFromAsset(
            context.assets, context.getString(R.string.font_regular)
        )
    }

    init {
        tvSeeAll = view.findViewById(R.id.tv_see_all)
        viewStripTheatre = view.findViewById(R.id.view_strip_theatre)
        tvTheatreTitle = view.findViewById(R.id.tv_theatre_title)
        tvTheatreEmptyShows = view.findViewById(R.id.tv_theatre_empty_shows)
        recyclerViewTheatre = view.findViewById(R.id.recycler_view_theatre)
        llSeeAllTheatreShows = view.findViewById(R.id.ll_see_all_theatre_shows)
        setupTypeface()

        llSeeAllTheatreShows.setOnClickListener {
            // The payload is a fresh Any() with no data, so the receiver has to act on
            // ALL_THEATRE_SHOWS alone.
            listener.doAction(ActionEnum.ALL_THEATRE_SHOWS, Any())
        }
    }
}
