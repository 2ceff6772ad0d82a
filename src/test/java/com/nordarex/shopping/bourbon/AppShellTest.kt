/*
 * Checks the app's native modules by calling their @ReactMethods through a JsHost, as JavaScript
 * would, and reading back what they resolve or change. JUnit builds a new instance per test, so
 * each test gets a new non-echoing host whose results list holds only that test's resolved values.
 * The last test instead opens the cart through the SDK and reads, by reflection, the launch
 * options the React Native screen's delegate holds.
 */
package com.nordarex.shopping.bourbon

import android.app.Activity
import android.os.Bundle
import android.provider.Settings
import com.example.uhuulibrary.ReactNativeActivity
import com.example.uhuulibrary.UhuuModuleSDK
import com.facebook.react.ReactActivityDelegate
import com.scottyab.rootbeer.RootBeer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The React Native version's native modules, called the way JavaScript calls them. */
@RunWith(RobolectricTestRunner::class)
class AppShellTest {
    private val host = JsHost(echo = false)

    @Test
    fun developerModeFollowsTheDeveloperSetting() {
        // This call runs before the setting is written, so it records the unset value, which the
        // assertion expects to be false.
        host.call("DeviceSafety", "isDeveloperModeEnabled")
        Settings.Global.putInt(host.app.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        host.call("DeviceSafety", "isDeveloperModeEnabled")
        assertEquals(listOf("DeviceSafety.isDeveloperModeEnabled resolve: false",
            "DeviceSafety.isDeveloperModeEnabled resolve: true"), host.results)
    }

    @Test
    fun rootCheckResolvesRootBeersAnswer() {
        host.call("RootCheck", "isDeviceRooted")
        // The expected text comes from RootBeer's own answer on the same application, so it holds
        // whether or not the machine looks rooted.
        assertEquals(listOf("RootCheck.isDeviceRooted resolve: ${RootBeer(host.app).isRooted}"), host.results)
    }

    @Test
    fun cartItemsReachTheSdk() {
        // The count goes in as a JS number, which JsHost converts to the method's Int parameter.
        host.call("RNUhuuModule", "setCartItems", 3)
        assertEquals(3, UhuuModuleSDK.getCartQty())
    }

    @Test
    fun goBackFinishesTheCurrentActivity() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // goBack acts on the React context's current activity, so this one must be made current
        // first.
        host.resume(activity)
        host.call("RNUhuuModule", "goBack")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun reactNativeScreenGetsTheBundleAsLaunchOptions() {
        UhuuModuleSDK.openCart(host.app)
        val intent = shadowOf(host.app).nextStartedActivity
        assertEquals(ReactNativeActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ReactNativeActivity::class.java, intent).get()
        // The field is declared on the activity's direct superclass, so it is looked up there and
        // made accessible.
        val delegate = activity.javaClass.superclass.getDeclaredField("mDelegate")
            .apply { isAccessible = true }.get(activity) as ReactActivityDelegate
        // The activity is only created, never set up, and getLaunchOptions is reached by
        // reflection.
        val options = ReactActivityDelegate::class.java.getDeclaredMethod("getLaunchOptions")
            .apply { isAccessible = true }.invoke(delegate) as Bundle
        assertEquals("cart", options.getString("screen"))
    }
}
