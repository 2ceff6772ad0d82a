/*
 * Shows the theatre screen: it applies the module theme, inflates activity_theatre through data
 * binding and attaches a TheatreActivityViewModel built with this activity. The public getters
 * return the view pager, tab layout, recycler view and app bar parts of that binding. Because
 * binding is lateinit, these getters only work after onCreate has run.
 */
package com.nordarex.module.shopping.views.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.databinding.ActivityTheatreBinding
import com.nordarex.module.shopping.viewmodels.TheatreActivityViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout

/**
 * View class implemented as requested by the DataBinding architecture
 */
class TheatreActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTheatreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and before the layout is inflated, so the
        // inflated views pick up ShoppingModule.styleId.
        setTheme(ShoppingModule.styleId)
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_theatre
            )
        binding.viewModel = TheatreActivityViewModel(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button is handled like the back key, and the call still falls through
        // to super, whose result is returned.
        if(item?.itemId == android.R.id.home){
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    fun getViewPager(): ViewPager{
        return binding.viewPagerTheatreShows
    }

    fun getTabLayout(): TabLayout {
        return binding.tablayoutTheatreShows
    }

    fun getRecyclerView(): RecyclerView {
        return binding.recyclerViewTheatreShows
    }

    fun getToolbar(): Toolbar {
        return binding.layoutAppbarActivityTheatre.toolbar
    }

    fun getCollapsingToolbarLayout(): CollapsingToolbarLayout {
        return binding.layoutAppbarActivityTheatre.collapsingToolbarLayout
    }

    fun getAppBarLayout(): AppBarLayout {
        return binding.layoutAppbarActivityTheatre.appbarLayout
    }

}
