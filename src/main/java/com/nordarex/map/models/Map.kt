package com.nordarex.map.models

/**
 * One floor: map is its image's name under the image base URL, lucs its stores and points the icons
 * drawn over it. Sorted from the top floor down, the order of the floor selector's items.
 */
class Map : Comparable<Map> {
    var title: String? = null
    var shortTitle: String? = null
    var floor: Int = 0
    var map: String? = null
    var lucs: List<Luc> = ArrayList()
    var points: List<MapPoint>? = null

    override fun compareTo(other: Map): Int = other.floor.compareTo(floor)
}
