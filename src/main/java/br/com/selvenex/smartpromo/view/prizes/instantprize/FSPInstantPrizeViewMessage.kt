/*
 * Shows an instant prize, either as a scratch card or as a spinning carousel, inside an
 * FSPMessenger dialog driven by FSPInstantPrizeViewModel actions. The constructor starts observing
 * the view model, and show() builds the confetti overlay and an empty placeholder item, opens the
 * messenger and only then calls viewModel.init. Each ShowLoading, ShowPrize, ShowError or Dismiss
 * action then updates or pushes items on that same messenger, so show() must run before the view
 * model emits anything. Closing the messenger removes the observer, subtracts the view model's
 * usage count from the prize's pending count and calls onDismiss.
 */
package br.com.selvenex.smartpromo.view.prizes.instantprize

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.campaignColor
import br.com.selvenex.smartpromo.databinding.FspViewInstantPrizeCarouselBinding
import br.com.selvenex.smartpromo.databinding.FspViewInstantPrizeScratchBinding
import br.com.selvenex.smartpromo.models.FSPInstantPrizeType
import br.com.selvenex.smartpromo.models.FSPPrize
import br.com.selvenex.smartpromo.util.FSPAction
import br.com.selvenex.smartpromo.util.FSPAsync
import br.com.selvenex.smartpromo.util.FSPLottieUtil
import br.com.selvenex.smartpromo.util.extensions.hide
import br.com.selvenex.smartpromo.util.extensions.setCurrentItem
import br.com.selvenex.smartpromo.util.extensions.show
import br.com.selvenex.smartpromo.view.ui.custom.FSPLottie
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessageButton
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessenger
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessengerItem
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide

class FSPInstantPrizeViewMessage(
    private val type: FSPInstantPrizeType,
    private val prize: FSPPrize,
    private val qrcode: String? = null,
    private val onDismiss: () -> Unit,
    private val activity: FragmentActivity
) {
    private val viewModel: FSPInstantPrizeViewModel = FSPInstantPrizeViewModel()
    private lateinit var messenger: FSPMessenger
    private lateinit var animViewConfetti: LottieAnimationView

    init {
        startObserve()
    }

    /**
     * Kept in a field so stopObserve can remove the exact instance; observeForever has no
     * lifecycle owner, so the observer stays registered until it is removed.
     */
    private lateinit var observerAction: Observer<FSPAction<FSPInstantPrizeAction>>
    private fun startObserve() {
        // When action.get() returns null, the observer returns without acting.
        observerAction = Observer<FSPAction<FSPInstantPrizeAction>> { action ->
            when (val actionVal = action.get() ?: return@Observer) {
                is FSPInstantPrizeAction.ShowPrize -> showPrize(actionVal)
                is FSPInstantPrizeAction.ShowLoading -> showLoading()
                is FSPInstantPrizeAction.ShowError -> showError(actionVal)
                is FSPInstantPrizeAction.Dismiss -> messenger.dismiss()
            }
        }

        viewModel.action.observeForever(observerAction)
    }

    private fun stopObserve() {
        viewModel.action.removeObserver(observerAction)
    }

    fun show() {
        // The confetti starts invisible and covers the whole dialog; showPrizeEnd makes it visible
        // only for winning items.
        animViewConfetti = FSPLottieUtil.createLottie(FSPLottie(null, R.raw.fsp_lottie_confetti), activity!!)
        animViewConfetti?.visibility = View.INVISIBLE
        animViewConfetti?.scaleType = ImageView.ScaleType.CENTER_CROP
        animViewConfetti?.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // No prize action is passed here, so the item is an empty placeholder: it has no scratch
        // view and no pager setup, only the button placeholder text.
        val item = if (type == FSPInstantPrizeType.SCRATCH) scratchItem() else carouselItem().first
        messenger = FSPMessenger(item, animViewConfetti, false, true) {
            stopObserve()
            // For example, pending 3 with a usage count of 1 leaves 2.
            prize.pending = prize.pending - viewModel.usageCount
            onDismiss()
        }
        messenger.show(activity)

        // Runs after messenger.show, so any action the view model emits finds the messenger
        // already assigned.
        viewModel.init(prize, qrcode, activity!!)
    }

    private fun scratchItem(prizeAction: FSPInstantPrizeAction.ShowPrize? = null): FSPMessengerItem {
        val item = FSPMessengerItem(title = prizeAction?.instantPrize?.title ?: "")
        val binding = FspViewInstantPrizeScratchBinding.inflate(LayoutInflater.from(activity!!), null, false)
        if (prizeAction?.scratchImage != null) {
            // The width falls back to 1 when the binding or container is null, and the height is
            // three quarters of the width with integer division, so 801 gives 600.
            val viewWidth = messenger.binding?.fspChildrenContainer?.width ?: 1
            val viewHeight = (viewWidth * 3) / 4
            val scratchView = FSPScratchView(activity!!, prizeAction.scratchImage, viewWidth, viewHeight)
            // Reveal stops once the revealed percent reaches instantPrize.duration; turning
            // isEnabled off makes the end sequence run once even if later reports arrive.
            scratchView.revealListener = { percent ->
                if (scratchView.isEnabled && percent >= prizeAction.instantPrize.duration) {
                    scratchView.isEnabled = false
                    scratchView.hide()
                    showPrizeEnd(prizeAction)
                    binding.fspTxtMessage.text = prizeAction.prizeItem.title
                }
            }
            messenger.binding?.root?.interceptTouchEvent = false
            binding.fspScratchViewContainer.addView(scratchView)

            Glide.with(activity!!).load(prizeAction.prizeItem.image).into(binding.fspImage)
            // This message stays on screen until the reveal replaces it with the prize item's
            // title.
            binding.fspTxtMessage.text = prizeAction.instantPrize.message

        }
        item.children = listOf(binding.root)
        item.btnPlaceholder = activity.getString(R.string.fsp_prize_primary_action_placeholder_scratch)
        return item
    }

    private fun carouselItem(prizeAction: FSPInstantPrizeAction.ShowPrize? = null): Pair<FSPMessengerItem, ViewPager2> {
        val item = FSPMessengerItem()
        val binding = FspViewInstantPrizeCarouselBinding.inflate(LayoutInflater.from(activity!!), null, false)
        val color = campaignColor
        if (color != null) {
            binding.fspIndicatorLeft.setColorFilter(color)
            binding.fspIndicatorRight.setColorFilter(color)
        }
        if (prizeAction?.instantPrize != null) {
            val carouselAdapter = FSPInstantPrizeCarouselAdapter()
            // User swipes are off, so the pager moves only through the scripted scroll in
            // showCarousel.
            binding.fspPager.isUserInputEnabled = false
            binding.fspPager.offscreenPageLimit = 3
            binding.fspPager.setPageTransformer(FSPInstantPrizeCarouselTransformation())

            binding.fspPager.adapter = carouselAdapter
            carouselAdapter.update(prizeAction.instantPrize.items)

            // Starts one item-list length before the end of the adapter, so an adapter reporting
            // 30 entries for 10 items starts at 20.
            val initialPosition = carouselAdapter.itemCount - prizeAction.instantPrize.items.size
            binding.fspPager.setCurrentItem(initialPosition, false)
        }
        item.children = listOf(binding.root)
        item.btnPlaceholder = activity.getString(R.string.fsp_prize_primary_action_placeholder_carousel)
        return item to binding.fspPager
    }

    private fun showLoading() {
        messenger.showLoading()
        messenger.setCanClose(false)
    }

    private fun showPrize(prizeAction: FSPInstantPrizeAction.ShowPrize) {
        if (type == FSPInstantPrizeType.SCRATCH) {
            showScratch(prizeAction)
        } else {
            showCarousel(prizeAction)
        }
    }

    private fun showScratch(prizeAction: FSPInstantPrizeAction.ShowPrize) {
        val item = scratchItem(prizeAction)
        messenger.pushItem(item)
    }

    private fun showCarousel(prizeAction: FSPInstantPrizeAction.ShowPrize) {
        val (item, carousel) = carouselItem(prizeAction)
        messenger.pushItem(item)
        // Duration is treated as seconds, so 5 becomes 5000 ms.
        val scrollDuration = prizeAction.instantPrize.duration * 1000L
        // After one second the pager scrolls to prizeIndex plus the item count, so index 2 of 10
        // items lands on position 12; the end screen follows after the same scroll duration.
        FSPAsync.runDelayed(1000) {
            carousel.setCurrentItem(prizeAction.prizeIndex + prizeAction.instantPrize.items.size, scrollDuration)
            FSPAsync.runDelayed(scrollDuration) {
                showPrizeEnd(prizeAction)
            }
        }
    }

    /**
     * Sets up the primary button and shows the confetti only when the item is a prize, then allows
     * closing again, which showLoading had blocked.
     */
    private fun showPrizeEnd(prizeAction: FSPInstantPrizeAction.ShowPrize) {
        messenger.binding?.fspBtnPrimary?.text = prizeAction.btnTitle
        messenger.binding?.fspBtnPrimary?.setOnClickListener {
            // The confetti is paused only after its hide animation ends, and the prize's own
            // button action runs right away.
            animViewConfetti.hide()?.withEndAction {
                animViewConfetti.pauseAnimation()
            }
            prizeAction.btnAction()
        }
        messenger.binding?.fspBtnPrimary?.isEnabled = true
        messenger.binding?.fspBtnPrimary?.show()
        if (prizeAction.prizeItem.isPrize) {
            animViewConfetti.playAnimation()
            animViewConfetti.show()
        }
        messenger.setCanClose(true)
    }

    private fun showError(error: FSPInstantPrizeAction.ShowError) {
        val item: FSPMessengerItem
        // A given message yields an item with only that message, while a null message yields a
        // generic error with a retry button.
        if (error.message != null) {
            item = FSPMessengerItem(error.message)
        } else {
            val title = activity.getString(R.string.fsp_error_generic_title)
            val msg = activity.getString(R.string.fsp_error_generic)
            val action_title = activity.getString(R.string.fsp_action_try_again)
            // Retrying blocks closing again and restarts the view model with the same qrcode.
            val action_press = { v: FSPMessenger ->
                messenger.setCanClose(false)
                viewModel.restart(qrcode, activity!!)
            }
            item = FSPMessengerItem(
                title = title,
                body = msg,
                btnPrimary = FSPMessageButton(action_title, onTap = action_press)
            )
        }
        // Closing is allowed again so the user can leave after an error.
        messenger.setCanClose(true)
        messenger.pushItem(item)
    }
}
