/*
 * Holds a dialog button's label, display flags and an optional tap handler that receives the
 * FSPMessenger.
 */
package br.com.selvenex.smartpromo.view.ui.custom

data class FSPMessageButton(
    var title: String,
    var hidden: Boolean = false,
    var enabled: Boolean = true,
    var destructive: Boolean = false,
    var onTap: ((FSPMessenger) -> Unit)? = null
)
