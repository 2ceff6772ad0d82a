/*
 * Holds one FAQ step's text and its numbered prefix, so step 3 gives "3. ".
 */
package com.nordarex.module.shopping.viewmodels

internal class ItemFaqStepViewModel(stepIndex: Int, val step: String) {
    val index: String
    init {
        this.index = "$stepIndex. "
    }

}
