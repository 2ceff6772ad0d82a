/*
 * Shows the prizes of one feature card, either gifts or instant prizes, and carries out the
 * actions its view model sends back. setupViews passes the card type and the prize item id from
 * the intent to the view model, then sets up the action button from the prize's state. The view
 * model emits FSPPrizesAction events through a LiveData, and onAction turns each one into a
 * dialog, a refresh, a navigation or an activity result. A single stored FSPMessenger lets the
 * loading, error, share-data and payment steps reuse or replace the same dialog. Activity results
 * 10 and 11 feed back into the view model.
 */
package br.com.selvenex.smartpromo.view.prizes

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.models.FSPFeatureCard
import br.com.selvenex.smartpromo.models.FSPInstantPrizeType
import br.com.selvenex.smartpromo.models.FSPPrizeItem
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.util.extensions.fromHTML
import br.com.selvenex.smartpromo.util.extensions.toCurrency
import br.com.selvenex.smartpromo.view.FSPActivity
import br.com.selvenex.smartpromo.view.campaigncontent.FSPCampaignContentAdapter
import br.com.selvenex.smartpromo.view.campaigncontent.FSPFeatureActivity
import br.com.selvenex.smartpromo.view.paymentwebview.FSPPaymentWebViewActivity
import br.com.selvenex.smartpromo.view.prizes.instantprize.FSPInstantPrizeViewMessage
import br.com.selvenex.smartpromo.view.ui.custom.FSPLottie
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessenger
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessengerItem

class FSPPrizesActivity : FSPFeatureActivity<FSPPrizeItem, RecyclerView.ViewHolder>() {

    override val viewModel by viewModels<FSPPrizesViewModel>()

    /**
     * Null when there is no prize or the prize has no message; otherwise the prize's message is
     * parsed as HTML.
     */
    override val message: CharSequence?
        get() = viewModel.prize?.message?.fromHTML()

    override var adapter: FSPCampaignContentAdapter<FSPPrizeItem, RecyclerView.ViewHolder> = FSPPrizeAdapter(this)

    override val emptyMessage: Int
        get() = R.string.fsp_prize_empty_message

    override fun setupViews() {
        // This runs before super.setupViews and updateActionButton, because updateActionButton
        // reads viewModel.prize. A missing PRIZE_ITEM_ID extra reaches the view model as an empty
        // string.
        viewModel.init(
            getFeatureCard().type,
            intent.getStringExtra(PRIZE_ITEM_ID) ?: ""
        )
        super.setupViews()
        updateActionButton()
    }

    /**
     * This sets the click listener on every call before choosing a branch. In the GIFT and
     * INSTANT_PRIZE branches, removeActionButton clears it again. For any other card type, the
     * listener stays set and the button's text and visibility are left unchanged.
     */
    private fun updateActionButton() {
        binding.fspBtnAction.setOnClickListener { viewModel.buttonAction(this) }
        when (getFeatureCard().type) {
            FSPFeatureCard.Type.GIFT -> {
                val prize = viewModel.prize
                if (prize?.needsPayment == true) {
                    val totalToPay = viewModel.totalToPay()

                    var title = getString(R.string.fsp_pay)
                    // With a total of 0.0, the button shows only the pay label. With 25.5, the
                    // label is followed by toCurrency's form of 25.5 in parentheses.
                    if (totalToPay > 0.0) {
                        title += " (${totalToPay.toCurrency()})"
                    }
                    binding.fspBtnAction.text = title
                    binding.fspBtnAction.visibility = View.VISIBLE
                } else {
                    removeActionButton()
                }
            }
            FSPFeatureCard.Type.INSTANT_PRIZE -> {
                // The clover icon is set even when the button is removed right after.
                binding.fspBtnAction.setIconResource(R.drawable.fsp_ic_clover)

                // A null prize or null pending count counts as 0, which hides the button. With 3
                // pending, the button reads the primary action label followed by " (3)".
                val pending = viewModel.prize?.pending ?: 0
                if (pending > 0) {
                    val title = getString(R.string.fsp_instant_prizes_message_action_primary) + " (${pending})"
                    with(binding.fspBtnAction) {
                        text = title
                        visibility = View.VISIBLE
                    }
                } else {
                    removeActionButton()
                }
            }
            else -> {}
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        super.onActivityResult(result)
        when (result.resultCode) {
            // Payment completed
            10 -> {
                viewModel.receivedPayment(this)
            }
            // Prize item chosen
            11 -> {
                // The button is updated from the current prize before the view model reloads the
                // items.
                updateActionButton()
                viewModel.updateItems()
            }
        }
    }

    /**
     * Clearing the listener means a hidden button keeps no action. Only the next
     * updateActionButton call attaches one again.
     */
    private fun removeActionButton() {
        binding.fspBtnAction.visibility = View.GONE
        binding.fspBtnAction.setOnClickListener(null)
    }

    override fun startObserver() {
        super.startObserver()
        viewModel.action.observe(this) {
            // When get() returns null, the event is ignored.
            it.get()?.let { action -> onAction(action) }
        }
    }

    private fun onAction(fspPrizesAction: FSPPrizesAction) {
        when (fspPrizesAction) {
            is FSPPrizesAction.ShowInstantPrizeViewMessage -> {
                showInstantPrizeViewMessage()
            }
            is FSPPrizesAction.ShowPaymentLoadingMessage -> {
                showPaymentLoadingMessage()
            }
            is FSPPrizesAction.ShowPaymentErrorMessage -> {
                showPaymentErrorMessage()
            }
            is FSPPrizesAction.Refresh -> {
                refresh()
            }
            is FSPPrizesAction.Back -> {
                onBackPressed()
            }
            is FSPPrizesAction.UpdateActionButton -> {
                updateActionButton()
            }
            is FSPPrizesAction.Chosen -> {
                chosen()
            }
            is FSPPrizesAction.DetailPrimaryActionFail -> {
                detailPrimaryActionFail(fspPrizesAction)
            }
            is FSPPrizesAction.ShowShareDataMessage -> {
                showShareDataMessage(fspPrizesAction)
            }
            is FSPPrizesAction.ShowMessage -> {
                showMessage(fspPrizesAction)
            }
            is FSPPrizesAction.NavigateToPayment -> {
                navigateToPayment(fspPrizesAction)
            }
            is FSPPrizesAction.ShowPaymentSuccessMessage -> {
                showPaymentReceived(fspPrizesAction)
            }
        }
    }

    private fun showInstantPrizeViewMessage() {
        // Nothing is shown unless both a prize and a campaign exist. A campaign without an instant
        // prize mode uses CAROUSEL. Dismissing the dialog brings the button up to date and asks
        // the view model to refresh everything.
        viewModel.prize?.let { prize ->
            FSPCampaignService.campaign?.let { campaign ->
                FSPInstantPrizeViewMessage(
                    campaign.instantPrizeMode ?: FSPInstantPrizeType.CAROUSEL,
                    prize,
                    onDismiss = {
                        updateActionButton()
                        viewModel.refreshAll(this)
                    },
                    activity = this
                ).show()
            }
        }
    }

    private fun showPaymentLoadingMessage() {
        // An open dialog is switched to loading instead of opening a second one. Otherwise a new
        // loading messenger is created and stored, so later error and payment steps reach the same
        // dialog.
        if (messenger?.dialog?.isShowing == true) {
            messenger?.showLoading()
        } else {
            messenger = FSPMessenger(isLoading = true)
            messenger?.show(this)
        }
    }

    private fun detailPrimaryActionFail(action: FSPPrizesAction.DetailPrimaryActionFail) {
        // With no message, a generic error item is shown, and dismissing it retries
        // detailPrimaryAction with the same prize item and group. With a message, that text is
        // shown and nothing is retried. This dialog is not stored in messenger.
        val item = if (action.message == null) {
            val errorMessage = FSPMessenger.errorMessageItem(this) {
                it.onDismiss = {
                    viewModel.detailPrimaryAction(
                        action.prizeItem,
                        action.group,
                        this@FSPPrizesActivity
                    )
                }
                it.dismiss()
            }
            errorMessage
        } else {
            FSPMessengerItem(action.message)
        }
        FSPMessenger(item).show(this)
    }

    private fun showShareDataMessage(action: FSPPrizesAction.ShowShareDataMessage) {
        // The current dialog is closed before the share-data dialog replaces it in messenger. The
        // primary button passes true to performGetPaymentParameters, and the secondary button
        // passes false.
        messenger?.dismiss()
        val item = FSPMessengerItem(action.message)
        item.lottie = FSPLottie(rawRes = R.raw.fsp_lottie_share_data_to_pay)
        item.btnPrimary?.onTap = {
            viewModel.performGetPaymentParameters(this, true)
        }
        item.btnSecondary?.onTap = {
            viewModel.performGetPaymentParameters(this, false)
        }
        val messenger = FSPMessenger(item)
        this.messenger = messenger
        messenger.show(this)
    }

    private fun showPaymentErrorMessage() {
        // This does nothing when no messenger is stored. The retry turns the same dialog back to
        // loading and then repeats buttonAction.
        messenger?.showError {
            messenger?.showLoading()
            viewModel.buttonAction(this)
        }
    }

    private fun refresh() {
        // The view model posts the state, the filtered list and the button's update again. A null
        // prize gives an empty list.
        viewModel.postState()
        val list = viewModel.prize?.items ?: listOf()
        adapter.update(list)
    }

    /**
     * Holds the one dialog that the loading, error, share-data, message and payment steps share.
     * The detail-failure and payment-success dialogs are never stored here.
     */
    private var messenger: FSPMessenger? = null

    private fun showMessage(action: FSPPrizesAction.ShowMessage) {
        // A message is added to the open dialog instead of stacking a second dialog on top.
        if (messenger?.dialog?.isShowing == true) {
            messenger?.pushItem(FSPMessengerItem(action.message))
        } else {
            FSPMessenger(FSPMessengerItem(action.message)).apply {
                messenger = this
            }.show(this)
        }
    }

    private fun navigateToPayment(action: FSPPrizesAction.NavigateToPayment) {
        // The payment screen is started from the dismiss hook, so it opens only after the dialog
        // has closed. When messenger is null, neither the hook nor the dismiss runs, and no
        // payment screen starts.
        messenger?.onDismiss = {
            startActivity(
                FSPPaymentWebViewActivity.init(
                    this@FSPPrizesActivity,
                    action.paymentParameters.paymentUrl,
                    action.paymentParameters.paymentReceivedPath,
                )
            )
            FSPActivity.animateWhenStartActivity(
                this@FSPPrizesActivity,
                intent
            )
        }
        messenger?.dismiss()
    }

    private fun showPaymentReceived(action: FSPPrizesAction.ShowPaymentSuccessMessage) {
        // The button is removed now; the update refresh posts shows it again only while the gifts
        // still need payment.
        refresh()
        removeActionButton()
        // The success dialog is not stored in messenger, so a later loading or message step opens
        // a new dialog.
        FSPMessenger(FSPMessengerItem(action.paymentParameters.paymentReceivedMessage).apply {
            lottie = FSPLottie(rawRes = R.raw.fsp_lottie_success)
        }).show(this)
    }

    private fun chosen() {
        // Result code for a chosen prize item
        setResult(11)
        onBackPressed()
    }

    companion object {
        private const val PRIZE_ITEM_ID = "PRIZE_ITEM_ID"

        /**
         * Builds the base feature intent for this class and adds the prize item id, which
         * setupViews reads back.
         */
        fun init(context: Context, featureCard: FSPFeatureCard, prizeItemID: String): Intent {
            return FSPFeatureActivity.init(
                context,
                featureCard,
                FSPPrizesActivity::class.java
            ).apply {
                putExtra(PRIZE_ITEM_ID, prizeItemID)
            }
        }
    }
}
