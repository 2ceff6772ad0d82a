/*
 * Drives the indoor map end to end under Robolectric with native graphics, each test opening it
 * from a plain Activity through IndoorMap's entry points and reading what is shown through JsHost.
 * The open helper is the shared path: it starts the map server for one mall through StandIn.start,
 * resumes a host activity, calls the given opener and idles until IndoorMapActivity shows the
 * expected text with a ready PinView. The server field holds the server a test last stored there,
 * so tearDown can stop it. Taps go either through click, which finds a clickable ancestor of a
 * text, or as raw touch events dispatched to the PinView.
 */
package com.nordarex.map

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.nordarex.map.customviews.PinView
import com.nordarex.map.interfaces.ClickOnMap
import com.nordarex.map.models.Luc
import com.nordarex.map.views.IndoorMapActivity
import com.nordarex.shopping.bourbon.JsHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.map.MapStandIn
import java.time.Duration

/**
 * The indoor map, opened the way the shopping module opens it (IndoorMap.OpenMap, OpenMapSnapShot),
 * on the map server's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IndoorMapTest {
    private val host = JsHost(echo = false)
    /**
     * Null until a test starts a server, so tearDown has nothing to stop in a test that never
     * does.
     */
    private var server: MapStandIn? = null

    @After
    fun tearDown() {
        server?.stop()
    }

    /** Starts the stand-in with [mall], calls [open] from a screen and waits until [shown] is shown. */
    private fun open(mall: String, shown: String, open: (Activity) -> Unit): IndoorMapActivity {
        // Runs before the opener because it sets the map URL properties and calls IndoorMap.init,
        // so the map then loads this mall.
        server = StandIn.start(mall)
        host.resume(Robolectric.buildActivity(Activity::class.java).setup().get())
        open(host.currentActivity!!)
        // Returns only when all three conditions hold, so the first floor image is loaded before
        // any assertion; [shown] lets each caller name the text its screen must show.
        host.idle(15.0) { host.currentActivity is IndoorMapActivity && shown in host.visibleText() && pinView().isReady }
        return host.currentActivity as IndoorMapActivity
    }

    /**
     * Looked up on the current activity at each call, so after a floor change it returns the view
     * then in place.
     */
    private fun pinView() = host.currentActivity!!.findViewById<PinView>(R.id.pinview_map)

    /**
     * Starts at the view showing [text] and climbs its parents, clicking the first that has a
     * click listener; if no view shows the text, or none of the chain has a listener, first throws
     * and the test fails there.
     */
    private fun click(text: String) = generateSequence(JsHost.findText(host.currentActivity!!.window.decorView, text)) {
        it.parent as? View
    }.first { it.hasOnClickListeners() }.performClick()

    @Test
    fun fullMapOpensOnFloorOneAndChangesFloor() {
        open("bourbon", "Piso 1") { IndoorMap.getInstance().OpenMap(it) }
        assertEquals(listOf("Piso 1", "P2", "P1", "T"), host.visibleText())
        // The store rectangles used with sourceToViewCoord in the other tests are in this floor
        // image's source pixels.
        assertEquals(480, pinView().sWidth)
        click("P2")
        // A floor change reloads the image, so the wait needs both the new title and a PinView
        // ready again.
        host.idle(15.0) { "Piso 2" in host.visibleText() && pinView().isReady }
        assertEquals(listOf("Piso 2", "P2", "P1", "T"), host.visibleText())
    }

    @Test
    fun tappingAStoreShowsItsBannerAndSeeStoreCallsTheListener() {
        val clicked = mutableListOf<Luc>()
        open("bourbon", "Piso 1") {
            IndoorMap.getInstance().OpenMap(it)
            IndoorMap.getInstance().setOnClickListener(object : ClickOnMap {
                override fun clickOnBanner(luc: Luc) { clicked += luc }
            })
        }
        // Livraria Horizonte: (40,40)-(220,180) on the floor image
        val at = pinView().sourceToViewCoord(100f, 100f)!!
        // A tap is a DOWN and an UP at the same view point, 50 ms apart; source point (100,100)
        // lies inside the store's rectangle.
        val time = SystemClock.uptimeMillis()
        pinView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        pinView().dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
        // Advancing the main looper by 400 ms lets tap handling posted with a delay run before the
        // banner's text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(listOf("Piso 1", "P2", "P1", "T", "Localização", "Livraria Horizonte", "Ver loja"), host.visibleText())
        click("Ver loja")
        // The listener was set inside the opener, right after OpenMap; clicking Ver loja must
        // reach it exactly once, with store 201.
        assertEquals(listOf(201), clicked.map { it.id })
    }

    @Test
    fun storeSnapshotOpensOnItsFloorWithItsPinAndTitle() {
        // OpenMapSnapShot takes the store id, here 301; the screen shows only the header, the
        // store's title and its floor name, with no floor buttons.
        open("bourbon", "Cine Estrela") { IndoorMap.getInstance().OpenMapSnapShot(it, 301) }
        assertEquals(listOf("Localização", "Cine Estrela", "Piso 2"), host.visibleText())
        // the pin's bottom sits on the store's point, the middle of (60,60)-(420,220)
        val root = host.currentActivity!!.window.decorView
        // With native graphics the window really draws into this bitmap, so a pixel can be
        // checked.
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screen))
        // (240,140) is the rectangle's middle: (60+420)/2 and (60+220)/2. Adding the PinView's
        // window offset turns the view point into a bitmap point, and 8 pixels above it must carry
        // the pin's colour.
        val at = pinView().sourceToViewCoord(240f, 140f)!!
        val origin = IntArray(2).also { pinView().getLocationInWindow(it) }
        assertEquals(Color.parseColor("#E53935"), screen.getPixel(origin[0] + at.x.toInt(), origin[1] + at.y.toInt() - 8))
    }

    @Test
    fun emptyMapsListShowsTheErrorScreenAndUnreachableServerTheOfflineScreen() {
        // Does not use open, because the error screen has no PinView to wait for; the wait ends at
        // the first visible text.
        server = StandIn.start("em-obras")
        host.resume(Robolectric.buildActivity(Activity::class.java).setup().get())
        IndoorMap.getInstance().OpenMap(host.currentActivity!!)
        host.idle(15.0) { host.currentActivity is IndoorMapActivity && host.visibleText().isNotEmpty() }
        assertEquals(listOf("Este shopping ainda não tem mapa", "Ok"), host.visibleText())

        // A server started and stopped at once leaves the URL settings and IndoorMap.init pointing
        // where nothing answers; the first server stays in the field for tearDown.
        StandIn.start().stop()
        IndoorMap.getInstance().OpenMap(host.currentActivity!!)
        // The offline title is required in the wait because the earlier error screen also shows
        // Ok.
        host.idle(15.0) { host.visibleText().isNotEmpty() && "Ok" in host.visibleText() && "Você está offline" in host.visibleText() }
        assertEquals(listOf("Você está offline", "Ok"), host.visibleText())
    }

    @Test
    fun mallWithoutFloorOneOpensOnItsFirstFloorAndAFloorWithoutImageClosesAfterItsMessage() {
        // This mall has no Piso 1, so the map opens on Piso 3; its P2 floor has no loadable image.
        val map = open("anexo", "Piso 3") { IndoorMap.getInstance().OpenMap(it) }
        click("P2")
        // The failure comes as a dialog rather than as text in the activity, so the wait watches
        // the latest dialog.
        host.idle(15.0) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(listOf("Não foi possivel carregar o mapa deste andar", "Ok"), JsHost.visibleText(dialog.window!!.decorView))
        JsHost.findText(dialog.window!!.decorView, "Ok")!!.performClick()
        assertFalse(dialog.isShowing)
        // Ok both dismisses the dialog and finishes the map activity.
        assertTrue(map.isFinishing)
    }
}
