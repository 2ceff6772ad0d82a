/*
 * Looks up the address for a zip code over HTTP and hands the caller an FSPAddress, or null when
 * the response carries no data. FSPWebService sends the GET request and parses the body into
 * FSPZipCodeAddress, whose fields are copied into the result.
 */
package br.com.selvenex.smartpromo.services

import android.content.Context

import br.com.selvenex.smartpromo.models.FSPAddress

import com.android.volley.Request
import com.google.gson.reflect.TypeToken

class FSPZipCodeService(private val context: Context) {

    /**
     * The zip code goes into the URL path as given, and the handler gets the caller's zip code
     * together with the fields that were looked up.
     */
    fun getAddressByZipCode(zipCode: String, handler: (FSPAddress?) -> Unit) {
        // The system property smartpromo.zipcode.url, when set, replaces the lookup's base URL.
        val url = "${System.getProperty("smartpromo.zipcode.url") ?: "https://viacep.com.br/ws"}/${zipCode}/json"

        FSPWebService.request(
            url,
            Request.Method.GET,
            typeOfT = object : TypeToken<FSPZipCodeAddress>() {}.type,
            context = context
        ) { response: FSPResponse<FSPZipCodeAddress> ->
            response.data?.let {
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
