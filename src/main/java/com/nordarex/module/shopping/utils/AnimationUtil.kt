/*
 * Data-binding adapters and helpers that show, hide or resize views with animation. Showing sets
 * VISIBLE before animating. Hiding sets GONE only when the animation ends, so the view keeps its
 * space until then. Slide resources come from the enum-to-resource maps at the end.
 */
@file:JvmName("AnimationUtil")

package com.nordarex.module.shopping.utils

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator

import androidx.databinding.BindingAdapter

import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.enums.AnimateFromEnum

// show fade animation
@BindingAdapter("animate_fadeVisibility")
fun visibility(view: View, show: Boolean) {
    // Uses the platform's medium animation duration.
    val shortAnimTime = view.context.resources.getInteger(android.R.integer.config_mediumAnimTime)

    if (show) {
        // A fade-out not yet ended would otherwise hand its GONE to this fade-in.
        view.animate().cancel()
        view.alpha = 0f
        view.visibility = View.VISIBLE

        view.animate()
                .alpha(1f)
                .setDuration(shortAnimTime.toLong())

    } else {
        // Alpha is reset so the fade always starts from fully opaque.
        view.alpha = 1f

        view.animate()
                .alpha(0f)
                .setDuration(shortAnimTime.toLong())
                .withEndAction { view.visibility = View.GONE }
    }
}

/**
 * Both attributes must be bound; slides the view in or out using the resource for the given side.
 */
@BindingAdapter("animate_showView", "animate_showViewFrom", requireAll = true)
fun showView(view: View, show: Boolean, showFrom: AnimateFromEnum) {

    if (show) {

        val anim = loadAnimationById(view, getEnterFromAnimationId(showFrom))
        view.visibility = View.VISIBLE
        view.startAnimation(anim)

    } else {

        // get the animation
        val anim = loadAnimationById(view, getExitFromAnimationId(showFrom))
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            // GONE waits for the exit slide to finish, otherwise the view would vanish before the
            // slide is seen.
            override fun onAnimationEnd(animation: Animation) {
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        view.startAnimation(anim)
    }
}

/**
 * Animates the layout height from the current height to targetHeight over duration milliseconds
 * with deceleration. For example, 0 to 300 with duration 250 grows the view over 250 ms. It
 * carries no binding annotation.
 */
fun resizeWithAnimation(view: View, duration: Int, targetHeight: Int) {
    val prevHeight = view.height
    val valueAnimator = ValueAnimator.ofInt(prevHeight, targetHeight)
    valueAnimator.addUpdateListener { animation ->
        val layoutParams = view.getLayoutParams()
        // Writes each frame's value into the existing layout params, which must already be set,
        // and requests layout so the parent measures the view again.
        layoutParams.height = animation.animatedValue as Int
        view.requestLayout()
    }
    valueAnimator.setInterpolator(DecelerateInterpolator())
    valueAnimator.setDuration(duration.toLong())
    valueAnimator.start()
}

/**
 * Combines showView's slide with the alpha fade of visibility; the view animation and the property
 * animation run at the same time.
 */
@BindingAdapter("animate_showViewWithFade", "animate_showViewWithFadeFrom", requireAll = true)
fun showViewWithFade(view: View, show: Boolean, showFrom: AnimateFromEnum) {

    val shortAnimTime = view.context.resources.getInteger(android.R.integer.config_mediumAnimTime)

    if (show) {

        // create animation
        val anim = loadAnimationById(view, getEnterFromAnimationId(showFrom))
        // first hide the view, ending any fade-out before it sets GONE
        view.animate().cancel()
        view.alpha = 0f
        // then display it
        view.visibility = View.VISIBLE
        // then change alpha
        view.animate()
                .alpha(1f)
                .setDuration(shortAnimTime.toLong())

        // then show the from animation
        view.startAnimation(anim)
    } else {

        // get the animation
        val anim = loadAnimationById(view, getExitFromAnimationId(showFrom))
        // run the animation
        view.startAnimation(anim)

        // The exit slide and the fade start together; GONE comes from the fade's end action, so
        // visibility follows the fade duration, not the slide's.
        view.alpha = 1f

        view.animate()
                .alpha(0f)
                .setDuration(shortAnimTime.toLong())
                .withEndAction { view.visibility = View.GONE }
    }
}

private fun loadAnimationById(view: View, animationId: Int): Animation {
    return AnimationUtils.loadAnimation(view.context, animationId)
}

private fun getExitFromAnimationId(showFrom: AnimateFromEnum): Int {
    // The when is exhaustive over the enum, so a new constant fails to compile until it is mapped
    // here and in the enter map.
    return when (showFrom) {
        AnimateFromEnum.TOP -> R.anim.exit_to_top
        AnimateFromEnum.BOTTOM -> R.anim.exit_to_bottom
        AnimateFromEnum.LEFT -> R.anim.exit_to_left
        AnimateFromEnum.RIGHT -> R.anim.exit_to_right
    }
}

private fun getEnterFromAnimationId(showFrom: AnimateFromEnum): Int {
    return when (showFrom) {
        AnimateFromEnum.TOP -> R.anim.enter_from_top
        AnimateFromEnum.BOTTOM -> R.anim.enter_from_bottom
        AnimateFromEnum.LEFT -> R.anim.enter_from_left
        AnimateFromEnum.RIGHT -> R.anim.enter_from_right
    }
}
