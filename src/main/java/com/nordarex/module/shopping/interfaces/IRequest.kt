package com.nordarex.module.shopping.interfaces

import com.android.volley.VolleyError
import org.json.JSONArray

/**
 * Requester Interface to response GETs success or error.
 *
 */
interface IRequest {
    /**
     * Requester Interface to response GETs success.
     *
     * @param response response obtained.
     * @param code     requesting code.
     * @param details  additional information.
     */
    @Throws(Exception::class)
    fun onSucessRequest(
        response: JSONArray?,
        code: Int,
        details: String?
    )

    /**
     * Requester Interface to response GETs error.
     *
     * @param error   Response Error.
     * @param type    Error message.
     * @param code    Requesting code.
     * @param details Additional information.
     */
    @Throws(Exception::class)
    fun onErrorRequest(
        error: VolleyError?,
        type: String?,
        code: Int,
        details: String?
    )
}
