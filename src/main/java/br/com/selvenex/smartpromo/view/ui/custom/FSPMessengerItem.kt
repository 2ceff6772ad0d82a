/*
 * Holds the content of one messenger screen: texts, an optional animation, up to three buttons,
 * extra child views and layout flags; the secondary constructor builds one from an FSPMessage.
 */
package br.com.selvenex.smartpromo.view.ui.custom

import android.view.View
import br.com.selvenex.smartpromo.models.FSPConfig
import br.com.selvenex.smartpromo.models.FSPMessage

class FSPMessengerItem(
    var title: String? = null,
    var subtitle: String? = null,
    var body: String? = null,
    var lottie: FSPLottie? = null,
    var btnPrimary: FSPMessageButton? = null,
    var btnSecondary: FSPMessageButton? = null,
    var btnTertiary: FSPMessageButton? = null,
    var btnPlaceholder: String? = null,
    var isAlert: Boolean = false,
    var children: List<View>? = null,
    var childrenNoPadding: Boolean = false
) {
    /**
     * Only the texts, the animation and the first two buttons come from the message; the animation
     * is looked up by ID in the global config, so it stays null when either the ID or the config
     * is missing.
     */
    constructor(message: FSPMessage) : this(
        title = message.title,
        subtitle = message.subtitle,
        body = message.body,
        lottie = message.lottie?.let { FSPConfig.globalConfig?.lottieByID(it) },
        btnPrimary = message.primaryAction?.let { FSPMessageButton(it) },
        btnSecondary = message.secondaryAction?.let { FSPMessageButton(it) }
    )
}
