/*
 * The outer adapter binds one FspItemSectionBinding row per FSPReceiptSection. On each bind it
 * builds a fresh ReceiptAdapter fed with activity.viewModel.filteredSubItems(section). The inner
 * adapter fills one FspItemReceiptBinding card per FSPReceipt. The activity is kept so that its
 * view model and context can be reached at bind time.
 */
package br.com.selvenex.smartpromo.view.receipts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.selvenex.smartpromo.campaignColor
import br.com.selvenex.smartpromo.databinding.FspItemReceiptBinding
import br.com.selvenex.smartpromo.databinding.FspItemSectionBinding
import br.com.selvenex.smartpromo.models.FSPReceipt
import br.com.selvenex.smartpromo.models.FSPReceiptSection
import br.com.selvenex.smartpromo.util.extensions.dateStringBR
import br.com.selvenex.smartpromo.util.extensions.toCurrency
import br.com.selvenex.smartpromo.view.campaigncontent.FSPCampaignContentAdapter

/**
 * Each row is one receipt section whose receipts are shown in a nested list, filtered by the
 * search query held in the activity's view model.
 */
class FSPReceiptsAdapter(
    private val activity: FSPReceiptsActivity
) : FSPCampaignContentAdapter<FSPReceiptSection, FSPReceiptsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: FspItemSectionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(FspItemSectionBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val section = items[position]
        viewHolder.binding.fspTitle.text = section.title
        /**
         * A new layout manager and a new nested adapter are set on every bind, so a recycled row
         * drops the previous section's list. The filter is read again each time, so a changed
         * query shows in a row only once that row is rebound.
         */
        viewHolder.binding.fspRecyclerView.layoutManager = LinearLayoutManager(activity)
        viewHolder.binding.fspRecyclerView.adapter = ReceiptAdapter().also {
            it.update(activity.viewModel.filteredSubItems(section))
        }
    }

    class ReceiptAdapter : FSPCampaignContentAdapter<FSPReceipt, ReceiptAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: FspItemReceiptBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(FspItemReceiptBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val receipt = items[position]
            viewHolder.binding.run {
                fspTxtStoreName.text = receipt.storeName
                fspTxtNumber.text = receipt.number
                // A null date leaves the text empty.
                fspTxtDate.text = receipt.date?.dateStringBR()
                // The server's totalAmount string wins, and the double amount is formatted only
                // when totalAmount is null. Nulls in both leave the text empty.
                fspTxtAmount.text = receipt.totalAmount ?: receipt.amount?.toCurrency()
                fspTxtStatus.text = receipt.headnote
                // The message line is hidden for every receipt in this list.
                fspTxtMessage.visibility = View.GONE
                // When campaignColor is null, the color view keeps the background it already has.
                campaignColor?.let { fspColorView.setBackgroundColor(it) }
            }
        }
    }
}
