/*
 * Prepares one Movie for a list row: at construction it picks up to two genre labels for display,
 * and a tap opens MovieDetailActivity with the movie id as "idMovie".
 */
package com.nordarex.module.shopping.viewmodels

import android.content.Intent
import android.view.View
import com.nordarex.module.shopping.models.Movie
import com.nordarex.module.shopping.views.activities.MovieDetailActivity

internal class ItemMovieMoviesViewModel(val movie: Movie) {

    var longestGenre: String? = null
    var shortestGenre: String? = null

    init {
        // A movie with no genres leaves both labels null.
        if (!movie.movieGenres.isEmpty())
            genresConfig()
    }

    fun onClick(view: View) {
        val intent = Intent(view.context, MovieDetailActivity::class.java)
        intent.putExtra("idMovie", movie.id)
        view.context.startActivity(intent)
    }

    /**
     * Only the first two genres are compared: ["Comedy", "War"] gives shortest "War" and longest
     * "Comedy". On equal lengths the first goes to shortestGenre, and a single genre leaves
     * longestGenre null.
     */
    private fun genresConfig() {
        if (movie.movieGenres.size == 1) {
            shortestGenre = movie.movieGenres[0]
        } else {
            if (movie.movieGenres[0].length > movie.movieGenres[1].length) {
                shortestGenre = movie.movieGenres[1]
                longestGenre = movie.movieGenres[0]
            } else {
                shortestGenre = movie.movieGenres[0]
                longestGenre = movie.movieGenres[1]
            }
        }
    }

}
