package com.nordarex.shopping.bourbon

import standin.mall.MallStandIn
import java.nio.file.Paths

/**
 * Starts the mall API stand-in (stubs/mall-api) on this machine and points the app's settings at
 * it: mall.url, mall.token and uhuu.url, which MainApplication reads when it is created, so this
 * runs before that (in a @BeforeClass). Each Robolectric sandbox holds its own server, so every
 * start points the settings at this one.
 */
object MallApi {
    val server: MallStandIn by lazy { MallStandIn.start(0, Paths.get("stubs/mall-api/data")) }

    fun start(): MallStandIn = server.also {
        System.setProperty("mall.url", it.apiUrl())
        System.setProperty("mall.token", it.tokenMain())
        System.setProperty("uhuu.url", it.uhuuUrl())
    }
}
