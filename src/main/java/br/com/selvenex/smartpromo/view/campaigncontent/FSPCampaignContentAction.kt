/*
 * A closed set of actions whose only case, ShowGetCampaignError, carries no data.
 */
package br.com.selvenex.smartpromo.view.campaigncontent

sealed class FSPCampaignContentAction {
    object ShowGetCampaignError : FSPCampaignContentAction()
}
