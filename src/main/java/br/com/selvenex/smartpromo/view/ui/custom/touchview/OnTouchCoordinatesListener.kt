/*
 * Callback receiving the touched view, its motion event and a PointF passed as bitmapPoint.
 */
package br.com.selvenex.smartpromo.view.ui.custom.touchview

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View

interface OnTouchCoordinatesListener {
    fun onTouchCoordinate(view: View, event: MotionEvent, bitmapPoint: PointF)
}
