/*
 * Each gender option carries the @StringRes id of its label, exposed as string.
 */
package br.com.selvenex.smartpromo.models

import androidx.annotation.StringRes

import br.com.selvenex.smartpromo.R

enum class FSPGenre(@StringRes val string: Int) {
    MALE(R.string.fsp_genre_male),
    FEMALE(R.string.fsp_genre_female),
    NOT_BINARY(R.string.fsp_genre_not_binary),
    NOT_INFORMED(R.string.fsp_genre_not_informed)
}
