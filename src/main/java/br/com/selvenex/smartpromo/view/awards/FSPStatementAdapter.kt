/*
 * Shows the statement as a list of sections. Each row gets its section title and its own nested
 * list. That nested list is filled by a new FSPStatementItemAdapter with the entries that pass the
 * activity view model's filteredSubItems.
 */
package br.com.selvenex.smartpromo.view.awards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.selvenex.smartpromo.databinding.FspItemSectionBinding
import br.com.selvenex.smartpromo.models.FSPStatement
import br.com.selvenex.smartpromo.view.campaigncontent.FSPCampaignContentAdapter

class FSPStatementAdapter(
    private val activity: FSPStatementActivity
) : FSPCampaignContentAdapter<FSPStatement, FSPStatementAdapter.ViewHolder>() {

    // region Classes
    inner class ViewHolder(val binding: FspItemSectionBinding) : RecyclerView.ViewHolder(binding.root)
    // endregion

    // region Override Methods (FSPCampaignContentAdapter)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        /**
         * The last argument is false because the RecyclerView attaches the inflated row itself.
         */
        val binding = FspItemSectionBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = items[position]
        viewHolder.binding.fspTitle.text = item.title
        // A new layout manager and adapter are set on every bind, because a recycled row may still
        // show the nested list of another section.
        viewHolder.binding.fspRecyclerView.layoutManager = LinearLayoutManager(this.activity)
        viewHolder.binding.fspRecyclerView.adapter = FSPStatementItemAdapter(activity).also {
            it.update(this.activity.viewModel.filteredSubItems(item))
        }
    }
    // endregion
}
