/*
 * Builds and fills the work-hours row. newInstance inflates the layout, init applies the bold font
 * to the title, and bind lists the section's marketplaceWorkHours vertically through
 * WorkHoursAdapter. The title and the list are set together and only when work hours exist.
 */
package com.nordarex.module.shopping.views.viewholders

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.enums.SectionTypeEnum
import com.nordarex.module.shopping.models.Section
import com.nordarex.module.shopping.views.adapters.WorkHoursAdapter

class WorkHoursViewHolder(val view: View, val context: Context) : BaseHolder(view) {

    /**
     * Property initializers run before the init block below, so the title view exists when its
     * font is set.
     */
    private val recyclerViewWorkHours: RecyclerView =
        view.findViewById(R.id.recycler_view_work_hours)
    private val tvWorkHoursTitle: TextView =
        view.findViewById(R.id.tv_work_hours_title)

    companion object {
        fun newInstance(viewGroup: ViewGroup): WorkHoursViewHolder {
            val itemView =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_work_hours, viewGroup, false)
            return WorkHoursViewHolder(itemView, itemView.context)
        }
    }

    override fun bind(section: Section?) {
        if (section != null && section.content != null) {
            val workHours = section.content!!.marketplaceWorkHours
            // When the list is empty, the content is null or the section is null, nothing is
            // touched, so a recycled row keeps its previous title and adapter.
            if (!workHours.isEmpty()) {
                tvWorkHoursTitle.text = section.title
                recyclerViewWorkHours.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                recyclerViewWorkHours.adapter = WorkHoursAdapter(workHours, context)
                // Nested scrolling is turned off so the outer list handles drag gestures and this
                // list does not scroll on its own inside it.
                recyclerViewWorkHours.isNestedScrollingEnabled = false
            }
        }
    }

    override fun getSectionTypeId(): Int {
        return SectionTypeEnum.WORK_HOUR.value
    }

    init {
        tvWorkHoursTitle.typeface =
            Typeface.createFromAsset(context.assets, context.getString(R.string.font_bold))
    }
}
