package br.com.selvenex.smartpromo

/**
 * What a screen shows: a spinner while loading, its content, an empty message or an error.
 */
enum class FSPViewState {
    LOADING,
    LOADED,
    EMPTY,
    ERROR
}
