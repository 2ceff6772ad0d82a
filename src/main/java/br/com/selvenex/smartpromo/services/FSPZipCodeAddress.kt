/*
 * Holds the street, neighborhood, city and state that a zip code lookup returns under Portuguese
 * JSON keys.
 */
package br.com.selvenex.smartpromo.services

import com.google.gson.annotations.SerializedName

data class FSPZipCodeAddress(
    @SerializedName("logradouro")
    var streetName: String? = null,
    @SerializedName("bairro")
    var neighborhood: String? = null,
    @SerializedName("localidade")
    var city: String? = null,
    @SerializedName("uf")
    var state: String? = null
)
