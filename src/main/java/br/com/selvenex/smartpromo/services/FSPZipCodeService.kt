package br.com.selvenex.smartpromo.services

import android.content.Context

import br.com.selvenex.smartpromo.models.FSPAddress

import com.android.volley.Request
import com.google.gson.reflect.TypeToken

class FSPZipCodeService(private val context: Context) {

    /**
     * Handler receives null when the lookup returns no data.
     */
    fun getAddressByZipCode(zipCode: String, handler: (FSPAddress?) -> Unit) {
        val url = "https://viacep.com.br/ws/${zipCode}/json"

        FSPWebService.request(
            url,
            Request.Method.GET,
            type = object : TypeToken<FSPZipCodeAddress>() {}.type,
            context = context
        ) { response: FSPResponse<FSPZipCodeAddress> ->
            response.data?.let {
                // zipCode is taken from the argument, not the response, so the caller's format is
                // kept.
                val address = FSPAddress(
                    zipCode = zipCode,
                    streetName = it.streetName,
                    neighborhood =  it.neighborhood,
                    city = it.city,
                    state = it.state
                )
                handler(address)
            } ?: handler(null)
        }
    }
}
