/*
 * Supplies a fixed two-page onboarding pager: position 0 creates OnboardingTwoViewPagerFragment,
 * position 1 creates the location-permission page, and a new fragment instance is built each time
 * the pager asks for an item.
 */
package com.nordarex.shopping.bourbon.views.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.nordarex.shopping.bourbon.views.fragments.OnboardingThreeViewPagerFragment
import com.nordarex.shopping.bourbon.views.fragments.OnboardingTwoViewPagerFragment

class OnboardingFragmentPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    /**
     * Must equal the number of real cases in getItem; a larger value would make the pager show the
     * blank fallback fragment.
     */
    private val numberOfFragments = 2

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> OnboardingTwoViewPagerFragment()
        1 -> OnboardingThreeViewPagerFragment()
        else -> Fragment()
    }

    override fun getCount(): Int = numberOfFragments

}
