/*
 * Plugs the statement screen into the shared feature-activity base by binding it to a statement
 * view model and a statement adapter, both typed on FSPStatement items.
 */
package br.com.selvenex.smartpromo.view.awards

import androidx.activity.viewModels
import br.com.selvenex.smartpromo.models.FSPStatement
import br.com.selvenex.smartpromo.view.campaigncontent.FSPCampaignContentAdapter
import br.com.selvenex.smartpromo.view.campaigncontent.FSPFeatureActivity

class FSPStatementActivity :
    FSPFeatureActivity<FSPStatement, FSPStatementAdapter.ViewHolder>() {

    override val viewModel: FSPStatementViewModel by viewModels()

    /**
     * The adapter is built lazily on first access, so this activity is handed to it then rather
     * than while the activity is being constructed.
     */
    override val adapter:
            FSPCampaignContentAdapter<FSPStatement, FSPStatementAdapter.ViewHolder> by lazy {
        FSPStatementAdapter(this)
    }
}
