package com.nordarex.shopping.bourbon

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.VideoView
import androidx.core.os.bundleOf
import br.com.selvenex.smartpromo.view.receiptcapture.FSPReceiptCaptureActivity
import com.nordarex.map.IndoorMap
import com.nordarex.module.shopping.views.activities.QRCodeActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import nordarex.com.pay_lib.NordaRex_NordaRexURLS
import standin.map.MapStandIn
import standin.pay.PayStandIn
import standin.smartpromo.SmartPromoStandIn
import java.io.File
import java.nio.file.Paths

/**
 * The program's start under Robolectric, run by ./start (see README); not one of the tests.
 *
 *   ./start [--standin] [--global NAME=VALUE]... [--activity CLASS [--extra KEY[:int|:boolean]=VALUE]...] [--wait SECONDS]
 *           [--screenshot FILE] [--show CLASS.METHOD]... [--tap TEXT | --type TEXT | --sms | --scan CODE | --back | --turn]...
 *           [--grant PERMISSION]... [--installed PACKAGE=LABEL]... [MODULE METHOD [ARG]... [STEP]... [--then MODULE METHOD [ARG]... [STEP]...]...]
 *
 * --standin starts the SmartPromo API stand-in (stubs/smartpromo-api) and the indoor map server's
 * (stubs/map-api) on this machine and points the SDK's and the map's settings at them. --global sets
 * an Android Settings.Global value first. --activity launches an activity through the manifest, with
 * string extras (KEY:int and KEY:boolean give int and boolean ones); it is then the React context's
 * current activity (without it, a bare Activity stands for
 * the React Native screen, whose JS engine cannot run here). MODULE METHOD ARG... calls a native
 * module's @ReactMethod as JavaScript would (a ReadableMap as JSON). The main looper then runs for
 * --wait seconds (default 2), following the activities that get started; --tap clicks the shown view
 * with that text (or its clickable parent) in the current activity, in turn, each after the looper has
 * run for --wait seconds (a list scrolls down to a row below its fold). In turn with the taps, --type
 * types TEXT into the focused text field (or the first shown, which takes focus) a key at a time, then
 * presses its action key (which moves on to the next field, as on a device), --sms types the SMS code
 * that a stand-in sent last (each prints what it sends), --scan hands CODE to the shown QRCodeActivity
 * or SmartPromo capture screen as its camera's decoder would, --back presses the back key and --turn
 * turns the device (the current activity is made again, as Android does on a rotation); an
 * activity that then finished hands its result back to the one below it, which becomes the current
 * one. Taps and typing reach the dialog shown over the current activity, if any, whose text is
 * printed too. A STEP (--tap, --type, --sms, --scan, --back or --turn) written after a call comes right after
 * it, before the next call; those among the options come after the last call. The last activity's
 * fixed orientation and visible text (and the page or video its web and video views hold) are printed
 * and, with --screenshot, drawn into a PNG file. --show prints what a static no-argument method of
 * the app returns afterwards. --grant grants a permission first (without it, a permission asked for is
 * not granted); --installed installs an app with that package and label on the device.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    companion object {
        /** --standin also starts the mall API stand-in, before MainApplication reads its settings. */
        @BeforeClass
        @JvmStatic
        fun startMallApi() {
            if ("--standin" in File(System.getProperty("start.args")!!).readLines()) {
                println("Mall API stand-in: ${MallApi.start().apiUrl()} (main token ${MallApi.server.tokenMain()})")
            }
        }
    }

    @Test
    fun start() {
        val args = ArrayDeque(File(System.getProperty("start.args")!!).readLines())
        val host = JsHost()
        var activityClass: String? = null
        val extras = mutableMapOf<String, Any>()
        var wait = 2.0
        var screenshot: String? = null
        val shows = mutableListOf<String>()
        // The steps among the options (taps, typing, SMS codes, scans, back, turns), in turn: an option and its argument.
        val taps = mutableListOf<List<String>>()
        val stepOptions = setOf("--tap", "--type", "--sms", "--scan", "--back", "--turn")
        fun step(option: String) = if (option == "--sms" || option == "--back" || option == "--turn") listOf(option) else listOf(option, args.removeFirst())
        // The stand-ins' last SMS codes; the one that changed last is the newest SMS on the phone.
        val smsSenders = mutableListOf<() -> String?>()
        val smsSeen = mutableMapOf<Int, String?>()
        var newestSms: String? = null
        fun readSms() = smsSenders.forEachIndexed { i, last ->
            last()?.takeIf { it != smsSeen[i] }?.let { smsSeen[i] = it; newestSms = it }
        }
        while (args.firstOrNull()?.startsWith("--") == true) {
            when (val option = args.removeFirst()) {
                "--standin" -> {
                    SmartPromoStandIn.start(0, Paths.get("stubs/smartpromo-api/data")).let {
                        System.setProperty("smartpromo.url", it.apiUrl())
                        System.setProperty("smartpromo.zipcode.url", it.zipCodeUrl())
                        println("SmartPromo stand-in: ${it.apiUrl()} (access key ${it.accessKey()}, secret key ${it.secretKey()})")
                        smsSenders += it::lastSms
                    }
                    MapStandIn.start(0, Paths.get("stubs/map-api/data")).let {
                        System.setProperty("indoormap.url", it.mapsUrl("bourbon"))
                        System.setProperty("indoormap.image.url", it.imageUrl())
                        IndoorMap.getInstance().init(System.getProperty("indoormap.url"))
                        println("Map stand-in: ${it.mapsUrl("bourbon")} (images ${it.imageUrl()})")
                    }
                    // the payment library's account and payment server (stubs/pay-api)
                    PayStandIn.start(0, Paths.get("stubs/pay-api/data")).let {
                        System.setProperty(NordaRex_NordaRexURLS.URL_SETTING, it.url())
                        println("Pay stand-in: ${it.url()}")
                        smsSenders += it::lastSms
                    }
                }
                "--global" -> args.removeFirst().split("=", limit = 2).let {
                    Settings.Global.putString(host.app.contentResolver, it[0], it[1])
                }
                "--activity" -> activityClass = args.removeFirst()
                "--extra" -> args.removeFirst().split("=", limit = 2).let { (key, value) ->
                    extras[key.substringBefore(':')] = when (key.substringAfter(':', "")) {
                        "int" -> value.toInt()
                        "boolean" -> value.toBooleanStrict()
                        else -> value
                    }
                }
                "--wait" -> wait = args.removeFirst().toDouble()
                "--screenshot" -> screenshot = args.removeFirst()
                "--show" -> shows += args.removeFirst()
                in stepOptions -> taps += step(option)
                "--grant" -> shadowOf(host.app).grantPermissions(args.removeFirst())
                "--installed" -> args.removeFirst().split("=", limit = 2).let { (name, label) ->
                    shadowOf(host.app.packageManager).installPackage(PackageInfo().apply {
                        packageName = name
                        applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label }
                    })
                    shadowOf(host.app.packageManager).setApplicationIcon(name, ColorDrawable(Color.BLUE))
                }
                else -> throw IllegalArgumentException("unknown option $option")
            }
        }
        if (activityClass != null) {
            val intent = Intent().setComponent(ComponentName(host.app, activityClass))
            intent.putExtras(bundleOf(*extras.toList().toTypedArray()))
            host.launch(intent)
        } else {
            host.resume(Robolectric.buildActivity(Activity::class.java).setup().get())
        }
        // Calls joined by --then are made in turn, the looper running a moment between them; the steps
        // written after a call follow it, those among the options come after the last call.
        val steps = mutableListOf<List<String>>()
        while (args.isNotEmpty()) {
            val option = args.removeFirst()
            when (option) {
                "--then" -> {}
                in stepOptions -> steps += step(option)
                else -> steps += listOf("call", option) + generateSequence {
                    args.firstOrNull()?.takeIf { it != "--then" && it !in stepOptions }?.also { args.removeFirst() }
                }
            }
        }
        steps += taps
        if (steps.firstOrNull()?.get(0) != "call") host.idle(wait)
        steps.forEachIndexed { i, step ->
            val text = step.getOrNull(1).orEmpty()
            when (step[0]) {
                "call" -> {
                    println("call $text.${step[2]}(${step.drop(3).joinToString(", ")})")
                    host.call(text, step[2], *step.drop(3).toTypedArray())
                }
                "--type" -> println(if (screen(host)?.let { JsHost.type(it, text) } == true) "type $text" else "type $text: no field shown")
                "--sms" -> println(newestSms?.let { code ->
                    if (screen(host)?.let { JsHost.type(it, code) } == true) "sms $code" else "sms $code: no field shown"
                } ?: "sms: none sent")
                "--back" -> {
                    println("back")
                    host.currentActivity!!.onBackPressed()
                }
                "--turn" -> {
                    println("turn")
                    host.turn()
                }
                "--scan" -> println("scan $text: " + (host.currentActivity.let {
                    (it as? QRCodeActivity)?.onCodeRead(text) ?: (it as? FSPReceiptCaptureActivity)?.foundQRCode(text) }
                    ?.let { if (it) "read" else "not accepted" } ?: "no scanner shown"))
                else -> {
                    println(if (screen(host)?.let { JsHost.tap(it, text) } == true) "tap $text" else "tap $text: not shown")
                }
            }
            host.idle(if (step[0] == "call" && steps.getOrNull(i + 1)?.get(0) == "call") 0.5 else wait)
            readSms()
        }
        shows.forEach {
            val method = Class.forName(it.substringBeforeLast('.')).getMethod(it.substringAfterLast('.'))
            println("$it() = ${method.invoke(null)}")
        }
        val activity = host.currentActivity!!
        println("current activity: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        when (activity.requestedOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> println("  orientation: portrait")
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> println("  orientation: landscape")
        }
        host.visibleText(activity).forEach { println("  text: $it") }
        dialog(host)?.let { JsHost.visibleText(it.window!!.decorView) }?.forEach { println("  dialog text: $it") }
        media(activity.window.decorView).forEach { println("  $it") }
        screenshot?.let { path ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File(path).absoluteFile.also { it.parentFile?.mkdirs() }.outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            println("screenshot: $path")
        }
    }

    /** The dialog shown over the current activity, if any. */
    private fun dialog(host: JsHost): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { d ->
        d.isShowing && generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.any { it === host.currentActivity }
    }

    /** What taps and typing reach: the dialog shown over the current activity, or the activity. */
    private fun screen(host: JsHost): View? = dialog(host)?.window?.decorView ?: host.currentActivity?.window?.decorView

    /** What the shown web and video views under [view] hold, which the Robolectric host does not draw. */
    private fun media(view: View): List<String> = when {
        // A web view that waits for its page to finish stays hidden here, where no engine loads it.
        view is WebView -> listOf("web page: ${shadowOf(view).lastLoadedUrl}" + if (view.isShown) "" else " (hidden until loaded)")
        !view.isShown -> emptyList()
        view is VideoView -> listOf("video: ${shadowOf(view).videoURIString}" + if (view.isPlaying) " (playing)" else "")
        view is ViewGroup -> (0 until view.childCount).flatMap { media(view.getChildAt(it)) }
        else -> emptyList()
    }
}
