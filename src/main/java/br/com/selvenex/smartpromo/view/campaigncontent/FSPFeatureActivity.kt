/*
 * Shows a feature card's campaign content as a searchable list that can also be filtered. The card
 * arrives in the launch intent and is stored before the base activity's onCreate, and then the
 * view model is started. setupViews wires swipe-refresh and builds the header. The observers pass
 * the view model's state, items, filter results and one-shot actions into the views. The header
 * prefers a matching card from the campaign service's consumer and is rebuilt after loading.
 * Search text and the filter toggle flow back to the view model, which updates the list through
 * observed data.
 */
package br.com.selvenex.smartpromo.view.campaigncontent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.databinding.FspActivityCampaignContentBinding
import br.com.selvenex.smartpromo.globalColor
import br.com.selvenex.smartpromo.models.FSPFeatureCard
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.util.extensions.FSPColor
import br.com.selvenex.smartpromo.util.extensions.closeKeyboard
import br.com.selvenex.smartpromo.util.extensions.fromHTML
import br.com.selvenex.smartpromo.util.extensions.hide
import br.com.selvenex.smartpromo.util.extensions.setupStatusBarStyle
import br.com.selvenex.smartpromo.util.extensions.show
import br.com.selvenex.smartpromo.util.extensions.updateMargin
import br.com.selvenex.smartpromo.view.ui.activity.FSPStateActivity
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessenger

abstract class FSPFeatureActivity<
        T: FSPSearchable,
        VH: RecyclerView.ViewHolder
        > : FSPStateActivity<FspActivityCampaignContentBinding>() {

    companion object {
        /**
         * Stores the card under EXTRA_INTENT, the same key onCreate reads back, so any activity
         * opened this way must be started through this intent.
         */
        fun<T> init(context: Context, featureCard: FSPFeatureCard, javaClass: Class<T>): Intent {
            val intent = Intent(context, javaClass)
            intent.putExtra(Intent.EXTRA_INTENT, featureCard)
            return intent
        }
    }

    // Set in onCreate from the launch intent, so reading it before then throws because it is
    // lateinit.
    protected lateinit var featureCardInternal: FSPFeatureCard

    override val binding by lazy { FspActivityCampaignContentBinding.inflate(layoutInflater) }

    override val containerBackdrop: View by lazy { binding.fspBackdrop.root }

    override val containerLoading: View by lazy { binding.fspSpinner.root }

    override val content: View by lazy { binding.fspSwipeRefreshLayout }

    override val containerEmpty: View by lazy { binding.fspContainerEmpty }

    override val emptyMessage = R.string.fsp_my_content_empty

    abstract val viewModel: FSPFeatureViewModel<T>
    protected abstract val adapter: FSPCampaignContentAdapter<T, VH>
    // When not null, it replaces the card's own message in the header.
    protected open val message: CharSequence? = null
    // True gives the colored header background; false gives a white header with text colors taken
    // from resources.
    open val colored = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The !! and the cast make launching without a card extra, or with one of another type,
        // fail here.
        val featureCardConsumer = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_INTENT)!! as FSPFeatureCard
        featureCardInternal = featureCardConsumer

        // The card is stored before super.onCreate, so it is already set if base setup reaches
        // updateHeader through setupViews.
        super.onCreate(savedInstanceState)

        // The view model is started only after base setup has run.
        viewModel.init()
    }

    // Moves the toolbar below the top inset and sets the action container's bottom padding to the
    // bottom inset while keeping its other padding.
    override fun updateSafeAreaMargin(insets: Insets) {
        super.updateSafeAreaMargin(insets)

        binding.fspToolbar.updateMargin(top = insets.top)

        binding.fspContainerBtnAction.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, insets.bottom)
        }

        updateScrollViewFabMargin(binding.fspScrollView, insets)
    }

    // Returns the first consumer card whose type equals the launch card's type. With no consumer,
    // no cards or no match, it returns the launch card. Example: launch type X, consumer cards [Y,
    // X'] gives X'.
    fun getFeatureCard(): FSPFeatureCard {
        FSPCampaignService.consumer?.let { consumer ->
            consumer.featuresCard?.forEach { item ->
                if (item.type == featureCardInternal.type) {
                    return item
                }
            }
        }

        return featureCardInternal
    }

    override fun setupViews() {
        super.setupViews()

        setupSwipeRefresh()
        updateHeader()
    }

    private fun updateHeader() {
        val featureCard = getFeatureCard()

        // Both branches set the status bar style as well as the header background.
        if (colored) {
            setupStatusBarStyle(false)
            binding.fspHeader.background = FSPColor.coloredBackground()
        } else {
            setupStatusBarStyle(true)
            binding.fspToolbar.setNavigationIconTint(ContextCompat.getColor(this, R.color.fsp_text_secondary))
            binding.fspHeader.background = FSPColor.whiteBackground()
            binding.fspHeadnote.setTextColor(ContextCompat.getColor(this, R.color.fsp_text_primary))
            // Uses globalColor when it is set and the primary text color otherwise.
            binding.fspTitle.setTextColor(globalColor ?: ContextCompat.getColor(this, R.color.fsp_text_primary))
            binding.fspMessage.setTextColor(ContextCompat.getColor(this, R.color.fsp_text_secondary))
        }

        binding.fspHeadnote.text = featureCard.headnote
        binding.fspTitle.text = featureCard.title
        // An explicit message wins. Otherwise the card's message is parsed as HTML and converted
        // to a plain string, so its styling spans are dropped.
        binding.fspMessage.text = message ?: featureCard.message?.fromHTML()?.toString()
        binding.recyclerView.adapter = adapter

        // Both views are hidden first so that at most one shows. Progress takes priority over the
        // icon, and the icon needs showIcon and a type.
        binding.fspProgress.visibility = View.GONE
        binding.fspIcon.visibility = View.GONE
        val iconType = featureCard.type
        val progress = featureCard.progress

        if (progress != null) {
            binding.fspProgress.progressColor = ContextCompat.getColor(this, R.color.white)
            binding.fspProgress.setProgress(progress)
            binding.fspProgress.visibility = View.VISIBLE
        } else if (featureCard.showIcon && iconType != null) {
            binding.fspIcon.setImageResource(iconType.icon)
            binding.fspIcon.visibility = View.VISIBLE
        }

        // MARK: - Setup Search Bar
        setupSearchBar()
    }

    private fun setupSearchBar() {
        // INVISIBLE keeps the button's space in the bar while there is no text.
        binding.fspSearchBar.fspBtnSearchClear.visibility = View.INVISIBLE

        binding.fspSearchBar.fspBtnSearchClear.setOnClickListener {
            // Clearing the text fires afterTextChanged, which hides this button again and sends an
            // empty query.
            binding.fspSearchBar.fspSearchInput.text = null
            binding.fspSearchBar.fspSearchInput.clearFocus()
            closeKeyboard()
        }

        binding.fspSearchBar.fspSearchInput.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // Every edit updates the button's visibility and passes the whole current text to
                // the view model.
                binding.fspSearchBar.fspBtnSearchClear.visibility = if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

                viewModel.updateSearchQuery(s.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }
        })
    }

    private fun setupSwipeRefresh() {
        binding.fspSwipeRefreshLayout.setOnRefreshListener {
            // The refresh spinner is stopped later in onItemsChange, when the next item list
            // arrives.
            viewModel.refresh(this)
        }
    }

    override fun startObserver() {
        viewModel.state.observe(this) {
            onStateChange(it)
        }

        viewModel.items.observe(this) {
            onItemsChange(items = it)
        }

        viewModel.filterTitleAndItems.observe(this) {
            onFilterChange(it)
        }

        viewModel.baseAction.observe(this) {
            // An action is handled only when get() returns one; a null result is ignored.
            it.get()?.let { action -> onAction(action) }
        }
    }

    override fun didLoad() {
        super.didLoad()

        // The header is rebuilt after loading so it picks up the card from any updated consumer
        // data.
        updateHeader()
    }

    private fun onItemsChange(items: List<T>) {
        // Any item update ends a running swipe refresh.
        binding.fspSwipeRefreshLayout.isRefreshing = false

        adapter.update(items = items)

        // The search bar's empty message is shown only when the adapter holds zero items after the
        // update.
        binding.fspSearchBar.fspSearchBarEmptyMessage.visibility =
            if (adapter.itemCount != 0) View.INVISIBLE else View.VISIBLE
    }

    private fun onFilterChange(filterTitleAndItems: Pair<String?, List<T>>) {
        val filter = viewModel.filter()
        val filterTitle = binding.fspSearchBar.fspFilterToggleButton.text
        // True when the toggle already has text and the group's visibility already matches the
        // filter (GONE with no filter, shown with one). Example: filter null, group GONE, text "A"
        // gives true, so only the list is swapped.
        val isInitial = !filterTitle.isNullOrEmpty() && ((filter == null
                && binding.fspSearchBar.fspFilterToggleGroup.visibility == View.GONE)
                || (filter != null && binding.fspSearchBar.fspFilterToggleGroup.visibility != View.GONE))

        if (isInitial) {
            binding.fspFilterTitle.hide()

            // Title and items are replaced inside hide's callback, so the change happens while the
            // list is hidden.
            binding.recyclerView.hide {
                binding.fspFilterTitle.text = filterTitleAndItems.first
                onItemsChange(items = filterTitleAndItems.second)
                binding.fspFilterTitle.show()
                binding.recyclerView.show()
            }
            return
        }

        // The title and items are applied at once, and then the toggle layout is brought in line
        // with the filter.
        binding.fspFilterTitle.text = filterTitleAndItems.first
        onItemsChange(items = filterTitleAndItems.second)

        if (filter == null) {
            binding.fspSearchBar.fspFilterToggleGroup.visibility = View.GONE
            // With no filter, the top padding leaves room for the search bar only.
            binding.recyclerView.updatePadding(top = resources.getDimensionPixelSize(R.dimen.fsp_search_margin_top))
            return
        }

        binding.fspSearchBar.fspFilterToggleButton.text = filter.action
        binding.fspSearchBar.fspFilterToggleGroup.visibility = View.VISIBLE

        // Checking or unchecking the toggle sends its state to the view model.
        binding.fspSearchBar.fspFilterToggleButton.addOnCheckedChangeListener { _, isChecked ->
            viewModel.updateFilter(isChecked)
        }

        // With a filter, the padding leaves room for the search bar and the filter title.
        binding.recyclerView.updatePadding(top = resources.getDimensionPixelSize(R.dimen.fsp_search_and_filter_title_margin_top))
    }

    override fun actionTryAgain() {
        // Unlike swipe refresh, the retry action reloads through refreshAll.
        viewModel.refreshAll(this)
    }

    private fun onAction(action: FSPCampaignContentAction) {
        when(action) {
            is FSPCampaignContentAction.ShowGetCampaignError -> showGetCampaignError()
        }
    }

    private fun showGetCampaignError() {
        // MARK: - Error Message
        val errorMessageItem = FSPMessenger.errorMessageItem(this) {
            // Once the message is dismissed, everything reloads through refreshAll.
            it.onDismiss = {
                viewModel.refreshAll(this)
            }

            it.dismiss()
        }

        FSPMessenger(item = errorMessageItem).show(this)
    }
}
