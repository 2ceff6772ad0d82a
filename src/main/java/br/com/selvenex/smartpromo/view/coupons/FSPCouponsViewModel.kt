/*
 * Supplies the coupon list to the shared feature view model from the consumer the campaign service
 * currently holds.
 */
package br.com.selvenex.smartpromo.view.coupons

import br.com.selvenex.smartpromo.models.FSPGenericItem
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.view.campaigncontent.FSPFeatureViewModel

class FSPCouponsViewModel : FSPFeatureViewModel<FSPGenericItem>() {
    override fun getAllItems(): List<FSPGenericItem>? {
        // Yields null, not an empty list, while no consumer is set.
        return FSPCampaignService.consumer?.coupons
    }
}
