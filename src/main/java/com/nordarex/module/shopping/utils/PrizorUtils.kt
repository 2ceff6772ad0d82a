package com.nordarex.module.shopping.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** The Prizor app's package. */
private const val PRIZOR_PACKAGE = "com.prizor.app"

/**
 * Opens the Prizor app when it is installed, else its page in the app store (or on the web when
 * no store app answers).
 */
fun startPrizor(context: Context) {
    val launch = context.packageManager.getLaunchIntentForPackage(PRIZOR_PACKAGE)
    if (launch != null) {
        context.startActivity(launch)
        return
    }
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$PRIZOR_PACKAGE")))
    } catch (e: ActivityNotFoundException) {
        context.startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$PRIZOR_PACKAGE")))
    }
}
