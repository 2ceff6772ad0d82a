/*
 * Runs a block on the Android main thread after an optional delay in milliseconds; runDelayed is
 * the same call with a default 500 ms delay.
 */
package br.com.selvenex.smartpromo.util

import android.os.Handler
import android.os.Looper

class FSPAsync {
    companion object {
        fun runInMain(delay: Long = 0, block: () -> Unit) {
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                block.invoke()
            }, delay)
        }

        fun runDelayed(
            delay: Long = 500,
            block: () -> Unit
        ) = runInMain(delay, block)
    }
}
