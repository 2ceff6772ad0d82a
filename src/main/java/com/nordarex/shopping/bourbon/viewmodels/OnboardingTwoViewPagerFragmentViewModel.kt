/*
 * Holds the title, description, icon and two optional action buttons of one onboarding pager page.
 * Its chainable setters each return the same instance, so a page can be configured in one
 * expression. Clicks are forwarded to the listener given to setListener; until one is set, onClick
 * does nothing. onBackPressed casts the clicked view's context to OnboardingActivity, so the view
 * must be hosted by one.
 */
package com.nordarex.shopping.bourbon.viewmodels

import android.graphics.drawable.Drawable
import android.view.View
import com.nordarex.shopping.bourbon.views.activities.OnboardingActivity

class OnboardingTwoViewPagerFragmentViewModel(
    var title: String = "",
    var desc: String = "",
    var actionPrimaryActive: Boolean = false,
    var actionSecondaryActive: Boolean = false,
    var actionPrimaryText: String? = "",
    var actionSecondaryText: String? = "",
    var icon: Drawable? = null
) {
    private var listener: View.OnClickListener? = null


    fun onClick(view: View) {
        if (listener != null) {
            listener!!.onClick(view)
        }
    }

    fun onBackPressed(view: View) {
        (view.context as OnboardingActivity).onBackPressed()
    }

    fun setListener(listener: View.OnClickListener): OnboardingTwoViewPagerFragmentViewModel {
        this.listener = listener

        return this
    }

    fun setTitle_2(title: String): OnboardingTwoViewPagerFragmentViewModel {
        this.title = title
        return this
    }

    fun setDesc_2(desc: String): OnboardingTwoViewPagerFragmentViewModel {
        this.desc = desc
        return this
    }

    fun setIcon_2(drawable: Drawable): OnboardingTwoViewPagerFragmentViewModel {
        this.icon = drawable
        return this
    }

    /**
     * The visibility flag and the label are always set together, and a null label is accepted.
     */
    fun setPrimaryActionVisible(actionPrimaryActive: Boolean, actionPrimaryText: String?): OnboardingTwoViewPagerFragmentViewModel {
        this.actionPrimaryActive = actionPrimaryActive
        this.actionPrimaryText = actionPrimaryText
        return this
    }

    /**
     * Same pairing as the primary action, applied to the secondary button's flag and label.
     */
    fun setSecondaryActionVisible(actionSecondaryActive: Boolean, actionSecondaryText: String?): OnboardingTwoViewPagerFragmentViewModel {
        this.actionSecondaryActive = actionSecondaryActive
        this.actionSecondaryText = actionSecondaryText
        return this
    }
}
