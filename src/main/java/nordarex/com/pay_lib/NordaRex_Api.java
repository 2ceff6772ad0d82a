package nordarex.com.pay_lib;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The library's calls to its account and payment server: JSON over HTTP at the base URL of
 * NordaRex_NordaRexURLS. The signed-in user's session goes in the Authorization header, the host's
 * application id in X-Application-Id. Each call answers on the main thread, once, with the server's
 * JSON or with a message for the user.
 */
public class NordaRex_Api {

    public interface Listener {
        /**
         * @param response the server's answer, null on failure
         * @param error what went wrong, for the user, or null
         */
        void onResponse(JSONObject response, String error);
    }

    private static RequestQueue queue;

    /**
     * A new queue for the application of this context (NordaRexPayment.initLib).
     */
    static void init(Context context) {
        if (queue != null) queue.stop();
        queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static void get(Context context, String path, Listener listener) {
        send(context, Request.Method.GET, path, NordaRex_SessionToken.getSessionToken(), null, listener);
    }

    public static void post(Context context, String path, JSONObject body, Listener listener) {
        send(context, Request.Method.POST, path, NordaRex_SessionToken.getSessionToken(), body, listener);
    }

    /**
     * A post with the given session rather than the signed-in one.
     */
    public static void post(Context context, String path, String token, JSONObject body, Listener listener) {
        send(context, Request.Method.POST, path, token, body, listener);
    }

    private static void send(Context context, int method, String path, String token, JSONObject body,
                             Listener listener) {
        String base = NordaRex_NordaRexURLS.getBaseUrl();
        if (base == null) {
            listener.onResponse(null, "O servidor de pagamentos não está configurado.");
            return;
        }
        if (queue == null) init(context);
        JsonObjectRequest request = new JsonObjectRequest(method, base + path, body,
                response -> listener.onResponse(response, null),
                error -> listener.onResponse(null, message(error))) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                if (token != null) headers.put("Authorization", "Bearer " + token);
                if (NordaRex_AppId.getInstance().getId() != null) {
                    headers.put("X-Application-Id", NordaRex_AppId.getInstance().getId());
                }
                return headers;
            }
        };
        // A payment or a new account must not be sent twice.
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1f));
        request.setShouldCache(false);
        queue.add(request);
    }

    /**
     * A JSON object of the keys and values given in turn: json("code", code, "installments", 2).
     */
    public static JSONObject json(Object... keysAndValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                json.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    /**
     * The text under the key, or null when the key is missing or null.
     */
    public static String string(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key);
    }

    /**
     * The server's "message", or a plain one when it could not be reached.
     */
    private static String message(VolleyError error) {
        if (error.networkResponse != null && error.networkResponse.data != null) {
            try {
                String text = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                return new JSONObject(text).getString("message");
            } catch (Exception ignored) {
                return "O servidor respondeu com o erro " + error.networkResponse.statusCode + ".";
            }
        }
        return "Não foi possível falar com o servidor. Verifique sua conexão.";
    }
}
