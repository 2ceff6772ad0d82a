/*
 * Describes one room's showing of a film: its language, dimension, subtitle flag and list of
 * Sessions.
 */
package com.nordarex.module.shopping.models

class RoomMovie(
        var id: Long = 0,
        var room: Long = 0,
        var subtitled: Boolean = false,
        var sessionList: MutableList<Sessions> = mutableListOf(),
        var language: String? = null,
        var dimension: String? = null
)
