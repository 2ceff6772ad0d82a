/*
 * Shows an opt-in form for a consumer received through the launching intent, reusing the shared
 * data-form behaviour of its base class. onCreate reads the consumer and its ID, fills in a
 * default address and state, and only then runs the base setup and starts observing the view
 * model. Actions emitted by the view model are dispatched to fill the consumer, fill address
 * fields from a zip code lookup, or show the opt-in survey. The primary button triggers the opt-in
 * request, and closing the survey returns result code 12 to the caller.
 */
package br.com.selvenex.smartpromo.view.optinform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView

import br.com.selvenex.smartpromo.databinding.FspActivityOptInFormBinding
import br.com.selvenex.smartpromo.models.FSPAddress
import br.com.selvenex.smartpromo.models.FSPConsumer
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.view.ui.activity.FSPDataFormActivity
import br.com.selvenex.smartpromo.view.ui.custom.FSPButton

import br.com.selvenex.smartpromo.view.survey.FSPOptInSurveyMessage

class FSPOptInFormActivity: FSPDataFormActivity<FspActivityOptInFormBinding>() {

    private var consumerID: String? = null
    private val viewModel: FSPOptInFormViewModel by viewModels()
    override val allFieldsAsOptional: Boolean = false
    override val binding: FspActivityOptInFormBinding by lazy { FspActivityOptInFormBinding.inflate(layoutInflater) }
    override val scrollView: NestedScrollView by lazy { binding.content }
    override val content: LinearLayout by lazy { binding.fspContent }
    override val btnPrimary: View by lazy { binding.fspBtnContinue as FSPButton }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.consumer = intent.getParcelableExtra<FSPConsumer>(CONSUMER)
        this.consumerID = intent.getStringExtra(CONSUMER_ID)

        // An empty address is created so the state check below has something to write into.
        if (consumer?.address == null) consumer?.address = FSPAddress()
        // A null state or one outside allStates, such as "XX", is replaced by the campaign's uf,
        // which may itself be null.
        if (consumer?.address?.state !in FSPAddress.allStates()) consumer?.address?.state = FSPCampaignService.campaign?.uf

        super.onCreate(savedInstanceState)
        startObserver()
    }

    private fun startObserver() {
        // Only a non-null value from get() reaches onAction.
        viewModel.action.observe(this) { action -> action.get()?.let { onAction(it) } }
        viewModel.fieldZipCodeState.observe(this, ::onFieldZipCodeChange)
    }

    override fun requestAddressByZipCode(zipCode: String, context: Context) {
        viewModel.requestAddressByZipCode(zipCode, context)
    }

    private fun onAction(action: FSPOptInFormAction) {
        when (action) {
            is FSPOptInFormAction.FillConsumer -> fillConsumer()
            is FSPOptInFormAction.ShowOptInSurvey -> showOptInSurvey(action)
            is FSPOptInFormAction.FillAddressFields -> fillAddressFields(action.address)
        }
    }

    override fun action() {
        // Without a consumer ID the opt-in request is silently skipped.
        val consumerID = this.consumerID ?: return
        viewModel.optIn(consumerID)
    }

    private fun showOptInSurvey(action: FSPOptInFormAction.ShowOptInSurvey) {
        val consumer = consumer ?: return
        FSPOptInSurveyMessage().show(action.consumerID, consumer, this) {
            setResult(12)
            onBackPressed()
        }
    }

    companion object {
        private const val CONSUMER = "consumer"
        private const val CONSUMER_ID = "consumer_id"

        /**
         * A null consumer is still stored, which later makes showOptInSurvey return without
         * showing anything.
         */
        fun init(context: Context, consumer: FSPConsumer?, consumerID: String): Intent {
            val intent = Intent(context, FSPOptInFormActivity::class.java)
            intent.putExtra(CONSUMER, consumer)
            intent.putExtra(CONSUMER_ID, consumerID)
            return intent
        }
    }

}
