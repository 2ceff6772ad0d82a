/*
 * Runs the instant-prize flow. init stores the prize and starts a fetch, and every item image in
 * the result is pre-cached. The winning item is then found by id, and ShowPrize is posted with a
 * scratch image and a button chosen from the remaining plays. Each fetch increments usageCount,
 * which is compared with the prize's pending count. init must run before restart or start, since
 * checkPrize reads the lateinit prize.
 */
package br.com.selvenex.smartpromo.view.prizes.instantprize

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.models.FSPInstantPrize
import br.com.selvenex.smartpromo.models.FSPPrize
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.services.FSPImageService
import br.com.selvenex.smartpromo.util.FSPAction

class FSPInstantPrizeViewModel: ViewModel() {
    private lateinit var prize: FSPPrize
    val action = MutableLiveData<FSPAction<FSPInstantPrizeAction>>()

    var usageCount = 0
    private val imageService = FSPImageService()

    fun init(prize: FSPPrize, qrcode: String?, context: Context) {
        this.prize = prize
        start(qrcode, context)
    }

    fun restart(qrcode: String?, context: Context) {
        // Assigning value directly needs the main thread, unlike the postValue calls made inside
        // the callbacks.
        action.value = FSPAction(FSPInstantPrizeAction.ShowLoading)
        start(qrcode, context)
    }

    fun start(qrcode: String?, context: Context) {
        // The count rises before the request, so a failed fetch still uses up a play.
        usageCount++
        FSPCampaignService.getInstantPrize(qrcode, context) { isSuccess, instantPrize, error ->
            if (isSuccess && instantPrize != null) {
                preLoadImagesAndGetIndex(instantPrize, context)
            } else {
                action.postValue(FSPAction(FSPInstantPrizeAction.ShowError(error)))
            }
        }
    }

    private fun preLoadImagesAndGetIndex(instantPrize: FSPInstantPrize, context: Context) {
        var prizeIndex: Int? = null
        // The scan has no early exit. If several items share prizeId the last one wins, and no
        // match leaves prizeIndex null.
        instantPrize.items.forEachIndexed { index, item ->
            if (instantPrize.prizeId == item.id) {
                prizeIndex = index
            }
        }
        val images = instantPrize.items.map { it.image }
        // The decision waits until pre-caching finishes. If no item matched prizeId, a ShowError
        // with no message is posted.
        imageService.preCacheImages(images, context) {
            prizeIndex?.also {
                checkPrize(instantPrize, it, context)
            } ?: run {
                action.postValue(FSPAction(FSPInstantPrizeAction.ShowError()))
            }
        }
    }

    private fun checkPrize(instantPrize: FSPInstantPrize, prizeIndex: Int, context: Context) {
        val prizeItem = instantPrize.items[prizeIndex]
        // Example: with pending 3 after the first fetch this is 2, so the button shows the action
        // text with (2) and replays with a null qrcode.
        val remainingActions = this.prize.pending - usageCount
        val btnTitleAndAction = if (remainingActions > 0){
            val btnTitle =
                "${context.getString(R.string.fsp_instant_prizes_action)} ($remainingActions)"
            val btnAction = {
                restart(null, context)
            }
            Pair(btnTitle, btnAction)
        } else if (prizeItem.isPrize) {
            val btnTitle = context.getString(R.string.fsp_instant_prizes_action_end)
            val btnAction = {
                action.postValue(FSPAction(FSPInstantPrizeAction.Dismiss))
            }
            Pair(btnTitle, btnAction)
        } else {
            val btnTitle = context.getString(R.string.fsp_action_close)
            val btnAction = {
                action.postValue(FSPAction(FSPInstantPrizeAction.Dismiss))
            }
            Pair(btnTitle, btnAction)
        }
        // Without a scratch image the bundled overlay drawable is used. Otherwise the image is
        // loaded, and a failed load turns the whole result into an error.
        if (instantPrize.scratchImage.isNullOrEmpty()){
            val overlay = ContextCompat.getDrawable(context, R.drawable.fsp_img_scratch_overlay)
            action.postValue(FSPAction(FSPInstantPrizeAction.ShowPrize(
                instantPrize, overlay, prizeItem, prizeIndex, btnTitleAndAction.first, btnTitleAndAction.second
            )))
        } else {
            imageService.getImage(instantPrize.scratchImage, context) { drawable ->
                if (drawable != null) {
                    action.postValue(FSPAction(FSPInstantPrizeAction.ShowPrize(
                        instantPrize, drawable, prizeItem, prizeIndex, btnTitleAndAction.first, btnTitleAndAction.second
                    )))
                } else {
                    action.postValue(FSPAction(FSPInstantPrizeAction.ShowError()))
                }
            }
        }

    }

}
