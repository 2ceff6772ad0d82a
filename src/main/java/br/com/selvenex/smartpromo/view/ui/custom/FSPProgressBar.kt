/*
 * Indeterminate progress spinner tinted with the campaign color when one is set, otherwise left
 * with its default look.
 */
package br.com.selvenex.smartpromo.view.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import br.com.selvenex.smartpromo.campaignColor

class FSPProgressBar(context: Context, attrs: AttributeSet? = null): ProgressBar(context, attrs) {
    init {
        campaignColor?.apply {
            indeterminateDrawable?.setTint(this)
        }
    }
}
