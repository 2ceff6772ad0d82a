/*
 * Shows a list of WorkHour items as RecyclerView rows, each with a title and a description.
 * RecyclerView calls onCreateViewHolder to inflate item_work_hour into a holder whose fonts load
 * once, then onBindViewHolder to fill that holder for a position. getItemCount limits positions to
 * the list size.
 */
package com.nordarex.module.shopping.views.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.models.WorkHour

class WorkHoursAdapter(
    private val workHoursList: List<WorkHour>,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_work_hour, parent, false),
            context
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder returns only this ViewHolder type; any other
        // holder would throw ClassCastException here.
        holder as ViewHolder

        val workHour = workHoursList[position]

        // The title is set as stored. A null desc makes the whole description expression null, so
        // that row's description shows empty text.
        holder.tvWorkHourTitle.text = workHour.title
        // Descriptions store line breaks as a literal "\n" sequence
        holder.tvWorkHourDescription.text = workHour.desc?.replace("\\n", "\n")
    }

    override fun getItemCount(): Int = workHoursList.size

    /**
     * The context is used only to reach assets and font-name strings while the holder is built.
     */
    private class ViewHolder(view: View, context: Context) : RecyclerView.ViewHolder(view) {
        val tvWorkHourTitle: TextView = view.findViewById(R.id.tv_work_hour_title)
        val tvWorkHourDescription: TextView = view.findViewById(R.id.tv_work_hour_description)

        init {
            // Fonts load in init, so each created holder reads them from assets once, not on every
            // bind.
            tvWorkHourTitle.typeface = Typeface.createFromAsset(
                context.assets,
                context.getString(R.string.font_semi_bold)
            )

            tvWorkHourDescription.typeface = Typeface.createFromAsset(
                context.assets,
                context.getString(R.string.font_regular)
            )
        }
    }
}
