/*
 * A function object that returns the given activity's view model store, reading it only when
 * invoked.
 */
package br.com.selvenex.smartpromo.view.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class HomeViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
