package br.com.selvenex.smartpromo.view.optinauth

/**
 * Events the opt-in auth view model sends to its screen: the resend button label and enabled
 * state, success, and three kinds of error.
 */
internal sealed class FSPOptInAuthAction {
    data class SetBtnSend(val text: String, val enabled: Boolean) : FSPOptInAuthAction()
    object DidAuth : FSPOptInAuthAction()
    object ShowInvalidTokenError : FSPOptInAuthAction()
    object ShowCheckTokenError : FSPOptInAuthAction()
    object ShowSendTokenError : FSPOptInAuthAction()
}
