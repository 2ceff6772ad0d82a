/*
 * Takes the statements of FSPCampaignService's consumer, or null when there is no consumer, and
 * filters a section's entries against searchQuery using each entry's matches.
 */
package br.com.selvenex.smartpromo.view.awards

import br.com.selvenex.smartpromo.models.FSPStatement
import br.com.selvenex.smartpromo.models.FSPStatementItem
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.view.campaigncontent.FSPFeatureViewModel

class FSPStatementViewModel : FSPFeatureViewModel<FSPStatement>() {

    override fun getAllItems(): List<FSPStatement>? = FSPCampaignService.consumer?.statements

    fun filteredSubItems(item: FSPStatement): List<FSPStatementItem> = item.items.filter { it.matches(searchQuery) }
}
