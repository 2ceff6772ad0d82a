/*
 * Closes the messenger first, then schedules the wrapped action through FSPAsync.runDelayed, so
 * the action runs after dismissal rather than immediately.
 */
package br.com.selvenex.smartpromo.view.receiptcapture

import br.com.selvenex.smartpromo.util.FSPAsync
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessenger

internal class ShouldShowPhotoWarningDismiss(
  private val actionRef: () -> Unit
) : (FSPMessenger) -> Unit {

  override fun invoke(messenger: FSPMessenger) {
    messenger.dismiss()
    // Runs the action after the default delay
    FSPAsync.runDelayed { ShouldShowPhotoWarningAction(actionRef)() }
  }
}
