package com.nordarex.module.shopping

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.connection4all.volley.RequestQueueTools
import com.example.uhuulibrary.ReactNativeActivity
import com.facebook.react.ReactActivityDelegate
import com.google.android.flexbox.FlexboxLayout
import com.nordarex.module.shopping.databinding.ActivityMoviesBinding
import com.nordarex.module.shopping.utils.PreferencesUtil
import com.nordarex.module.shopping.views.activities.FirstActivity
import com.nordarex.module.shopping.views.activities.MovieDetailActivity
import com.nordarex.module.shopping.views.activities.MoviesActivity
import com.nordarex.module.shopping.views.activities.TheatreActivity
import com.nordarex.shopping.bourbon.JsHost
import com.nordarex.shopping.bourbon.MallApi
import com.nordarex.shopping.bourbon.views.activities.ShoppingActivity
import com.nordarex.shopping.bourbon.views.activities.SplashActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cinema (movies, a movie's detail, its trailer) and the theatre's shows, from the native version's start. */
@RunWith(RobolectricTestRunner::class)
class CinemaTheatreTest {

    companion object {
        /**
         * Runs once before any test in the class, so all tests share one running API.
         */
        @BeforeClass
        @JvmStatic
        fun startMallApi() {
            MallApi.start()
        }
    }

    private val host = JsHost(echo = false)

    /**
     * A presence check only, usable in wait conditions, where a failed lookup must return false
     * rather than throw.
     */
    private fun shows(activity: Activity, text: String) = JsHost.findText(activity.window.decorView, text) != null

    /**
     * Fails at once when nothing with [text] could be tapped, putting the window's visible text in
     * the message.
     */
    private fun tap(activity: Activity, text: String) =
        assertTrue("$text not in ${JsHost.visibleText(activity.window.decorView)}", JsHost.tap(activity.window.decorView, text))

    /** From the launcher to the home of [mall], the onboarding seen. */
    private fun home(mall: String): FirstActivity {
        // Set before the launch so that SplashActivity goes on to the mall chooser instead of
        // onboarding.
        PreferencesUtil.setPreferenceValue(host.app, "onboarding", false)
        host.launch(Intent().setClassName(host.app, SplashActivity::class.java.name))
        tap(host.waitFor<ShoppingActivity> { shows(it, mall) }, mall)
        return host.waitFor { shows(it, mall) && shows(it, "Ver todos") }
    }

    private fun more(first: FirstActivity, entry: String): Activity {
        // The home may lie under a screen opened earlier, so it is resumed before its More tab is
        // tapped.
        host.resume(first)
        tap(first, "Mais")
        host.idle(5.0) { shows(first, entry) }
        tap(first, entry)
        // Whatever activity the entry started is returned; callers cast it to the screen they
        // expect.
        host.idle(15.0) { host.currentActivity != first }
        return host.currentActivity!!
    }

    /**
     * Waits only for a non-empty list; callers check the exact count.
     */
    private fun movies() = host.waitFor<MoviesActivity> { it.getRecyclerView().adapter!!.itemCount > 0 }

    private fun detail(movies: MoviesActivity, title: String): MovieDetailActivity {
        // Resuming lets one MoviesActivity open several details in turn, as the trailer test does.
        host.resume(movies)
        tap(movies, title)
        // Ready once the loaded movie carries [title] and the sessions header shows; movie stays
        // null until loaded.
        return host.waitFor { it.movie?.title == title && shows(it, "Sessões") }
    }

    private fun message(activity: Activity, text: String) {
        host.idle(15.0) { shows(activity, text) }
        assertTrue(JsHost.visibleText(activity.window.decorView).toString(), shows(activity, text))
    }

    @Test
    fun theMoviesScreenListsAndPagesTheMoviesFromTheHomeAndTheMoreTab() {
        val first = home("Bourbon Ipiranga")
        tap(first, "Ver todos")
        for (movies in listOf(movies(), more(first, "Cinema") as MoviesActivity)) {
            host.idle(15.0) { movies.getRecyclerView().adapter!!.itemCount == 3 }
            assertEquals(3, movies.getRecyclerView().adapter!!.itemCount)
            assertEquals(3, movies.getViewPager().adapter!!.count)
            assertTrue(shows(movies, "Riso Solto") && shows(movies, "Mar Aberto"))
        }
    }

    @Test
    fun aMovieShowsItsGenresDescriptionAndSessionsAndBuysTheChosenSession() {
        val first = home("Bourbon Ipiranga")
        tap(first, "Ver todos")
        val detail = detail(movies(), "Mar Aberto")
        val chips = detail.findViewById<FlexboxLayout>(R.id.flexbox_movie_genre)
        assertEquals(listOf("Documentário", "Aventura"), JsHost.visibleText(chips))
        assertTrue(shows(detail, "Uma travessia do Atlântico a vela.") && shows(detail, "01h 52min") && shows(detail, "Open Sea"))
        // Sessions load after the detail, so the wait targets the first room before the day's
        // hours are read.
        host.idle(5.0) { shows(detail, "Sala 2") }
        assertTrue(shows(detail, "Hoje") && shows(detail, "16:00") && shows(detail, "21:00") && shows(detail, "Dublado"))

        // Changing the day replaces the sessions: the later day's room and hour appear and today's
        // 16:00 is gone.
        tap(detail, "Amanhã")
        host.idle(5.0) { shows(detail, "Sala 3") }
        assertTrue(shows(detail, "18:30") && !shows(detail, "16:00"))
        // No hour chosen: the theater's page; an hour chosen: that session's.
        tap(detail, "Comprar ingresso")
        host.idle(0.5)
        // Choosing the hour between the two purchase taps changes the URL: the first opens the
        // cinema's page, the second that session's page, as the last two results show.
        tap(detail, "18:30")
        tap(detail, "Comprar ingresso")
        host.idle(0.5)
        assertEquals(listOf("started android.intent.action.VIEW https://ingressos.example/cinemas-ipiranga",
            "started android.intent.action.VIEW https://ingressos.example/sessao/53-1830"), host.results.takeLast(2))
    }

    @Test
    fun aMovieWithATrailerCuesItInThePlayerAndOneWithoutShowsItsBanner() {
        val first = home("Bourbon Ipiranga")
        tap(first, "Ver todos")
        val movies = movies()
        val trailer = detail(movies, "Mar Aberto")
        assertEquals(View.VISIBLE, trailer.findViewById<View>(R.id.youtube_player_view).visibility)
        assertEquals(View.GONE, trailer.findViewById<View>(R.id.iv_movie_thumb).visibility)
        // The player starts once the device reports its network, and its page cannot run here: the
        // connectivity service's callback and the page's bridge are told what they would tell it.
        val connectivity = host.app.getSystemService(ConnectivityManager::class.java)
        // Only callbacks registered from the player library's package are told a network is
        // available.
        shadowOf(connectivity).networkCallbacks.filter { it.javaClass.name.startsWith("com.pierfrancescosoffritti") }
            .forEach { it.onAvailable(connectivity.activeNetwork!!) }
        host.idle(0.5)
        val player = webView(trailer.findViewById(R.id.youtube_player_view))!!
        val bridge = shadowOf(player).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        // Called in this order, with idles between: API ready, then player ready, after which the
        // player cues the trailer through a javascript: URL.
        bridge.sendYouTubeIFrameAPIReady()
        host.idle(0.5)
        bridge.sendReady()
        host.idle(0.5)
        assertTrue(shadowOf(player).lastLoadedUrl, shadowOf(player).lastLoadedUrl.startsWith("javascript:cueVideo('Mq4bErT0x2c'"))

        // The same MoviesActivity is resumed to open a movie with no trailer.
        val banner = detail(movies, "A Jornada")
        // The banner alone, without the trailer's (empty) frame above it.
        assertEquals(View.GONE, banner.findViewById<View>(R.id.frame_video).visibility)
        assertEquals(View.VISIBLE, banner.findViewById<View>(R.id.iv_movie_thumb).visibility)
        // Over the banner the toolbar is transparent and shows no title (not the app's label).
        host.idle(0.5)
        // A string template turns a null title into "null", so only an empty title passes.
        assertEquals("", "${banner.findViewById<Toolbar>(R.id.toolbar).title}")
        // Glide keeps its request on the view under this tag, and the request's string form names
        // its model, here the banner's URL.
        val request = banner.findViewById<View>(R.id.iv_movie_thumb).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        assertTrue("$request", "model=https://s3-sa-east-1.amazonaws.com/marketplace-img/movies/51-banner.png," in "$request")
    }

    /**
     * Returns the view if it is a WebView, otherwise searches a group's children depth first for
     * the first one, or null.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    @Test
    fun theTheatreListsTheStandInsShowsAndAShowOpensItsEvent() {
        val theatre = more(home("Bourbon Ipiranga"), "Teatro") as TheatreActivity
        host.idle(15.0) { theatre.getRecyclerView().adapter!!.itemCount == 2 }
        assertEquals(2, theatre.getViewPager().adapter!!.count)
        assertTrue(shows(theatre, "Orquestra Jovem") && shows(theatre, "a partir de"))

        tap(theatre, "Stand-up Noite")
        // nextStartedActivity hands back the intent the tap started, without running the React
        // screen.
        val intent = shadowOf(theatre).nextStartedActivity
        assertEquals(ReactNativeActivity::class.java.name, intent.component!!.className)
        // Built but not created: only the instance is needed, so its delegate's launch options can
        // be read by reflection through the superclass field mDelegate and getLaunchOptions.
        val screen = Robolectric.buildActivity(ReactNativeActivity::class.java, intent).get()
        val delegate = screen.javaClass.superclass.getDeclaredField("mDelegate")
            .apply { isAccessible = true }.get(screen) as ReactActivityDelegate
        val options = ReactActivityDelegate::class.java.getDeclaredMethod("getLaunchOptions")
            .apply { isAccessible = true }.invoke(delegate) as Bundle
        assertEquals("event", options.getString("screen"))
        assertEquals(72, options.getInt("event_id"))
    }

    @Test
    fun anEmptyOrFailedTheatreListShowsItsMessage() {
        // This mall's theatre list comes back empty, giving the empty message rather than the
        // failure one.
        message(more(home("Bourbon São Leopoldo"), "Teatro"), "Nenhum espetáculo em cartaz no momento.")
        // No mall chosen: no theater to ask for.
        ShoppingModule.shopping = null
        // Launched directly, with no mall set, so the load fails.
        message(host.launch(Intent(host.app, TheatreActivity::class.java)), "Não foi possível carregar os espetáculos.")
    }

    @Test
    fun aFailedOrEmptyMoviesListShowsItsMessage() {
        // No mall chosen: the mall API refuses the request.
        RequestQueueTools.getInstance().mapHeaders.remove("Authorization")
        val movies = host.launch(Intent(host.app, MoviesActivity::class.java))
        message(movies, "Não foi possível carregar os filmes.")
        // The content's first child carries the data binding, whose view model is fed a success
        // with an empty array, status 200 and key get_movies, as if the API had answered with no
        // movies.
        val binding = DataBindingUtil.getBinding<ActivityMoviesBinding>(movies.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding!!.viewModel!!.onSucessRequest(JSONArray(), 200, "get_movies")
        message(movies, "Nenhum filme em cartaz no momento.")
    }
}
