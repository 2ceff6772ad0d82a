/*
 * Items carrying an optional filter key that is compared with the active filter's action.
 */
package br.com.selvenex.smartpromo.view.campaigncontent

interface FSPFilterable {

    val filter: String?

}
