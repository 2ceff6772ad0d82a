/*
 * Volley request callbacks: success passes a JSONArray, error passes a VolleyError plus a message,
 * and both carry a code and a tag.
 */
package com.nordarex.map.interfaces

import com.android.volley.VolleyError

import org.json.JSONArray

interface IRequest {
    @Throws(Exception::class)
    fun onSucessRequest(jsonArray: JSONArray, code: Int, tag: String)
    @Throws(Exception::class)
    fun onErrorRequest(volleyError: VolleyError, errorMessage: String, code: Int, tag: String)
}
