/*
 * Launches the app from the splash screen, picks a mall and taps through menu labels with start(),
 * then checks the module's screens: store lists and details, services, promotions with the
 * calendar, search, FAQ, opening hours, web pages and the route chooser. Each screen is awaited by
 * its activity type and a text it shows, and shows() looks for that text under the window's decor
 * view. MallApi and the map module's StandIn are started once for the class. Each test relaunches
 * from the splash. CalendarStandIn is registered under the calendar authority by the promotions
 * test, which then reads the events the app inserted into it.
 */
package com.nordarex.module.shopping

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.MatrixCursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.CalendarContract
import android.view.View
import androidx.appcompat.app.ActionBar
import com.nordarex.map.views.IndoorMapActivity
import com.nordarex.module.shopping.utils.PreferencesUtil
import com.nordarex.module.shopping.views.activities.CategoriesByGroupListActivity
import com.nordarex.module.shopping.views.activities.FactDetailActivity
import com.nordarex.module.shopping.views.activities.FaqActivity
import com.nordarex.module.shopping.views.activities.FaqDetailActivity
import com.nordarex.module.shopping.views.activities.FirstActivity
import com.nordarex.module.shopping.views.activities.MovieDetailActivity
import com.nordarex.module.shopping.views.activities.PromoListActivity
import com.nordarex.module.shopping.views.activities.SearchActivity
import com.nordarex.module.shopping.views.activities.ServiceDetailActivity
import com.nordarex.module.shopping.views.activities.ServiceListActivity
import com.nordarex.module.shopping.views.activities.StoreListActivity
import com.nordarex.module.shopping.views.activities.StoreListByGroupActivity
import com.nordarex.module.shopping.views.activities.UnityDetailActivity
import com.nordarex.module.shopping.views.activities.WebViewActivity
import com.nordarex.module.shopping.views.activities.WorkHoursActivity
import com.nordarex.shopping.bourbon.JsHost
import com.nordarex.shopping.bourbon.MallApi
import com.nordarex.shopping.bourbon.views.activities.ShoppingActivity
import com.nordarex.shopping.bourbon.views.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** The shopping module's stores, services, events, search, FAQ, hours, web pages and route, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class StoresServicesTest {

    /**
     * Class-wide startup of the mall API and the map data, both needed before any launch.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            MallApi.start()
            com.nordarex.map.StandIn.start()
        }
    }

    private val host = JsHost(echo = false)

    /**
     * True when JsHost.findScrolling finds the text under the activity's decor view.
     */
    private fun shows(activity: Activity, text: String) = JsHost.findScrolling(activity.window.decorView, text) != null

    /**
     * Fails the test if the tap finds nothing, and lists the visible text in the message.
     */
    private fun tap(root: View, text: String) = assertTrue("$text not in ${JsHost.visibleText(root)}", JsHost.tap(root, text))

    private fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** Launches the app with [mall] chosen and taps [taps] in turn, each once it shows; gives the first screen. */
    private fun start(vararg taps: String, mall: String = "Bourbon Ipiranga"): FirstActivity {
        // With onboarding off, the splash leads to the chooser, where the mall is tapped once it
        // shows.
        PreferencesUtil.setPreferenceValue(host.app, "onboarding", false)
        host.launch(Intent().setClassName(host.app, SplashActivity::class.java.name))
        tap(host.waitFor<ShoppingActivity> { shows(it, mall) }, mall)
        val first = host.waitFor<FirstActivity>()
        for (text in taps) {
            // Each label is awaited on whichever activity is current, up to 15, because the tap
            // before it may have opened a new screen.
            host.idle(15.0) { shows(host.currentActivity!!, text) }
            tap(host.currentActivity!!, text)
        }
        // Returns the home even if the taps moved elsewhere, so tests can go back to it.
        return first
    }

    /** Presses back on the current screen, which returns to [to]. */
    private fun back(to: Activity) {
        // Presses back on whatever is current, then calls host.resume on the screen expected to
        // come back.
        host.currentActivity!!.onBackPressed()
        host.resume(to)
    }

    @Test
    fun aCategoryListsItsStoresSearchedToAStoreWithCallPhotosAndMap() {
        start("Lojas", "Moda")
        val list = host.waitFor<StoreListActivity> { shows(it, "Óptica Visão") }
        // The category shows only its own stores; a store from another category must be absent.
        assertTrue(shows(list, "Renner") && shows(list, "Zara") && !shows(list, "Fast Shop"))
        tap(list, "Buscar")
        // Lower case with the accent, "ópt" keeps "Óptica Visão" and hides the other stores.
        JsHost.type(list, "ópt")
        host.idle(0.5)
        assertFalse(shows(list, "Renner"))
        tap(list, "Óptica Visão")

        val store = host.waitFor<UnityDetailActivity> { shows(it, "oticavisao") }
        tap(store, "(51) 3333-1009")
        // The shown phone is dialled as digits with a leading 0. The intents are compared through
        // toUri, because Intent does not override equals.
        assertEquals(Intent(Intent.ACTION_DIAL, Uri.parse("tel:05133331009")).toUri(0),
            shadowOf(store).nextStartedActivity.toUri(0))
        // Instagram: the strip's second photo opens the full-screen pager on it.
        assertEquals(3, store.getRecyclerView().adapter!!.itemCount)
        // Position 1 is the strip's second photo of three.
        store.getRecyclerView().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        host.idle(0.5)
        assertTrue(store.getViewPager().isShown)
        assertEquals(1, store.getViewPager().currentItem)
        store.onBackPressed()
        host.idle(0.5)
        // Back closes only the pager; the store screen stays and is not finishing.
        assertFalse(store.getViewPager().isShown || store.isFinishing)

        tap(store, "Ver no mapa")
        val map = host.waitFor<IndoorMapActivity> { shows(it, "Óptica Visão") }
        // The map opens on the store and shows its floor.
        assertTrue(shows(map, "Piso 1"))
    }

    @Test
    fun aStoreThatTakesOrdersShowsNoOrderButtonWhileGastronomyIsOff() {
        start("Mais", "Alimentação")
        // Turned, the food court's list is made again with its group.
        host.waitFor<StoreListByGroupActivity> { shows(it, "Café Aurora") }
        host.turn()
        // Waits again because the turn builds a new list activity.
        tap(host.waitFor<StoreListByGroupActivity> { shows(it, "Café Aurora") }, "Café Aurora")
        val store = host.waitFor<UnityDetailActivity> { shows(it, "Café Aurora no Bourbon Ipiranga.") }
        // The module's gastronomy switch is off, so neither order button label may show.
        assertFalse(ShoppingModule.gastronomyEnabled.get())
        assertFalse(shows(store, host.app.getString(R.string.btn_text_gastronomy_takeaway)))
        assertFalse(shows(store, host.app.getString(R.string.btn_text_gastronomy_inStore)))
    }

    @Test
    fun theServicesListOpensAServicesDetail() {
        start("Mais", "Serviços")
        val list = host.waitFor<ServiceListActivity> { shows(it, "Fraldário") }
        tap(list, "Caixa Eletrônico")
        val service = host.waitFor<ServiceDetailActivity> { shows(it, "Caixa Eletrônico no Bourbon Ipiranga.") }
        // Shows the service's floor and phone.
        assertTrue(shows(service, "Térreo") && shows(service, "51331005"))
        assertEquals("Caixa Eletrônico", service.getCollapsingToolbarLayout().title)
        // It has no place on the map (idIndoorMapLuc 0): no map link.
        assertFalse(shows(service, "Ver no mapa"))
        // Fraldário has one: its link opens the map's snapshot of it.
        back(list)
        tap(list, "Fraldário")
        tap(host.waitFor<ServiceDetailActivity> { shows(it, "Fraldário no Bourbon Ipiranga.") }, "Ver no mapa")
        // The map opens on the service and shows its floor.
        assertTrue(shows(host.waitFor<IndoorMapActivity> { shows(it, "Fraldário") }, "Térreo"))
    }

    @Test
    fun aPromotionsDetailGoesToTheCalendarAndIsShared() {
        // Registers the provider under CalendarContract.AUTHORITY and keeps the instance, so the
        // inserted events can be read afterwards.
        val calendar = Robolectric.setupContentProvider(CalendarStandIn::class.java, CalendarContract.AUTHORITY)
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        start("Mais", "Eventos e promoções")
        val list = host.waitFor<PromoListActivity> { shows(it, "Feira de Artesanato") }
        tap(list, "Liquida Verão")
        val fact = host.waitFor<FactDetailActivity> { shows(it, "2 DE Jan - 31 DE Jan") }
        // The back arrow is on: the display-home-as-up flag is set.
        assertTrue(fact.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)

        tap(fact, host.app.getString(R.string.action_schedule))
        // The schedule action opens a date picker limited to the promotion's range.
        val date = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Both limits are checked as exact millisecond values.
        assertEquals(listOf(1767358800000, 1769907600000), listOf(date.datePicker.minDate, date.datePicker.maxDate))
        // 10 January lies inside that range.
        date.updateDate(2026, Calendar.JANUARY, 10)
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.idle(0.5)
        // Confirming the date opens the time picker.
        val time = ShadowDialog.getLatestDialog() as TimePickerDialog
        time.updateTime(18, 30)
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.idle(0.5)
        // single() also checks that exactly one event was inserted.
        val event = calendar.events.single()
        assertEquals("Liquida Verão", event.getAsString(CalendarContract.Events.TITLE))
        // DTSTART is read back in the default Calendar, and its year, month, day, hour and minute
        // are compared as one list.
        val begin = Calendar.getInstance().apply { timeInMillis = event.getAsLong(CalendarContract.Events.DTSTART) }
        assertEquals(listOf(2026, Calendar.JANUARY, 10, 18, 30), listOf(Calendar.YEAR, Calendar.MONTH,
            Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE).map(begin::get))

        // Branch makes no link here (its stand-in knows none): nothing is shared, the screen stays.
        tap(fact, host.app.getString(R.string.action_share))
        host.idle(5.0)
        assertEquals(null, shadowOf(fact).nextStartedActivity)
        assertFalse(fact.isFinishing)
    }

    @Test
    fun searchFindsStoresServicesMoviesAndFactsEachOpeningItsScreen() {
        start("Buscar")
        val search = host.waitFor<SearchActivity>()
        // "da" matches items of every kind listed below.
        JsHost.type(search, "da")
        host.idle(15.0) { shows(search, "Liquida Verão") }
        // Each entry gives the title to tap, the screen it must open and a text proving the right
        // item loaded.
        val screens = listOf(
            Triple("Fraldário", ServiceDetailActivity::class.java, "Fraldário no Bourbon Ipiranga."),
            Triple("Sabor da Serra", UnityDetailActivity::class.java, "Sabor da Serra no Bourbon Ipiranga."),
            Triple("A Jornada", MovieDetailActivity::class.java, "Sinopse de A Jornada."),
            Triple("Moda", CategoriesByGroupListActivity::class.java, "Eletrônicos"),
            Triple("Liquida Verão", FactDetailActivity::class.java, "Liquida Verão. Confira no Bourbon Ipiranga."))
        for ((title, screen, text) in screens) {
            tap(search, title)
            host.idle(15.0) { host.currentActivity?.javaClass == screen && shows(host.currentActivity!!, text) }
            // On failure, the message adds host.results.last().
            assertTrue("$title: ${host.results.last()}", host.currentActivity?.javaClass == screen && shows(host.currentActivity!!, text))
            // Returns to the same search results, so the next title is tapped on the same list.
            back(search)
        }

        // Three letters typed one by one search without the keyboard's action.
        search.getEditText().setText("")
        "Ren".forEach { search.getEditText().append(it.toString()) }
        host.idle(15.0) { shows(search, "Renner") }
        assertTrue(shows(search, "Renner"))
    }

    @Test
    fun aFaqAnswerShowsItsStepsAndItsAction() {
        start("Mais", "Ajuda")
        val faq = host.waitFor<FaqActivity> { shows(it, "Como falo com o SAC?") }
        tap(faq, "Como pago o estacionamento?")
        val answer = host.waitFor<FaqDetailActivity> { shows(it, "Leia o código do ticket") }
        // The answer's steps are numbered; the first and the third are checked.
        assertTrue(shows(answer, "1. ") && shows(answer, "3. "))
        back(faq)

        tap(faq, "Como falo com o SAC?")
        val email = host.waitFor<FaqDetailActivity> { shows(it, "Enviar e-mail") }
        tap(email, "Enviar e-mail")
        // The started activity is a chooser, with the send intent inside it as EXTRA_INTENT.
        val chooser = shadowOf(email).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(listOf("sac@shopping.example"), send.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun theOpeningHoursListTheMallsHours() {
        start("Mais", "Horário de funcionamento")
        val hours = host.waitFor<WorkHoursActivity> { shows(it, "Alimentação") }
        // Matches the whole hours text, including its line break.
        assertTrue(shows(hours, "Segunda a sábado: 10h às 22h\nDomingo: 14h às 20h"))
    }

    @Test
    fun theInstitutionalPageAndTheMagazinePdfOpenInTheWebView() {
        val first = start("Mais", "Institucional")
        val page = host.waitFor<WebViewActivity> { shows(it, "O shopping") }
        // The page URL is built from the API's base URL and the mall's info path.
        assertEquals("${MallApi.server.apiUrl()}/info/1/institutional/index.html", shadowOf(page.webView).lastLoadedUrl)
        // Shown once its page has finished loading.
        shadowOf(page.webView).webViewClient.onPageFinished(page.webView, shadowOf(page.webView).lastLoadedUrl)
        host.idle(0.5)
        assertTrue(page.webView.isShown)

        // Back to the home, whose "Início" tab lists the magazine.
        back(first)
        tap(first, "Início")
        host.idle(15.0) { shows(first, "Revista Bourbon Ipiranga") }
        tap(first, "Revista Bourbon Ipiranga")
        val pdf = host.waitFor<WebViewActivity> { shows(it, "Revista Bourbon Ipiranga") }
        // The PDF's URL is encoded with Uri.encode and passed as the url parameter of an embedded
        // viewer page.
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode("${MallApi.server.apiUrl()}/info/1/revista.pdf")}",
            shadowOf(pdf.webView).lastLoadedUrl)
    }

    @Test
    fun theRouteToTheMallListsTheInstalledRouteApps() {
        for ((name, label) in listOf("com.google.android.apps.maps" to "Maps", "com.waze" to "Waze")) {
            // Installs two route apps, each with a label and an icon, so the route sheet finds
            // them.
            shadowOf(host.app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label }
            })
            shadowOf(host.app.packageManager).setApplicationIcon(name, ColorDrawable(Color.BLUE))
        }
        start("Mais", "Como chegar")
        // Waits up to 2 for the route sheet to show.
        host.idle(2.0) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // The sheet's order is title, then the two apps (the one installed second comes first),
        // then "Cancelar".
        assertEquals(listOf("Como chegar ao shopping", "Waze", "Maps", "Cancelar"), JsHost.visibleText(sheet))
        tap(sheet, "Waze")
        val route = shadowOf(host.currentActivity!!).nextStartedActivity
        // The route intent targets the tapped app's package and opens a geo URI at the mall's
        // coordinates.
        assertEquals("com.waze", route.`package`)
        assertTrue(route.data.toString().startsWith("geo:-30.0277,-51.2287?q="))
    }

    @Test
    fun emptyResultsShowTheirEmptyMessages() {
        val noResult = host.app.getString(R.string.empty_search_list_message)
        // In another mall whose category has no stores, the list shows its empty message.
        val first = start("Lojas", "Brinquedos", mall = "Bourbon São Leopoldo")
        host.waitFor<StoreListActivity> { shows(it, host.app.getString(R.string.empty_unity_list_message)) }
        back(first)

        tap(first, "Moda")
        val stores = host.waitFor<StoreListActivity> { shows(it, "C&A") }
        tap(stores, "Buscar")
        JsHost.type(stores, "xyz")
        host.idle(0.5)
        // A search that matches nothing shows the empty-search message and hides the stores.
        assertTrue(shows(stores, noResult) && !shows(stores, "C&A"))
        // Two backs: one pressed on the list while its search is open, then back(first).
        stores.onBackPressed()
        back(first)

        tap(first, "Buscar")
        val search = host.waitFor<SearchActivity>()
        JsHost.type(search, "xyz")
        // The global search shows the same message for no match.
        host.waitFor<SearchActivity> { shows(it, noResult) }
    }

    /** The device's calendar: one visible primary calendar, and the events put in it. */
    class CalendarStandIn : ContentProvider() {
        /**
         * Each inserted ContentValues, in insertion order.
         */
        val events = mutableListOf<ContentValues>()
        override fun onCreate() = true
        /**
         * Answers any query with one row of _ID 1, so the app finds a calendar with id 1.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(CalendarContract.Calendars._ID)).apply { addRow(arrayOf(1L)) }
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            events += values!!
            // Returns an event URI whose id is the count so far: 1 for the first insert.
            return ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, events.size.toLong())
        }
        override fun getType(uri: Uri): String? = null
        /**
         * Update and delete change nothing and report 0 rows.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }
}
