/*
 * Plugs FSPWinnersViewModel and FSPWinnersAdapter into FSPFeatureActivity. The view model is
 * scoped to this activity through viewModels(), and the adapter is built on first use and then
 * kept.
 */
package br.com.selvenex.smartpromo.view.winners

import androidx.activity.viewModels
import br.com.selvenex.smartpromo.models.FSPCampaignWinner
import br.com.selvenex.smartpromo.view.campaigncontent.FSPCampaignContentAdapter
import br.com.selvenex.smartpromo.view.campaigncontent.FSPFeatureActivity

/**
 * The campaign's winners; the current consumer's rows are celebrated.
 */
class FSPWinnersActivity :
    FSPFeatureActivity<FSPCampaignWinner, FSPWinnersAdapter.ViewHolder>() {

    override val viewModel: FSPWinnersViewModel by viewModels()

    override val adapter:
            FSPCampaignContentAdapter<FSPCampaignWinner, FSPWinnersAdapter.ViewHolder> by lazy {
        FSPWinnersAdapter()
    }
}
