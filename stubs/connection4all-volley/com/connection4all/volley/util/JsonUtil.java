// Stand-in for com.connection4all.volley (a private Volley wrapper that no registry serves): JSON to
// objects, handed on to Gson.
package com.connection4all.volley.util;

import com.google.gson.Gson;

public class JsonUtil {

    public static <T> T toObject(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
