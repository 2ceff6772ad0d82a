/*
 * Runs a three-step onboarding flow inside the frame_onboarding container. onCreate shows step 0
 * with a replace that is not on the back stack. Each later step is added on top of the earlier
 * ones and pushed onto the back stack. nextFragment works out the next step from how deep the back
 * stack is, so Back pops one step at a time.
 */
package com.nordarex.shopping.bourbon.views.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.nordarex.shopping.bourbon.R
import com.nordarex.shopping.bourbon.views.fragments.OnboardingOneFragment
import com.nordarex.shopping.bourbon.views.fragments.OnboardingThreeFragment
import com.nordarex.shopping.bourbon.views.fragments.OnboardingTwoFragment

class OnboardingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_onboarding)
        setFragment(0)

    }

    fun nextFragment() {
        // The back stack depth gives the next step: 0 entries leads to step 1 and 1 entry leads to
        // step 2. At 2 entries the value is 3, which matches no branch, so an empty transaction is
        // committed.
        setFragment(supportFragmentManager.backStackEntryCount + 1)
    }

    private fun setFragment(i: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        when (i) {
            0 -> {
                // Step 0 replaces the container without touching the back stack, so Back from this
                // screen leaves the activity.
                fragmentTransaction.replace(R.id.frame_onboarding, OnboardingOneFragment(), "onboarding_0_fragment")
            }
            1 -> {
                // These animations are set before add so that they apply to this transaction. The
                // last two play when Back pops the step.
                fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right,
                        R.anim.enter_from_right, R.anim.exit_to_right)
                fragmentTransaction.add(R.id.frame_onboarding, OnboardingTwoFragment(), "onboarding_1_fragment")
                // The back stack entry is what raises backStackEntryCount, and nextFragment reads
                // that count to pick the following step.
                fragmentTransaction.addToBackStack("onboarding_1_fragment")

            }
            2 -> {
                fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right,
                        R.anim.enter_from_right, R.anim.exit_to_right)
                fragmentTransaction.add(R.id.frame_onboarding, OnboardingThreeFragment(), "onboarding_2_fragment")
                fragmentTransaction.addToBackStack("onboarding_2_fragment")
            }
        }
        fragmentTransaction.commit()
    }
}
