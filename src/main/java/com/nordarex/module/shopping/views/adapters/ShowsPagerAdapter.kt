/*
 * Supplies a ViewPager with one data-bound page per Show. The root view of each page serves as its
 * key: instantiateItem adds and returns it, isViewFromObject compares against it, and destroyItem
 * removes it.
 */
package com.nordarex.module.shopping.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.databinding.ItemPagerTheatreBinding
import com.nordarex.module.shopping.models.Show
import com.nordarex.module.shopping.viewmodels.ItemShowPagerTheatreViewModel

class ShowsPagerAdapter(val context: Context, private val shows: List<Show>) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ItemPagerTheatreBinding>(
            LayoutInflater.from(context),
            R.layout.item_pager_theatre, container, false
        )
        // Unlike the movie pages, this view model is built from the Show alone, without a context.
        binding.viewModel = ItemShowPagerTheatreViewModel(shows[position])
        container.addView(binding.root)
        return binding.root
    }

    override fun getCount() = shows.size

    override fun isViewFromObject(view: View, any: Any) = view == any

    /**
     * The key cast to View here is the page root that instantiateItem added to the container.
     */
    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }
}
