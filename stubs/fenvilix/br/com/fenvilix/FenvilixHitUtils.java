// Part of the Fenvilix push SDK stand-in (see Fenvilix.java): reading a push payload's fields for hits.
package br.com.fenvilix;

import android.os.Bundle;

public final class FenvilixHitUtils {
    private FenvilixHitUtils() {}

    /** The payload fields a hit names, by their keys in the push's extras. */
    public enum Fields {
        PUSH_ID("push_id"),
        ALIAS("alias");

        final String key;

        Fields(String key) {
            this.key = key;
        }
    }

    /** The actions a hit reports. */
    public static final class Action {
        public static final String REDIRECTED = "REDIRECTED";

        private Action() {}
    }

    /** The field's value in the payload, or "" when the payload or the field is missing. */
    public static String getValueFromPayload(Fields field, Bundle payload) {
        final Object value = payload == null ? null : payload.get(field.key);
        return value == null ? "" : value.toString();
    }
}
