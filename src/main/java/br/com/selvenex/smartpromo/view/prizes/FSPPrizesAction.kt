/*
 * Lists the events the prize screens pass around as a sealed hierarchy, so a when over it can be
 * exhaustive. Events that carry data are classes, and the rest are singleton objects.
 */
package br.com.selvenex.smartpromo.view.prizes

import br.com.selvenex.smartpromo.models.FSPMessage
import br.com.selvenex.smartpromo.models.FSPPaymentParameters
import br.com.selvenex.smartpromo.models.FSPPrizeItem
import br.com.selvenex.smartpromo.models.FSPPrizeItemDetail

sealed class FSPPrizesAction {
    /**
     * Carries the prize, the selected group (which may be null) and an optional message for a
     * failed primary action.
     */
    class DetailPrimaryActionFail(val prizeItem: FSPPrizeItem, val group: FSPPrizeItemDetail.FSPGroup?, val message: FSPMessage?): FSPPrizesAction()
    class ShowMessage(val message: FSPMessage): FSPPrizesAction()
    class ShowShareDataMessage(val message: FSPMessage): FSPPrizesAction()
    class ShowPaymentSuccessMessage(val paymentParameters: FSPPaymentParameters): FSPPrizesAction()
    class NavigateToPayment(val paymentParameters: FSPPaymentParameters): FSPPrizesAction()
    object ShowPaymentErrorMessage: FSPPrizesAction()
    object ShowInstantPrizeViewMessage: FSPPrizesAction()
    object UpdateActionButton: FSPPrizesAction()
    object Refresh: FSPPrizesAction()
    object Back: FSPPrizesAction()
    object Chosen: FSPPrizesAction()
    object ShowPaymentLoadingMessage: FSPPrizesAction()
}
