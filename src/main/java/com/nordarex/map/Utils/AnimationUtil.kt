package com.nordarex.map.Utils

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import com.nordarex.map.R
import com.nordarex.map.enums.AnimateFromEnum

// Each shows or hides a view with a view animation: the visibility changes at once (VISIBLE, or
// INVISIBLE) and the animation is drawn over it. from is the side the view comes in from, or goes
// out to.

private const val DURATION = 300L

/** Fades the view while it moves a quarter of its size. */
fun showViewWithFade(view: View, show: Boolean, from: AnimateFromEnum) {
    val set = AnimationSet(true)
    set.addAnimation(AnimationUtils.loadAnimation(view.context, if (show) R.anim.fade_in else R.anim.fade_out))
    set.addAnimation(slide(from, show, 0.25f, Animation.RELATIVE_TO_SELF))
    animate(view, set, show)
}

/** Slides the whole view in from, or out to, its side. */
fun showView(view: View, show: Boolean, from: AnimateFromEnum) {
    animate(view, slide(from, show, 1f, Animation.RELATIVE_TO_SELF), show)
}

/** Slides the map across its parent, fading. */
fun showMapView(view: View, show: Boolean, from: AnimateFromEnum) {
    val set = AnimationSet(true)
    set.addAnimation(if (show) AlphaAnimation(0f, 1f) else AlphaAnimation(1f, 0f))
    set.addAnimation(slide(from, show, 1f, Animation.RELATIVE_TO_PARENT))
    animate(view, set, show)
}

private fun slide(from: AnimateFromEnum, show: Boolean, distance: Float, relativeTo: Int): Animation {
    val x = when (from) { AnimateFromEnum.LEFT -> -distance; AnimateFromEnum.RIGHT -> distance; else -> 0f }
    val y = when (from) { AnimateFromEnum.TOP -> -distance; AnimateFromEnum.BOTTOM -> distance; else -> 0f }
    return if (show) TranslateAnimation(relativeTo, x, relativeTo, 0f, relativeTo, y, relativeTo, 0f)
    else TranslateAnimation(relativeTo, 0f, relativeTo, x, relativeTo, 0f, relativeTo, y)
}

private fun animate(view: View, animation: Animation, show: Boolean) {
    animation.duration = DURATION
    view.startAnimation(animation)
    view.visibility = if (show) View.VISIBLE else View.INVISIBLE
}
