/*
 * Returns the owner's viewModelStore, read when invoked rather than at construction.
 */
package br.com.selvenex.smartpromo.view.receiptcapture

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(
  private val owner: ComponentActivity
) : () -> ViewModelStore {

  override fun invoke(): ViewModelStore = owner.viewModelStore
}
