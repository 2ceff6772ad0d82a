/*
 * Opens the search screen: a bound layout, an offline-error view model and a search view model
 * that is handed that same instance, then the keyboard on the search field. The getters read the
 * binding and hold only after onCreate has set it.
 */
package com.nordarex.module.shopping.views.activities

import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.databinding.ActivitySearchBinding
import com.nordarex.module.shopping.utils.ScreenUtil
import com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel
import com.nordarex.module.shopping.viewmodels.SearchActivityViewModel

/**
 * Searches the shopping's stores, services, movies and events as the user types; a result opens
 * its screen.
 */
class SearchActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(ShoppingModule.styleId)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        // One instance is both bound to the layout and passed to the search view model, so both
        // refer to the same offline message state.
        val offlineErrorViewModel = CustomOfflineErrorMessageViewModel(this)
        binding.offlineErrorViewModel = offlineErrorViewModel
        binding.viewModel = SearchActivityViewModel(this, offlineErrorViewModel)
        // Runs last, after the binding exists, because getEditText reads it.
        ScreenUtil.showkeyboard(getEditText(), this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow comes in as android.R.id.home and is handled as back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun getEditText(): EditText = binding.editTextSearch

    fun getRecyclerView(): RecyclerView = binding.recyclerViewSearch

    fun getToolbar(): Toolbar = binding.toolbar
}
