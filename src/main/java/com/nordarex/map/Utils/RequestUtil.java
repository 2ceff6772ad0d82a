/*
 * Fetches the map data as a JSON array and passes the result to an IRequest. Each reply is tagged
 * with the caller's TAG so one listener can tell requests apart. getMap goes through RequestVolley
 * to the URL set by IndoorMap.init, while getMapMock uses a plain Volley JsonArrayRequest on a
 * shared static queue. In both paths, exceptions thrown by the listener are caught and printed, so
 * they stop there instead of propagating.
 */
package com.nordarex.map.Utils;

import android.content.Context;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.connection4all.volley.RequestCallback;
import com.connection4all.volley.RequestVolley;
import com.nordarex.map.IndoorMap;
import com.nordarex.map.interfaces.IRequest;

import org.json.JSONArray;

public class RequestUtil {

    private static String messageException = "Exeption de request não tratada na TAG: ";

    private static RequestQueue mockQueue;

    /**
     * Reads the URL at call time, so IndoorMap.init must have run first. The status code supplied
     * by the library is passed through unchanged.
     */
    public static void getMap(final IRequest iRequest, final String TAG) {

        RequestVolley.builder().doGet(IndoorMap.getInstance().getURLBASE(), new RequestCallback<JSONArray>() {

            @Override
            public void onSuccess(JSONArray response, int statusCode) {
                try {
                    iRequest.onSucessRequest(response, statusCode, TAG);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error, String response, int statusCode) {
                try {
                    iRequest.onErrorRequest(error, response, statusCode, TAG);
                } catch (Exception exce) {
                    exce.printStackTrace();
                }
            }
        });
    }


    /**
     * Ignores URLBASE and always fetches the fixed URL below. It reuses one RequestQueue,
     * built on the first call.
     */
    public static void getMapMock(Context context, final IRequest iRequest, final String TAG) {

        if (mockQueue == null) {
            // Uses the application context because the queue lives in a static field and would
            // otherwise keep the passed Activity reachable.
            mockQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        RequestQueue queue = mockQueue;

        String urlMock = "http://maps-data.example/project/mapa/data.json";
        JsonArrayRequest objectRequest = new JsonArrayRequest(
                urlMock,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            String jsonString = response.toString();
                            // Each char of the parsed text becomes one Latin-1 byte, and those
                            // bytes are then read again as UTF-8. Text whose UTF-8 bytes were
                            // decoded one byte per char, such as 'Ã©' for 'é', comes back as the
                            // original character.
                            byte[] bytes = jsonString.getBytes("ISO_8859_1");
                            String convertedJson = new String(bytes, "UTF-8");
                            JSONArray json = new JSONArray(convertedJson);
                            // JsonArrayRequest's listener receives no status code, so success is
                            // always reported as 200.
                            iRequest.onSucessRequest(json, 200, TAG);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, "onError: ");
                        try {
                            // networkResponse is null when no HTTP response arrived, for example
                            // on a timeout or with no connection, and 0 is reported as the status
                            // then.
                            int statusCode = error.networkResponse != null ? error.networkResponse.statusCode : 0;
                            iRequest.onErrorRequest(error, error.getMessage(), statusCode, TAG);
                        } catch (Exception exce) {
                            exce.printStackTrace();
                        }
                    }
                }
        );
        queue.add(objectRequest);
    }


}
