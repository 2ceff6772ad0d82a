package com.nordarex.map.models

import android.graphics.PointF

/**
 * A store on a floor map: ref describes it, point is where its pin goes and polygon its outline,
 * both in the floor image's pixels. Every field starts empty, so a no-argument instance can be built.
 */
class Luc {
    var id: Int = 0
    var ref: SearchResult? = null
    var point: PointF? = null
    var polygon: List<PointF>? = null
}
