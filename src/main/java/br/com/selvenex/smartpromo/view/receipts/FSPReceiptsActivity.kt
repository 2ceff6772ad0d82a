/*
 * Supplies FSPFeatureActivity with the receipts view model and adapter for FSPReceiptSection
 * items.
 */
package br.com.selvenex.smartpromo.view.receipts

import androidx.activity.viewModels
import br.com.selvenex.smartpromo.models.FSPReceiptSection
import br.com.selvenex.smartpromo.view.campaigncontent.FSPCampaignContentAdapter
import br.com.selvenex.smartpromo.view.campaigncontent.FSPFeatureActivity

/**
 * The consumer's receipts, in the sections the server groups them into.
 */
class FSPReceiptsActivity :
    FSPFeatureActivity<FSPReceiptSection, FSPReceiptsAdapter.ViewHolder>() {

    /**
     * Scoped to this activity, so FSPReceiptsAdapter reaches the same instance through
     * activity.viewModel.
     */
    override val viewModel: FSPReceiptsViewModel by viewModels()

    /**
     * Built on first access, after the activity exists.
     */
    override val adapter:
            FSPCampaignContentAdapter<FSPReceiptSection, FSPReceiptsAdapter.ViewHolder> by lazy {
        FSPReceiptsAdapter(this)
    }
}
