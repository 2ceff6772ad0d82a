/*
 * Binds a list of image strings to RecyclerView rows, one image per item, loaded with Glide.
 * onCreateViewHolder inflates a fresh item binding for each holder. onBindViewHolder reads the
 * string at the row's position and loads it, scaled to fit, with a cross-fade.
 */
package br.com.selvenex.smartpromo.view.prizes

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.selvenex.smartpromo.databinding.FspItemDetailPrizeImageBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

internal class FSPImagesAdapter(private val images: List<String>): RecyclerView.Adapter<FSPImagesAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: FspItemDetailPrizeImageBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = FspItemDetailPrizeImageBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val image = images[position]
        // Empty strings skip the load. The recycled view is cleared instead.
        if (image.isNotEmpty()) {
            Glide.with(viewHolder.binding.fspImageView.context)
                .load(image)
                .fitCenter()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(viewHolder.binding.fspImageView)
        } else {
            // Clearing also cancels any pending Glide request for this view, so an earlier load
            // cannot land in a reused row.
            Glide.with(viewHolder.binding.fspImageView.context).clear(viewHolder.binding.fspImageView)
        }
    }

    override fun getItemCount(): Int = images.count()

}
