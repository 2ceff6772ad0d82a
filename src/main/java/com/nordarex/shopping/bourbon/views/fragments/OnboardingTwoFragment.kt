/*
 * Hosts the onboarding pager and tab strip: it inflates fragment_onboarding_two, hands its context
 * and the fragment itself to OnboardingTwoFragmentViewModel, and exposes the binding's ViewPager
 * and TabLayout through getters.
 */
package com.nordarex.shopping.bourbon.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.nordarex.shopping.bourbon.R
import com.nordarex.shopping.bourbon.databinding.FragmentOnboardingTwoBinding
import com.nordarex.shopping.bourbon.viewmodels.OnboardingTwoFragmentViewModel
import com.google.android.material.tabs.TabLayout

class OnboardingTwoFragment : Fragment() {

  /**
   * Set inside onCreateView; reading viewPager or tabLayout before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: FragmentOnboardingTwoBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View?
      = DataBindingUtil.inflate<FragmentOnboardingTwoBinding>(
          inflater,
          R.layout.fragment_onboarding_two,
          container,
          false)
          .apply {
            // Stored before the view model is created, so viewPager and tabLayout are readable
            // from that point on.
            binding = this

            setViewModel(
                context?.let {
                  // this@OnboardingTwoFragment is needed because a plain this inside apply is the
                  // binding.
                  OnboardingTwoFragmentViewModel(it, this@OnboardingTwoFragment)
                }
            )
          }
          .root

  val viewPager: ViewPager
  get() = binding.viewPagerOnboarding

  val tabLayout: TabLayout
  get() = binding.tablayoutOnboarding

}
