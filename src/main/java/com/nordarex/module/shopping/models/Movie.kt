/*
 * Holds one film's details and screening schedule, and derives display values from its raw
 * strings. Each derived property is recomputed on every read, so it follows later changes to the
 * mutable fields.
 */
package com.nordarex.module.shopping.models

import com.nordarex.module.shopping.utils.TextUtil

class Movie(
        var id: Long = 0,
        var ageClassification: Int = 0,
        var desc: String? = null,
        var cast: String? = null,
        var genre: String? = null,
        var thumb: String? = null,
        var title: String? = null,
        var youtube: String? = null,
        var banner: String? = null,
        var sinopsis: String? = null,
        var duration: String? = null,
        var director: String? = null,
        var sessions: String? = null,
        var originalTitle: String? = null,
        var siteURLByTheater: String? = null,
        var media: MutableList<com.nordarex.module.shopping.models.Media> = mutableListOf(),
        var movieSessions: MutableList<com.nordarex.module.shopping.models.MovieSession> = mutableListOf()
) {

    /**
     * Null or empty duration gives an empty string without calling TextUtil; otherwise TextUtil
     * reformats it from pattern HH:mm:ss to pattern HH'h' mm'min'.
     */
    val movieDuration: String
        get() = if (duration.isNullOrEmpty()) {
            ""
        } else {
            TextUtil.parseStringDateToFormat(this.duration, "HH:mm:ss", "HH'h' mm'min'")
        }

    /**
     * Null or empty genre gives an empty list; otherwise the text is split on commas without
     * trimming, so "Action,Drama" gives ["Action", "Drama"].
     */
    val movieGenres: List<String>
        get() = if (genre.isNullOrEmpty()) {
            mutableListOf()
        } else this.genre?.split(",")!!

    // Supports both "watch?v=" and "youtu.be/" style links
    val youtubeVideoId: String?
        get() = youtube?.split("watch?v=")?.getOrNull(1)
                ?: youtube?.split("youtu.be/")?.getOrNull(1)

}
