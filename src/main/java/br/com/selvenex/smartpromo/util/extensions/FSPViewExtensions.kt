/*
 * Small View helpers. show and hide fade a view over 100 ms between INVISIBLE and VISIBLE and
 * return the running animator. The margin setters act only on views whose layout params carry
 * margins. The keyboard helpers go through the input method service.
 */
package br.com.selvenex.smartpromo.util.extensions

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.inputmethod.InputMethodManager

/**
 * This many dp in pixels, by the display's density.
 */
internal val Int.dp: Int
    get() = Math.round(this * Resources.getSystem().displayMetrics.density)

internal fun View.hide(didHide: (() -> Unit)? = null): ViewPropertyAnimator {
    return animate()
        .setDuration(100)
        .alpha(0f).withEndAction {
            // Set only after the fade ends, so the view keeps its layout space and didHide runs
            // once it is hidden.
            visibility = View.INVISIBLE
            didHide?.let { it() }
        }
}

internal fun View.show(targetAlpha: Float = 1f): ViewPropertyAnimator {
    // A hidden or fully transparent view restarts from alpha 0. A visible view at 0.5 animates
    // from 0.5 to targetAlpha.
    if (visibility != View.VISIBLE || alpha == 0f) {
        alpha = 0f
        visibility = View.VISIBLE
    }
    return animate()
        .setDuration(100)
        .alpha(targetAlpha)
}

internal fun View.updateVisibility(visible: Boolean) {
    if (visible) show() else hide()
}

internal fun View.setMargins(
        left: Int = 0,
        top: Int = 0,
        right: Int = 0,
        bottom: Int = 0
) {
    // Views whose params lack margins are left untouched, and no error is raised.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val lp = layoutParams as ViewGroup.MarginLayoutParams
        lp.setMargins(left, top, right, bottom)
        requestLayout()
    }
}

internal fun View.updateMargin(
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null
) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val lp = layoutParams as ViewGroup.MarginLayoutParams
        // Null arguments keep the current margin, so updateMargin(top = 8) changes only the top
        // margin.
        lp.setMargins(
                left ?: lp.leftMargin,
                top ?: lp.topMargin,
                right ?: lp.rightMargin,
                bottom ?: lp.bottomMargin
        )
        requestLayout()
    }
}

// Keyboard
internal fun View.closeKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

internal fun View.showKeyboard() {
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(this, 0)
}
