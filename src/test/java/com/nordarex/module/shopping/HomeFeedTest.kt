/*
 * Drives FirstActivity under Robolectric with native graphics, each test first going from
 * SplashActivity through the mall chooser to a loaded home feed via openHome. MallApi runs once
 * for the class, while setUp starts a pay server for each test and wipes Paper's storage so every
 * test begins signed out; tearDown closes the Device and stops that server. Tests act through
 * Device on its top activity and wait with until. They check where a tap leads by popping the
 * started intent from Robolectric's shadow rather than letting the screen open. The helpers rows,
 * row and feed read the home fragment's RecyclerView, while signIn walks the pay library's
 * onboarding and reads the SMS code from the pay server.
 */
package com.nordarex.module.shopping

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import br.com.selvenex.smartpromo.view.Device
import com.example.uhuulibrary.ReactNativeActivity
import com.nordarex.map.views.IndoorMapActivity
import com.nordarex.module.shopping.utils.PreferencesUtil
import com.nordarex.module.shopping.viewmodels.MoreFragmentViewModel.More
import com.nordarex.module.shopping.views.activities.CategoriesByGroupListActivity
import com.nordarex.module.shopping.views.activities.FactDetailActivity
import com.nordarex.module.shopping.views.activities.FaqActivity
import com.nordarex.module.shopping.views.activities.FirstActivity
import com.nordarex.module.shopping.views.activities.MovieDetailActivity
import com.nordarex.module.shopping.views.activities.MoviesActivity
import com.nordarex.module.shopping.views.activities.ParkingReminderActivity
import com.nordarex.module.shopping.views.activities.PaymentParkActivity
import com.nordarex.module.shopping.views.activities.PromoListActivity
import com.nordarex.module.shopping.views.activities.QRCodeActivity
import com.nordarex.module.shopping.views.activities.ServiceListActivity
import com.nordarex.module.shopping.views.activities.StoreListByGroupActivity
import com.nordarex.module.shopping.views.activities.TheatreActivity
import com.nordarex.module.shopping.views.activities.UnityDetailActivity
import com.nordarex.module.shopping.views.activities.WebViewActivity
import com.nordarex.module.shopping.views.activities.WorkHoursActivity
import com.nordarex.module.shopping.views.adapters.MoreFragmentAdapter
import com.nordarex.module.shopping.views.customviews.RouteMallBottomSheetFragment
import com.nordarex.module.shopping.views.fragments.HomeFragment
import com.nordarex.module.shopping.views.fragments.MoreFragment
import com.nordarex.shopping.bourbon.JsHost
import com.nordarex.shopping.bourbon.MallApi
import com.nordarex.shopping.bourbon.views.activities.ShoppingActivity
import com.nordarex.shopping.bourbon.views.activities.SplashActivity
import io.paperdb.Paper
import nordarex.com.pay_lib.StandIn
import nordarex.com.pay_lib.onboarding.ui.activity.NordaRex_OnBoardingActivity
import nordarex.com.pay_lib.profile.NordaRex_UserScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.pay.PayStandIn

/**
 * FirstActivity's own jobs, from the launcher with a mall chosen: the home feed, the tabs, the side
 * menus (account and notifications), the More tab and the switch to another mall.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeFeedTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startMallApi() {
            // Runs once for the class, whereas the pay server restarts for each test in setUp.
            MallApi.start()
        }
    }

    private val host = JsHost(echo = false)
    private val device = Device(host)
    /**
     * Assigned in setUp before each test body; signIn reads SMS codes from it and tearDown stops
     * it.
     */
    private lateinit var pay: PayStandIn

    @Before
    fun setUp() {
        // This StandIn is the pay library's, imported from pay_lib; the server it returns is kept
        // for signIn and tearDown.
        pay = StandIn.start()
        // Robolectric keeps Paper's files between tests: each test starts signed out.
        Paper.init(host.app)
        // Paper is initialised with the app first so that book().destroy() can wipe what an
        // earlier test stored.
        Paper.book().destroy()
    }

    @After
    fun tearDown() {
        device.close()
        pay.stop()
    }

    @Test
    fun theHomeFeedShowsTheMallsSectionsAndEachTapOpensItsTarget() {
        openHome()
        // Seven rows: the mall's own row at 0, then six sections, read below as rows 1 to 6.
        assertEquals(7, rows())

        val facts = row(1).findViewById<ViewPager>(R.id.view_pager_banner)
        assertEquals(2, facts.adapter!!.count)
        // A ViewPager's children are its created pages, both here; each is clicked and its intent
        // read, and the ids are compared as a set because child order need not match page order.
        val factIds = (0 until facts.childCount).map { starts(facts.getChildAt(it)) }
            .onEach { assertEquals(FactDetailActivity::class.java.name, it.component!!.className) }
            .map { it.getLongExtra("idFact", 0) }
        assertEquals(setOf(11L, 12L), factIds.toSet())

        val movies = row(2)
        assertTrue(JsHost.visibleText(movies).containsAll(listOf("Em cartaz", "A Jornada", "Riso Solto")))
        val movie = starts(movies.find("A Jornada"))
        assertEquals(MovieDetailActivity::class.java.name, movie.component!!.className)
        assertEquals(51L, movie.getLongExtra("idMovie", 0))
        assertEquals(MoviesActivity::class.java.name, starts(movies.find("Ver todos")).component!!.className)

        val magazine = starts(row(3).find("Revista Bourbon Ipiranga"))
        assertEquals(WebViewActivity::class.java.name, magazine.component!!.className)
        // The magazine's PDF, served by MallApi, opens in WebViewActivity inside a viewer URL that
        // carries the PDF's address encoded as one query value.
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode("${MallApi.server.apiUrl()}/info/1/revista.pdf")}",
            magazine.getStringExtra("url"))

        // For row 4 the test checks only that the entries are shown; their taps are not checked.
        assertTrue(JsHost.visibleText(row(4)).containsAll(listOf("Horário de funcionamento", "Lojas", "Alimentação")))

        val shows = row(5)
        val show = starts(shows.find("Orquestra Jovem"))
        assertEquals(ReactNativeActivity::class.java.name, show.component!!.className)
        // A show starts the React screen named event, with its id as an int extra.
        assertEquals(listOf("event", 71), listOf(show.getStringExtra("screen"), show.getIntExtra("event_id", 0)))
        assertEquals(TheatreActivity::class.java.name, starts(shows.find("Ver todos")).component!!.className)

        val store = starts(row(6).find("Renner no Bourbon Ipiranga"))
        assertEquals(UnityDetailActivity::class.java.name, store.component!!.className)
        assertEquals(1001L, store.getLongExtra("idUnity", 0))
    }

    @Test
    fun theFiveTabsShowTheirPagesAndReselectingHomeScrollsToTheTop() {
        val first = openHome()
        // Each tab is tapped and its page waited for: the unities tab by its category names, the
        // park tab by its fragment reaching resumed.
        tab(R.id.frame_bottom_bar_unities)
        device.until { JsHost.visibleText(first.window.decorView).containsAll(listOf("Moda", "Eletrônicos")) }
        tab(R.id.frame_bottom_bar_park)
        device.until { first.supportFragmentManager.findFragmentByTag("park_fragment")?.isResumed == true }
        // The park page's entry must start the parking reminder.
        assertEquals(ParkingReminderActivity::class.java.name,
            starts(first.findViewById<View>(R.id.frame_layout_activity_first).find("Onde estacionei")).component!!.className)
        tab(R.id.frame_bottom_bar_more)
        device.until { "Cinema" in JsHost.visibleText(first.window.decorView) }

        // The camera permission is granted before the pay button is pressed; the press must then
        // start QRCodeActivity on its payment layer.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA)
        val scanner = starts(first.findViewById(R.id.rl_bottom_bar_pay))
        assertEquals(QRCodeActivity::class.java.name, scanner.component!!.className)
        assertEquals(QRCodeActivity.Layer.PAYMENT_LAYER, scanner.getSerializableExtra("layer"))

        tab(R.id.frame_bottom_bar_home)
        // Back on home, the feed is awaited at its full count before scrolling.
        device.until { rows() == 7 }
        // Bringing row 6 into view is what moves the scroll offset above zero.
        row(6)
        assertTrue(feed().computeVerticalScrollOffset() > 0)
        // Tapping the tab already selected brings the feed back to the top.
        tab(R.id.frame_bottom_bar_home)
        device.until { feed().computeVerticalScrollOffset() == 0 }
    }

    @Test
    fun theSideMenuOpensAndClosesAndOffersASignedOutUserSignInAndSignUp() {
        val first = openHome()
        openMenu(first)
        // Signed out, the menu holds only the welcome and the two account entries, in this order.
        assertEquals(listOf("Bem-vindo!", "Criar conta", "Já tenho conta"), JsHost.visibleText(menu(first)))
        device.back()
        // After back, both the activity's flag and the slide menu's own state must show the menu
        // closed.
        device.until { !first.isMenuOpened.get() }
        assertFalse(first.getSlideMenu().mSideMenuOpen)

        openMenu(first)
        device.tap("Já tenho conta")
        device.until { device.top is NordaRex_OnBoardingActivity && "Acessar conta" in device.text() }
        // Finishing onboarding returns to the home with the menu still open, so Criar conta is
        // tapped without reopening it.
        device.top.finish()
        device.until { device.top === first }
        device.tap("Criar conta")
        device.until { device.top is NordaRex_OnBoardingActivity && "Cadastro" in device.text() }
    }

    @Test
    fun signedInTheLeftMenuShowsTheUserAndTheAccountEntriesAndLogsOutOnceConfirmed() {
        val first = openHome()
        signIn(first)
        // Signed in, the menu lists the user's name, her identifier, the account entries and Sair,
        // in order.
        assertEquals(listOf("Ana Maria Souza", StandIn.ANA, "Meus ingressos", "Extrato", "Formas de pagamento", "Sair"),
            JsHost.visibleText(menu(first)))

        val tickets = starts(menu(first).find("Meus ingressos"))
        assertEquals(ReactNativeActivity::class.java.name, tickets.component!!.className)
        assertEquals("orders", tickets.getStringExtra("screen"))
        assertEquals(NordaRex_UserScreenActivity::class.java.name, starts(menu(first).find("Formas de pagamento")).component!!.className)
        assertEquals(NordaRex_UserScreenActivity::class.java.name, starts(menu(first).find("Extrato")).component!!.className)

        // Sair asks first, its question being the first text shown; Cancelar keeps the session and
        // Ok ends it.
        device.tap("Sair")
        assertEquals("Deseja mesmo sair da sua conta?", device.text().first())
        device.tap("Cancelar")
        assertTrue(AccountConfig.isLogged())
        device.tap("Sair")
        device.tap("Ok")
        assertFalse(AccountConfig.isLogged())
        // After logout the menu is back to its signed-out entries.
        assertEquals(listOf("Bem-vindo!", "Criar conta", "Já tenho conta"), JsHost.visibleText(menu(first)))
    }

    @Test
    fun theExtractShowsTheSignedInUsersBalanceAndEntriesOrSaysThereAreNone() {
        val first = openHome()
        signIn(first)
        device.tap("Extrato")
        // The texts are joined because the store name sits inside a longer line.
        device.until { device.top is NordaRex_UserScreenActivity && "Loja Aurora" in device.text().joinToString() }
        // Balance first, then entries by date: 200.00 - 12.50 - 45.00 gives the 142.50 shown.
        assertEquals(listOf("Saldo: R$ 142.50", "01/12/2026  Recarga  R$ 200.00", "05/12/2026  Café do Largo  R$ -12.50",
            "09/12/2026  Loja Aurora  R$ -45.00", "Extrato"), device.text())

        // Back returns to the home with the menu open, where Sair and Ok sign Ana out before Bruno
        // signs in.
        device.back()
        device.tap("Sair")
        device.tap("Ok")
        // Bruno has no entries, so his balance is 0.00 and the empty message stands in place of
        // the list.
        signIn(first, StandIn.BRUNO, StandIn.BRUNO_PASSWORD, StandIn.BRUNO_PHONE, "Bruno Lima")
        device.tap("Extrato")
        device.until { device.top is NordaRex_UserScreenActivity && "Nenhuma movimentação no extrato." in device.text() }
        assertEquals(listOf("Saldo: R$ 0.00", "Nenhuma movimentação no extrato.", "Extrato"), device.text())
    }

    @Test
    fun withGastronomyOffItsCheckButtonAndOrdersStayHidden() {
        val first = openHome()
        // With the flag off, both the check button and the menu's orders entry stay hidden.
        assertFalse(ShoppingModule.gastronomyEnabled.get())
        assertFalse(first.findViewById<View>(R.id.tv_consult_check).isShown)
        openMenu(first)
        assertEquals(View.GONE, first.findViewById<View>(R.id.ll_menu_my_orders).visibility)
    }

    @Test
    fun theNotificationsListOpensOneAndKeepsItRead() {
        val first = openHome()
        openNotifications(first)
        // The list opens from the right, beside the content that the menu pushes to the left.
        val content = first.findViewById<View>(R.id.include_content_activity_first)
        // The content shrinks to 70% of its width while the notifications list is open.
        device.until { content.scaleX == 0.7f }
        // The x position on screen, which already includes the content's scale.
        val left = { view: View -> IntArray(2).also { view.getLocationOnScreen(it) }[0] }
        // The entry starts at or right of the scaled content's right edge, that is its left plus
        // width times 0.7.
        assertTrue(left(menu(first).find("Estacionamento")) >= left(content) + content.width * content.scaleX)
        // Tapping a notification expands its text and marks it read: its dot is the only one off.
        device.tap(menu(first).find("Liquida Verão"))
        device.until { "Descontos de até 70% nas lojas participantes." in JsHost.visibleText(menu(first)) }
        assertEquals(listOf(true, false, true), unreadDots(first))

        device.back()
        device.until { !first.isMenuOpened.get() }
        // On reopening, the read mark is kept but the expanded text is not.
        openNotifications(first)
        assertEquals(listOf(true, false, true), unreadDots(first))
        assertFalse("Descontos de até 70% nas lojas participantes." in JsHost.visibleText(menu(first)))
    }

    @Test
    fun theMoreTabsEntriesEachOpenTheirScreen() {
        val first = openHome()
        // Signing in puts the account entries in the More list; back then closes the menu.
        signIn(first)
        device.back()
        tab(R.id.frame_bottom_bar_more)
        val more = (first.supportFragmentManager.findFragmentByTag("more_fragment") as MoreFragment).getRecyclerView()
        // The adapter is set once the fragment has built its list.
        device.until { more.adapter != null }
        val opened = mutableMapOf<More, String?>()
        (more.adapter as MoreFragmentAdapter).list.withIndex().filter { it.value.drawableId != null }.forEach { (i, entry) ->
            more.scrollToPosition(i)
            // Each entry is scrolled to and its holder awaited before its row is clicked.
            device.until { more.findViewHolderForAdapterPosition(i) != null }
            more.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            // nextStartedActivity pops the intent, so each entry reads only what its own click
            // started, or null.
            val started = shadowOf(first).nextStartedActivity
            // A step lets a bottom sheet shown by the click be committed before it is looked up by
            // tag.
            device.step()
            val sheet = first.supportFragmentManager.findFragmentByTag("ROUTE_MALL_BOTTOM_SHEET") as DialogFragment?
            opened[entry] = started?.component?.className?.substringAfterLast('.') ?: sheet?.javaClass?.simpleName
            sheet?.dismiss()
        }
        // Map equality ignores order, and the classes become simple names to match what was
        // recorded, so a missing, extra or different entry fails.
        assertEquals(mapOf(
            More.MOVIE_THEATER to MoviesActivity::class, More.THEATRE to TheatreActivity::class,
            More.UNITIES to CategoriesByGroupListActivity::class, More.FOODCOURT to StoreListByGroupActivity::class,
            More.SERVICES to ServiceListActivity::class, More.FACTS_WITHOUT_UNITIES to PromoListActivity::class,
            More.PAY_PARK to PaymentParkActivity::class, More.PARKING_REMINDER to ParkingReminderActivity::class,
            More.INSTITUTIONAL to WebViewActivity::class, More.MALL_MAP to IndoorMapActivity::class,
            More.MALL_ROUTE to RouteMallBottomSheetFragment::class,
            More.WORK_HOUR to WorkHoursActivity::class, More.HELP to FaqActivity::class,
            More.MY_TICKETS to ReactNativeActivity::class, More.EXTRACT to NordaRex_UserScreenActivity::class,
            More.PAYMENT_TYPES to NordaRex_UserScreenActivity::class, More.FAMILY_PROFILE to NordaRex_UserScreenActivity::class,
            More.PERSONAL_DATA to NordaRex_UserScreenActivity::class,
        ).mapValues { it.value?.java?.simpleName }, opened)
    }

    @Test
    fun theShoppingNameSwitchesToAnotherMall() {
        val first = openHome()
        // Tapping the mall's name opens the chooser.
        device.tap(first.findViewById(R.id.ll_shopping_name))
        device.until { device.top is ShoppingActivity && "Bourbon São Leopoldo" in device.text() }
        device.tap("Bourbon São Leopoldo")
        // São Leopoldo's home: its mall row and four sections.
        device.until(20.0) { device.top === first && rows() == 5 }
        assertEquals("Bourbon São Leopoldo", ShoppingModule.title.get())
        assertTrue("Bourbon\nSão\nLeopoldo" in JsHost.visibleText(row(0)))
        // The request token switches to this mall's.
        assertEquals("Bearer tk2_saoleo_77d1e9", ShoppingModule.requestToken)
    }

    @Test
    fun offlineTheHomeShowsItsOfflineMessageAndRetries() {
        openHome()
        val connectivity = host.app.getSystemService(ConnectivityManager::class.java)
        // Kept so the network can be restored later in the test.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // The next launch goes straight to the chosen mall's home.
        device.top.startActivity(Intent(host.app, SplashActivity::class.java))
        val offline = host.app.getString(R.string.text_you_are_offline)
        device.until(20.0) { device.top is FirstActivity && offline in device.text() }
        val first = device.top as FirstActivity
        device.tap("Tentar novamente")
        // Retrying while still offline keeps the message.
        assertTrue(offline in device.text())

        shadowOf(connectivity).setActiveNetworkInfo(network)
        device.tap("Tentar novamente")
        // With the network restored, retry loads the full feed and the message goes.
        device.until { rows() == 7 }
        assertFalse(offline in JsHost.visibleText(first.window.decorView))
    }

    /** The launcher, then [mall] in the shopping chooser: FirstActivity on its home feed. */
    private fun openHome(mall: String = "Bourbon Ipiranga"): FirstActivity {
        // Marked as seen so the launch reaches the chooser rather than onboarding.
        PreferencesUtil.setPreferenceValue(host.app, "onboarding", false)
        device.top.startActivity(Intent(host.app, SplashActivity::class.java))
        device.until(20.0) { device.top is ShoppingActivity && mall in device.text() }
        device.tap(mall)
        // More than one row means sections have arrived, not only the mall's own row.
        device.until(20.0) { device.top is FirstActivity && rows() > 1 }
        return device.top as FirstActivity
    }

    /**
     * Casts the top activity and its home fragment, so unlike rows it fails when the home is not
     * on top.
     */
    private fun feed(): RecyclerView =
        ((device.top as FirstActivity).supportFragmentManager.findFragmentByTag("home_fragment") as HomeFragment).recyclerView

    /** The rows of the home feed: the mall's own row, then one a section. */
    private fun rows(): Int = (device.top as? FirstActivity)?.supportFragmentManager?.findFragmentByTag("home_fragment")
        ?.takeIf { it.view != null }?.let { feed().adapter?.itemCount } ?: 0

    /** The home feed's row [position], scrolled into view. */
    private fun row(position: Int): View {
        // A holder exists only for laid-out rows, so the row is scrolled to and awaited first.
        feed().scrollToPosition(position)
        device.until { feed().findViewHolderForAdapterPosition(position) != null }
        return feed().findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The cast means tabs can only be tapped while the home is on top.
     */
    private fun tab(id: Int) = device.tap((device.top as FirstActivity).findViewById<View>(id))

    /**
     * Throws an AssertionError listing the visible text when no view shows [text].
     */
    private fun View.find(text: String): View =
        JsHost.findText(this, text) ?: throw AssertionError("no $text in ${JsHost.visibleText(this)}")

    /** What a tap on [view] starts, taken before it opens. */
    private fun starts(view: View): Intent {
        // Climbs to the first clickable ancestor, since the text may sit inside a clickable row;
        // the cast fails if the climb passes the root view.
        var target = view
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        // The popped intent means the screen never opens, and each call reads a fresh one; a click
        // that starts nothing throws.
        return shadowOf(device.top).nextStartedActivity ?: throw AssertionError("${(view as? TextView)?.text} starts nothing")
    }

    private fun menu(first: FirstActivity): View = first.findViewById(R.id.content_menu)

    private fun openMenu(first: FirstActivity) {
        device.tap(first.findViewById(R.id.iv_toolbar_main_profile))
        // Waits for both the activity's flag and the slide menu's state.
        device.until { first.isMenuOpened.get() && first.getSlideMenu().mSideMenuOpen }
    }

    private fun openNotifications(first: FirstActivity) {
        device.tap(first.findViewById(R.id.iv_toolbar_main_notifications))
        // Three notifications are expected; the step after the count lets the rows lay out before
        // their titles are read.
        device.until { first.findViewById<RecyclerView>(R.id.recycler_notifications_list)?.adapter?.itemCount == 3 }
        device.step()
        assertTrue(JsHost.visibleText(menu(first)).containsAll(listOf("Estacionamento", "Liquida Verão", "Bem-vindo")))
    }

    /** Whether each notification shown, newest first, has its unread dot. */
    private fun unreadDots(first: FirstActivity): List<Boolean> = listOf("Estacionamento", "Liquida Verão", "Bem-vindo")
        .map { ((menu(first).find(it).parent as View).parent as ViewGroup).getChildAt(0).isShown }

    /** A user (Ana unless told) signs in from the side menu, which then shows her [name]. */
    private fun signIn(first: FirstActivity, identifier: String = StandIn.ANA, password: String = StandIn.ANA_PASSWORD,
                       phone: String = StandIn.ANA_PHONE, name: String = "Ana Maria Souza") {
        // Opens the menu only when it is closed, as it can still be open after a sign-out.
        if (!first.isMenuOpened.get()) openMenu(first)
        device.tap("Já tenho conta")
        device.until { device.top is NordaRex_OnBoardingActivity && "Continuar" in device.text() }
        // The identifier goes first, then Continuar, before the password field appears.
        device.type(nordarex.com.pay_lib.R.id.etIdentifier, identifier)
        device.tap("Continuar")
        device.until { "Esqueci minha senha" in device.text() }
        device.type(nordarex.com.pay_lib.R.id.etPassword, password)
        device.tap("Entrar")
        device.until { "Reenviar SMS" in device.text() }
        // The pay server supplies the last code sent to [phone], typed as keys to finish the
        // sign-in.
        device.keys(pay.lastCode(phone))
        // Done once the home is on top again with [name] in its menu.
        device.until { device.top === first && name in JsHost.visibleText(menu(first)) }
    }
}
