/*
 * Shows the movie theater's screen by inflating a bound layout and giving a view model the
 * activity itself, which the view model can use to reach the pager, tabs, list and app bar through
 * the getters below. Each getter reads the binding, so it works only after onCreate has set it.
 */
package com.nordarex.module.shopping.views.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.databinding.ActivityMoviesBinding
import com.nordarex.module.shopping.viewmodels.MoviesActivityViewModel

/**
 * The movie theater's movies: a pager of featured ones and the list; a movie opens its detail.
 */
class MoviesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMoviesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The module's theme is set before super.onCreate and the inflation, so the inflated views
        // take its attributes.
        setTheme(ShoppingModule.styleId)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movies)
        // The view model is built only after the binding is set, so a call into the getters from
        // its constructor finds the views.
        binding.viewModel = MoviesActivityViewModel(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow arrives as android.R.id.home; it acts as back and is consumed by
        // returning true.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The binding is lateinit: calling any getter before onCreate throws
     * UninitializedPropertyAccessException.
     */
    fun getViewPager(): ViewPager = binding.viewPagerMovies

    fun getTabLayout(): TabLayout = binding.tablayoutMovies

    fun getRecyclerView(): RecyclerView = binding.recyclerViewMovies

    fun getToolbar(): Toolbar = binding.layoutAppbarActivityMovies.toolbar

    fun getCollapsingToolbarLayout(): CollapsingToolbarLayout = binding.layoutAppbarActivityMovies.collapsingToolbarLayout

    fun getAppBarLayout(): AppBarLayout = binding.layoutAppbarActivityMovies.appbarLayout
}
