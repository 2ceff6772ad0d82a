package com.nordarex.shopping.bourbon.views

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.utils.PreferencesUtil
import com.nordarex.module.shopping.views.activities.FirstActivity
import com.nordarex.module.shopping.views.fragments.HomeFragment
import com.nordarex.shopping.bourbon.JsHost
import com.nordarex.shopping.bourbon.MallApi
import com.nordarex.shopping.bourbon.R
import com.nordarex.shopping.bourbon.utils.MultiShoppingUtil
import com.nordarex.shopping.bourbon.views.activities.OnboardingActivity
import com.nordarex.shopping.bourbon.views.activities.ShoppingActivity
import com.nordarex.shopping.bourbon.views.activities.SplashActivity
import com.nordarex.shopping.bourbon.views.fragments.OnboardingThreeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The native version's start: SplashActivity, onboarding, the shopping chooser and FirstActivity. */
@RunWith(RobolectricTestRunner::class)
class NativeStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startMallApi() {
            MallApi.start()
        }
    }

    private val host = JsHost(echo = false)

    private fun launchSplash() {
        host.launch(Intent().setClassName(host.app, SplashActivity::class.java.name))
    }

    private fun shows(activity: Activity, text: String) = JsHost.findText(activity.window.decorView, text) != null

    private fun tap(activity: Activity, text: String) =
        assertTrue("$text not in ${JsHost.visibleText(activity.window.decorView)}", JsHost.tap(activity.window.decorView, text))

    /** The rows of FirstActivity's home feed: the shopping's own row, then one a section. */
    private fun homeRows(first: FirstActivity) =
        (first.supportFragmentManager.findFragmentByTag("home_fragment") as? HomeFragment)
            ?.takeIf { it.view != null }?.recyclerView?.adapter?.itemCount ?: 0

    private fun seenOnboarding() = PreferencesUtil.setPreferenceValue(host.app, "onboarding", false)

    @Test
    fun firstLaunchGoesThroughOnboardingToTheChooser() {
        launchSplash()
        val onboarding = host.waitFor<OnboardingActivity>()
        onboarding.findViewById<View>(R.id.btn_tour).performClick()
        host.idle(1.0)
        val pager = onboarding.findViewById<ViewPager>(R.id.view_pager_onboarding)
        pager.currentItem = 1
        host.idle(1.0)
        val permission = host.app.getString(R.string.permission_notification_location)
        val controller = host.controllers[onboarding]!!

        // Refused: the page stays, asking again.
        tap(onboarding, permission)
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
            shadowOf(onboarding).lastRequestedPermission.requestedPermissions.single())
        controller.pause().resume()
        host.idle(1.0)
        assertTrue(shows(onboarding, permission))

        // Granted: on to the last page.
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        tap(onboarding, permission)
        controller.pause().resume()
        host.idle(1.0)
        assertTrue(onboarding.supportFragmentManager.fragments.any { it is OnboardingThreeFragment })

        onboarding.findViewById<View>(R.id.tv_see_app_first).performClick()
        val chooser = host.waitFor<ShoppingActivity> { shows(it, "Bourbon São Leopoldo") }
        assertTrue(shows(chooser, "Bourbon Ipiranga"))
        assertEquals(false, PreferencesUtil.getPreferenceValue(host.app, "onboarding", true))
    }

    @Test
    fun choosingAMallMakesItTheDefaultAndOpensItsHome() {
        seenOnboarding()
        launchSplash()
        val chooser = host.waitFor<ShoppingActivity> { shows(it, "Bourbon São Leopoldo") }
        tap(chooser, "Bourbon São Leopoldo")
        // São Leopoldo's home has four sections.
        host.waitFor<FirstActivity> { homeRows(it) == 5 && shows(it, "Bourbon São Leopoldo") }
        assertEquals(2L, MultiShoppingUtil.getDefaultShopping(host.app).id)
        assertEquals("Bearer tk2_saoleo_77d1e9", ShoppingModule.requestToken)
    }

    @Test
    fun aSecondLaunchSkipsOnboardingAndTheChooser() {
        seenOnboarding()
        launchSplash()
        tap(host.waitFor<ShoppingActivity> { shows(it, "Bourbon Ipiranga") }, "Bourbon Ipiranga")
        host.waitFor<FirstActivity> { homeRows(it) == 7 }

        val before = host.results.size
        launchSplash()
        host.waitFor<FirstActivity> { homeRows(it) == 7 && shows(it, "Bourbon Ipiranga") }
        assertEquals(listOf("started ${SplashActivity::class.java.name}", "started ${FirstActivity::class.java.name}"),
            host.results.drop(before))
    }

    @Test
    fun offlineTheChooserShowsItsOfflineMessage() {
        seenOnboarding()
        val connectivity = host.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        launchSplash()
        val offline = host.app.getString(R.string.text_you_are_offline)
        val chooser = host.waitFor<ShoppingActivity> { shows(it, offline) }
        assertTrue(!shows(chooser, "Bourbon Ipiranga"))
    }
}
