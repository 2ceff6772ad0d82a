/*
 * Plugs the coupons screen into the shared feature-activity base, using FSPGenericItem rows shown
 * by the generic items adapter.
 */
package br.com.selvenex.smartpromo.view.coupons

import androidx.activity.viewModels
import br.com.selvenex.smartpromo.models.FSPGenericItem
import br.com.selvenex.smartpromo.view.campaigncontent.FSPCampaignContentAdapter
import br.com.selvenex.smartpromo.view.campaigncontent.FSPFeatureActivity
import br.com.selvenex.smartpromo.view.ui.adapter.FSPGenericItemsAdapter

class FSPCouponsActivity :
    FSPFeatureActivity<FSPGenericItem, FSPGenericItemsAdapter.ViewHolder>() {

    /**
     * viewModels() resolves this from the activity's view model store on first access.
     */
    override val viewModel: FSPCouponsViewModel by viewModels()

    /**
     * Unlike a lazy val, this is a var created eagerly at construction and can be reassigned
     * later; no activity reference is passed to it.
     */
    override var adapter:
            FSPCampaignContentAdapter<FSPGenericItem, FSPGenericItemsAdapter.ViewHolder> =
        FSPGenericItemsAdapter()
}
