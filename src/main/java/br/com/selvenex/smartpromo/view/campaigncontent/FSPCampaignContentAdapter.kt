package br.com.selvenex.smartpromo.view.campaigncontent

import androidx.recyclerview.widget.RecyclerView

/**
 * Items must be searchable so that view models can filter them by the query.
 */
abstract class FSPCampaignContentAdapter<T: FSPSearchable, VH: RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    // region Fields
    protected var items: List<T> = emptyList()
    // endregion

    // region Public Methods
    fun update(items: List<T>) {
        this.items = items
        // The whole list is replaced, so every visible row is rebound without per-item change
        // animations.
        notifyDataSetChanged()
    }
    // endregion

    // region Override Methods (RecyclerView.Adapter)
    override fun getItemCount() = items.size
    // endregion
}
