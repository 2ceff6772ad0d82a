/*
 * Produces creation extras for a home view model lookup, preferring a caller-given producer over
 * the activity's defaults.
 */
package br.com.selvenex.smartpromo.view.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class HomeViewModelExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?,
                              private val activity: ComponentActivity) : () -> CreationExtras {
    /**
     * Falls back to the activity defaults both when no producer is given and when the producer
     * returns null.
     */
    override fun invoke(): CreationExtras =
       extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
