/*
 * Binds campaign rows for a RecyclerView, each showing a Glide-loaded banner, customer name,
 * title, end date and an optional location. Tapping a row stores the campaign's parsed color in
 * the shared currentColor and passes the campaign id to FSPMultiCampaignActivity.smartPromo, to
 * scan or to go. The favorite button flips the item's isFavorite in place, redraws the icon and
 * reports the new value through onFavorite, so the list and its owner stay in step.
 */
package br.com.selvenex.smartpromo.view.multicampaign

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.databinding.FspItemCampaignBinding
import br.com.selvenex.smartpromo.globalColor
import br.com.selvenex.smartpromo.models.FSPCampaignItem
import br.com.selvenex.smartpromo.currentColor
import br.com.selvenex.smartpromo.util.FSPLog
import br.com.selvenex.smartpromo.view.campaigncontent.FSPCampaignContentAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * onFavorite can be reassigned after construction, and each call receives the item together with
 * its already toggled flag.
 */
internal class Adapter(
    private val activity: Activity,
    var onFavorite: (FSPCampaignItem, Boolean) -> Unit
) : FSPCampaignContentAdapter<FSPCampaignItem, Adapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = FspItemCampaignBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = items[position]

        Glide.with(viewHolder.binding.imageView.context).load(item.banner)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(viewHolder.binding.imageView)

        // If item.color does not parse, the exception is logged and currentColor keeps its
        // previous value, but navigation still runs.
        viewHolder.binding.root.setOnClickListener {
            try {
                currentColor = Color.parseColor(item.color)
            } catch (e: Exception) {
                FSPLog.e("Failure on parse color", e)
            }

            if (item.isOnlyScan) {
                FSPMultiCampaignActivity.smartPromo.scan(item.id, null, activity)
            } else {
                FSPMultiCampaignActivity.smartPromo.go(item.id, activity)
            }
        }

        viewHolder.binding.txtCustomerName.text = item.customerName
        viewHolder.binding.txtTitle.text = item.title
        viewHolder.binding.txtEndDate.text = item.endDate


        // Both branches set visibility because rows are recycled: without VISIBLE here, a row once
        // hidden for an empty location would stay hidden for a later item that has one.
        if (item.location.isNullOrEmpty()) {
            viewHolder.binding.txtLocation.visibility = View.GONE
        } else {
            viewHolder.binding.txtLocation.text = item.location
            viewHolder.binding.txtLocation.visibility = View.VISIBLE
        }

        // The item itself is mutated, so the new state survives rebinding; for example a false
        // flag becomes true, the filled icon is shown and onFavorite(item, true) is called.
        viewHolder.binding.btnFavorite.setOnClickListener {
            item.isFavorite = !item.isFavorite
            setupFavoriteIcon(item, viewHolder)
            onFavorite(item, item.isFavorite)
        }

        globalColor?.let {
            viewHolder.binding.btnFavorite.setColorFilter(it)
        }

        setupFavoriteIcon(item, viewHolder)
    }

    private fun setupFavoriteIcon(item: FSPCampaignItem, holder: ViewHolder) {
        if (item.isFavorite) {
            holder.binding.btnFavorite.setImageResource(R.drawable.ic_favorite_filled_24)
        } else {
            holder.binding.btnFavorite.setImageResource(R.drawable.ic_favorite_24)
        }
    }

    internal class ViewHolder(val binding: FspItemCampaignBinding) :
        RecyclerView.ViewHolder(binding.root)
}
