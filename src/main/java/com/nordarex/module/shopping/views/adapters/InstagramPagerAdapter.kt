/*
 * Supplies a ViewPager with one page per entry in urls, each page a data-bound
 * item_pager_instagram layout whose view model receives that URL. The page's root view serves as
 * the key object the pager tracks, so instantiateItem, destroyItem and isViewFromObject all depend
 * on that same view.
 */
package com.nordarex.module.shopping.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.databinding.ItemPagerInstagramBinding
import com.nordarex.module.shopping.viewmodels.ItemPagerInstagramViewModel

class InstagramPagerAdapter(val context: Context, private val urls: List<String>) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ItemPagerInstagramBinding>(
            inflater,
            R.layout.item_pager_instagram,
            container,
            false
        )
        // The position indexes urls directly, so it stays in the range 0 until getCount().
        val viewModel = ItemPagerInstagramViewModel(urls[position])
        binding.viewModel = viewModel

        container.addView(binding.root)

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // The cast holds because instantiateItem returns the root view as the key.
        container.removeView(any as View)
    }

    override fun getCount(): Int {
        return urls.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }
}
