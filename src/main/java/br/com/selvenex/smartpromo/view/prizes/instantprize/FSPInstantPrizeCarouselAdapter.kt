/*
 * Supplies the views for a carousel of prize items. update replaces the whole list and redraws it.
 * getItemCount reports more positions than there are items, and binding maps each position back
 * onto the list, so items repeat in order.
 */
package br.com.selvenex.smartpromo.view.prizes.instantprize

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.selvenex.smartpromo.databinding.FspItemInstantPrizeCarouselBinding
import br.com.selvenex.smartpromo.models.FSPInstantPrizeItem

import com.bumptech.glide.Glide

class FSPInstantPrizeCarouselAdapter :
    RecyclerView.Adapter<FSPInstantPrizeCarouselAdapter.ViewHolder>() {

    private val items: MutableList<FSPInstantPrizeItem> = mutableListOf()

    /**
     * Copies the given elements instead of keeping the caller's list. notifyDataSetChanged rebinds
     * every position because no diff is computed.
     */
    fun update(items: List<FSPInstantPrizeItem>) {
        this.items.clear()
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = FspItemInstantPrizeCarouselBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Modulo wraps positions past the end: with 3 items, position 7 shows item 1. getItemCount
        // returns 0 for an empty list, so this line never divides by zero.
        val item = items[position % items.size]
        Glide.with(viewHolder.binding.fspImage.context).load(item.image).into(viewHolder.binding.fspImage)
        viewHolder.binding.fspTxtTitle.text = item.title
    }

    override fun getItemCount(): Int {
        if (items.isEmpty()) return 0
        // Extra positions let the carousel wrap around the items
        return items.size + 100
    }

    inner class ViewHolder(val binding: FspItemInstantPrizeCarouselBinding) : RecyclerView.ViewHolder(binding.root)
}
