/*
 * Feeds a RecyclerView of feature cards. update replaces the whole list. getItemViewType marks
 * some positions as expanded. onCreateViewHolder inflates the matching inner layout into a shared
 * container and sizes the container and its image. onBindViewHolder fills in text, colors, a
 * progress bar or an icon, the image and the click listener, with colors taken from each card's
 * colored flag and the global campaignColor.
 */
package br.com.selvenex.smartpromo.view.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.campaignColor
import br.com.selvenex.smartpromo.databinding.FspItemHomeCardBinding
import br.com.selvenex.smartpromo.databinding.FspViewHomeCardContainerBinding
import br.com.selvenex.smartpromo.models.FSPFeatureCard
import br.com.selvenex.smartpromo.util.extensions.FSPColor
import br.com.selvenex.smartpromo.util.extensions.fromHTML
import br.com.selvenex.smartpromo.util.extensions.dp
import br.com.selvenex.smartpromo.util.extensions.setImageUrl

class FSPHomeCardAdapter(
    private val context: Context,
    private val onClick: (FSPFeatureCard) -> Unit
) : RecyclerView.Adapter<FSPHomeCardAdapter.ViewHolder>() {

    enum class ViewType {
        DEFAULT,
        EXPANDED
    }

    private var cards = mutableListOf<FSPFeatureCard>()

    /**
     * Clears and refills the adapter's own list, then calls notifyDataSetChanged. With no per-item
     * diff, every update rebinds every visible card.
     */
    fun update(cards: List<FSPFeatureCard>) {
        this.cards.clear()
        this.cards.addAll(cards)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val binding = FspViewHomeCardContainerBinding.inflate(layoutInflater, viewGroup, false)
        // Either layout becomes the container's only child. onBindViewHolder binds child 0 with
        // FspItemHomeCardBinding, so it relies on the expanded layout exposing the same view ids
        // as the default one.
        if (viewType == ViewType.DEFAULT.ordinal) {
            layoutInflater.inflate(R.layout.fsp_item_home_card, binding.fspContainer, true)
            binding.fspContainer.layoutParams.height = 160.dp
        } else if (viewType == ViewType.EXPANDED.ordinal) {
            layoutInflater.inflate(R.layout.fsp_item_home_card_expanded, binding.fspContainer, true)
            binding.fspContainer.layoutParams.height = 125.dp
        }
        // The image takes the container's height, 160dp for default or 125dp for expanded. Any
        // other viewType leaves the container's inflated height unchanged.
        binding.fspCardImageView.layoutParams.height = binding.fspContainer.layoutParams.height
        return ViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // The first card is always expanded, and so is the last card when the count is even. For
        // example, 4 cards give expanded, default, default, expanded; 5 cards expand only position
        // 0; a single card is expanded because it is position 0.
        val oddPosition = cards.size % 2 == 0 && position == cards.size - 1
        return if (position == 0 || oddPosition)
            ViewType.EXPANDED.ordinal
        else ViewType.DEFAULT.ordinal
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val card = cards[position]
        val cWhite = ContextCompat.getColor(context, R.color.white)
        val cTitle = ContextCompat.getColor(context, R.color.fsp_text_primary)
        val cMessage = ContextCompat.getColor(context, R.color.fsp_text_secondary)

        // card container
        val root = viewHolder.binding.fspContainer

        // The binding is rebuilt on each bind from the child inflated in onCreateViewHolder.
        val itemBinding = FspItemHomeCardBinding.bind(root.getChildAt(0))
        itemBinding.apply {
            fspTitle.text = card.headnote
            fspInfo.text = card.title
            fspMessage.text = card.message?.fromHTML()
        }

        // card colors
        if (card.colored) {
            viewHolder.binding.fspBackground.background = FSPColor.coloredBackground()
            itemBinding.fspTitle.setTextColor(cWhite)
            itemBinding.fspInfo.setTextColor(cWhite)
            itemBinding.fspMessage.setTextColor(cWhite)
            itemBinding.fspProgress.progressColor = cWhite
        } else {
            viewHolder.binding.fspBackground.background = FSPColor.whiteBackground()
            itemBinding.fspTitle.setTextColor(cTitle)
            // If campaignColor is null, 0 is used, which as an ARGB color is fully transparent.
            itemBinding.fspInfo.setTextColor(campaignColor ?: 0)
            itemBinding.fspMessage.setTextColor(cMessage)
            itemBinding.fspProgress.progressColor = campaignColor ?: 0
        }

        // reset visibilities
        itemBinding.fspProgress.visibility = View.GONE
        itemBinding.fspIcon.visibility = View.GONE

        // Holders are recycled, so both indicators are hidden first and a reused view cannot keep
        // the previous card's state. Progress wins; the icon shows only when there is no progress,
        // showIcon is set and type is non-null.
        when {
            card.progress != null -> {
                itemBinding.fspProgress.visibility = View.VISIBLE
                itemBinding.fspProgress.setProgress(card.progress)
            }
            card.showIcon && card.type != null -> {
                itemBinding.fspIcon.visibility = View.VISIBLE
                itemBinding.fspIcon.setImageResource(card.type.icon)
            }
        }

        // card image default
        viewHolder.binding.fspCardImageView.setImageUrl(card.image)
        // Cards with a null type are disabled. A disabled view does not deliver touch clicks, so
        // only typed cards reach onClick.
        viewHolder.binding.fspCard.isEnabled = card.type != null
        viewHolder.binding.fspCard.setOnClickListener { onClick.invoke(card) }
    }

    override fun getItemCount(): Int = cards.size

    // Provide a reference to the views for each data item
    inner class ViewHolder(val binding: FspViewHomeCardContainerBinding) :
        RecyclerView.ViewHolder(binding.root)

}
