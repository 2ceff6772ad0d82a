/*
 * Items that decide for themselves whether they match a search query.
 */
package br.com.selvenex.smartpromo.view.campaigncontent

interface FSPSearchable {

    fun matches(query: String): Boolean

}
