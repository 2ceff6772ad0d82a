package com.nordarex.map

import standin.map.MapStandIn
import java.nio.file.Paths

/**
 * Starts the indoor map server's stand-in (stubs/map-api) on this machine and points the map at one
 * of its malls through the settings, as MainApplication does: indoormap.url and indoormap.image.url.
 */
object StandIn {
    fun start(mall: String = "bourbon"): MapStandIn {
        val server = MapStandIn.start(0, Paths.get("stubs/map-api/data"))
        System.setProperty("indoormap.url", server.mapsUrl(mall))
        System.setProperty("indoormap.image.url", server.imageUrl())
        IndoorMap.getInstance().init(System.getProperty("indoormap.url"))
        return server
    }
}
