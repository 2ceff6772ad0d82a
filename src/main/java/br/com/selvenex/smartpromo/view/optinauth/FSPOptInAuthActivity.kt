/*
 * Runs the screen that sends an authentication token for a consumer ID and checks the code the
 * user types back. The consumer ID comes from the launch intent. The title and subtitle come from
 * FSPCampaignService.authRequired. Each user step (send, code entry, retry) calls
 * FSPOptInAuthViewModel, and its state and action streams drive the screen through onStateChange
 * and onAction. A DidAuth action ends the flow with result code 12.
 */
package br.com.selvenex.smartpromo.view.optinauth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.databinding.FspActivityOptInAuthBinding
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.util.FSPAsync
import br.com.selvenex.smartpromo.util.extensions.closeKeyboard
import br.com.selvenex.smartpromo.util.extensions.show
import br.com.selvenex.smartpromo.view.ui.activity.FSPStateActivity
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessenger

internal class FSPOptInAuthActivity : FSPStateActivity<FspActivityOptInAuthBinding>() {

    // Arguments
    companion object {
        private const val CONSUMER_ID = "consumer_id"

        /**
         * Builds the launch intent; onCreate reads the consumer ID back under the same CONSUMER_ID
         * key.
         */
        fun init(context: Context, consumerID: String): Intent {
            return Intent(context, FSPOptInAuthActivity::class.java).also { intent ->
                intent.putExtra(CONSUMER_ID, consumerID)
            }
        }
    }

    override val binding by lazy { FspActivityOptInAuthBinding.inflate(layoutInflater) }

    private val viewModel: FSPOptInAuthViewModel by viewModels()

    // STATE
    private lateinit var consumerID: String

    // Binding
    override val containerBackdrop: View by lazy { binding.fspBackdrop.root }

    override val containerLoading: View by lazy { binding.fspSpinner.root }

    override val content: View by lazy { binding.content }

    override val containerError: View by lazy { binding.fspContainerError.root }

    // Life Cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty string, and that empty ID is still passed to every
        // view-model call.
        consumerID = intent.getStringExtra(CONSUMER_ID) ?: ""

        // The error container starts fully transparent.
        containerError.alpha = 0f

        // When authRequired is null, the title and subtitle are left blank.
        binding.fspTxtTitle.text = FSPCampaignService.authRequired?.title ?: ""
        binding.fspTxtSubTitle.text = FSPCampaignService.authRequired?.message ?: ""
    }

    override fun startObserver() {
        viewModel.state.observe(this) { onStateChange(it) }

        // The action is unwrapped with get(), and onAction drops a null result.
        viewModel.action.observe(this) { onAction(it.get()) }
    }

    override fun setupViews() {
        super.setupViews()

        setupInput()

        setupBtnContinue()

        setupToolbarDivider(binding.content)
    }

    private fun setupInput() {
        binding.fspCodeInput.alpha = 0f
        // The input starts hidden, and its completion callback submits whatever is currently
        // typed.
        binding.fspCodeInput.setup(6) { requestCampaignUsingToken() }
    }

    private fun setupBtnContinue() {
        binding.fspBtnContinue.setOnClickListener {
            closeKeyboard()
            viewModel.sendToken(consumerID, this)
            // The input is revealed as soon as the send request starts, before any success or
            // failure arrives.
            showInput()
        }

        // A long press on the subtitle reveals the code input without sending a new token.
        binding.fspTxtSubTitle.setOnLongClickListener {
            showInput()
            return@setOnLongClickListener true
        }
    }

    private fun showInput() {
        binding.fspCodeInput.show()
        // Focus is requested in a delayed call rather than right after show().
        FSPAsync.runDelayed { binding.fspCodeInput.focus() }
    }

    private fun onAction(action: FSPOptInAuthAction?) {
        action ?: return
        when (action) {
            is FSPOptInAuthAction.SetBtnSend -> setBtnSend(action)
            is FSPOptInAuthAction.DidAuth -> didAuth()
            is FSPOptInAuthAction.ShowSendTokenError -> showSendTokenError()
            is FSPOptInAuthAction.ShowInvalidTokenError -> showInvalidTokenError()
            is FSPOptInAuthAction.ShowCheckTokenError -> showCheckTokenError()
        }
    }

    private fun requestCampaignUsingToken() {
        viewModel.requestCampaignUsingToken(consumerID, binding.fspCodeInput.input, this)
    }

    // Errors
    private fun showSendTokenError() {
            // The retry button dismisses the message and sends the token again for the same
            // consumer ID.
            FSPMessenger(FSPMessenger.errorMessageItem(this) {
                it.dismiss()
                viewModel.sendToken(consumerID, this)
            }).show(this)
    }

    private fun showCheckTokenError() {
        // The retry button resubmits the code still in the input.
        FSPMessenger(FSPMessenger.errorMessageItem(this) {
            it.dismiss()
            requestCampaignUsingToken()
        }).show(this)
    }

    private fun showInvalidTokenError() {
        // An invalid token is shown inline on the input, not in a dialog.
        binding.fspCodeInput.showError(getString(R.string.fsp_invalid_token))
    }

    // Callback
    private fun didAuth() {
        // Result code the caller checks for a successful authentication
        setResult(12)
        // Leaves the screen after setting the result, so the caller receives code 12.
        onBackPressed()
    }

    // State
    private fun setBtnSend(action: FSPOptInAuthAction.SetBtnSend) {
        binding.fspBtnContinue.text = action.text
        binding.fspBtnContinue.isEnabled = action.enabled
    }

    /**
     * A forced sign-out does nothing on this screen.
     */
    override fun forceSignOut() = Unit

}
