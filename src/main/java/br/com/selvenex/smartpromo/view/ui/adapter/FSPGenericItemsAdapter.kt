/*
 * Binds each FSPGenericItem's title and detail into a card, and gives items flagged as ticket a
 * notched shape. Each ViewHolder remembers the shape its card had when inflated. That lets a
 * recycled holder that last showed a ticket be restored when it shows a plain item.
 */
package br.com.selvenex.smartpromo.view.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.selvenex.smartpromo.databinding.FspItemGenericBinding
import br.com.selvenex.smartpromo.models.FSPGenericItem
import br.com.selvenex.smartpromo.util.extensions.dp
import br.com.selvenex.smartpromo.view.campaigncontent.FSPCampaignContentAdapter
import com.google.android.material.bottomappbar.BottomAppBarTopEdgeTreatment
import com.google.android.material.shape.ShapeAppearanceModel

class FSPGenericItemsAdapter : FSPCampaignContentAdapter<FSPGenericItem, FSPGenericItemsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: FspItemGenericBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured when the holder is created, before any bind has changed the card's shape.
         */
        val defaultShape: ShapeAppearanceModel = binding.root.shapeAppearanceModel
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(FspItemGenericBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = items[position]

        viewHolder.binding.fspTxtTitle.text = item.title
        viewHolder.binding.fspTxtDetail.text = item.detail

        // Ticket items get notched left and right edges
        if (item.ticket) {
            // All four corners get 12 dp, and the left and right edges share one edge treatment.
            viewHolder.binding.root.shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setAllCornerSizes(12.dp.toFloat())
                    .setLeftEdge(edgeTreatment)
                    .setRightEdge(edgeTreatment)
                    .build()
        } else {
            // RecyclerView reuses holders, so without this reset a plain item could keep a
            // previous ticket's notches.
            viewHolder.binding.root.shapeAppearanceModel = viewHolder.defaultShape
        }
    }

    /**
     * One treatment instance is shared by every ticket card. It is built with zero margin, zero
     * corner radius and zero vertical offset, and its cutout size comes from setFabDiameter(48f),
     * a value passed as is.
     */
    private val edgeTreatment: BottomAppBarTopEdgeTreatment = BottomAppBarTopEdgeTreatment(0f, 0f, 0f).apply {
        setFabDiameter(48f)
    }
}
