/*
 * Supplies the winners feature by reading the loaded campaign's winner list, giving null when no
 * campaign is loaded.
 */
package br.com.selvenex.smartpromo.view.winners

import br.com.selvenex.smartpromo.models.FSPCampaignWinner
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.view.campaigncontent.FSPFeatureViewModel

class FSPWinnersViewModel: FSPFeatureViewModel<FSPCampaignWinner>() {
    override fun getAllItems(): List<FSPCampaignWinner>? = FSPCampaignService.campaign?.winners
}
