// Stand-in for com.connection4all.volley (a private Volley wrapper that no registry serves): what a request
// hands back. Subclasses name the reply's type, JSONObject or JSONArray, as the type argument.
package com.connection4all.volley;

import com.android.volley.VolleyError;

public abstract class RequestCallback<T> {

    public abstract void onSuccess(T response, int statusCode);

    /** response: the error reply's body, or the error's description when the server sent none. */
    public abstract void onError(VolleyError error, String response, int statusCode);
}
