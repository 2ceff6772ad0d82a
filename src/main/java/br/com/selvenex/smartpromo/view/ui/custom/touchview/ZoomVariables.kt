/*
 * Mutable holder for a zoom scale, a focus point and an optional image scale type.
 */
package br.com.selvenex.smartpromo.view.ui.custom.touchview

import android.widget.ImageView

data class ZoomVariables (
    var scale:Float,
    var focusX:Float,
    var focusY:Float,
    var scaleType: ImageView.ScaleType?,
)
