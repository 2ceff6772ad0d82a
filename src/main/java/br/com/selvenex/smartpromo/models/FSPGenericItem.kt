package br.com.selvenex.smartpromo.models

import br.com.selvenex.smartpromo.util.extensions.fspMatches
import br.com.selvenex.smartpromo.view.campaigncontent.FSPSearchable

/**
 * A coupon of the consumer's; ticket items are drawn as tickets.
 */
data class FSPGenericItem(
    var title: String? = null,
    var detail: String? = null,
    var ticket: Boolean = false
) : FSPSearchable {

    override fun matches(query: String): Boolean = title.fspMatches(query) || detail.fspMatches(query)
}
