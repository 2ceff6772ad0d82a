/*
 * Pairs a session title with the RoomMovie entries listed under it.
 */
package com.nordarex.module.shopping.models

class MovieSession(var id: Long = 0,
                   var sessionTitle: String? = null,
                   var rooms: MutableList<RoomMovie> = mutableListOf())
