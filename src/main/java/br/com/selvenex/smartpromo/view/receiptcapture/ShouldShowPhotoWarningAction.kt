/*
 * Wraps another no-argument action and runs it when invoked, adding nothing.
 */
package br.com.selvenex.smartpromo.view.receiptcapture

internal class ShouldShowPhotoWarningAction(
  private val actionRef: () -> Unit
) : () -> Unit {

  override fun invoke() {
    actionRef()
  }
}
