/*
 * Fetches the shopping list from the shopping module's API with Volley. It hands the JSON array,
 * or the error, to the caller's IRequest, with the caller's TAG passed back unchanged.
 */
package com.nordarex.shopping.bourbon.utils

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonArrayRequest
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.interfaces.IRequest

object RequestUtil {

    /**
     * The shoppings of the app: GET {api}/shoppings with the app's main token (the module's
     * requestTokenParent), answered as a JSON array of Shopping.
     */
    fun getShoppings(context: Context, iRequest: IRequest, TAG: String) {
        val request = object : JsonArrayRequest(Request.Method.GET, ShoppingModule.apiBaseUrl + "/shoppings", null,
            Response.Listener { response ->
                try {
                    // Volley's success listener gets only the parsed body, so 200 is reported for
                    // every success.
                    iRequest.onSucessRequest(response, 200, TAG)
                } catch (ex: Exception) {
                    // An exception thrown by the caller's handler is printed and swallowed, so it
                    // does not propagate out of the Volley callback.
                    ex.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                try {
                    // With no network response, such as a timeout or no connection, the status
                    // passed on is 0.
                    iRequest.onErrorRequest(error, error.message, error.networkResponse?.statusCode ?: 0, TAG)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        ) {
            override fun getHeaders(): Map<String, String> =
                mapOf("Authorization" to ShoppingModule.requestTokenParent)
        }
        // The request goes on the shopping module's shared queue and runs asynchronously, so this
        // method returns at once.
        com.nordarex.module.shopping.utils.RequestUtil.getQueue(context).add(request)
    }
}
