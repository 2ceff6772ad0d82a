/*
 * Shows one card per RoomMovie, with its room, format and subtitle text, a buy button, and a
 * wrapping row of session hour chips that are built in code. Each chip is recorded in tvHours with
 * its row position, URL and selection flag. Tapping a chip runs highlightButton, which leaves at
 * most one chip selected across the whole list. The buy button calls buyClicked, which looks in
 * tvHours for the selected chip of its own row and uses that chip's URL, or defaultUrl if there is
 * none. Swap data through updateList so that tvHours is cleared along with it.
 */
package com.nordarex.module.shopping.views.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.models.RoomMovie
import com.google.android.flexbox.FlexboxLayout

class MovieSessionsAdapter(
    private var items: List<RoomMovie>,
    private val defaultUrl: String,
    private val buyListener: (String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One tracked hour chip: the view, whether it is the selected chip, the adapter position of
     * its card, and the session URL, which may be null.
     */
    private class TextViewHours(val tv: TextView, var highlight: Boolean = false, val sessionPosition: Int, val url: String?)

    /**
     * Shared by all cards and kept across binds. Entries leave it only when addTxt replaces one
     * with the same id, or when updateList clears it.
     */
    private val tvHours = arrayListOf<TextViewHours>()

    override fun getItemCount() = items.size

    /**
     * Clearing tvHours drops the chips of the old list, so their positions and URLs cannot feed
     * buyClicked for the new rows.
     */
    fun updateList(i: List<RoomMovie>) {
        items = i
        tvHours.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MovieSessionsViewHolder -> {
                holder.textViewRoomTitle.text =
                    holder.context.getString(R.string.movies_room, items[position].room.toString())
                holder.textViewMovieDimension.text = items[position].dimension
                holder.textViewMovieSubtitled.text =
                    holder.context.getString(if (items[position].subtitled) R.string.movie_has_subtitle else R.string.movie_has_no_subtitle)
                // The bound position is captured here, so the button only matches chips whose
                // sessionPosition equals this card's position.
                holder.btnBuyTicket.setOnClickListener { buyClicked(position) }
                // Hours
                holder.flexboxLayoutHours.removeAllViews()
                // j counts every session, including those without a time, so a chip id always
                // reflects the session's index in sessionList.
                var j = 0
                items[position].sessionList.forEach {
                    // Sessions with a null time get no chip. The id joins three parts: the digit
                    // count of the position, the position, and j. For example, position 12 and j 3
                    // give "2"+"12"+"3" = 2123. The leading count keeps position 1, j 23 (1123)
                    // apart from position 11, j 3 (2113). toInt throws if the joined digits exceed
                    // the Int range.
                    it.time?.let {hour ->
                        holder.flexboxLayoutHours.addView(createHoursSessions(
                            holder.context,
                            "${position.toString().length}$position$j".toInt(),
                            hour,
                            position,
                            it.siteURL
                        ))
                    }
                    j++
                }

            }
        }
    }

    /**
     * Only one view type is produced, so onBindViewHolder only ever receives a
     * MovieSessionsViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MovieSessionsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_movie_detail_session,
                parent,
                false
            )
        )
    }

    /**
     * Builds an unselected chip, wires its click to highlightButton with the chip's id, and
     * registers it in tvHours before returning it.
     */
    private fun createHoursSessions(
        context: Context,
        id: Int,
        text: String,
        sessionPosition: Int,
        url: String?
    ): TextView {
        val tv = TextView(context)
        // Params
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // setMargins and setPadding take raw pixels, so this spacing does not scale with screen
        // density.
        layoutParams.setMargins(0, 0, 16, 16)
        tv.layoutParams = layoutParams
        tv.setPadding(24, 24, 24, 24)
        tv.gravity = Gravity.CENTER
        tv.setTextColor(ContextCompat.getColor(context, R.color.colorTextDark))
        tv.background = ContextCompat.getDrawable(
            context,
            R.drawable.solid_shape_with_default_radius_border_highlight_background_transparent
        )
        tv.textSize = 14f
        tv.typeface = Typeface.createFromAsset(context.assets, "fonts/montserrat/montserrat_semi_bold.ttf")
        tv.text = text
        tv.id = id
        tv.tag = "sessionBtn"
        tv.setOnClickListener {
            highlightButton(id)
        }
        addTxt(tv, sessionPosition, url)
        return tv
    }

    /**
     * Entries are keyed by view id, and an entry whose id is already present is replaced by the new view.
     */
    private fun addTxt(tv: TextView, sessionPosition: Int, url: String?) {
        val index = tvHours.indexOfFirst { addedTxt -> addedTxt.tv.id == tv.id }
        if (index >= 0) {
            // Rebinding a card replaces its entries, and the new entry starts unselected.
            tvHours[index] = TextViewHours(tv, false, sessionPosition, url)
        } else {
            tvHours.add(TextViewHours(tv, false, sessionPosition, url))
        }
    }

    /**
     * If several entries for this position were highlighted, the last one with a URL would win.
     * highlightButton keeps at most one selected, so in practice that is the tapped chip. When no
     * chip is selected, or the selected chip has a null URL, defaultUrl is used, and nothing is
     * sent if the result is blank.
     */
    private fun buyClicked(position: Int) {
        var urlToShare = defaultUrl
        tvHours.forEach {
            if (it.sessionPosition == position && it.highlight) {
                it.url?.let { url ->
                    urlToShare = url
                }
            }
        }
        if (urlToShare.isNotBlank()) buyListener(urlToShare)
    }

    /**
     * First resets every chip to the unselected look, then toggles only the chip with the matching
     * id. Tapping chip 2123 once selects it, and tapping it again deselects it. Every other chip,
     * on any card, is marked unselected.
     */
    private fun highlightButton(id: Int) {
        tvHours.forEach {
            it.tv.background = ContextCompat.getDrawable(
                it.tv.context,
                R.drawable.solid_shape_with_default_radius_border_highlight_background_transparent
            )
            it.tv.setTextColor(ContextCompat.getColor(it.tv.context, R.color.colorTextDark))
            if (it.tv.id == id) {
                if (!it.highlight) {
                    it.highlight = true
                    it.tv.background = ContextCompat.getDrawable(it.tv.context, R.drawable.solid_shape_highlight_background)
                    it.tv.setTextColor(ContextCompat.getColor(it.tv.context, R.color.white))
                } else {
                    it.highlight = false
                }
            } else {
                it.highlight = false
            }
        }
    }

    /**
     * context is taken from the item view and used both for the string resources and for building
     * the chips in code.
     */
    class MovieSessionsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        // TextView
        val textViewRoomTitle: TextView = itemView.findViewById(R.id.textView_roomTitle)
        val textViewMovieDimension: TextView = itemView.findViewById(R.id.textView_movieDimension)
        val textViewMovieSubtitled: TextView = itemView.findViewById(R.id.textView_movieSubtitled)
        // Buttons
        val btnBuyTicket: Button = itemView.findViewById(R.id.btn_buyTicket)
        // FlexboxLayout
        val flexboxLayoutHours: FlexboxLayout = itemView.findViewById(R.id.flexboxLayout_hours)
    }

}
