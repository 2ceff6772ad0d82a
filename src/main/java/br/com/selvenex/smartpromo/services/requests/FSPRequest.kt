/*
 * Extends Volley's StringRequest so that a call can send custom headers and either a JSON body or
 * a multipart file upload. The fileUpload flag chooses the body form and the content type. The
 * random boundary, made once per request, links the content type header to the delimiters that
 * processData writes.
 */
package br.com.selvenex.smartpromo.services.requests

import br.com.selvenex.smartpromo.util.FSPLog

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.util.HashMap
import java.util.UUID

import org.json.JSONObject

open class FSPRequest(
    method: Int,
    url: String,
    val header: HashMap<String, String>? = null,
    val bodyMap:  Map<String, Any>? = null,
    val bodyData: ByteArray? = null,
    private val fileUpload: Boolean = false,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(
    method,
    url,
    listener,
    errorListener
) {
    private val boundary = UUID.randomUUID().toString()

    @Throws(AuthFailureError::class)
    override fun getHeaders(): MutableMap<String, String> {
        // When a header map is given, it replaces Volley's default headers entirely and is not
        // merged with them.
        header?.let {
            return it
        }

        return super.getHeaders()
    }

    override fun getBodyContentType(): String {
        return if (fileUpload) "multipart/form-data;boundary=$boundary" else return "application/json"
    }

    override fun getBody(): ByteArray {
        if (fileUpload) {
            val bos = ByteArrayOutputStream()
            val dos = DataOutputStream(bos)

            try {

                // The map's values are cast to FSPFileDataPart, and a null or empty map produces
                // an empty body.
                if (bodyMap != null && bodyMap.isNotEmpty()) {
                    processData(dos, bodyMap as Map<String, FSPFileDataPart>)
                }

                return bos.toByteArray()
            } catch (e: IOException) {
                // If writing fails, the code falls through to the JSON body below.
                FSPLog.e("Failed on upload image", e)
            }
        }

        // bodyData takes precedence over bodyMap, and when neither is set the body is {}.
        if (bodyData == null && bodyMap != null) {
            return JSONObject(bodyMap).toString().toByteArray()
        }

        return bodyData ?: JSONObject().toString().toByteArray()
    }

    @Throws(IOException::class)
    private fun processData(dataOutputStream: DataOutputStream, data: Map<String, FSPFileDataPart>) {
        for ((key, value) in data) {
            dataOutputStream.writeBytes("--" + boundary + "\r\n")

            // This line is written as UTF-8 so that non-ASCII keys and file names survive, because
            // writeBytes would keep only the low byte of each char.
            dataOutputStream.write("Content-Disposition: form-data; name=\"$key\"; filename=\"${value.name}\"\r\n".toByteArray(Charsets.UTF_8))
            dataOutputStream.writeBytes("Content-Type: " + value.type + "\r\n\r\n");
            dataOutputStream.write(value.data);
            dataOutputStream.writeBytes("\r\n");
        }
        dataOutputStream.writeBytes("--$boundary--\r\n");
    }
}
