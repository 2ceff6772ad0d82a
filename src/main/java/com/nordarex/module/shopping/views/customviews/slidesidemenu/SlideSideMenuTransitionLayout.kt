package com.nordarex.module.shopping.views.customviews.slidesidemenu

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

/**
 * A side menu under the screen's content: the first child is the menu, the last one the content.
 * Opening shrinks the content to the peek size and slides it aside (to the right, or to the left
 * when opened from the right) until only the peek distance of it shows; a tap on the content then
 * closes the menu.
 */
class SlideSideMenuTransitionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface SlideSideMenuStateListener {
        /** The menu starts opening with [animation]. */
        fun onSideMenuOpened(animation: ObjectAnimator)

        /** The menu starts closing with [animation]. */
        fun onSideMenuClosed(animation: ObjectAnimator)

        /** The menu is shown for the first time. */
        fun onSideMenuFirstReveal()
    }

    @JvmField
    var mSideMenuOpen = false

    private var contentPeekSizePercent = 0.7f
    private var contentPeekDistancePercent = 0.2f
    private var listener: SlideSideMenuStateListener? = null
    private var revealed = false

    /** The content's scale while the menu is open, as a fraction of its size. */
    fun setContentPeekSizePercent(percent: Float) {
        contentPeekSizePercent = percent
    }

    /** How much of the content still shows while the menu is open, as a fraction of the width. */
    fun setContentPeekDistancePercent(percent: Float) {
        contentPeekDistancePercent = percent
    }

    fun setSideMenuStateListener(listener: SlideSideMenuStateListener?) {
        this.listener = listener
    }

    fun openSideMenu() = open(false)

    fun openSideMenuFromRight() = open(true)

    fun closeSideMenu() {
        if (!mSideMenuOpen) return
        mSideMenuOpen = false
        val animator = animate(0f, 1f)
        listener?.onSideMenuClosed(animator)
        animator.start()
    }

    private val content: View? get() = if (childCount > 0) getChildAt(childCount - 1) else null

    private fun open(fromRight: Boolean) {
        if (mSideMenuOpen) return
        mSideMenuOpen = true
        if (!revealed) {
            revealed = true
            listener?.onSideMenuFirstReveal()
        }
        val width = width.toFloat()
        val scale = contentPeekSizePercent
        val visible = contentPeekDistancePercent * width
        val translation = if (fromRight) visible - width * (1 + scale) / 2
        else width - visible - width * (1 - scale) / 2
        // Opened from the right, the content shows on the left: the menu starts beside it.
        getChildAt(0)?.setPadding(if (fromRight) visible.toInt() else 0, 0, 0, 0)
        val animator = animate(translation, scale)
        listener?.onSideMenuOpened(animator)
        animator.start()
    }

    private fun animate(translation: Float, scale: Float): ObjectAnimator =
        ObjectAnimator.ofPropertyValuesHolder(
            content,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, translation),
            PropertyValuesHolder.ofFloat(View.SCALE_X, scale),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, scale)
        ).setDuration(300)

    private fun onContent(event: MotionEvent): Boolean {
        val view = content ?: return false
        val left = view.x + view.width * (1 - view.scaleX) / 2
        val right = left + view.width * view.scaleX
        return event.x in left..right
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
        (mSideMenuOpen && onContent(event)) || super.onInterceptTouchEvent(event)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (mSideMenuOpen && onContent(event)) {
            if (event.actionMasked == MotionEvent.ACTION_UP) closeSideMenu()
            return true
        }
        return super.onTouchEvent(event)
    }
}
