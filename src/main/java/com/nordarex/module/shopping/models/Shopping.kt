/*
 * Immutable venue record holding coordinates, display strings and feature flags. Plain strings
 * default to empty, while the theater and movie-theater branding fields default to null when
 * absent.
 */
package com.nordarex.module.shopping.models

class Shopping(
    val id: Long = 0,
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val title: String = "",
    val thumb: String = "",
    val urlInfo: String = "",
    val address: String = "",
    val accessToken: String = "",
    val theaterName: String? = null,
    val theaterThumb: String? = null,
    val theaterStripColor: String? = null,
    val movieTheaterName: String? = null,
    val movieTheaterThumb: String? = null,
    val movieTheaterStripColor: String? = null,
    val hasGastronomy: Boolean = false,
    val hasParking: Boolean = false
)
