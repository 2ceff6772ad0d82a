/*
 * Hands the receipts screen the current consumer's receipt sections and narrows each section's
 * receipts by the shared search query.
 */
package br.com.selvenex.smartpromo.view.receipts

import br.com.selvenex.smartpromo.models.FSPReceipt
import br.com.selvenex.smartpromo.models.FSPReceiptSection
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.view.campaigncontent.FSPFeatureViewModel

class FSPReceiptsViewModel : FSPFeatureViewModel<FSPReceiptSection>() {

    /**
     * Null when FSPCampaignService has no consumer.
     */
    override fun getAllItems(): List<FSPReceiptSection>? = FSPCampaignService.consumer?.receipts

    /**
     * Only a section's receipts are filtered; the section stays even when none match.
     */
    fun filteredSubItems(section: FSPReceiptSection): List<FSPReceipt> =
        section.items.filter { searchQuery.isEmpty() || it.matches(searchQuery) }
}
