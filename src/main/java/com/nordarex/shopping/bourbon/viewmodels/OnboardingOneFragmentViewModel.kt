package com.nordarex.shopping.bourbon.viewmodels

import android.view.View
import com.nordarex.shopping.bourbon.views.activities.OnboardingActivity

/**
 * The first onboarding page's tour button goes on to the next step; the view's context must be an
 * OnboardingActivity.
 */
class OnboardingOneFragmentViewModel {

    fun onClick(view: View) {
        (view.context as OnboardingActivity).nextFragment()
    }
}
