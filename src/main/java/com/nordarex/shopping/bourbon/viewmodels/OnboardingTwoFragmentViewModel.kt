/*
 * Wires the fragment's ViewPager to an onboarding page adapter and tab indicator. It then installs
 * a page transformer that scales, fades and shifts each page's content block and icon while
 * swiping. All work runs in the constructor, so the fragment's viewPager, tabLayout and
 * childFragmentManager must already exist when it is built. Each page's layout is looked up for
 * ll_content_simple_page and iv_onboarding_icon on every transform call.
 */
package com.nordarex.shopping.bourbon.viewmodels

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import com.nordarex.shopping.bourbon.R
import com.nordarex.shopping.bourbon.views.adapter.OnboardingFragmentPagerAdapter
import com.nordarex.shopping.bourbon.views.fragments.OnboardingTwoFragment

class OnboardingTwoFragmentViewModel {
    val context: Context
    val fragment: OnboardingTwoFragment

    constructor(context: Context, fragment: OnboardingTwoFragment) {
        this.context = context
        this.fragment = fragment

        val viewPager = fragment.viewPager
        val tabLayout = fragment.tabLayout
        val fragmentManager = fragment.childFragmentManager

        viewPager.adapter = OnboardingFragmentPagerAdapter(fragmentManager)
        // Keeps up to two pages on each side of the current one alive, so their views exist for
        // the transformer.
        viewPager.offscreenPageLimit = 2
        tabLayout.setupWithViewPager(viewPager)

        // Position is relative to the current page: 0 is centred, -1 is one full page to the left
        // and 1 is one full page to the right.
        viewPager.setPageTransformer(true, ViewPager.PageTransformer { page, position ->

            val pageWidth = page.width

            val viewOnboardingPageSimpleContent = page.findViewById<LinearLayout>(R.id.ll_content_simple_page)
            val viewOnboardingPageSimpleIcon = page.findViewById<ImageView>(R.id.iv_onboarding_icon)

            when {
                // This branch handles a page exactly one width away. Only the content is changed.
                // For position 1 the content translationX is -pageWidth/2, its scale is 0.9 and
                // its alpha is 0.
                position == -1.0f || position == 1.0f -> {
                    viewOnboardingPageSimpleContent.translationX = -position / 2 * pageWidth

                    changeViewProperties(viewOnboardingPageSimpleContent, 1 - abs(position) / 10, 0f)
                }
                // At -0.5 the scale is 0.95 and the alpha is 0.5. The content shifts by +0.25
                // pageWidth, which halves its apparent motion. The icon shifts by -0.5 pageWidth,
                // so it moves ahead of the page.
                position <= 0 ->
                {
                    // Shrink and fade the page as it moves to the left.

                    val scaleFactor = 1 + position / 10
                    val alphaFactor = 1 + position

                    viewOnboardingPageSimpleContent.translationX = -position / 2 * pageWidth
                    changeViewProperties(viewOnboardingPageSimpleContent, scaleFactor, alphaFactor)

                    viewOnboardingPageSimpleIcon.translationX = position * pageWidth
                    changeViewProperties(viewOnboardingPageSimpleIcon, scaleFactor, alphaFactor)
                }
                // Position 1 is caught above, so this branch covers (0,1). At 0.25 the scale is
                // 0.975 and the alpha is 0.75. The content shifts by -0.125 pageWidth and the icon
                // by +0.25 pageWidth. Larger positions match no branch and are left unchanged.
                position <= 1 -> // (0,1]
                {
                    // Fade the page out.
                    val scaleFactor = 1 - position / 10
                    val alphaFactor = 1 - position

                    viewOnboardingPageSimpleContent.translationX = -position / 2 * pageWidth
                    changeViewProperties(viewOnboardingPageSimpleContent, scaleFactor, alphaFactor)

                    viewOnboardingPageSimpleIcon.translationX = position * pageWidth
                    changeViewProperties(viewOnboardingPageSimpleIcon, scaleFactor, alphaFactor)
                }
            }
        })
    }

    /**
     * Applies one uniform scale on both axes plus an alpha.
     */
    private fun changeViewProperties(view: View, scaleFactor: Float, alphaFactor: Float) {
        view.scaleX = scaleFactor
        view.scaleY = scaleFactor
        view.alpha = alphaFactor
    }

}
