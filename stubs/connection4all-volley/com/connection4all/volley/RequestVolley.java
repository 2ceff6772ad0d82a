// Stand-in for com.connection4all.volley (a private Volley wrapper that no registry serves): JSON requests
// handed on to Volley, with RequestQueueTools' headers, each reply parsed as its callback's type.
package com.connection4all.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public class RequestVolley {

    public static RequestVolley builder() {
        return new RequestVolley();
    }

    public <T> void doGet(String url, RequestCallback<T> callback) {
        send(Request.Method.GET, url, null, callback);
    }

    public <T> void doPost(String url, JSONObject body, RequestCallback<T> callback) {
        send(Request.Method.POST, url, body, callback);
    }

    private <T> void send(int method, String url, JSONObject body, RequestCallback<T> callback) {
        RequestQueueTools.getInstance().getRequestQueue().add(new CallbackRequest<>(method, url, body, callback));
    }

    private static class CallbackRequest<T> extends Request<T> {
        private final JSONObject body;
        private final RequestCallback<T> callback;
        private final Type type;
        private int statusCode;

        CallbackRequest(int method, String url, JSONObject body, RequestCallback<T> callback) {
            super(method, url, null);
            this.body = body;
            this.callback = callback;
            Type parent = callback.getClass().getGenericSuperclass();
            type = parent instanceof ParameterizedType ? ((ParameterizedType) parent).getActualTypeArguments()[0] : JSONObject.class;
        }

        @Override
        public Map<String, String> getHeaders() {
            return new HashMap<>(RequestQueueTools.getInstance().mapHeaders);
        }

        @Override
        public String getBodyContentType() {
            return "application/json; charset=utf-8";
        }

        @Override
        public byte[] getBody() {
            return body == null ? null : body.toString().getBytes(Charset.forName("UTF-8"));
        }

        @Override
        @SuppressWarnings("unchecked")
        protected Response<T> parseNetworkResponse(NetworkResponse response) {
            statusCode = response.statusCode;
            try {
                String text = text(response);
                Object reply = type == JSONArray.class ? new JSONArray(text) : new JSONObject(text);
                return Response.success((T) reply, HttpHeaderParser.parseCacheHeaders(response));
            } catch (JSONException e) {
                return Response.error(new ParseError(e));
            }
        }

        @Override
        protected void deliverResponse(T response) {
            callback.onSuccess(response, statusCode);
        }

        @Override
        public void deliverError(VolleyError error) {
            NetworkResponse response = error.networkResponse;
            String text = response != null && response.data != null && response.data.length > 0 ? text(response) : error.toString();
            callback.onError(error, text, response != null ? response.statusCode : statusCode);
        }

        private static String text(NetworkResponse response) {
            return new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")));
        }
    }
}
