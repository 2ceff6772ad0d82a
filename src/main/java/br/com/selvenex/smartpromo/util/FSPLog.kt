/*
 * Wraps Android Log under a single tag behind a compile-time switch; because enabled is false,
 * every method returns before logging anything.
 */
package br.com.selvenex.smartpromo.util

import android.util.Log

class FSPLog {
    companion object {
        private const val enabled = false

        fun i(vararg message: Any) {
            if (!enabled) return

            Log.i("FSPLog", message.toString())
        }

        fun d(vararg message: Any?) {
            if (!enabled) return

            Log.d("FSPLog", message.toString())
        }

        fun e(message: String, exception: Throwable? = null) {
            if (!enabled) return

            Log.e("FSPLog", message, exception)
        }
    }
}
