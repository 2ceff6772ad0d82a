/*
 * Shows the FAQ list through ActivityFaqBinding: FaqActivityViewModel holds the data and
 * CustomOfflineErrorMessageViewModel the offline and error state. Typing in the toolbar search
 * view filters the list through the view model, which then switches between the empty and the
 * filled result layout. The search view gets its menu item only once the options menu is built.
 * Back closes an open search before it leaves the screen.
 */
package com.nordarex.module.shopping.views.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.databinding.ActivityFaqBinding
import com.nordarex.module.shopping.interfaces.ISearchViewOnQueryTextListener
import com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel
import com.nordarex.module.shopping.viewmodels.FaqActivityViewModel

/**
 * The shopping's questions and answers, searchable from the toolbar; a question opens its detail.
 */
class FaqActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFaqBinding
    private lateinit var viewModel: FaqActivityViewModel

    /** Set before the view model is made, which reads it. */
    @JvmField
    var offlineErrorMessageViewModel: CustomOfflineErrorMessageViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that the layout uses the module's style.
        setTheme(ShoppingModule.styleId)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq)
        offlineErrorMessageViewModel = CustomOfflineErrorMessageViewModel(this)
        binding.offlineErrorViewModel = offlineErrorMessageViewModel
        viewModel = FaqActivityViewModel(this)
        binding.viewModel = viewModel

        binding.actionBar.searchView.setOnQueryTextListener(object : ISearchViewOnQueryTextListener() {
            override fun onSearchAction(filter: String?) {
                // A null query is filtered as the empty string. An empty result shows the
                // empty-search views instead of the list.
                val list = viewModel.filterRecycler(filter ?: "")
                if (list.isEmpty()) viewModel.setEmptySearchListViewsConfig()
                else viewModel.setNotEmptySearchListViewsConfig(list)
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        // Links the search view to the inflated search item, so search can open only once the menu
        // exists.
        binding.actionBar.searchView.setMenuItem(menu.findItem(R.id.action_search))
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // An open search closes first.
        if (binding.actionBar.searchView.isSearchOpen) binding.actionBar.searchView.closeSearch()
        else super.onBackPressed()
    }

    /**
     * Both getters read binding, so calling either before onCreate throws
     * UninitializedPropertyAccessException.
     */
    fun getToolbar(): Toolbar = binding.actionBar.toolbar

    fun getRecyclerView(): RecyclerView = binding.recycler
}
