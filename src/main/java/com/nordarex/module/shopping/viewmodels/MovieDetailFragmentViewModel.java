/*
 * Bindable state of the movie detail fragment: an animation flag, initially off, and the movie,
 * initially an empty Movie rather than null.
 */
package com.nordarex.module.shopping.viewmodels;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.nordarex.module.shopping.models.Movie;

public class MovieDetailFragmentViewModel {

    public ObservableBoolean obsStartAnimation = new ObservableBoolean(false);
    public ObservableField<Movie> movie = new ObservableField<>(new Movie());

}
