/*
 * Nested scroll view whose touch interception can be forced on or off, while a null flag keeps the
 * default NestedScrollView behavior.
 */
package br.com.selvenex.smartpromo.view.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class FSPScrollView(context: Context, attrs: AttributeSet): NestedScrollView(context, attrs) {
    var interceptTouchEvent: Boolean? = null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        interceptTouchEvent ?: super.onInterceptTouchEvent(ev)
}
