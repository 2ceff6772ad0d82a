/*
 * Defines what the instant-prize screen can be told to show: a loading state, an error with an
 * optional message, a dismissal, or a prize reveal with its scratch image, chosen item, index and
 * button.
 */
package br.com.selvenex.smartpromo.view.prizes.instantprize

import android.graphics.drawable.Drawable

import br.com.selvenex.smartpromo.models.FSPInstantPrize
import br.com.selvenex.smartpromo.models.FSPInstantPrizeItem
import br.com.selvenex.smartpromo.models.FSPMessage

sealed class FSPInstantPrizeAction {
    /**
     * btnAction is a lambda, so two ShowPrize values are equal only when they hold the same
     * function instance.
     */
    data class ShowPrize(
        val instantPrize: FSPInstantPrize,
        val scratchImage: Drawable?,
        val prizeItem: FSPInstantPrizeItem,
        val prizeIndex: Int,
        val btnTitle: String,
        val btnAction: () -> Unit,
    ) : FSPInstantPrizeAction()

    data class ShowError(val message: FSPMessage? = null) : FSPInstantPrizeAction()

    object Dismiss : FSPInstantPrizeAction()
    object ShowLoading : FSPInstantPrizeAction()
}
