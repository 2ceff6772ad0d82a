/*
 * Supplies a ViewPager with one data-bound page per Movie. instantiateItem inflates the page,
 * attaches its root to the container and returns that root as the page key. isViewFromObject and
 * destroyItem rely on that key being the view itself.
 */
package com.nordarex.module.shopping.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.databinding.ItemPagerMovieBinding
import com.nordarex.module.shopping.models.Movie
import com.nordarex.module.shopping.viewmodels.ItemPagerMoviesViewModel

class MoviesPagerAdapter(val context: Context, private val movies: List<Movie>) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated with attachToParent false, because the root is added to the container just
        // below.
        val binding = DataBindingUtil.inflate<ItemPagerMovieBinding>(
            LayoutInflater.from(context),
            R.layout.item_pager_movie, container, false
        )
        binding.viewModel = ItemPagerMoviesViewModel(movies[position], context)
        container.addView(binding.root)
        return binding.root
    }

    override fun getCount() = movies.size

    override fun isViewFromObject(view: View, any: Any) = view == any

    /**
     * The key cast to View here is the root returned by instantiateItem.
     */
    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }
}
