/*
 * Campaign entry searchable by query, matching when customer name, title or location passes
 * fspMatches.
 */
package br.com.selvenex.smartpromo.models

import br.com.selvenex.smartpromo.util.extensions.fspMatches
import br.com.selvenex.smartpromo.view.campaigncontent.FSPSearchable

data class FSPCampaignItem (
    val id : String,
    val customerName : String,
    val title : String,
    val endDate : String,
    val banner : String,
    val color : String?,
    val location: String?,
    val isOnlyScan: Boolean = false
) : FSPSearchable {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var isFavorite = false

    override fun matches(query: String): Boolean =
        customerName.fspMatches(query = query) ||
        title.fspMatches(query = query) || location.fspMatches(query = query)
}
