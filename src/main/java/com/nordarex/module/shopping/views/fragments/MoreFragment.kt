/*
 * Shows the "more" list and opens the route-mall bottom sheet when asked. `onCreateView` inflates
 * the layout and hands the view model a context, the `RecyclerView` and this fragment as the
 * `MoreFragmentAdapter.OnItemClick` listener. Through that interface, `openRouteMall` shows a
 * `RouteMallBottomSheetFragment`. `binding` is `lateinit`, so `getRecyclerView` works only after
 * `onCreateView` has run.
 */
package com.nordarex.module.shopping.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.databinding.FragmentMoreBinding
import com.nordarex.module.shopping.viewmodels.MoreFragmentViewModel
import com.nordarex.module.shopping.views.adapters.MoreFragmentAdapter
import com.nordarex.module.shopping.views.customviews.RouteMallBottomSheetFragment

class MoreFragment : Fragment(), MoreFragmentAdapter.OnItemClick {

    private lateinit var binding: FragmentMoreBinding
    private lateinit var viewModel: MoreFragmentViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false)
        viewModel = MoreFragmentViewModel(
            requireContext(),
            binding.recyclerViewMore,
            this@MoreFragment
        )
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * Called before `onCreateView`, this throws `UninitializedPropertyAccessException`.
     */
    fun getRecyclerView(): RecyclerView = binding.recyclerViewMore

    /**
     * If the fragment is not attached to an activity, nothing is shown.
     */
    override fun openRouteMall() {
        activity?.let {
            // The tag string is the name under which the bottom sheet is added to the fragment
            // manager.
            it.supportFragmentManager?.let { fm ->
                RouteMallBottomSheetFragment().show(fm, "ROUTE_MALL_BOTTOM_SHEET")
            }
        }
    }
}
