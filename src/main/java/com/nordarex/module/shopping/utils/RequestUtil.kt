/*
 * Issues the shopping module's HTTP calls and hands each result to an IRequest listener as a
 * JSONArray, along with a status code and the caller's TAG. Most methods use RequestVolley's
 * builder with a RequestCallback. When the server answers with a single JSON object, they wrap it
 * in a one-element array so listeners always get the same shape. getNotifications, getFaq and
 * getUhuuShows instead build StringRequests themselves and add them to one lazily created
 * RequestQueue. In every method, exceptions thrown by the listener are caught and printed, so they
 * never escape into the network callbacks.
 */
package com.nordarex.module.shopping.utils

import android.content.Context
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.connection4all.volley.RequestCallback
import com.connection4all.volley.RequestVolley
import com.nordarex.module.shopping.AccountConfig
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.enums.TreeTypeNameEnum
import com.nordarex.module.shopping.interfaces.IRequest
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

/**
 * A singleton, so requestQueue is one shared piece of state for the whole process and every caller
 * of getQueue gets the same queue.
 */
object RequestUtil {

    /**
     * Stays null until getQueue is first called, and only getQueue assigns it.
     */
    private var requestQueue: RequestQueue? = null

    /** Built on first use and shared by the requests here and by bourbon's RequestUtil. */
    @Synchronized
    internal fun getQueue(context: Context): RequestQueue {
        // Using applicationContext keeps the long-lived queue from holding an Activity or other
        // short-lived context. @Synchronized stops two threads from each creating a queue on the
        // first call.
        return requestQueue ?: Volley.newRequestQueue(context.applicationContext).also { requestQueue = it }
    }

    /**
     * Fetches one unity by id. The response object is put into a one-element array before it is
     * passed on, so listeners handle it like the list endpoints.
     */
    fun getUnity(idUnity: Long, iRequest: IRequest, TAG: String?) {
        RequestVolley.builder().doGet(
            ShoppingModule.apiBaseUrl + "/shopping/unities/" + idUnity,
            object : RequestCallback<JSONObject>() {
                override fun onSuccess(jsonObject: JSONObject, code: Int) {
                    val jsonArray = JSONArray().apply { put(jsonObject) }
                    try {
                        // A listener failure is printed and swallowed here instead of propagating
                        // into the callback.
                        iRequest.onSucessRequest(jsonArray, code, TAG)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                // Passes the error, its message and its code through unchanged, together with the
                // caller's TAG.
                override fun onError(volleyError: VolleyError, error: String, code: Int) {
                    try {
                        iRequest.onErrorRequest(volleyError, error, code, TAG)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        )
    }

    /**
     * Fetches one fact by id. Its path sits directly under apiBaseUrl, not under /shopping like
     * the other shopping endpoints.
     */
    fun getFact(idFact: Long, iRequest: IRequest, TAG: String?) {
        RequestVolley.builder().doGet(
            ShoppingModule.apiBaseUrl + "/facts/" + idFact,
            object : RequestCallback<JSONObject>() {
                override fun onSuccess(jsonObject: JSONObject, code: Int) {
                    val jsonArray = JSONArray().apply { put(jsonObject) }
                    try {
                        iRequest.onSucessRequest(jsonArray, code, TAG)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                override fun onError(volleyError: VolleyError, error: String, code: Int) {
                    try {
                        iRequest.onErrorRequest(volleyError, error, code, TAG)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        )
    }

    /**
     * Posts the caller's search payload and expects a JSON array back. The payload object itself
     * is modified, so a reused payload keeps the sessionToken key.
     */
    fun searchIntoServer(payload: JSONObject, iRequest: IRequest, TAG: String?) {
        if (AccountConfig.isLogged()) {
            // A session token is added only for a logged-in account. If the put fails, the error
            // is printed and the request is still sent without the token.
            try { payload.put("sessionToken", AccountConfig.getUserSessionToken()) } catch (ex: JSONException ) { ex.printStackTrace() }
        }
        RequestVolley.builder().doPost(
            ShoppingModule.apiBaseUrl + "/search",
            payload,
            object : RequestCallback<JSONArray>() {
                override fun onSuccess(jsonArray: JSONArray, code: Int) {
                    try {
                        iRequest.onSucessRequest(jsonArray, code, TAG)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                override fun onError(volleyError: VolleyError, error: String, code: Int) {
                    try {
                        iRequest.onErrorRequest(volleyError, error, code, TAG)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        )
    }

    /**
     * Fetches the movie list. The array response goes to the listener unchanged.
     */
    fun getMovies(iRequest: IRequest, TAG: String?) {
        RequestVolley.builder().doGet(
            ShoppingModule.apiBaseUrl + "/shopping/movies",
            object : RequestCallback<JSONArray>() {
                override fun onSuccess(jsonArray: JSONArray, code: Int) {
                    try {
                        iRequest.onSucessRequest(jsonArray, code, TAG)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                override fun onError(volleyError: VolleyError, error: String, code: Int) {
                    try {
                        iRequest.onErrorRequest(volleyError, error, code, TAG)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        )
    }

    /**
     * Requests the home data with inside=true. Unlike getUnity, the wrapping into an array happens
     * inside the try, so a failure there is also caught.
     */
    fun getHome(iRequest: IRequest, TAG: String?) {
        RequestVolley.builder().doGet(
            ShoppingModule.apiBaseUrl + "/homes?inside=true",
            object : RequestCallback<JSONObject>() {
                override fun onSuccess(jsonObject: JSONObject, code: Int) {
                    try {
                        val jsonArray = JSONArray()
                        jsonArray.put(jsonObject)
                        iRequest.onSucessRequest(jsonArray, code, TAG)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                override fun onError(volleyError: VolleyError, error: String, code: Int) {
                    try {
                        iRequest.onErrorRequest(volleyError, error, code, TAG)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        )
    }

    /**
     * Fetches a single movie by id and wraps the object into a one-element array.
     */
    fun getMovie(idMovie: Long, iRequest: IRequest, TAG: String?) {
        RequestVolley.builder().doGet(
            ShoppingModule.apiBaseUrl + "/shopping/movies/" + idMovie,
            object : RequestCallback<JSONObject>() {
                override fun onSuccess(jsonObject: JSONObject, code: Int) {
                    try {
                        val jsonArray = JSONArray()
                        jsonArray.put(jsonObject)
                        iRequest.onSucessRequest(jsonArray, code, TAG)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                override fun onError(volleyError: VolleyError, error: String, code: Int) {
                    try {
                        iRequest.onErrorRequest(volleyError, error, code, TAG)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        )
    }

    /**
     * Lists facts filtered by withUnity=false on the server side.
     */
    fun getFactsWithoutUnity(iRequest: IRequest, TAG: String?) {
        RequestVolley.builder().doGet(
            ShoppingModule.apiBaseUrl + "/shopping/facts?withUnity=false",
            object : RequestCallback<JSONArray>() {
                override fun onSuccess(jsonArray: JSONArray, code: Int) {
                    try {
                        iRequest.onSucessRequest(jsonArray, code, TAG)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                override fun onError(volleyError: VolleyError, error: String, code: Int) {
                    try {
                        iRequest.onErrorRequest(volleyError, error, code, TAG)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        )
    }

    /**
     * The category id is sent as idGroupTree. For example, idCategory 12 gives apiBaseUrl +
     * "/shopping/unities?idGroupTree=12".
     */
    fun getStoresByCategory(idCategory: Long, iRequest: IRequest, TAG: String?) {
        RequestVolley.builder().doGet(
            ShoppingModule.apiBaseUrl + "/shopping/unities?idGroupTree=" + idCategory,
            object : RequestCallback<JSONArray>() {
                override fun onSuccess(jsonArray: JSONArray, code: Int) {
                    try {
                        iRequest.onSucessRequest(jsonArray, code, TAG)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                override fun onError(volleyError: VolleyError, error: String, code: Int) {
                    try {
                        iRequest.onErrorRequest(volleyError, error, code, TAG)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        )
    }

    /**
     * Lists group trees of one type. The enum's enumName is interpolated into the query string as
     * is, with no URL encoding.
     */
    fun getGroupsByTreeTypeName(
        groupTreeTypeName: TreeTypeNameEnum,
        iRequest: IRequest,
        TAG: String?
    ) {
        RequestVolley.builder().doGet(
            ShoppingModule.apiBaseUrl + "/shopping/groupTrees?type=${groupTreeTypeName.enumName}",
            object : RequestCallback<JSONArray>() {
                override fun onSuccess(jsonArray: JSONArray, code: Int) {
                    try {
                        iRequest.onSucessRequest(jsonArray, code, TAG)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                override fun onError(volleyError: VolleyError, error: String, code: Int) {
                    try {
                        iRequest.onErrorRequest(volleyError, error, code, TAG)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        )
    }


    /**
     * Uses the same enum as getGroupsByTreeTypeName, but passes it as the groupTreeType filter on
     * the unities endpoint, so it returns stores rather than groups.
     */
    fun getStoresByTreeTypeName(
        groupTreeTypeName: TreeTypeNameEnum,
        iRequest: IRequest,
        TAG: String?
    ) {
        RequestVolley.builder().doGet(
            ShoppingModule.apiBaseUrl + "/shopping/unities?groupTreeType=${groupTreeTypeName.enumName}",
            object : RequestCallback<JSONArray>() {
                override fun onSuccess(jsonArray: JSONArray, code: Int) {
                    try {
                        iRequest.onSucessRequest(jsonArray, code, TAG)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                override fun onError(volleyError: VolleyError, error: String, code: Int) {
                    try {
                        iRequest.onErrorRequest(volleyError, error, code, TAG)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        )
    }

    /**
     * Fetches notifications newer than sinceId through a hand-built StringRequest, so it can add
     * an Authorization header and fix the body's charset.
     */
    fun getNotifications(context: Context, sinceId: Long, iRequest: IRequest, TAG: String?) {

        // One shared RequestQueue is created on first use and reused by later calls.
        val queue = getQueue(context)
        var endpoint = "?sinceId=" + sinceId
        // A sinceId of 0 is treated as a first load and capped at 10 items. For example, 0 gives
        // "/notifications?sinceId=0&limit=10", while 57 gives "/notifications?sinceId=57" with no
        // limit.
        if (sinceId == 0L) {
            endpoint += "&limit=10"
        }
        var url = ShoppingModule.apiBaseUrl + "/notifications" + endpoint

        // The listener reads this captured variable. Volley runs parseNetworkResponse before it
        // delivers the result, so a success sees the real HTTP status. It stays 0 if no response
        // was parsed.
        var statusCode = 0

        val stringRequest = object: StringRequest(Request.Method.GET, url,
            Response.Listener<String> { response ->
                try {
                    // Body was decoded as ISO-8859-1; re-read its bytes as UTF-8
                    val bytes = response.toString().toByteArray(Charset.forName("ISO_8859_1"))
                    // The ISO-8859-1 round trip loses nothing, because that charset maps each
                    // character 0–255 to exactly one byte. For example, UTF-8 "é" (bytes C3 A9)
                    // arrives as the two characters "Ã©", becomes C3 A9 again, and decodes back to
                    // "é".
                    val parsedResponse = bytes.toString(Charsets.UTF_8)
                    // The body must be a JSON array. Otherwise the JSONException is printed and
                    // the listener is never called, not even its error method.
                    val jsonArray = JSONArray(parsedResponse)
                    iRequest.onSucessRequest(jsonArray, statusCode, TAG)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                try {
                    // A VolleyError without a networkResponse, as with no connection or a timeout,
                    // is reported with code 0. The message passed on may be null.
                    iRequest.onErrorRequest(error, error.message, error.networkResponse?.statusCode ?: 0, TAG)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        ) {
            // Among the three hand-built requests, only this one sends an Authorization header,
            // taken from ShoppingModule.requestTokenParent at the moment Volley asks for headers.
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = ShoppingModule.requestTokenParent
                return headers
            }

            override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
                if (response != null) {
                    // Records the status before delegating, so the success listener can report it.
                    statusCode = response.statusCode
                }
                return super.parseNetworkResponse(response)
            }
        }
        // Adding to the queue only schedules the request. The method returns at once, and the
        // listeners run later.
        queue.add(stringRequest)
    }

    /**
     * Loads the FAQ JSON from the shopping's info URL rather than from apiBaseUrl, without an
     * Authorization header.
     */
    fun getFaq(context: Context, iRequest: IRequest, TAG: String?) {
        // As in getNotifications, the shared queue is reused.
        val queue = getQueue(context)
        val shopping = ShoppingModule.shopping
        // No separator is added, so urlInfo must end with a slash. For example, ".../info/" gives
        // ".../info/faq/faq.json".
        var url = shopping?.urlInfo + "faq/faq.json"
        var statusCode = 0

        val stringRequest = object: StringRequest(Request.Method.GET, url,
            Response.Listener<String> { response ->
                try {
                    // Body was decoded as ISO-8859-1; re-read its bytes as UTF-8
                    val bytes = response.toString().toByteArray(Charset.forName("ISO_8859_1"))
                    // The FAQ body is one JSON object after the same charset round trip as in
                    // getNotifications.
                    val jsonObject = JSONObject(bytes.toString(Charsets.UTF_8))
                    // Wrapped into a one-element array to fit the IRequest success signature.
                    val jsonArray = JSONArray().apply { put(jsonObject) }
                    iRequest.onSucessRequest(jsonArray, statusCode, TAG)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                try {
                    iRequest.onErrorRequest(error, error.message, error.networkResponse?.statusCode ?: 0, TAG)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        ) {
            // Captures the HTTP status for the success listener, the same way as in
            // getNotifications.
            override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
                if (response != null) {
                    statusCode = response.statusCode
                }
                return super.parseNetworkResponse(response)
            }
        }
        // Enqueued on the shared queue. Results arrive asynchronously through the two listeners
        // above.
        queue.add(stringRequest)
    }

    fun getOperatingHours(iRequest: IRequest, TAG: String?) {
        RequestVolley.builder().doGet(
            ShoppingModule.apiBaseUrl + "/shopping/operatingHours",
            object : RequestCallback<JSONArray>() {
                override fun onSuccess(jsonArray: JSONArray, code: Int) {
                    try {
                        iRequest.onSucessRequest(jsonArray, code, TAG)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                override fun onError(volleyError: VolleyError, error: String, code: Int) {
                    try {
                        iRequest.onErrorRequest(volleyError, error, code, TAG)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        )
    }

    /**
     * Lists shows from the external Uhuu API for this shopping's theater, using the shared queue.
     */
    fun getUhuuShows(context: Context, iRequest: IRequest, TAG: String?) {
        val queue = getQueue(context)

        val shopping = ShoppingModule.shopping
        // Only spaces are encoded. For example, "Teatro Central" becomes "Teatro%20Central". The
        // value is null when there is no shopping or no theaterName.
        val theaterName = shopping?.theaterName?.replace(" ", "%20")
        val url: String? =
            if (theaterName != null) ShoppingModule.uhuuApiBaseUrl.replace("{theaterName}", theaterName) else null

        var statusCode = 0

        val stringRequest = object: StringRequest(Request.Method.GET, url,
            Response.Listener<String> { response ->
                try {
                    // Unlike getNotifications and getFaq, the body is parsed as decoded, without
                    // the ISO-8859-1 to UTF-8 round trip.
                    val jsonArray = JSONArray(response)
                    iRequest.onSucessRequest(jsonArray, statusCode, TAG)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                try {
                    iRequest.onErrorRequest(error, error.message, error.networkResponse?.statusCode ?: 0, TAG)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        ) {
            // Stores the status code for the success listener, the same way as the other
            // hand-built requests.
            override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
                if (response != null) {
                    statusCode = response.statusCode
                }
                return super.parseNetworkResponse(response)
            }
        }
        // Queued on the same shared RequestQueue as getNotifications and getFaq.
        queue.add(stringRequest)
    }

    /**
     * Posts a parking payment. The barcode goes in the query string, the payment object is the
     * body, and the object reply is wrapped into an array. TAG is non-null here.
     */
    fun payPark(barcode: String, payment: JSONObject, iRequest: IRequest, TAG: String) {
        RequestVolley.builder().doPost(
            ShoppingModule.apiBaseUrl + "/wps/ticket/payments?barcode=" + barcode,
            payment,
            object : RequestCallback<JSONObject>() {
                override fun onSuccess(jsonObject: JSONObject, code: Int) {
                    val jsonArray = JSONArray()
                    jsonArray.put(jsonObject)
                    try {
                        iRequest.onSucessRequest(jsonArray, code, TAG)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                override fun onError(volleyError: VolleyError, error: String, code: Int) {
                    try {
                        iRequest.onErrorRequest(volleyError, error, code, TAG)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        )
    }

    /**
     * Asks for a parking ticket's price. The barcode is a path segment and the device uuid is a
     * query parameter, both concatenated without encoding.
     */
    fun getTicketPrice(barcode: String, uuid: String, iRequest: IRequest, TAG: String) {
        RequestVolley.builder().doGet(
            ShoppingModule.apiBaseUrl + "/wps/ticket/" + barcode + "?deviceUuid=" + uuid,
            object : RequestCallback<JSONObject>() {
                override fun onSuccess(jsonObject: JSONObject, code: Int) {
                    val jsonArray = JSONArray()
                    // Wrapped into a one-element array so the listener gets the same shape as in
                    // payPark.
                    jsonArray.put(jsonObject)
                    try {
                        iRequest.onSucessRequest(jsonArray, code, TAG)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                override fun onError(volleyError: VolleyError, error: String, code: Int) {
                    try {
                        iRequest.onErrorRequest(volleyError, error, code, TAG)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        )
    }

}
