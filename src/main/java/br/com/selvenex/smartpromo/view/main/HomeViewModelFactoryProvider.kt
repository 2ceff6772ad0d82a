/*
 * Hands out the activity's default view model factory through a no-argument function, wherever a
 * factory producer lambda is expected.
 */
package br.com.selvenex.smartpromo.view.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class HomeViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    /**
     * Read on each call, not captured at construction.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
