/*
 * Drives the home screen of a promotion campaign. It reads an FSPData from the launching Intent
 * and hands it to FSPHomeViewModel, then observes that view model's LiveData to redraw the banner,
 * greeting, opt-in button, feature-card grid and capture buttons. User taps go back to the view
 * model (optIn, actionCapture, refresh, signOut). The view model answers with one-shot actions,
 * which onAction turns into dialogs or navigation to other activities. Campaign details such as
 * contact, rules links and capture mode are read from FSPCampaignService.campaign at the moment
 * they are needed. The shared mustUpdate flag there is consumed in onRestart.
 */
package br.com.selvenex.smartpromo.view.main

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.graphics.Insets
import androidx.recyclerview.widget.GridLayoutManager
import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.campaignColor
import br.com.selvenex.smartpromo.databinding.FspActivityHomeBinding
import br.com.selvenex.smartpromo.models.FSPCampaign
import br.com.selvenex.smartpromo.models.FSPCaptureAction
import br.com.selvenex.smartpromo.models.FSPConsumer
import br.com.selvenex.smartpromo.models.FSPData
import br.com.selvenex.smartpromo.models.FSPFeatureCard
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.currentColor
import br.com.selvenex.smartpromo.util.FSPLottieUtil
import br.com.selvenex.smartpromo.util.extensions.FSPColor
import br.com.selvenex.smartpromo.util.extensions.dp
import br.com.selvenex.smartpromo.util.extensions.fromHTML
import br.com.selvenex.smartpromo.util.extensions.openURL
import br.com.selvenex.smartpromo.util.extensions.setupStatusBarStyle
import br.com.selvenex.smartpromo.view.awards.FSPStatementActivity
import br.com.selvenex.smartpromo.view.campaigncontent.FSPFeatureActivity
import br.com.selvenex.smartpromo.view.coupons.FSPCouponsActivity
import br.com.selvenex.smartpromo.view.optinauth.FSPOptInAuthActivity
import br.com.selvenex.smartpromo.view.optinform.FSPOptInFormActivity
import br.com.selvenex.smartpromo.view.optinid.FSPOptInIdActivity
import br.com.selvenex.smartpromo.view.prizes.FSPPrizesActivity
import br.com.selvenex.smartpromo.view.receiptcapture.FSPReceiptCaptureActivity
import br.com.selvenex.smartpromo.view.receipts.FSPReceiptsActivity
import br.com.selvenex.smartpromo.view.survey.FSPSurveyMessage
import br.com.selvenex.smartpromo.view.termsandcontact.FSPTermsAndContactMessage
import br.com.selvenex.smartpromo.view.ui.activity.FSPImageViewerActivity
import br.com.selvenex.smartpromo.view.ui.activity.FSPStateActivity
import br.com.selvenex.smartpromo.view.ui.custom.FSPLottie
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessageButton
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessenger
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessengerItem
import br.com.selvenex.smartpromo.view.winners.FSPWinnersActivity
import com.bumptech.glide.Glide
import kotlin.math.max
import br.com.selvenex.smartpromo.view.survey.FSPOptInSurveyMessage

class FSPHomeActivity : FSPStateActivity<FspActivityHomeBinding>() {
  companion object {
    private const val DATA = "DATA"

    /**
     * Builds the launch Intent; the data is stored under the DATA key and read back as a
     * Parcelable in onCreate, so both sides must use the same key.
     */
    fun init(context: Context, data: FSPData): Intent {
      return Intent(context, FSPHomeActivity::class.java).apply {
        putExtra(DATA, data)
      }
    }
  }

  /**
   * Inflated lazily, so the first access to binding creates the view hierarchy and later accesses
   * reuse it.
   */
  override val binding: FspActivityHomeBinding by lazy {
    FspActivityHomeBinding.inflate(layoutInflater)
  }
  val viewModel: FSPHomeViewModel by viewModels()
  private lateinit var homeCardAdapter: FSPHomeCardAdapter
  private lateinit var homeCardLayoutManager: GridLayoutManager

  /**
   * The spinner, the swipe-refresh layout and the error container are handed to the base activity
   * as its loading, content and error views.
   */
  override val containerLoading: View by lazy { binding.fspSpinner.root }
  override val content: View by lazy { binding.swipeRefreshLayout }
  override val containerError: View by lazy { binding.containerError.root }

  override fun closeActivity() {}

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The error container starts fully transparent, so it stays unseen until something raises its
    // alpha.
    containerError.alpha = 0f
    // The extra may be missing, in which case null is passed straight to the view model.
    val data = intent.getParcelableExtra<FSPData?>(DATA)
    viewModel.init(data, this)
    setupStatusBarStyle(false)
  }

  /**
   * Header top padding is the larger of the top inset and 20.dp, so the header never gets less
   * than 20.dp even with no status bar inset. For example, if 20.dp were 40 and the inset 24, the
   * padding would be 40; with an inset of 60 it would be 60.
   */
  override fun updateSafeAreaMargin(insets: Insets) {
    super.updateSafeAreaMargin(insets)
    binding.fspHeaderControl.run {
      setPadding(
        paddingLeft,
        max(insets.top, 20.dp),
        paddingRight,
        paddingBottom,
      )
    }
    // Only the bottom padding changes, so the action buttons sit above the bottom system inset
    // while the other sides keep their layout values.
    binding.fspContainerBtnAction.run {
      setPadding(
        paddingLeft,
        paddingTop,
        paddingRight,
        insets.bottom
      )
    }
    updateScrollViewFabMargin(binding.fspScrollView, insets)
  }

  override fun onRestart() {
    super.onRestart()
    // Status is re-evaluated every time the screen comes back, since other screens may have
    // changed opt-in state.
    viewModel.setupStatus()
    if (FSPCampaignService.mustUpdate) {
      // The flag is cleared before refreshing, so one set of the flag causes exactly one refresh
      // here.
      FSPCampaignService.mustUpdate = false
      viewModel.refresh(this)
    }
  }

  override fun onDestroy() {
    // Clears the current colour before the activity's own teardown.
    currentColor = null
    super.onDestroy()
  }

  override fun forceSignOut() {
    viewModel.forceSignOut(this)
  }

  /**
   * All observers are tied to this activity's lifecycle, so updates stop when it is destroyed.
   */
  override fun startObserver() {
    viewModel.run {
      status.observe(this@FSPHomeActivity) {
        onStatusChange(it)
      }
      action.observe(this@FSPHomeActivity) {
        // The action arrives wrapped and is unwrapped with get(); a null result falls to the empty
        // else branch in onAction.
        onAction(it.get())
      }
      campaign.observe(this@FSPHomeActivity) {
        onSuccessCampaign(it)
      }
      consumer.observe(this@FSPHomeActivity) {
        onSuccessConsumer(it)
      }
      consumerCanSignOut.observe(this@FSPHomeActivity) {
        onConsumerCanSignOut(it)
      }
      state.observe(this@FSPHomeActivity) {
        onStateChange(it)
      }
    }
  }

  override fun setupViews() {
    super.setupViews()
    setupSwipeRefresh()
    setupBtnUser()
    setupBtnClose()
    setupBtnOptIn()
    // homeCardAdapter is lateinit and only assigned here, so onSuccessConsumer must not run before
    // setupViews has run.
    setupCardsAdapter()
    setupBtnCapture()
    setupBtnTermsAndContact()
  }

  // region Listeners
  private fun setupBtnUser() {
    binding.fspBtnUser.setOnClickListener {
      showSignOut()
    }
  }

  private fun setupBtnClose() {
    binding.fspBtnClose.setOnClickListener {
      onBackPressed()
    }
  }

  private fun setupSwipeRefresh() {
    binding.swipeRefreshLayout.setOnRefreshListener {
      viewModel.refresh(this@FSPHomeActivity)
    }
  }

  private fun setupBtnOptIn() {
    // A null campaign colour becomes 0, which is a fully transparent colour int.
    binding.fspBtnOptInTitle.setTextColor(campaignColor ?: 0)
    binding.fspBtnOptIn.setOnClickListener {
      viewModel.optIn()
    }
  }

  private fun setupCardsAdapter() {
    homeCardAdapter = FSPHomeCardAdapter(this) { card ->
      onCardClick(card)
    }
    // Two columns. An EXPANDED card spans both, and any other card takes one. For example, items
    // [EXPANDED, normal, normal] give one full-width row followed by a row of two cards.
    homeCardLayoutManager = GridLayoutManager(this, 2).apply {
      spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
          return if (homeCardAdapter.getItemViewType(position) == FSPHomeCardAdapter.ViewType.EXPANDED.ordinal) {
            2
          } else {
            1
          }
        }
      }
    }
    binding.fspCardsView.layoutManager = homeCardLayoutManager
    binding.fspCardsView.adapter = homeCardAdapter
  }

  private fun setupBtnCapture() {
    // Both capture buttons start hidden and are only shown later by
    // setupCaptureButtonMustHideAnyway; either one triggers the same view model action.
    binding.fspBtnCaptureReceipt.run {
      hide()
      setOnClickListener {
        viewModel.actionCapture()
      }
    }
    binding.fspBtnCaptureQrcode.run {
      hide()
      setOnClickListener {
        viewModel.actionCapture()
      }
    }
  }

  private fun setupBtnTermsAndContact() {
    binding.fspBtnTermsAndContact.setOnClickListener {
      // Contact and rules links are read at tap time, so the dialog reflects the campaign loaded
      // by then and gets nulls if none is loaded.
      FSPTermsAndContactMessage(
        activity = this@FSPHomeActivity,
        contact = FSPCampaignService.campaign?.contact,
        rulesLinks = FSPCampaignService.campaign?.rulesLinks
      ).show()
    }
  }
  // endregion

  override fun actionTryAgain() {
    // Unlike the swipe refresh, this path refreshes through refreshWithLoading.
    viewModel.refreshWithLoading(this@FSPHomeActivity)
  }

  private fun onSuccessCampaign(campaign: FSPCampaign?) {
    // Stops the pull-to-refresh indicator on every campaign update, including a null campaign.
    binding.swipeRefreshLayout.isRefreshing = false
    val imgURL = campaign?.banners?.firstOrNull()
    // With a banner URL, the image replaces the text header: title and subtitle are cleared, the
    // coloured background is removed and tapping opens the image viewer.
    if (!imgURL.isNullOrEmpty()) {
      Glide.with(binding.fspBanner.context).load(imgURL).centerCrop().into(binding.fspBanner)
      binding.fspTitle.text = null
      binding.fspSubtitle.text = null
      binding.fspBanner.background = null
      binding.fspBanner.setOnClickListener {
        startActivity(FSPImageViewerActivity.init(this, imgURL))
      }
    } else {
      binding.fspTitle.text = campaign?.title?.fromHTML()
      binding.fspSubtitle.text = campaign?.subtitle?.fromHTML()
      binding.fspBanner.background = FSPColor.coloredBackground()
      // The listener is removed so a banner URL from an earlier update cannot still be opened
      // after the banner is gone.
      binding.fspBanner.setOnClickListener(null)
    }
    binding.fspTxtDescription.text = campaign?.description?.fromHTML()
  }

  private fun onSuccessConsumer(consumer: FSPConsumer?) {
    // A null consumer makes the user button INVISIBLE rather than GONE, so the header keeps its
    // layout space.
    if (consumer != null) {
      binding.fspBtnUser.visibility = View.VISIBLE
      // An empty first name falls back to the plain greeting instead of a greeting with a blank
      // name.
      if (consumer.firstName.isNotEmpty()) {
        binding.fspBtnUser.text = getString(R.string.fsp_hi_consumer, consumer.firstName)
      } else {
        binding.fspBtnUser.text = getString(R.string.fsp_hi)
      }
      // A null card list becomes an empty one, so the grid is cleared rather than left with old
      // cards.
      homeCardAdapter.update(consumer.featuresCard ?: arrayListOf())
    } else {
      binding.fspBtnUser.visibility = View.INVISIBLE
    }
  }

  private fun onConsumerCanSignOut(canSignOut: Boolean) {
    binding.fspBtnUser.isEnabled = canSignOut
  }

  private fun onStatusChange(status: FSPMainViewStatus) {
    // Statuses without opt-in hide the card grid and show the opt-in button, while the *_OPT_IN
    // statuses do the reverse. Only RUNNING_OPT_IN lets capture buttons appear. CONFIG changes the
    // button title but leaves the opt-in button's visibility as it was.
    when (status) {
      FSPMainViewStatus.CONFIG -> {
        binding.fspCardsView.visibility = View.GONE
        binding.fspBtnOptInTitle.text = getString(R.string.fsp_opt_in_title_not_running)
        setupCaptureButtonMustHideAnyway(true)
      }
      FSPMainViewStatus.RUNNING -> {
        binding.fspCardsView.visibility = View.GONE
        binding.fspBtnOptIn.visibility = View.VISIBLE
        binding.fspBtnOptInTitle.text = getString(R.string.fsp_opt_in_title)
        setupCaptureButtonMustHideAnyway(true)
      }
      FSPMainViewStatus.RUNNING_OPT_IN -> {
        binding.fspCardsView.visibility = View.VISIBLE
        binding.fspBtnOptIn.visibility = View.GONE
        setupCaptureButtonMustHideAnyway(false)
      }
      FSPMainViewStatus.CLOSED -> {
        binding.fspCardsView.visibility = View.GONE
        binding.fspBtnOptIn.visibility = View.VISIBLE
        binding.fspBtnOptInTitle.text = getString(R.string.fsp_opt_in_title_not_running)
        setupCaptureButtonMustHideAnyway(true)
      }
      FSPMainViewStatus.CLOSED_OPT_IN -> {
        binding.fspCardsView.visibility = View.VISIBLE
        binding.fspBtnOptIn.visibility = View.GONE
        setupCaptureButtonMustHideAnyway(true)
      }
      FSPMainViewStatus.FINISHED -> {
        binding.fspCardsView.visibility = View.GONE
        binding.fspBtnOptIn.visibility = View.VISIBLE
        binding.fspBtnOptInTitle.text = getString(R.string.fsp_opt_in_title_not_running)
        setupCaptureButtonMustHideAnyway(true)
      }
      FSPMainViewStatus.FINISHED_OPT_IN -> {
        binding.fspCardsView.visibility = View.VISIBLE
        binding.fspBtnOptIn.visibility = View.GONE
        setupCaptureButtonMustHideAnyway(true)
      }
      else -> {}
    }
    // A new transition is attached after this call's changes. Changes already made in this call
    // are not animated by it, but later layout changes in the container are.
    binding.fspContentDynamic.layoutTransition = LayoutTransition()
  }

  private fun setupCaptureButtonMustHideAnyway(mustHideAnyway: Boolean) {
    // With NONE or when forced, both buttons hide. Otherwise RECEIPT shows only the receipt button
    // and QRCODE shows only the QR button. Any other value, including null when no campaign is
    // loaded, matches no branch and leaves both buttons as they were.
    if (mustHideAnyway || FSPCampaignService.campaign?.captureAction == FSPCaptureAction.NONE) {
      binding.fspBtnCaptureReceipt.hide()
      binding.fspBtnCaptureQrcode.hide()
    } else {
      if (FSPCampaignService.campaign?.captureAction == FSPCaptureAction.RECEIPT) {
        binding.fspBtnCaptureReceipt.show()
        binding.fspBtnCaptureQrcode.hide()
      } else if (FSPCampaignService.campaign?.captureAction == FSPCaptureAction.QRCODE) {
        binding.fspBtnCaptureReceipt.hide()
        binding.fspBtnCaptureQrcode.show()
      }
    }
  }

  private fun onAction(action: FSPHomeAction?) {
    // Dispatches each one-shot action from the view model to a dialog or a navigation; unknown or
    // null actions are ignored.
    when (action) {
      is FSPHomeAction.ShowGiftMessage -> showGiftsMessage(action)
      is FSPHomeAction.ShowInstantPrizesMessage -> showInstantPrizesMessage(action)
      is FSPHomeAction.ShowSurveyMessage -> showSurveyMessage(action)
      is FSPHomeAction.ShowWinnerMessage -> showWinnerMessage()
      is FSPHomeAction.ShowAlertMessage -> showAlertMessage(action)
      is FSPHomeAction.NavigateToOptInID -> navigateToOptInID(action)
      is FSPHomeAction.NavigateToOptInForm -> navigateToOptInForm(action)
      is FSPHomeAction.NavigateToAuth -> navigateToAuth(action)
      is FSPHomeAction.NavigateToCapture -> navigateToCapture()
      is FSPHomeAction.ShowOptInSurvey -> showOptInSurvey(action)
      is FSPHomeAction.ShowNeedValidateProfile -> showNeedValidateProfile(action)
      is FSPHomeAction.ShowGetCampaignError -> showGetCampaignError()
      is FSPHomeAction.ShowErrorMessage -> showErrorMessage(action)
      else -> {}
    }
  }

  /**
   * A card with a non-blank URL always opens that URL, whatever its type. A null card or null type
   * does nothing. This is also reached from dialog buttons through homeCardByType.
   */
  private fun onCardClick(card: FSPFeatureCard?) {
    card?.type?.let { type ->
      if (!card.url.isNullOrBlank()) {
        card.url?.openURL(this)
      } else {
        when (type) {
          FSPFeatureCard.Type.RECEIPT -> {
            startActivity(FSPFeatureActivity.init(this, card, FSPReceiptsActivity::class.java))
          }
          FSPFeatureCard.Type.COUPON -> {
            startActivity(FSPFeatureActivity.init(this, card, FSPCouponsActivity::class.java))
          }
          // Gift, instant-prize and awards cards all open the prizes screen, and coin and stamp
          // cards both open the statement screen.
          FSPFeatureCard.Type.GIFT,
          FSPFeatureCard.Type.INSTANT_PRIZE,
          FSPFeatureCard.Type.AWARDS -> {
            startActivity(FSPFeatureActivity.init(this, card, FSPPrizesActivity::class.java))
          }
          FSPFeatureCard.Type.COIN,
          FSPFeatureCard.Type.STAMP -> {
            startActivity(FSPFeatureActivity.init(this, card, FSPStatementActivity::class.java))
          }
          FSPFeatureCard.Type.WINNER -> {
            startActivity(FSPFeatureActivity.init(this, card, FSPWinnersActivity::class.java))
          }
          FSPFeatureCard.Type.SURVEY -> {
            // A survey card without an id does nothing.
            card.id?.let {
              viewModel.showSurveyById(it)
            }
          }
          else -> {}
        }
      }
    }
  }

  private fun navigateToOptInID(action: FSPHomeAction.NavigateToOptInID) {
    startActivity(FSPOptInIdActivity.init(this, action.consumer))
  }

  private fun navigateToOptInForm(action: FSPHomeAction.NavigateToOptInForm) {
    startActivity(FSPOptInFormActivity.init(this, action.consumer, action.consumerID))
  }

  private fun navigateToAuth(action: FSPHomeAction.NavigateToAuth) {
    startActivity(FSPOptInAuthActivity.init(this, action.consumerID))
  }

  private fun navigateToCapture() {
    startActivity(FSPReceiptCaptureActivity.init(this))
  }

  private fun showNeedValidateProfile(action: FSPHomeAction.ShowNeedValidateProfile) {
    // Uses the same dialog as the terms button, adding the message from the action.
    FSPTermsAndContactMessage(
      activity = this@FSPHomeActivity,
      message = action.message,
      contact = FSPCampaignService.campaign?.contact,
      rulesLinks = FSPCampaignService.campaign?.rulesLinks
    ).show()
  }

  private fun showGetCampaignError() {
    // The dismiss handler is set before dismiss() is called, so closing the error dialog also
    // finishes the activity.
    FSPMessenger(
      FSPMessenger.errorMessageItem(this) { messenger ->
        messenger.onDismiss = { finish() }
        messenger.dismiss()
      }
    ).show(this)
  }

  private fun showErrorMessage(action: FSPHomeAction.ShowErrorMessage) {
    FSPMessenger(
      FSPMessengerItem(action.message)
    ).show(this)
  }

  private fun showOptInSurvey(action: FSPHomeAction.ShowOptInSurvey) {
    // Status is recomputed once the opt-in survey calls back, so the screen can move to its opt-in
    // state.
    FSPOptInSurveyMessage().show(
      consumerID = action.consumerID,
      consumer = action.consumer,
      activity = this
    ) {
      viewModel.setupStatus()
    }
  }

  private fun showSignOut() {
    // Only the primary button has a handler; it closes the dialog before asking the view model to
    // sign out.
    val item = FSPMessengerItem(
      title = getString(R.string.fsp_sign_out_title),
      body = getString(R.string.fsp_sign_out_message),
      btnPrimary = FSPMessageButton(title = getString(R.string.fsp_sign_out_action), onTap = {
        it.dismiss()
        viewModel.signOut(this@FSPHomeActivity)
      }),
      btnSecondary = FSPMessageButton(title = getString(R.string.fsp_action_cancel))
    )
    FSPMessenger(item).show(this)
  }

  private fun showGiftsMessage(action: FSPHomeAction.ShowGiftMessage) {
    val item = FSPMessengerItem(action.message)
    // The message's own primary button gets a new tap handler that opens the gift card; if the
    // message has no primary button, nothing is attached.
    item.btnPrimary?.onTap = {
      it.dismiss()
      onCardClick(viewModel.homeCardByType(FSPFeatureCard.Type.GIFT))
    }
    FSPMessenger(item).show(this)
  }

  private fun showInstantPrizesMessage(action: FSPHomeAction.ShowInstantPrizesMessage) {
    val item = FSPMessengerItem(action.message)
    // The particle animation is set as the back layer only when the message already carries a
    // lottie.
    item.lottie?.backLottie = FSPLottie(null, R.raw.fsp_lottie_particle, null, null, null, true)
    item.btnPrimary?.onTap = {
      it.dismiss()
      onCardClick(viewModel.homeCardByType(FSPFeatureCard.Type.INSTANT_PRIZE))
    }
    FSPMessenger(item).show(this)
  }

  private fun showSurveyMessage(action: FSPHomeAction.ShowSurveyMessage) {
    // The survey dialog reports whether data changed, and the home screen reloads with the loading
    // view only when it did.
    FSPSurveyMessage(action.survey, this, { mustRefresh ->
      if (mustRefresh) {
        viewModel.refreshWithLoading(this@FSPHomeActivity)
      }
    }).show()
  }

  private fun showAlertMessage(action: FSPHomeAction.ShowAlertMessage) {
    FSPMessenger(FSPMessengerItem(action.message)).run {
      // Once this alert is dismissed, the view model is asked to check for further messages.
      onDismiss = {
        viewModel.checkToShowMessages()
      }
      show(this@FSPHomeActivity)
    }
  }

  private fun showWinnerMessage() {
    // The winner dialog gets a full-size confetti animation view as its second argument, scaled
    // with CENTER_CROP to fill it; its primary button opens the winners card.
    FSPMessenger(
      FSPMessengerItem(
        title = getString(R.string.fsp_winner_message_title),
        lottie = FSPLottie(null, R.raw.fsp_lottie_winner, null, null, null, false),
        btnPrimary = FSPMessageButton(
          title = getString(R.string.fsp_winner_message_action_primary),
          onTap = {
            it.dismiss()
            onCardClick(viewModel.homeCardByType(FSPFeatureCard.Type.WINNER))
          }
        ),
        btnSecondary = FSPMessageButton(title = getString(R.string.fsp_action_see_later))
      ),
      FSPLottieUtil.createLottie(
        FSPLottie(null, R.raw.fsp_lottie_confetti),
        this
      ).also {
        it.scaleType = ImageView.ScaleType.CENTER_CROP
        it.layoutParams = ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT,
        )
      }
    ).show(this)
  }
}
