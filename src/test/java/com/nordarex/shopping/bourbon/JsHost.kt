package com.nordarex.shopping.bourbon

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.react.ReactActivity
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * Does the JavaScript host's part under Robolectric, where React Native's JS engine cannot run: takes
 * the native modules from MainApplication's ReactPackages by their JS names and calls their
 * @ReactMethods the way the bridge would. What a method resolves, rejects or calls back is recorded
 * in [results] and printed.
 */
class JsHost(private val echo: Boolean = true) {
    val app = RuntimeEnvironment.getApplication() as MainApplication
    val context = ReactApplicationContext(app)
    val results = mutableListOf<String>()
    var currentActivity: Activity? = null
        private set
    /** The controller of each activity launched, to pause or resume it. */
    val controllers = mutableMapOf<Activity, ActivityController<*>>()

    private val packages: List<ReactPackage> by lazy {
        val getPackages = ReactNativeHost::class.java.getDeclaredMethod("getPackages")
        getPackages.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        getPackages.invoke(app.reactNativeHost) as List<ReactPackage>
    }

    fun module(name: String): NativeModule {
        for (pkg in packages) {
            val modules = try { pkg.createNativeModules(context) } catch (e: UnsupportedOperationException) { emptyList() }
            modules.firstOrNull { it.name == name }?.let { return it }
        }
        throw IllegalArgumentException("no native module named $name")
    }

    /** The activities stopped under one launched from them. */
    private val stopped = mutableSetOf<Activity>()

    /** Makes [activity] the one React Native's context reports as current (restarted, if it was stopped). */
    fun resume(activity: Activity) {
        if (stopped.remove(activity)) controllers[activity]?.restart()?.resume()
        currentActivity = activity
        context.onHostResume(activity)
    }

    /** The activity that started each one launched, with its intent: where a finished one goes back to. */
    private val openers = mutableMapOf<Activity, Pair<Activity, Intent>>()

    /** Launches an activity through the manifest and makes it current; the one it covers ([from]) is stopped. */
    fun launch(intent: Intent, from: Activity? = null): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        controllers[from]?.pause()
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers[from]?.stop()?.also { stopped += from!! }
        val activity = controller.get()
        controllers[activity] = controller
        if (from != null) openers[activity] = from to intent
        resume(activity)
        record("started ${type.name}")
        return activity
    }

    /** Turns the device: the current activity is made again for the other orientation, as Android does. */
    fun turn() {
        val old = currentActivity!!
        val controller = controllers.remove(old)!!
        val activity = turned(controller)
        controllers[activity] = controller
        openers.remove(old)?.let { openers[activity] = it }
        resume(activity)
        record("turned ${activity.javaClass.name}")
    }

    /** Calls a @ReactMethod; [args] are JS values: strings, numbers, booleans, JSON objects or arrays. */
    fun call(moduleName: String, methodName: String, vararg args: Any?) {
        val module = module(moduleName)
        val method = module.javaClass.methods.firstOrNull {
            it.name == methodName && it.isAnnotationPresent(ReactMethod::class.java)
        } ?: throw IllegalArgumentException("$moduleName has no @ReactMethod $methodName")
        val values = ArrayDeque(args.toList())
        val params = method.parameterTypes.map { type ->
            when (type) {
                Promise::class.java -> proxy(Promise::class.java, "$moduleName.$methodName")
                Callback::class.java -> proxy(Callback::class.java, "$moduleName.$methodName callback")
                else -> convert(values.removeFirstOrNull(), type)
            }
        }
        method.invoke(module, *params.toTypedArray())
    }

    /**
     * Runs the main looper for [seconds], or until [done], launching each activity of this app that
     * the current one starts (intents for other apps are only recorded); when the current one
     * finishes, it is destroyed and the one that started it, if still open, gets its result and is
     * restarted, current again. The looper's clock goes on with the time waited, so delayed work runs.
     */
    fun idle(seconds: Double, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        do {
            shadowOf(Looper.getMainLooper()).idle()
            // A device's frame: the host draws none, so views that follow another before each draw
            // (a CoordinatorLayout's scrolling content under its app bar) are moved here.
            currentActivity?.window?.peekDecorView()?.viewTreeObserver?.dispatchOnPreDraw()
            val current = currentActivity
            val next = current?.let { shadowOf(it).nextStartedActivity }
                ?: shadowOf(app).nextStartedActivity
            val opener = current?.takeIf { it.isFinishing }?.let { openers[it] }?.takeIf { !it.first.isFinishing }
            when {
                // A React Native screen cannot run here: its start is recorded with its launch options.
                next != null && reactNative(next) -> record("started ${next.component!!.className} ${next.extras}")
                next?.component?.packageName == app.packageName -> launch(next, current)
                next != null -> record(listOfNotNull("started", next.action, next.dataString).joinToString(" "))
                opener != null -> {
                    openers.remove(current)
                    controllers[current]?.pause()
                    val restarted = stopped.remove(opener.first)
                    if (restarted) controllers[opener.first]?.restart()
                    shadowOf(opener.first).receiveResult(opener.second, shadowOf(current).resultCode, shadowOf(current).resultIntent)
                    if (restarted) controllers[opener.first]?.resume()
                    controllers.remove(current)?.stop()?.destroy()
                    resume(opener.first)
                    record("back to ${opener.first.javaClass.name}")
                }
                done() -> return
                else -> {
                    Thread.sleep(20)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                }
            }
        } while (System.currentTimeMillis() < end)
    }

    private fun reactNative(intent: Intent) = intent.component?.packageName == app.packageName &&
        ReactActivity::class.java.isAssignableFrom(Class.forName(intent.component!!.className))

    fun visibleText(activity: Activity = currentActivity!!): List<String> = visibleText(activity.window.decorView)

    /** Runs until the current activity is a [T] for which [done] holds, and gives it; fails with what shows otherwise. */
    inline fun <reified T : Activity> waitFor(crossinline done: (T) -> Boolean = { true }): T {
        idle(15.0) { (currentActivity as? T)?.let(done) == true }
        val activity = currentActivity
        assertTrue("current: $activity ${activity?.let { visibleText(it.window.decorView) }}", activity is T && done(activity))
        return activity as T
    }

    companion object {
        /** Turns the device under [controller]'s activity, which is made again for the other orientation; gives the new one. */
        fun turned(controller: ActivityController<out Activity>): Activity {
            val config = Configuration(controller.get().resources.configuration)
            config.orientation = if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) Configuration.ORIENTATION_PORTRAIT
                else Configuration.ORIENTATION_LANDSCAPE
            config.screenWidthDp = config.screenHeightDp.also { config.screenHeightDp = config.screenWidthDp }
            val activity = controller.configurationChange(config).get()
            if (!activity.window.decorView.isAttachedToWindow) controller.visible()
            return activity
        }

        /** The texts shown under [root], in layout order. */
        fun visibleText(root: View): List<String> {
            val texts = mutableListOf<String>()
            fun walk(view: View) {
                if (!view.isShown) return
                if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(root)
            return texts
        }

        /** The shown view under [root] whose text (or content description) is [text]. */
        fun findText(root: View, text: String): View? {
            if (!root.isShown) return null
            if (root is TextView && root.text.toString() == text || root.contentDescription?.toString() == text) return root
            if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
            return null
        }

        /** The shown view with [text] under [root]; a list is scrolled down to it, as a user would, when it is below the fold. */
        fun findScrolling(root: View, text: String): View? {
            findText(root, text)?.let { return it }
            val lists = mutableListOf<RecyclerView>()
            fun walk(view: View) {
                if (view is RecyclerView && view.isShown) lists += view
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(root)
            for (list in lists) while (list.height > 0 && list.canScrollVertically(1)) {
                list.scrollBy(0, list.height / 2)
                findText(root, text)?.let { return it }
            }
            return null
        }

        /** Taps the shown view with [text] under [root] (scrolled to), or the clickable view it lies in; false when none shows. */
        fun tap(root: View, text: String): Boolean {
            var view = findScrolling(root, text)
            while (view != null && !view.isClickable) view = view.parent as? View
            return view?.performClick() != null
        }

        /**
         * Types [text] into the focused text field (else the first shown one, which takes focus) a
         * key at a time, as the keyboard would, each key going to the field focused then, and presses
         * the action key of the field focused last (which moves on to the next field, or submits);
         * false when no text field is shown.
         */
        fun type(activity: Activity, text: String): Boolean = type(activity.window.decorView, text)

        /** [type] into the focused text field under [root] (a screen's or a dialog's), else the first shown one. */
        fun type(root: View, text: String): Boolean {
            fun firstField(view: View): EditText? = when {
                !view.isShown -> null
                view is EditText -> view
                view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstField(view.getChildAt(it)) }
                else -> null
            }
            var field = root.findFocus() as? EditText ?: firstField(root)?.also { it.requestFocus() } ?: return false
            text.forEach {
                field = root.findFocus() as? EditText ?: field
                field.append(it.toString())
            }
            field.onEditorAction(field.imeOptions and EditorInfo.IME_MASK_ACTION)
            return true
        }
    }

    private fun record(line: String) {
        results += line
        if (echo) println(line)
    }

    private fun <T> proxy(type: Class<T>, label: String): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            if (method.declaringClass == Any::class.java) return@newProxyInstance label
            val shown = (args ?: emptyArray()).flatMap { if (it is Array<*>) it.toList() else listOf(it) }
            record("$label ${method.name}: ${shown.joinToString(", ") { show(it) }}")
            null
        })

    private fun show(value: Any?): String = when (value) {
        is Throwable -> value.toString()
        is ReadableMap -> value.toHashMap().toString()
        is ReadableArray -> value.toArrayList().toString()
        else -> value.toString()
    }

    private fun convert(value: Any?, type: Class<*>): Any? = when {
        value == null -> null
        type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType -> value.toString().toDouble().toInt()
        type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType -> value.toString().toDouble()
        type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType -> value.toString().toBoolean()
        type == ReadableMap::class.java -> fromJson(value as? JSONObject ?: JSONObject(value.toString()))
        type == ReadableArray::class.java -> fromJson(value as? JSONArray ?: JSONArray(value.toString()))
        else -> value.toString()
    }

    private fun fromJson(json: Any?): Any? = when (json) {
        is JSONObject -> JavaOnlyMap().also { map ->
            json.keys().forEach { key -> put(map, key, fromJson(json.get(key))) }
        }
        is JSONArray -> JavaOnlyArray.from((0 until json.length()).map { fromJson(json.get(it)) })
        is Number -> json.toDouble()
        JSONObject.NULL -> null
        else -> json
    }

    private fun put(map: JavaOnlyMap, key: String, value: Any?) = when (value) {
        null -> map.putNull(key)
        is Boolean -> map.putBoolean(key, value)
        is Double -> map.putDouble(key, value)
        is String -> map.putString(key, value)
        is JavaOnlyMap -> map.putMap(key, value)
        is JavaOnlyArray -> map.putArray(key, value)
        else -> map.putString(key, value.toString())
    }
}
