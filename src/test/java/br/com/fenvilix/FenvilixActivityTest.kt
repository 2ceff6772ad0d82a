/*
 * Robolectric tests that open the push content activity with string extras and check what it
 * shows, the orientation it asks for and the hits it records in Fenvilix.hits(). Each hit test
 * counts the list first and looks only at entries added after that, since the list may already
 * hold hits from earlier opens.
 */
package br.com.fenvilix

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.VideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The push content screen, opened with a push's extras as a notification opens it. */
@RunWith(RobolectricTestRunner::class)
class FenvilixActivityTest {
    private val redirected = "br.com.selvenex.orientation.policy.REDIRECTED"

    /**
     * setup() drives the activity through create, start and resume, so the fragment's view exists
     * when content() reads it.
     */
    private fun open(vararg extras: Pair<String, String>): FenvilixActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FenvilixActivity::class.java)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        return Robolectric.buildActivity(FenvilixActivity::class.java, intent).setup().get()
    }

    /**
     * The !! fails the test when no fragment sits in the container.
     */
    private fun FenvilixActivity.content() = supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()

    @Test
    fun pagePayloadShowsThePage() {
        // A url payload makes the container's view a WebView that has loaded that address.
        val web = open("url" to "https://example.com/promo").content() as WebView
        assertEquals("https://example.com/promo", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun videoPayloadPlaysTheVideo() {
        // A video payload puts a VideoView as the container view's first child, already playing.
        val video = (open("video" to "https://example.com/promo.mp4").content() as ViewGroup).getChildAt(0) as VideoView
        assertEquals("https://example.com/promo.mp4", shadowOf(video).videoURIString)
        assertTrue(video.isPlaying)
    }

    @Test
    fun redirectFlagReportsARedirectedHitOnlyWithAPushId() {
        val before = Fenvilix.hits().size
        // With push_id, the redirect flag adds exactly one hit. The open below lacks push_id and
        // adds none, so the total stays at before + 1.
        open(redirected to "", "push_id" to "41", "alias" to "ana", "url" to "https://example.com")
        assertEquals(listOf("REDIRECTED pushId=41 alias=ana"), Fenvilix.hits().drop(before))
        open(redirected to "", "alias" to "ana", "url" to "https://example.com")
        assertEquals(before + 1, Fenvilix.hits().size)
    }

    @Test
    fun backFromThePlayerReportsCancel() {
        val before = Fenvilix.hits().size
        val activity = open("video" to "https://example.com/promo.mp4", "push_id" to "42", "alias" to "ana")
        // Back from the player records one CANCEL hit naming the PLAYER screen and finishes the
        // activity.
        activity.onBackPressed()
        assertEquals(listOf("CANCEL pushId=42 alias=ana screen=PLAYER"), Fenvilix.hits().drop(before))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun portraitFlagFixesTheOrientation() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
            open("br.com.selvenex.orientation.policy.PORTRAIT" to "", "url" to "https://example.com").requestedOrientation)
        // Without the portrait flag the orientation stays unspecified.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, open("url" to "https://example.com").requestedOrientation)
    }
}
