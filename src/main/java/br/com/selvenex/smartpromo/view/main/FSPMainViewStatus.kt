package br.com.selvenex.smartpromo.view.main

/**
 * The campaign's status on the home screen; the _OPT_IN forms are for a consumer who has opted in.
 */
enum class FSPMainViewStatus {
    CONFIG,
    RUNNING,
    RUNNING_OPT_IN,
    CLOSED,
    CLOSED_OPT_IN,
    FINISHED,
    FINISHED_OPT_IN
}
