// Stand-in for com.connection4all.volley (a private Volley wrapper that no registry serves): the one Volley
// queue the requests go through, and the headers sent with each of them.
package com.connection4all.volley;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

import java.util.HashMap;
import java.util.Map;

public class RequestQueueTools {

    private static RequestQueueTools instance;

    /** Sent with every request of RequestVolley (e.g. "Authorization"). */
    public final Map<String, String> mapHeaders = new HashMap<>();

    private RequestQueue requestQueue;

    public static synchronized RequestQueueTools getInstance() {
        if (instance == null) {
            instance = new RequestQueueTools();
        }
        return instance;
    }

    /** Started on first use; it keeps no cache, so it needs no Context. */
    public synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            requestQueue.start();
        }
        return requestQueue;
    }
}
