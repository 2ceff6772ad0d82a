package br.com.selvenex.smartpromo.util.extensions

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2

/**
 * Set the currently selected page with a smooth scroll to the given item.
 *
 * Custom implementation created to override page height when scrolling
 *
 * @param item Item index to select
 * @param duration Duration of scroll in ms
 */
internal fun ViewPager2.setCurrentItem(
    item: Int,
    duration: Long,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    pagePxHeight: Int = height
) {
    var previousValue = 0
    // Distance spans every page to the target: height 1000 px, from page 1 to 4 gives 3000 px;
    // negative when moving back.
    val pxToDrag: Int = pagePxHeight * (item - currentItem)
    val animator = ValueAnimator.ofInt(0, pxToDrag)
    animator.addUpdateListener { valueAnimator ->
        val currentValue = valueAnimator.animatedValue as Int
        // fakeDragBy takes a delta, so only the change since the previous frame is passed; negated
        // because negative drag offsets move toward later pages.
        val currentPxToDrag: Float = (currentValue - previousValue).toFloat()
        fakeDragBy(-currentPxToDrag)
        previousValue = currentValue
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // The fake drag begins before the first update frame calls fakeDragBy.
            beginFakeDrag()
        }

        override fun onAnimationEnd(animation: Animator) {
            endFakeDrag()
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    })
    animator.interpolator = interpolator
    animator.duration = duration
    animator.start()
}
