/*
 * Lists theatre shows as cards with a banner image, the start date split into day, month and
 * weekday, the title and the starting price. The holder sets its fonts once when it is created,
 * and binding only fills in the values for each show. Tapping a card passes no data back beyond
 * the show's id, which is sent to the IActionListener tagged as THEATRE_SHOW.
 */
package com.nordarex.module.shopping.views.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.enums.ActionEnum
import com.nordarex.module.shopping.interfaces.IActionListener
import com.nordarex.module.shopping.models.Show
import com.nordarex.module.shopping.utils.loadUhuuImage

class TheatreShowsAdapter(
    private val shows: List<Show>,
    val listener: IActionListener,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The typefaces are set in init, so assets are loaded once per created holder rather than on
     * every bind. The font asset paths come from string resources.
     */
    private class ViewHolder(view: View, context: Context) : RecyclerView.ViewHolder(view) {
        val tvShowDay: TextView = view.findViewById(R.id.tv_show_day)
        val tvShowMonth: TextView = view.findViewById(R.id.tv_show_month)
        val tvShowWeekDay: TextView = view.findViewById(R.id.tv_show_week_day)
        val tvTheatreShowTitle: TextView = view.findViewById(R.id.tv_theatre_show_title)
        val tvTheatreShowPrice: TextView = view.findViewById(R.id.tv_theatre_show_price)
        val ivTheatreShowBanner: ImageView = view.findViewById(R.id.iv_theatre_show_banner)

        init {
            tvShowDay.typeface =
                Typeface.createFromAsset(context.assets, context.getString(R.string.font_bold))
            tvShowMonth.typeface =
                Typeface.createFromAsset(context.assets, context.getString(R.string.font_regular))
            tvShowWeekDay.typeface =
                Typeface.createFromAsset(context.assets, context.getString(R.string.font_regular))
            tvTheatreShowTitle.typeface =
                Typeface.createFromAsset(context.assets, context.getString(R.string.font_regular))
            tvTheatreShowPrice.typeface =
                Typeface.createFromAsset(context.assets, context.getString(R.string.font_bold))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the adapter's own context rather than the parent's, and does not attach
        // the view to the parent.
        val view = LayoutInflater.from(context).inflate(R.layout.item_show, parent, false)
        return ViewHolder(view, context)
    }

    override fun getItemCount() = shows.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder. A holder of
        // any other type would throw a ClassCastException.
        holder as ViewHolder

        val show = shows[position]

        // The show's boxImage is passed together with a placeholder banner drawable.
        holder.ivTheatreShowBanner.loadUhuuImage(
            show.boxImage,
            ContextCompat.getDrawable(context, R.drawable.ic_placeholder_banner_vector)
        )
        // Each date field comes from a formatting helper on Show that works from the show's start
        // date.
        holder.tvShowMonth.text = show.getThreeLettersMonthStartDate()
        holder.tvShowDay.text = show.getDayStartDate()
        holder.tvShowWeekDay.text = show.getThreeLettersDayOfWeekStartDate()
        holder.tvTheatreShowTitle.text = show.showName
        holder.tvTheatreShowPrice.text = show.getFormattedInitiaPrice()

        // Only the show's id leaves the adapter. The listener decides what THEATRE_SHOW leads to.
        holder.itemView.setOnClickListener {
            listener.doAction(ActionEnum.THEATRE_SHOW, show.id)
        }

    }

}
