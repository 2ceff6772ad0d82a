/*
 * Hosts the FAQ detail screen. It applies the module theme, inflates the data-bound layout and
 * attaches a new FaqDetailActivityViewModel built with this activity. getRecyclerView exposes the
 * list of steps, and the up button goes back. Because it extends AppCompatActivity directly, it
 * gets no network listener.
 */
package com.nordarex.module.shopping.views.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.databinding.ActivityFaqDetailBinding
import com.nordarex.module.shopping.viewmodels.FaqDetailActivityViewModel

class FaqDetailActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFaqDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(ShoppingModule.styleId)
        super.onCreate(savedInstanceState)
        // getRecyclerView reads this lateinit binding, so any call before this line throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq_detail)
        binding.viewModel = FaqDetailActivityViewModel(this)
    }

    fun getRecyclerView(): RecyclerView {
        return binding.recyclerFaqSteps
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button triggers back navigation, and the item is still passed on to the
        // superclass afterwards.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }
}
