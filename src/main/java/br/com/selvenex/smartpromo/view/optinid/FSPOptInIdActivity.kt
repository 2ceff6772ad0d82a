/*
 * Collects a tax ID in a masked text field and passes it to FSPOptInIdViewModel.optIn, along with
 * this activity. It then reacts to the view model's three LiveData streams: state changes, one-off
 * actions and a tax-ID error flag. Each action is routed to navigation, a survey, going back or an
 * error message. The FSPConsumer arrives as an intent extra built by init and is read in onCreate.
 * It is later forwarded to the form screen and the survey.
 */
package br.com.selvenex.smartpromo.view.optinid

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import br.com.selvenex.smartpromo.databinding.FspActivityOptInIdBinding
import br.com.selvenex.smartpromo.models.FSPConsumer
import br.com.selvenex.smartpromo.util.FSPAsync
import br.com.selvenex.smartpromo.util.extensions.closeKeyboard
import br.com.selvenex.smartpromo.util.extensions.unmask
import br.com.selvenex.smartpromo.view.FSPActivity
import br.com.selvenex.smartpromo.view.optinauth.FSPOptInAuthActivity
import br.com.selvenex.smartpromo.view.optinform.FSPOptInFormActivity
import br.com.selvenex.smartpromo.view.ui.activity.FSPStateActivity
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessenger
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessengerItem
import br.com.selvenex.smartpromo.view.survey.FSPOptInSurveyMessage

class FSPOptInIdActivity : FSPStateActivity<FspActivityOptInIdBinding>() {

    override val binding by lazy { FspActivityOptInIdBinding.inflate(layoutInflater) }
    override val containerBackdrop get() = binding.fspBackdrop.root
    override val containerLoading get() = binding.fspSpinner.root
    override val content get() = binding.content
    override val containerError get() = binding.fspContainerError.root

    private val viewModel by viewModels<FSPOptInIdViewModel>()
    private var consumer: FSPConsumer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the extra is absent; showOptInSurvey then does nothing, and navigateToForm
        // passes null on.
        consumer = intent.getParcelableExtra(CONSUMER)
        // The error container starts fully transparent, so it is invisible until something changes
        // its alpha.
        containerError.alpha = 0f
    }

    /* Observers */

    override fun startObserver() {
        viewModel.state.observe(this, {
            onStateChange(it)
        })

        viewModel.action.observe(this, {
            // get() may yield null, which onAction accepts and ignores.
            onAction(it.get())
        })

        viewModel.taxIdError.observe(this, {
            onTaxIdErrorChange(it)
        })
    }

    override fun setupViews() {
        super.setupViews()
        setupInputTaxId()
        setupBtnContinue()
        setupToolbarDivider(binding.content)
    }

    private fun setupInputTaxId() {
        // CPF mask
        binding.fspTilTaxId.mask("###.###.###-##")
        // Only IME_ACTION_DONE is consumed, by returning true; other editor actions return false
        // and keep their default handling.
        binding.fspTilTaxId.editText?.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    actionEnter()
                    true
                }
                else -> false
            }
        }
    }

    private fun setupBtnContinue() {
        binding.fspBtnContinue.setOnClickListener { actionEnter() }
    }

    private fun actionEnter() {
        closeKeyboard()
        // The opt-in runs through FSPAsync.runDelayed after the keyboard is closed, not inline;
        // the button and the keyboard's Done key share this path.
        FSPAsync.runDelayed { actionOptIn() }
    }

    /* Actions */

    private fun onAction(action: FSPOptInIdAction?) {
        action?.let {
            when (it) {
                is FSPOptInIdAction.NavigateToOptInForm -> navigateToForm(it)
                is FSPOptInIdAction.NavigateToAuth -> navigateToAuth(it)
                is FSPOptInIdAction.ShowOptInSurvey -> showOptInSurvey(it)
                is FSPOptInIdAction.Back -> onBackPressed()
                is FSPOptInIdAction.ShowErrorMessage -> showErrorMessage(it)
            }
        }
    }

    private fun onTaxIdErrorChange(error: Boolean) {
        // True shows the field's invalid error; false clears any shown error.
        if (error) binding.fspTilTaxId.showInvalidError()
        else binding.fspTilTaxId.error = null
    }

    /* Override Methods */

    override fun actionTryAgain() {
        // A retry reads the field again, so an edited tax ID is what gets resubmitted.
        actionOptIn()
    }

    /* Opt In */

    private fun actionOptIn() {
        // If editText is null, Kotlin's nullable toString yields the text "null", which is then
        // unmasked.
        val taxID = binding.fspTilTaxId.editText?.text.toString().unmask()
        viewModel.optIn(taxID, this)
    }

    /* Navigations */

    private fun navigateToForm(action: FSPOptInIdAction.NavigateToOptInForm) {
        // The form receives both the consumer from the intent and the consumerID carried by the
        // action; auth gets only the consumerID.
        val intent = FSPOptInFormActivity.init(this, consumer, action.consumerID)
        startActivity(intent)
        FSPActivity.animateWhenStartActivity(this, intent)
    }

    private fun navigateToAuth(action: FSPOptInIdAction.NavigateToAuth) {
        val intent = FSPOptInAuthActivity.init(this, action.consumerID)
        startActivity(intent)
        FSPActivity.animateWhenStartActivity(this, intent)
    }

    /* Messages */

    private fun showOptInSurvey(action: FSPOptInIdAction.ShowOptInSurvey) {
        // With no consumer the survey is skipped; onBackPressed is handed over as the survey's
        // callback.
        val consumer = consumer ?: return
        FSPOptInSurveyMessage().show(action.consumerID, consumer, this, ::onBackPressed)
    }

    private fun showErrorMessage(action: FSPOptInIdAction.ShowErrorMessage) {
        FSPMessenger(FSPMessengerItem(action.message)).show(this)
    }

    /* Static */

    companion object {
        /**
         * The same key is used by init to write the extra and by onCreate to read it back.
         */
        private const val CONSUMER = "consumer"

        fun init(context: Context, consumer: FSPConsumer) =
            Intent(context, FSPOptInIdActivity::class.java).apply {
                putExtra(CONSUMER, consumer)
            }
    }
}
