package com.nordarex.shopping.bourbon

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import nordarex.com.pay_lib.NordaRex_NordaRexURLS
import standin.pay.PayStandIn
import standin.smartpromo.SmartPromoStandIn
import java.io.File
import java.nio.file.Paths

/**
 * The program's start under Robolectric, run by ./start (see README); not one of the tests.
 *
 *   ./start [--standin] [--global NAME=VALUE]... [--activity CLASS [--extra KEY=VALUE]...] [--wait SECONDS]
 *           [--screenshot FILE] [--show CLASS.METHOD]... [MODULE METHOD [ARG]... [--then MODULE METHOD [ARG]...]...]
 *
 * --standin starts the SmartPromo API stand-in (stubs/smartpromo-api) on this machine and points the
 * SDK's settings at it. --global sets an Android Settings.Global value first. --activity launches an activity through the
 * manifest; it is then the React context's current activity (without it, a bare Activity stands for
 * the React Native screen, whose JS engine cannot run here). MODULE METHOD ARG... calls a native
 * module's @ReactMethod as JavaScript would (a ReadableMap as JSON). The main looper then runs for
 * --wait seconds (default 2), following the activities that get started; the last one's visible text
 * is printed and, with --screenshot, drawn into a PNG file. --show prints what a static no-argument
 * method of the app returns afterwards.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val args = ArrayDeque(File(System.getProperty("start.args")!!).readLines())
        val host = JsHost()
        var activityClass: String? = null
        val extras = mutableMapOf<String, String>()
        var wait = 2.0
        var screenshot: String? = null
        val shows = mutableListOf<String>()
        while (args.firstOrNull()?.startsWith("--") == true) {
            when (val option = args.removeFirst()) {
                "--standin" -> {
                    SmartPromoStandIn.start(0, Paths.get("stubs/smartpromo-api/data")).let {
                        System.setProperty("smartpromo.url", it.apiUrl())
                        System.setProperty("smartpromo.zipcode.url", it.zipCodeUrl())
                        println("SmartPromo stand-in: ${it.apiUrl()} (access key ${it.accessKey()}, secret key ${it.secretKey()})")
                    }
                    // the payment library's account and payment server (stubs/pay-api)
                    PayStandIn.start(0, Paths.get("stubs/pay-api/data")).let {
                        System.setProperty(NordaRex_NordaRexURLS.URL_SETTING, it.url())
                        println("Pay stand-in: ${it.url()}")
                    }
                }
                "--global" -> args.removeFirst().split("=", limit = 2).let {
                    Settings.Global.putString(host.app.contentResolver, it[0], it[1])
                }
                "--activity" -> activityClass = args.removeFirst()
                "--extra" -> args.removeFirst().split("=", limit = 2).let { extras[it[0]] = it[1] }
                "--wait" -> wait = args.removeFirst().toDouble()
                "--screenshot" -> screenshot = args.removeFirst()
                "--show" -> shows += args.removeFirst()
                else -> throw IllegalArgumentException("unknown option $option")
            }
        }
        if (activityClass != null) {
            val intent = Intent().setComponent(ComponentName(host.app, activityClass))
            extras.forEach { (key, value) -> intent.putExtra(key, value) }
            host.launch(intent)
        } else {
            host.resume(Robolectric.buildActivity(Activity::class.java).setup().get())
        }
        // Calls joined by --then are made in turn, the looper running a moment between them.
        while (args.isNotEmpty()) {
            val call = generateSequence { args.removeFirstOrNull()?.takeIf { it != "--then" } }.toList()
            println("call ${call[0]}.${call[1]}(${call.drop(2).joinToString(", ")})")
            host.call(call[0], call[1], *call.drop(2).toTypedArray())
            if (args.isNotEmpty()) host.idle(0.5)
        }
        host.idle(wait)
        shows.forEach {
            val method = Class.forName(it.substringBeforeLast('.')).getMethod(it.substringAfterLast('.'))
            println("$it() = ${method.invoke(null)}")
        }
        val activity = host.currentActivity!!
        println("current activity: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        host.visibleText(activity).forEach { println("  text: $it") }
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
}
