/*
 * Binds one statement entry per row: title, detail and an info text colored red when the entry is
 * negative and green otherwise. The base adapter holds the list, and update replaces it and
 * redraws all rows.
 */
package br.com.selvenex.smartpromo.view.awards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.databinding.FspItemStatementItemBinding
import br.com.selvenex.smartpromo.models.FSPStatementItem
import br.com.selvenex.smartpromo.view.campaigncontent.FSPCampaignContentAdapter

class FSPStatementItemAdapter(
    private val activity: FragmentActivity
) : FSPCampaignContentAdapter<FSPStatementItem, FSPStatementItemAdapter.ViewHolder>() {

    // region Classes
    inner class ViewHolder(val binding: FspItemStatementItemBinding) : RecyclerView.ViewHolder(binding.root)
    // endregion

    // region Override Methods (FSPCampaignContentAdapter)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = FspItemStatementItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = items[position]
        viewHolder.binding.fspTitle.text = item.title
        viewHolder.binding.fspDetail.text = item.detail
        viewHolder.binding.fspInfo.text = item.info
        // The color is set on every bind, in both cases, so a recycled row never keeps the other
        // sign's color.
        viewHolder.binding.fspInfo.setTextColor(
            ContextCompat.getColor(
                activity,
                if (item.negative) R.color.fsp_red else R.color.fsp_green
            )
        )
        // The detail view is hidden when the detail is null or empty, so an entry with no detail
        // takes no space. A later entry with text makes the view VISIBLE again.
        viewHolder.binding.fspDetail.visibility = if (item.detail.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
    // endregion
}
