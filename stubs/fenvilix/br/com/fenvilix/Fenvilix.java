// A stand-in of the Fenvilix push SDK (not served by any registry; its push service is not to be reached
// from here): only the members the app calls. It keeps the subscription (which the app reads back) and
// the hits in memory, and answers subscribe with the registration broadcast that a registered device
// gets; tags and the nearest zone, which only target the service's pushes, are not kept.
package br.com.fenvilix;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class Fenvilix {
    private static FenvilixDeviceInfo device;
    private static final List<String> hits = new ArrayList<>();

    private Fenvilix() {}

    /**
     * Registers this device (once: later calls keep its alias) and, as the push service answers, sends
     * the local broadcast "action.REGISTRATION_RESULT" with the device's info in "extra.EXTRA_DEVICE_INFO".
     */
    public static synchronized void subscribe(Context context) {
        if (device == null) device = new FenvilixDeviceInfo(UUID.randomUUID().toString());
        final Context app = context.getApplicationContext();
        final Intent result = new Intent("action.REGISTRATION_RESULT").putExtra("extra.EXTRA_DEVICE_INFO", device);
        new Handler(Looper.getMainLooper()).post(() -> LocalBroadcastManager.getInstance(app).sendBroadcast(result));
    }

    /** The registered device's info, or null before subscribe. */
    public static synchronized FenvilixDeviceInfo getUserInfo(Context context) {
        return device;
    }

    /** A tag for the service's push targeting, which is not reached from here. */
    public static void setTag(Context context, String key, String value) {}

    /** The device's location for the service's push targeting, which is not reached from here. */
    public static void nearestZone(Context context, double latitude, double longitude) {}

    /** Reports what the user did with a push (action: FenvilixHitUtils.Action's, or e.g. "CANCEL"). */
    public static synchronized void hit(Context context, String alias, String pushId, String screen, String link,
                                        String action, String value) {
        StringBuilder hit = new StringBuilder(action).append(" pushId=").append(pushId).append(" alias=").append(alias);
        if (screen != null) hit.append(" screen=").append(screen);
        if (link != null) hit.append(" link=").append(link);
        if (value != null) hit.append(" value=").append(value);
        hits.add(hit.toString());
    }

    /** The hits reported so far, oldest first. */
    public static synchronized List<String> hits() {
        return new ArrayList<>(hits);
    }
}
