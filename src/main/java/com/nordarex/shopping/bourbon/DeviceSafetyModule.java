/*
 * Exposes to JavaScript, under the bridge name "DeviceSafety", a promise-based check that reads a
 * global system setting to report whether the Android developer options switch is on.
 */
package com.nordarex.shopping.bourbon;

import android.provider.Settings;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class DeviceSafetyModule extends ReactContextBaseJavaModule {

    public DeviceSafetyModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "DeviceSafety";
    }

    @ReactMethod
    public void isDeveloperModeEnabled(Promise promise) {
        // A missing setting falls back to 0, so the promise resolves false; any nonzero stored
        // value counts as enabled.
        boolean enabled = Settings.Global.getInt(
            getReactApplicationContext().getContentResolver(),
            Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
        promise.resolve(enabled);
    }
}
