/*
 * One item an instant prize shows: id, required image, title, isPrize flag.
 */
package br.com.selvenex.smartpromo.models

data class FSPInstantPrizeItem(
    val id: String?,
    val image: String,
    val title: String?,
    val isPrize: Boolean
)
