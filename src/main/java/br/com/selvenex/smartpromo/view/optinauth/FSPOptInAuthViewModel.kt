/*
 * Drives opt-in authentication: it requests a token for a consumer, throttles resends with a
 * growing countdown, and checks an entered token by updating campaigns. The screen observes state
 * for loading and action for FSPOptInAuthAction events. Assignments to .value are wrapped in
 * FSPAsync.runInMain, because LiveData allows setValue only on the main thread, while postValue
 * works from any thread.
 */
package br.com.selvenex.smartpromo.view.optinauth

import android.content.Context
import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.selvenex.smartpromo.FSPViewState
import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.services.FSPOptInService
import br.com.selvenex.smartpromo.util.FSPAction
import br.com.selvenex.smartpromo.util.FSPAsync

internal class FSPOptInAuthViewModel : ViewModel() {

    internal var resendAttempts = 0;
    private var timer: CountDownTimer? = null
    private var currentTimerToEnd: Long = 0L

    val state = MutableLiveData<FSPViewState>()
    val action = MutableLiveData<FSPAction<FSPOptInAuthAction>>()

    fun sendToken(consumerID: String, context: Context) {
        startResendCount(context)
        // The countdown starts before the request. On failure the button is re-enabled and the
        // attempt is taken back, so a failed send does not lengthen the next wait.
        FSPOptInService.requestAuthToken(consumerID, context) { ok ->
            if (!ok) FSPAsync.runInMain {
                btnSendUpdate(context, true)
                resendAttempts -= 1
                action.value = FSPAction(FSPOptInAuthAction.ShowSendTokenError)
            }
        }
    }

    fun requestCampaignUsingToken(consumerID: String, token: String, context: Context) {
        state.postValue(FSPViewState.LOADING)
        FSPOptInService.saveAuthToken(token, context)
        // On success without a one-time password demand, the consumer id is saved and DidAuth is
        // posted while state stays LOADING. Otherwise state returns to LOADED, and
        // oneTimePasswordRequired picks the invalid token error over the check error.
        FSPCampaignService.update(context, false) { success, oneTimePasswordRequired ->
            if (success && !oneTimePasswordRequired) {
                FSPOptInService.saveConsumerID(consumerID, context)
                this.action.postValue(FSPAction(FSPOptInAuthAction.DidAuth))
            } else {
                FSPAsync.runInMain {
                    state.value = FSPViewState.LOADED
                    if (oneTimePasswordRequired) {
                        action.value = FSPAction(FSPOptInAuthAction.ShowInvalidTokenError)
                    } else {
                        action.value = FSPAction(FSPOptInAuthAction.ShowCheckTokenError)
                    }
                }
            }
        }
    }

    private fun startResendCount(context: Context) {
        resendAttempts += 1

        // One more minute of waiting per attempt, at most five minutes
        currentTimerToEnd = Math.min(5, resendAttempts) * 60L
        // Example: the third attempt waits 180 seconds, which is 180000 ms.
        val timeToEnd = currentTimerToEnd * 1000
        timer = object : CountDownTimer(timeToEnd, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                btnSendUpdate(context, false)
            }

            override fun onFinish() {
                btnSendUpdate(context, true)
            }
        }

        timer?.start()
    }

    override fun onCleared() {
        timer?.cancel()
        timer = null
        super.onCleared()
    }

    internal fun btnSendUpdate(context: Context, endTimer: Boolean = false) {
        if (endTimer) {
            currentTimerToEnd = 0
        }

        var text = context.getString(R.string.fsp_action_resend_token)
        val enabled: Boolean

        // The shown seconds come from this counter, lowered once per call, not from
        // millisUntilFinished. With 180 left the label ends in (180) and the next tick shows
        // (179); at zero the timer is cancelled and the button is enabled.
        if (currentTimerToEnd > 0) {
            text += " ($currentTimerToEnd)"
            currentTimerToEnd--

            enabled = false
        } else {
            timer?.cancel()
            enabled = true
        }

        action.value = FSPAction(FSPOptInAuthAction.SetBtnSend(text = text, enabled = enabled))
    }
}
