/*
 * Runs a multi-step confirmation dialog for submitting a receipt, either from parsed receipt data
 * or from a captured image. show() asks the view model to start, and every later screen comes from
 * actions that the view model posts to an observed LiveData. Each action is mapped here to an item
 * pushed onto one shared FSPMessenger, or to an in-place change of the current item's buttons. The
 * observer is attached forever at construction and removed only in the messenger's onDismiss, so
 * it stays live until the dialog is dismissed. buttons() decides whether the user sends directly
 * or first goes through a seller-code step, and the seller code entered there is kept so an error
 * retry resends it.
 */
package br.com.selvenex.smartpromo.view.confirm

import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.models.FSPReceipt
import br.com.selvenex.smartpromo.models.FSPRecommendSeller
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.util.FSPAction
import br.com.selvenex.smartpromo.util.FSPAsync
import br.com.selvenex.smartpromo.util.FSPLottieUtil
import br.com.selvenex.smartpromo.util.extensions.addImage
import br.com.selvenex.smartpromo.util.extensions.fromHTML
import br.com.selvenex.smartpromo.util.extensions.dp
import br.com.selvenex.smartpromo.util.extensions.setMargins
import br.com.selvenex.smartpromo.util.extensions.setStyle
import br.com.selvenex.smartpromo.view.ui.custom.CodeInput
import br.com.selvenex.smartpromo.view.ui.custom.FSPLottie
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessageButton
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessenger
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessengerItem
import br.com.selvenex.smartpromo.view.ui.custom.FSPReceiptView
import com.google.android.material.card.MaterialCardView

/**
 * actionDone runs only from the success screen's done button, while actionAfterDismissing runs on
 * every other dismissal.
 */
internal class FSPConfirmReceiptMessage(private val receipt: FSPReceipt? = null,
                                        private val receiptImageUri: Uri? = null,
                                        private val actionAfterDismissing: (() -> Unit)? = null,
                                        private val actionAfterSuccess: (() -> Unit)? = null,
                                        private val actionDone: () -> Unit,
                                        private val activity: FragmentActivity) {

    private val viewModel = FSPConfirmReceiptViewModel()
    /**
     * Assigned in startObserve, which init calls first, so stopObserve in onDismiss always finds
     * it initialized.
     */
    private lateinit var observerAction: Observer<FSPAction<FSPConfirmReceiptAction>>
    /**
     * Holds the receipt view most recently built by createContent, so a ShowConfirm coming from
     * the processing state can refresh it in place; it is null until content has been created.
     */
    private var receiptView: FSPReceiptView? = null
    /**
     * Once the done button sets this, it stays true for the instance, so actionAfterDismissing is
     * skipped for that dismissal.
     */
    private var ignoreActionAfterDismissing = false

    /**
     * Seller code typed in the inform-seller step and sent with the receipt; it stays null when
     * the user sends without a seller, and the error retry resends whatever is stored here.
     */
    private var seller: String? = null

    internal val messenger: FSPMessenger = FSPMessenger()

    init {
        startObserve()
        // Every dismissal path, from the done button, "send more" or cancel, ends here, which is
        // where the forever-observer is detached.
        messenger.onDismiss = {
            if (!ignoreActionAfterDismissing) {
                actionAfterDismissing?.invoke()
            }
            stopObserve()
        }
    }

    private fun startObserve() {
        observerAction = Observer {
            // A null from get() ends the handling without changing any screen.
            when (val action = it.get() ?: return@Observer) {
                is FSPConfirmReceiptAction.ShowConfirm -> showConfirmReceipt(action)
                is FSPConfirmReceiptAction.ShowConfirmCapture -> showConfirmCapture(action)
                is FSPConfirmReceiptAction.ShowProcessing -> showProcessing(action)
                is FSPConfirmReceiptAction.ShowLoading -> showLoading()
                is FSPConfirmReceiptAction.ShowSuccess -> showSuccess()
                is FSPConfirmReceiptAction.ShowError -> showError()
            }
        }
        viewModel.action.observeForever(observerAction)
    }

    private fun stopObserve() {
        viewModel.action.removeObserver(observerAction)
    }

    fun show() {
        // Only starts the view model; the first screen appears when the view model posts its first
        // action to the observer.
        viewModel.init(receipt, receiptImageUri, activity)
    }

    /**
     * Pushes and shows a screen whose primary button is disabled with a processing title, so
     * nothing can be sent until a later ShowConfirm with isFromProcessing re-enables and relabels
     * that same button.
     */
    private fun showProcessing(action: FSPConfirmReceiptAction.ShowProcessing) {
        val messenger = FSPMessengerItem(
            title = activity.getString(R.string.fsp_confirm_receipt_title),
            children = listOf(createContent(action.receipt)),
            btnPrimary = FSPMessageButton(
                title = activity.getString(R.string.fsp_confirm_receipt_processing_title),
                enabled = false
            ),
            btnSecondary = FSPMessageButton(title = activity.getString(R.string.fsp_action_cancel))
        )
        this.messenger.pushItem(messenger).show(activity)
    }

    private fun showConfirmReceipt(action: FSPConfirmReceiptAction.ShowConfirm) {
        // Coming from processing, the already shown screen is updated in place rather than pushing
        // a second item on top of it.
        if (action.isFromProcessing) {
            receiptView?.setup(action.receipt)
            messenger.binding?.fspBtnPrimary?.isEnabled = true
            // createContent builds a new view that is never attached and also replaces receiptView
            // with it; the view is only handed to buttons so the seller step's back action can
            // rebuild a confirm screen.
            val primaryAndSecondaryButton = buttons(action.recommendSeller, false, createContent(action.receipt))
            messenger.binding?.fspBtnPrimary?.text = primaryAndSecondaryButton.first.title
            messenger.binding?.fspBtnPrimary?.setOnClickListener {
                primaryAndSecondaryButton.first.onTap?.invoke(messenger)
            }
            messenger.binding?.fspBtnSecondary?.text = primaryAndSecondaryButton.second?.title
            messenger.binding?.fspBtnSecondary?.setOnClickListener {
                primaryAndSecondaryButton.second?.onTap?.invoke(messenger)
            }
        } else {
            showConfirm(action.recommendSeller, false, createContent(action.receipt))
        }
    }

    /**
     * The capture variant shows the captured image instead of receipt details, and buttons() gives
     * it no cancel fallback.
     */
    private fun showConfirmCapture(action: FSPConfirmReceiptAction.ShowConfirmCapture) {
        showConfirm(action.recommendSeller, true, createContentCapture())
    }

    /**
     * Both the first confirm screen and the seller step's back action come through here, each
     * pushing a new item and calling show on the messenger.
     */
    internal fun showConfirm(recommendSeller: FSPRecommendSeller?,
                             isCapture: Boolean,
                             content: View) {

        val primaryAndSecondaryButton = buttons(recommendSeller, isCapture, content)

        val messenger = FSPMessengerItem(
            title = activity.getString(R.string.fsp_confirm_receipt_title),
            children = listOf(content),
            btnPrimary = primaryAndSecondaryButton.first,
            btnSecondary = primaryAndSecondaryButton.second
        )
        this.messenger.pushItem(messenger).show(activity)
    }

    private fun buttons(recommendSeller: FSPRecommendSeller?,
                        isCapture: Boolean,
                        content: View): Pair<FSPMessageButton, FSPMessageButton?>{
        // The seller button exists only when the campaign returned a recommendSeller; tapping it
        // opens the seller-code step and passes a back action that rebuilds this confirm screen
        // with the same arguments.
        val recommendSellerButton = recommendSeller?.let {
            FSPMessageButton(
                title = it.action
            ) { _ ->
                showInformSeller(recommendSeller) {
                    showConfirm(recommendSeller, isCapture, content)
                }
            }
        }

        var secondaryButton: FSPMessageButton? = null
        // The seller button is primary only when the campaign asks for it; otherwise "send" is primary
        val primaryButton = if (recommendSellerButton == null || recommendSeller?.primaryAction != true) {
            // When send is primary, the seller button, if any, drops into the secondary slot.
            secondaryButton = recommendSellerButton
            FSPMessageButton(
                title = activity.getString(R.string.fsp_action_send)
            ) {
                viewModel.send(null, activity)
            }
        } else {
            recommendSellerButton
        }

        // Worked cases: no recommendSeller gives send plus cancel, or send alone for capture;
        // primaryAction false gives send plus seller; primaryAction true gives seller plus cancel,
        // or seller alone for capture.
        if (secondaryButton == null && !isCapture) {
            secondaryButton = FSPMessageButton(
                title = activity.getString(R.string.fsp_action_cancel)
            ) {
                it.dismiss()
            }
        }
        return Pair(primaryButton, secondaryButton)
    }

    private fun showInformSeller(recommendSeller: FSPRecommendSeller,
                                 actionBack: () -> Unit) {
        val input = CodeInput(activity)
        // On a complete code the send button is disabled while the lookup runs and re-enabled only
        // when a seller is found, so the receipt cannot be sent with an unverified code.
        input.setup(recommendSeller.codeLength) { filter ->
            messenger.binding?.fspBtnPrimary?.isEnabled = false
            input.startLoading()
            FSPCampaignService.getSeller(filter, activity) {
                if (it.data != null) {
                    // The {name} placeholder in the campaign message is replaced with the found
                    // seller's name and the result is rendered as HTML.
                    input.showMessage(
                        recommendSeller.successMessage.replace("{name}", it.data.name).fromHTML()
                    )
                    messenger.binding?.fspBtnPrimary?.isEnabled = true
                } else {
                    // A 404 means no seller matches the code and shows the campaign's not-found
                    // text; any other failure shows its generic error text.
                    if (it.statusCode == 404) {
                        input.showError(recommendSeller.notFoundMessage)
                    } else {
                        input.showError(recommendSeller.errorMessage)
                    }
                }
            }
        }
        // Clearing the input disables send again, so an edited code must pass a fresh lookup.
        input.onClear = {
            messenger.binding?.fspBtnPrimary?.isEnabled = false
        }

        // Fills the secondary slot: when the seller step is primary it offers a skip that sends
        // with no seller (title empty if skipAction is null), otherwise a back button returning to
        // the confirm screen.
        val primaryButton: FSPMessageButton?
        if (recommendSeller.primaryAction) {
            primaryButton = FSPMessageButton(
                title = recommendSeller.skipAction ?: ""
            ) {
                viewModel.send(null, activity)
            }
        } else {
            primaryButton = FSPMessageButton(
                title = activity.getString(R.string.fsp_action_back)
            ) {
                actionBack()
            }
        }

        // Send starts disabled and is enabled only by a successful lookup; tapping it stores the
        // code in seller and locks the input before sending.
        val messenger = FSPMessengerItem(
            title = recommendSeller.title,
            body = recommendSeller.message,
            btnPrimary = FSPMessageButton(
                title = activity.getString(R.string.fsp_action_send),
                onTap = {
                    seller = input.input
                    input.isEnabled = false
                    viewModel.send(seller, activity)
                },
                enabled = false
            ),
            btnSecondary = primaryButton,
            children = arrayListOf(input)
        )

        // No show call here, since this step is only reached from a confirm screen whose messenger
        // is already visible.
        this.messenger.pushItem(messenger)
        // Focus is requested after a delay instead of at once on the new input.
        FSPAsync.runDelayed {
            input.focus()
        }
    }

    private fun showLoading() {
        // Changes the buttons of whatever item is on screen instead of pushing a new one, and
        // disables both buttons so no second send or cancel happens during the request.
        messenger.binding?.fspBtnPrimary?.setText(activity.getText(R.string.fsp_confirm_receipt_sending_title))
        messenger.binding?.fspBtnPrimary?.isEnabled = false
        messenger.binding?.fspBtnSecondary?.isEnabled = false
    }

    private fun showSuccess() {
        val views = ArrayList<View>()

        val lottie = FSPLottieUtil.createLottie(FSPLottie(rawRes = R.raw.fsp_lottie_sent, loop = false), activity)
        lottie.speed = 2f
        val margin = activity.resources.getDimension(R.dimen.fsp_margin_2x).toInt()
        // The animation gets twice the base margin above it and one margin below.
        lottie.setMargins(top = margin + margin, bottom = margin)
        views.add(lottie)

        val message = AppCompatTextView(activity)
        message.setStyle(R.style.FSPText)
        message.setText(R.string.fsp_confirm_receipt_success_message)
        message.setTextColor(ContextCompat.getColor(activity, R.color.fsp_text_secondary))
        message.gravity = Gravity.CENTER
        message.setMargins(bottom = margin)
        views.add(message)
        // actionAfterSuccess fires as soon as the success screen is built, before the user taps
        // anything there.
        actionAfterSuccess?.invoke()

        val messenger = FSPMessengerItem(
            title = activity.getString(R.string.fsp_confirm_receipt_success_title),
            btnPrimary = FSPMessageButton(
                title = activity.getString(R.string.fsp_action_i_done)
            ) {
                // The flag must be set before dismiss, because dismiss triggers onDismiss, which
                // reads it.
                ignoreActionAfterDismissing = true
                this.messenger.dismiss()
                actionDone()
            },
            btnSecondary = FSPMessageButton(
                title = activity.getString(R.string.fsp_confirm_receipt_send_more)
            ) {
                // "Send more" dismisses without setting the flag, so actionAfterDismissing still
                // runs.
                this.messenger.dismiss()
            },
            children = views
        )
        this.messenger.pushItem(messenger)
    }

    private fun showError() {
        // The error screen has only a retry button, which resends with the stored seller code, so
        // a failure after the seller step keeps that seller.
        val messenger = FSPMessengerItem(
            title = activity.getString(R.string.fsp_error_generic_title),
            body = activity.getString(R.string.fsp_error_generic),
            btnSecondary = FSPMessageButton(
                title = activity.getString(R.string.fsp_action_try_again)
            ) {
                viewModel.send(seller, activity)
            }
        )
        this.messenger.pushItem(messenger)
    }

    private fun createContent(receipt: FSPReceipt): View {
        val receiptView = FSPReceiptView(activity)
        // Stored so a later in-place update from the processing state can reach this view.
        this.receiptView = receiptView
        receiptView.setup(receipt)
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layout.addView(receiptView)
        // The QR code note is added only when the receipt carries a non-empty QR code value; the
        // "[image]" marker in the text is replaced by the QR drawable at 20 by 20 dp.
        receipt.qrCode?.let {
            if (it.isNotEmpty()) {
                val qrCodeMessage = AppCompatTextView(activity)
                qrCodeMessage.setStyle(R.style.FSPText)
                qrCodeMessage.setPadding(
                    activity.resources.getDimension(R.dimen.fsp_margin_2x).toInt(),
                    activity.resources.getDimension(R.dimen.fsp_margin_2x).toInt(),
                    activity.resources.getDimension(R.dimen.fsp_margin_2x).toInt(),
                    activity.resources.getDimension(R.dimen.fsp_margin).toInt()
                )
                qrCodeMessage.gravity = Gravity.CENTER
                qrCodeMessage.setText(R.string.fsp_confirm_receipt_qr_code_message)
                qrCodeMessage.addImage(
                    "[image]",
                    R.drawable.fsp_qr_code,
                    20.dp,
                    20.dp
                )
                layout.addView(qrCodeMessage)
            }
        }
        return layout
    }

    /**
     * Wraps the captured image in a rounded, elevated card with the same side margins used for the
     * QR note's padding.
     */
    private fun createContentCapture(): View {
        val card = MaterialCardView(activity)
        card.radius = 8.dp.toFloat()
        card.elevation = 4.dp.toFloat()
        card.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
        card.setMargins(
            left = activity.resources.getDimension(R.dimen.fsp_margin_2x).toInt(),
            top = activity.resources.getDimension(R.dimen.fsp_margin_2x).toInt(),
            right = activity.resources.getDimension(R.dimen.fsp_margin_2x).toInt(),
            bottom = activity.resources.getDimension(R.dimen.fsp_margin).toInt()
        )

        val capture = ImageView(activity)
        capture.adjustViewBounds = true
        capture.scaleType = ImageView.ScaleType.CENTER_CROP
        capture.elevation = 4.dp.toFloat()
        capture.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // receiptImageUri is used as given; if it is null the card is shown with no image.
        capture.setImageURI(receiptImageUri)
        card.addView(capture)

        return card
    }
}
