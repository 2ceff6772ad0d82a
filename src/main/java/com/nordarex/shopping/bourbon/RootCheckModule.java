/*
 * Exposes to JavaScript, under the bridge name "RootCheck", a promise-based root check that hands
 * detection to the RootBeer library and turns any exception into a promise rejection.
 */
package com.nordarex.shopping.bourbon;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.scottyab.rootbeer.RootBeer;

public class RootCheckModule extends ReactContextBaseJavaModule {

    public RootCheckModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "RootCheck";
    }

    @ReactMethod
    public void isDeviceRooted(Promise promise) {
        try {
            // RootBeer root detection
            RootBeer rootBeer = new RootBeer(getReactApplicationContext());
            boolean isRooted = rootBeer.isRooted();
            promise.resolve(isRooted);
        } catch (Exception e) {
            // The "Root Check Error" code lets JavaScript callers tell a failed check apart from a
            // false result.
            promise.reject("Root Check Error", e);
        }
    }
}
