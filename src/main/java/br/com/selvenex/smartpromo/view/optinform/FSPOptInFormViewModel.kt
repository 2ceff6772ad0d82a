/*
 * Drives the opt-in form. optIn emits two actions in order. requestAddressByZipCode looks up an
 * address for a zip code, reports loading state for the zip field, and turns a found address into
 * a fill-fields action.
 */
package br.com.selvenex.smartpromo.view.optinform

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.selvenex.smartpromo.FSPViewState
import br.com.selvenex.smartpromo.models.FSPAddress
import br.com.selvenex.smartpromo.services.FSPZipCodeService
import br.com.selvenex.smartpromo.util.FSPAction

internal class FSPOptInFormViewModel : ViewModel() {

    val action = MutableLiveData<FSPAction<FSPOptInFormAction>>()
    val fieldZipCodeState = MutableLiveData<FSPViewState>()

    fun optIn(consumerID: String) {
        // Both actions are set synchronously in this order, so an active observer on the main
        // thread receives FillConsumer before ShowOptInSurvey.
        action.value = FSPAction(FSPOptInFormAction.FillConsumer)
        action.value = FSPAction(FSPOptInFormAction.ShowOptInSurvey(consumerID))
    }

    fun requestAddressByZipCode(zipCode: String, context: Context) {
        fieldZipCodeState.postValue(FSPViewState.LOADING)
        FSPZipCodeService(context).getAddressByZipCode(zipCode) { address: FSPAddress? ->
            fieldZipCodeState.postValue(FSPViewState.LOADED)
            if (address != null) {
                action.postValue(FSPAction(FSPOptInFormAction.FillAddressFields(address)))
            }
        }
    }
}
