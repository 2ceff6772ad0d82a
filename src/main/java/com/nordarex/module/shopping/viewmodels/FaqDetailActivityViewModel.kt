/*
 * Builds the FAQ detail screen from the launching intent's extras: title, question, answer, step
 * texts, an action label, action info and an action code mapped through ActionFaqEnum.
 * Construction derives a helper text for contact actions, wraps each step in a numbered
 * ItemFaqStepViewModel and binds the steps to the activity's RecyclerView. It also blanks the
 * label for NOT_FOUND. onClick either goes back or starts what createIntent returns for the
 * action: a shop section, a contact app, or nothing when the indoor map opens itself.
 */
package com.nordarex.module.shopping.viewmodels

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordarex.map.IndoorMap
import com.nordarex.map.interfaces.ClickOnMap
import com.nordarex.map.models.Luc
import com.nordarex.module.shopping.BR
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.enums.ActionFaqEnum
import com.nordarex.module.shopping.enums.TreeTypeNameEnum
import com.nordarex.module.shopping.models.SearchResult
import com.nordarex.module.shopping.utils.setupItem
import com.nordarex.module.shopping.views.activities.CategoriesByGroupListActivity
import com.nordarex.module.shopping.views.activities.FaqDetailActivity
import com.nordarex.module.shopping.views.activities.MoviesActivity
import com.nordarex.module.shopping.views.activities.ServiceListActivity
import com.nordarex.module.shopping.views.activities.StoreListByGroupActivity
import com.nordarex.module.shopping.views.activities.TheatreActivity
import com.nordarex.module.shopping.views.adapters.RecyclerBindingAdapter

import java.io.Serializable

class FaqDetailActivityViewModel(val context: Context) {
    /**
     * The context must be a FaqDetailActivity, since every extra is read from its intent during
     * construction.
     */
    private val activity: FaqDetailActivity = context as FaqDetailActivity
    val title: String? = activity.intent.getStringExtra("title")
    val question: String? = activity.intent.getStringExtra("question")
    val answer: String? = activity.intent.getStringExtra("answer")
    /**
     * Declared without a value and assigned in init.
     */
    val actionHelper: String
    private val steps = activity.intent.getStringArrayListExtra("steps")
    private val viewModelList: MutableList<ItemFaqStepViewModel> = mutableListOf()
    var actionLabel: String? = activity.intent.getStringExtra("actionLabel")
    val actionInfo: String? = activity.intent.getStringExtra("actionInfo")
    private val faqEnum: ActionFaqEnum = ActionFaqEnum.getEnumValue(activity.intent.getStringExtra("action"))

    /**
     * Steps are collected before the RecyclerView is set up so the adapter's updateList receives
     * the filled list; configureNotFound runs last and overrides the label read from the intent.
     */
    init {
        actionHelper = getActionHelperText()
        configureStepsList()
        setupRecyclerView()
        configureNotFound()
    }

    /**
     * No activity starts when createIntent returns null. That happens for MAP, for unmatched codes
     * and for EMAIL, LINK or PHONE without action info.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_faq_action -> {
                val intent = createIntent()

                if (intent != null) {
                    activity.startActivity(intent)
                }
            }
            R.id.iv_back -> activity.onBackPressed()
        }
    }

    /**
     * Only EMAIL, LINK and PHONE have a helper text; every other action yields an empty string.
     */
    private fun getActionHelperText(): String {
        return when (faqEnum) {
            ActionFaqEnum.EMAIL -> context.getString(R.string.action_helper_email)
            ActionFaqEnum.LINK -> context.getString(R.string.action_helper_link)
            ActionFaqEnum.PHONE -> context.getString(R.string.action_helper_phone)
            else -> ""
        }
    }

    private fun configureNotFound() {
        if (this.faqEnum == ActionFaqEnum.NOT_FOUND) {
            actionLabel = ""
        }
    }

    private fun createIntent(): Intent? {
        var intent: Intent? = null
        when (faqEnum) {
            ActionFaqEnum.FOODCOURT -> {
                intent = Intent(context, StoreListByGroupActivity::class.java)
                intent?.putExtra("group", TreeTypeNameEnum.FOODCOURT as Serializable)
            }
            ActionFaqEnum.MOVIE_THEATER ->
                intent = Intent(activity, MoviesActivity::class.java)

            ActionFaqEnum.STORES -> {
                intent = Intent(context, CategoriesByGroupListActivity::class.java)
                intent?.putExtra("group", TreeTypeNameEnum.STORE as Serializable)
            }
            ActionFaqEnum.THEATRE ->
                intent = Intent(activity, TheatreActivity::class.java)

            ActionFaqEnum.SERVICES ->
                intent = Intent(activity, ServiceListActivity::class.java)

            // MAP opens the indoor map itself and leaves intent null. A banner click copies the
            // fields of luc.ref into a SearchResult and starts the intent that setupItem builds,
            // if any; a null ref does nothing.
            ActionFaqEnum.MAP -> {
                IndoorMap.getInstance().OpenMap(context)
                IndoorMap.getInstance().setOnClickListener(object : ClickOnMap {
                    override fun clickOnBanner(luc: Luc) {
                        val ref = luc.ref ?: return
                        val result = SearchResult()
                        result.id = ref.id
                        result.idParent = ref.idParent
                        result.idUnityType = ref.idUnityType
                        result.type = ref.type
                        result.logo = ref.logo
                        result.title = ref.title
                        result.groupTreeType = ref.groupTreeType
                        result.subType = ref.subType
                        setupItem(context, result)?.let { activity.startActivity(it) }
                    }
                })
            }
            // The email intent carries actionInfo as its single recipient and is wrapped in a
            // chooser titled with actionLabel.
            ActionFaqEnum.EMAIL -> if (!this@FaqDetailActivityViewModel.actionInfo.isNullOrEmpty()) {
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "plain/text"
                val to = arrayOf(this@FaqDetailActivityViewModel.actionInfo)
                sendIntent.putExtra(Intent.EXTRA_EMAIL, to)
                intent = Intent.createChooser(sendIntent, this@FaqDetailActivityViewModel.actionLabel)
            }
            ActionFaqEnum.LINK -> if (!this@FaqDetailActivityViewModel.actionInfo.isNullOrEmpty()) {
                val uri = Uri.parse(this@FaqDetailActivityViewModel.actionInfo)
                intent = Intent(Intent.ACTION_VIEW, uri)
            }
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call;
            // actionInfo 123 becomes tel:123.
            ActionFaqEnum.PHONE -> if (!this@FaqDetailActivityViewModel.actionInfo.isNullOrEmpty()) {
                val uri = Uri.parse("tel:" + this@FaqDetailActivityViewModel.actionInfo)
                intent = Intent(Intent.ACTION_DIAL, uri)
            }
            else -> {
                // Not found
            }
        }
        return intent
    }


    private fun setupRecyclerView() {
        val mRecyclerView: RecyclerView = activity.getRecyclerView()
        mRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Each row is inflated from item_faq_step, with its ItemFaqStepViewModel bound to the
        // layout variable identified by BR.viewModel.
        mRecyclerView.adapter = RecyclerBindingAdapter<ItemFaqStepViewModel>(R.layout.item_faq_step, BR.viewModel)
        mRecyclerView.setHasFixedSize(true)
        (mRecyclerView.adapter as RecyclerBindingAdapter<ItemFaqStepViewModel>).updateList(viewModelList)
    }

    private fun configureStepsList() {
        // Steps are numbered from 1, so index 0 becomes step 1; a missing steps extra leaves the
        // list empty.
        steps?.forEachIndexed { i, s -> viewModelList.add(ItemFaqStepViewModel(i + 1, s)) }
    }



}
