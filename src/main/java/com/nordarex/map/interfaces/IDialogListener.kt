/*
 * Callback contract delivering one Boolean result to the implementer's onClick.
 */
package com.nordarex.map.interfaces

interface IDialogListener {
    fun onClick(value: Boolean)
}
