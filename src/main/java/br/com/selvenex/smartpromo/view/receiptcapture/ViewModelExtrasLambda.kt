/*
 * Supplies CreationExtras for a view model, preferring the producer's result and falling back to
 * the activity's defaults when the producer is null or returns null.
 */
package br.com.selvenex.smartpromo.view.receiptcapture

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(
  private val extrasProducer: (()->CreationExtras?)?,
  private val owner: ComponentActivity
) : () -> CreationExtras {

  override fun invoke(): CreationExtras =
    extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
}
