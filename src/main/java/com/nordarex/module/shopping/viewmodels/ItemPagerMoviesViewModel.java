/*
 * Backs one movie page in a pager: it exposes the movie and its first genre for binding, and opens
 * the movie's detail screen on click.
 */
package com.nordarex.module.shopping.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.nordarex.module.shopping.models.Movie;
import com.nordarex.module.shopping.views.activities.MovieDetailActivity;

public class ItemPagerMoviesViewModel {

    public Movie movie;
    public String genre;

    private Context context;

    public ItemPagerMoviesViewModel(Movie movie, Context context) {
        this.movie = movie;
        this.context = context;

        // genre stays null when the movie has no genres.
        if (movie.getMovieGenres().size() >= 1) {
            this.genre = movie.getMovieGenres().get(0);
        }
    }

    public void onClick(View view) {

        Intent intent = new Intent(context, MovieDetailActivity.class);
        intent.putExtra("idMovie", movie.getId());
        context.startActivity(intent);

    }

}
