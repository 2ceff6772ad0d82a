/*
 * Returns the activity's defaultViewModelProviderFactory, read from the owner each time it is
 * invoked.
 */
package br.com.selvenex.smartpromo.view.receiptcapture

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda(
  private val owner: ComponentActivity
) : () -> ViewModelProvider.Factory {

  override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
