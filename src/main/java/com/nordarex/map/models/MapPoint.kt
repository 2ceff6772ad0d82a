/*
 * Mutable holder of a nullable PointF, an img string and an integer category.
 */
package com.nordarex.map.models

import android.graphics.PointF

class MapPoint {
    var point: PointF? = null
    var img: String? = null
    var category: Int = 0
}
