/*
 * Wraps Volley calls to the SmartPromo API in a singleton that fetches and caches a bearer token,
 * builds request headers and parses JSON replies with one shared Gson. The public request launches
 * a coroutine that calls the private suspend request. That call gets a token through checkToken
 * and updateToken, sets the Authorization, metadata and consumerID headers, and turns the Volley
 * callbacks into a suspended result through onSuccess and onError. A 401 leads to one token
 * refresh and one retry, and a 406 sends a sign-out pulse through forceSignOutLiveData.
 * setupAccessKeyAndSecretKey supplies the credentials that the auth call sends.
 */
package br.com.selvenex.smartpromo.services

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.selvenex.smartpromo.services.requests.FSPFileDataPart
import br.com.selvenex.smartpromo.services.requests.FSPImageResponse
import br.com.selvenex.smartpromo.services.requests.FSPRequest
import br.com.selvenex.smartpromo.util.FSPAsync
import br.com.selvenex.smartpromo.util.FSPCryptoUtil
import br.com.selvenex.smartpromo.util.FSPGsonUTCDateAdapter
import br.com.selvenex.smartpromo.util.FSPLog
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.ByteArrayOutputStream
import java.lang.reflect.Type
import java.util.Date
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object FSPWebService {

    /**
     * Read by smartPromoURL on each access, so changing it moves every later request, including
     * the auth call, to the other host.
     */
    var isHomolog = false
    /**
     * When non-null, sent as the "metadata" header on every request, including the auth call.
     */
    var metadata: String? = null

    private val mockEnabled = false
    /**
     * Maps a request URL to an asset name read by checkMockResponse; while null, no URL is mocked.
     */
    private var mocks: HashMap<String, String>? = null

    /**
     * Sent to the auth call and also used as the key that encrypts consumerID headers.
     */
    var accessKey: String = ""
    private var secretKey: String = ""
    /**
     * Holds the complete Authorization value, "Bearer " prefix included; null means the next
     * request must authenticate first.
     */
    private var token: String? = null

    private var sharedQueue: RequestQueue? = null

    @Synchronized
    private fun requestQueue(context: Context): RequestQueue =
        sharedQueue ?: Volley.newRequestQueue(context.applicationContext).also { sharedQueue = it }

    private val forceSignOut: MutableLiveData<Boolean> = MutableLiveData(false)
    val forceSignOutLiveData: LiveData<Boolean> = this.forceSignOut

    /**
     * Only checks for null, so a stale token is replaced later by the 401 retry in request.
     */
    private suspend fun checkToken(context: Context) {
        if (token == null) {
            updateToken(context)
        }
    }

    private suspend fun updateToken(context: Context) {
        // The auth call carries no Authorization header, and a reply without a token leaves it
        // null.
        val url = smartPromoURL + "/auth"
        val body = mapOf(
            "access_key" to accessKey,
            "secret_key" to secretKey
        )
        // canUpdateToken = false keeps request from calling checkToken, which would recurse back
        // here, and turns off the 401 retry for the auth call.
        val response = request<FSPTokenResponse>(
            url = url,
            method = Request.Method.POST,
            body = body,
            canUpdateToken = false,
            fileUpload = false,
            typeOfT = FSPTokenResponse::class.java,
            context = context
        )
        // For example, a reply token "abc" is stored as "Bearer abc".
        token = response.data?.token?.let {
            "Bearer $it"
        }
    }

    fun setupAccessKeyAndSecretKey(accessKey: String, secretKey: String) {
        // Clearing the token makes the next request authenticate with the new keys.
        token = null
        this@FSPWebService.accessKey = accessKey
        this@FSPWebService.secretKey = secretKey
    }

    /**
     * The naming policy maps a field such as accessKey to the JSON key access_key, and the two
     * strategies skip annotated fields in only one direction.
     */
    internal val gson: Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .registerTypeAdapter(Date::class.java, FSPGsonUTCDateAdapter())
        .addDeserializationExclusionStrategy(object: ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes?): Boolean {
                return f?.getAnnotation(IgnoredOnDeserialization::class.java) != null
            }

            override fun shouldSkipClass(clazz: Class<*>?): Boolean { return false }
        })
        .addSerializationExclusionStrategy(object: ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes?): Boolean {
                return f?.getAnnotation(IgnoredOnSerialization::class.java) != null
            }

            override fun shouldSkipClass(clazz: Class<*>?): Boolean { return false }
        })
        .create()

    /**
     * Evaluated on each access, so changing isHomolog affects later requests. The system property
     * smartpromo.url, when set, points every request at another server (a local stand-in).
     */
    val smartPromoURL: String get() = System.getProperty("smartpromo.url") ?: if (isHomolog) { "https://staging.api-host.example/api/v2" } else { "https://api-host.example/api/v2" }

    /**
     * Thrown only by onError for a 401, so the catch in the private request can tell it apart from
     * other failures.
     */
    class UnauthorizedException : Exception()

    /**
     * The status is fixed at 200 because only onSuccess calls this; with a null typeOfT nothing is
     * parsed and both data and raw are null, while a parse error propagates to onSuccess.
     */
    private fun <T> makeResponse(json: String, typeOfT: Type? = null): FSPResponse<T> {
        val statusCode = 200
        return typeOfT?.let { FSPResponse(gson.fromJson<T>(json, typeOfT), json, true, statusCode) }
            ?: let { FSPResponse<T>(null, null, true, statusCode)}
    }

    fun uploadImage(
            url: String,
            method: Int,
            consumerID: String? = null,
            authToken: String? = null,
            imageUri: Uri,
            context: Context,
            handler: (FSPResponse<FSPImageResponse>) -> Unit
    ) {
        // ImageDecoder exists from API 28; older devices fall back to
        // MediaStore.Images.Media.getBitmap.
        val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, imageUri))
        } else {
            MediaStore.Images.Media.getBitmap(context.contentResolver, imageUri)
        }

        val inputStreamBlock = ByteArrayOutputStream()
        // Re-encodes the image as JPEG at quality 75, whatever format the source had.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, inputStreamBlock)
        val imageData = inputStreamBlock.toByteArray()

        // A random UUID name means two uploads never share a filename.
        val filename = "${UUID.randomUUID()}.jpg"

        // The "file" key names the multipart part, and fileUpload = true tells FSPRequest to send
        // a multipart body.
        FSPWebService.request(
            url = url,
            method = method,
            consumerID = consumerID,
            authToken = authToken,
            body = mapOf("file" to FSPFileDataPart(filename, imageData, "image/jpeg")),
            bodyData = null,
            fileUpload = true,
            typeOfT = FSPImageResponse::class.java,
            context = context,
            handler = handler
        )
    }

    /**
     * Returns at once; the handler receives the result later through FSPAsync.runInMain.
     */
    fun <T> request(
            url: String,
            method: Int,
            consumerID: String? = null,
            authToken: String? = null,
            body: Map<String, Any>? = null,
            bodyData: ByteArray? = null,
            fileUpload: Boolean = false,
            typeOfT: Type? = null,
            context: Context,
            handler: (FSPResponse<T>) -> Unit) {

        val callRequest: suspend () -> Unit = {
            val response = request<T>(
                    url = url,
                    method = method,
                    consumerID = consumerID,
                    authToken = authToken,
                    body = body,
                    bodyData = bodyData,
                    fileUpload = fileUpload,
                    typeOfT = typeOfT,
                    context = context)
            FSPAsync.runInMain { handler(response) }
        }

        // GlobalScope ties the call to no lifecycle, so the handler can run after the calling
        // screen has closed.
        GlobalScope.launch {
            try {
                callRequest()
            } catch (e: Exception) {
                FSPAsync.runInMain { handler(FSPResponse(null, null, false, null)) }
            }
        }
    }

    /**
     * Mocked URLs skip the token; canUpdateToken is false for the auth call and for the retry,
     * which limits each call to one refresh.
     */
    private suspend fun <T> request(
            url: String,
            method: Int,
            consumerID: String? = null,
            authToken: String? = null,
            body: Map<String, Any>? = null,
            bodyData: ByteArray? = null,
            canUpdateToken: Boolean = true,
            fileUpload: Boolean,
            typeOfT: Type?,
            context: Context): FSPResponse<T> {

        val mockResponse = checkMockResponse(url, context)
        val canRetry = mockResponse == null && canUpdateToken

        if (canRetry) {
            checkToken(context)
            FSPLog.d("Did GET token")
            // If authentication produced no token, the call fails without reaching the network.
            if (token == null) {
                FSPLog.d("Token is NULL")
                return FSPResponse(null, null, false, null)
            }
        }

        FSPLog.d("Token is OK")

        val header = hashMapOf<String, String>()

        // The URL is compared exactly with the current smartPromoURL, so only the auth endpoint
        // goes without the token.
        if (url != smartPromoURL + "/auth") token?.let { header["Authorization"] = it }
        metadata?.let { header["metadata"] = it }

        consumerID?.let {
            // If encryption returns null the value is empty; with authToken "tok" it becomes
            // "<encrypted>|tok", and trim removes outer whitespace.
            var consumer: String = FSPCryptoUtil.encrypt(it, accessKey) ?: ""
            authToken?.let { consumer = "$consumer|$authToken".trim() }
            header["consumerID"] = consumer
        }

        return try {
            suspendCoroutine { cont ->

                if (mockResponse != null) {
                    // Mock text takes the same parse path as a network reply.
                    onSuccess(cont, mockResponse, typeOfT)
                } else {
                    val successCallback = Response.Listener<String> {
                        onSuccess(cont, it, typeOfT)
                    }

                    val errorCallback = Response.ErrorListener {
                        onError<T>(cont, it)
                    }

                    val request = FSPRequest(
                            method = method,
                            url = url,
                            header = header,
                            bodyMap = body,
                            bodyData = bodyData,
                            fileUpload = fileUpload,
                            listener = successCallback,
                            errorListener = errorCallback
                    )

                    requestQueue(context).add(request)
                }
            }
        } catch (e: UnauthorizedException) {
            // On 401, refresh the token once and retry without further refreshes
            if (!canRetry) {
                // This is reached by a 401 on the auth call, a mocked URL or the retried call
                // itself.
                FSPResponse(null, null, false, null)
            } else {
                // If the refresh yields no token, the retry goes out without an Authorization
                // header, because canUpdateToken = false skips the null check.
                updateToken(context)
                request<T>(
                        url = url,
                        method = method,
                        consumerID = consumerID,
                        authToken = authToken,
                        body = body,
                        bodyData = bodyData,
                        canUpdateToken = false,
                        fileUpload = fileUpload,
                        typeOfT = typeOfT,
                        context = context)
            }
        }

    }

    private fun <T> onSuccess(cont: Continuation<FSPResponse<T>>, json: String, typeOfT: Type?) {
        FSPLog.d("Response $json")
        try {
            val data = makeResponse<T>(json, typeOfT)
            cont.resume(data)
        } catch (e: Exception) {
            FSPLog.e("Fail to parse json", e)
            cont.resumeWithException(e)
        }
    }

    private fun <T> onError(cont: Continuation<FSPResponse<T>>, error: VolleyError?) {
        // A 401 is raised as an exception, not returned, so the caller's catch can refresh and
        // retry.
        if (error?.networkResponse?.statusCode == 401) {
            cont.resumeWithException(UnauthorizedException())
        } else {

            // The error body is decoded as UTF-8; with no network response, as on a timeout, the
            // message is "Empty".
            val message = error?.networkResponse?.data?.let { String(it) } ?: "Empty"
            FSPLog.e(message, error)

            val statusCode = error?.networkResponse?.statusCode
            val response = FSPResponse<T>(null, message, false, statusCode)

            cont.resume(response)

            // The caller is resumed with the error response before the sign-out pulse is posted.
            if (error?.networkResponse?.statusCode == 406) {
                postForceSignOut()
            }
        }
    }

    fun postForceSignOut() {
        // Set on the main thread, where the open screen's observer sees it at once, then cleared,
        // so screens opened later don't sign out again.
        FSPAsync.runInMain {
            forceSignOut.value = true
            forceSignOut.value = false
        }
    }

    fun addMock(url: String, jsonFile: String) { }
    fun removeMock(url: String) { mocks?.remove(url) }

    /**
     * Uses the same Gson, so the bytes follow the snake_case naming and exclusions; the result is
     * meant for bodyData.
     */
    fun toBody(data: Any): ByteArray = gson.toJson(data).toByteArray()

    /**
     * Returns null when the URL has no mock or the asset cannot be read, so request falls back to
     * the network.
     */
    private fun checkMockResponse(url: String, context: Context): String? {
        val mockFile = mocks?.get(url) ?: return null
        // For example, a mock name "promo" is read from assets/mocks/promo.json.
        return try { context.assets.open("mocks/$mockFile.json").bufferedReader().use { it.readText() } }
        catch (e: Exception) {
            FSPLog.e("Failed on load mock file", e)
            null
        }
    }

}
