/*
 * Winner entry searchable by query, matching when the title or the nullable detail passes
 * fspMatches.
 */
package br.com.selvenex.smartpromo.models

import br.com.selvenex.smartpromo.util.extensions.fspMatches
import br.com.selvenex.smartpromo.view.campaigncontent.FSPSearchable

data class FSPCampaignWinner(
    val title: String,
    val detail: String?,
    val isCurrentConsumer: Boolean = false
): FSPSearchable {
    override fun matches(query: String): Boolean =
        title.fspMatches(query) || detail.fspMatches(query)
}
