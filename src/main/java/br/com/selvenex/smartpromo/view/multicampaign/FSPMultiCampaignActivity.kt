/*
 * Shows a list of campaigns on a screen built on FSPFeatureActivity, and sends favorite toggles to
 * the view model. Callers get the launch intent from the companion init, which stores the
 * SmartPromo in a shared static field and puts the header texts into the intent as an extra.
 * onCreate then passes the activity to the view model.
 */
package br.com.selvenex.smartpromo.view.multicampaign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.SmartPromo
import br.com.selvenex.smartpromo.models.FSPCampaignItem
import br.com.selvenex.smartpromo.models.FSPFeatureCard
import br.com.selvenex.smartpromo.view.campaigncontent.FSPCampaignContentAdapter
import br.com.selvenex.smartpromo.view.campaigncontent.FSPFeatureActivity

internal class FSPMultiCampaignActivity: FSPFeatureActivity<FSPCampaignItem, Adapter.ViewHolder>() {

    companion object {
        /**
         * One value is shared by every instance, and each init call replaces it; reading it before
         * any init call throws.
         */
        lateinit var smartPromo: SmartPromo

        fun init(headnote: String, title: String, message: String, smartPromo: SmartPromo, context: Context): Intent {
            FSPMultiCampaignActivity.smartPromo = smartPromo
            return Intent(context, FSPMultiCampaignActivity::class.java).apply {
                putExtra(Intent.EXTRA_INTENT, FSPFeatureCard(headnote = headnote, title = title, message = message))
            }
        }
    }

    override val viewModel: FSPMultiCampaignViewModel by viewModels()

    /**
     * Lazy, so the adapter is built on first use, not while the activity is constructed.
     */
    override val adapter: FSPCampaignContentAdapter<FSPCampaignItem, Adapter.ViewHolder> by lazy { Adapter(this) { campaign, favorite ->
        viewModel.onFavorite(campaign, favorite)
    } }

    override val colored: Boolean = false

    override val emptyMessage: Int = R.string.fsp_multi_campaign_empty

    override val emptyAnimation: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the view model gets an activity whose base setup has run.
        viewModel.init(this)
    }
}
