package com.nordarex.module.shopping.utils

import android.content.Intent
import android.net.Uri

/**
 * A parking reminder is a URI whose query holds the shopping's id, the indoor map reference
 * ("suc"), the position ("pos") and the floor, as the parking reminder QR codes carry it.
 */
object QRUtil {

    private val keys = listOf("id", "suc", "pos", "floor")

    /** The reminder's values as extras, or null when [data] holds no shopping id. */
    @JvmStatic
    fun readParkingReminderResult(data: String?): Intent? {
        if (data.isNullOrEmpty()) return null
        val uri = Uri.parse(data)
        if (uri.isOpaque || uri.getQueryParameter("id").isNullOrEmpty()) return null
        val intent = Intent()
        for (key in keys) intent.putExtra(key, uri.getQueryParameter(key) ?: "")
        return intent
    }

    /** The reminder URI for the extras [data] holds. */
    @JvmStatic
    fun writeParkingReminder(data: Intent): String {
        val builder = Uri.Builder()
        for (key in keys) builder.appendQueryParameter(key, data.getStringExtra(key) ?: "")
        return builder.build().toString()
    }
}
