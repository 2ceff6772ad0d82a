/*
 * Gathers device and app details and joins them into a single user-agent string. getDeviceUUID
 * keeps a random id in preferences so that it stays the same across calls. The location readers
 * try the GPS last-known fix first and fall back to the network one.
 */
@file:JvmName("MarketUtil")

package com.nordarex.module.shopping.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build

import androidx.core.app.ActivityCompat

import com.nordarex.module.shopping.ShoppingModule

import java.util.Calendar
import java.util.UUID

fun getDeviceUUID(context: Context): String {
    var value = PreferencesUtil.getPreferenceValue(context, "deviceUuid", "")
    // An empty value, which is also the default passed to the read, means no id has been stored
    // yet. The new id is saved so that later calls return it.
    if (value == "") {
        value = UUID.randomUUID().toString()
        PreferencesUtil.setPreferenceValue(context, "deviceUuid", value)
    }
    return value
}

fun getDeviceOsVersion(): String? {
    return Build.VERSION.RELEASE
}

/**
 * The fields are joined with semicolons inside parentheses, after the app label and a slash, e.g.
 * "Shop/(42;<uuid>;Android;13;-23.5;-46.6;<millis>)". Latitude and longitude come from two
 * separate lookups.
 */
fun getUserAgent(context: Context): String {
    return getProjectName(context) + "/(" +
            getAppBuild() + ";" +
            getDeviceUUID(context) + ";" +
            getSystemName() + ";" +
            getDeviceOsVersion() + ";" +
            getLatitude(context) + ";" +
            getLongitude(context) + ";" +
            getTimeStamp() + ")"
}

fun getLatitude(context: Context): Double {
    var lat = 0.0
    // Either fine or coarse permission is enough. With neither permission granted, or when neither
    // GPS nor network has a last-known fix, the result is 0.0.
    if (ActivityCompat.checkSelfPermission(
            context,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        lat = if (location != null) {
            location.latitude
        } else {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (location != null) {
                location.latitude
            } else {
                0.0
            }
        }
    }
    return lat
}

fun getLongitude(context: Context): Double {
    var lat = 0.0
    // Uses the same lookup as getLatitude but reads longitude, and returns 0.0 in the same missing
    // cases.
    if (ActivityCompat.checkSelfPermission(
            context,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        lat = if (location != null) {
            location.longitude
        } else {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (location != null) {
                location.longitude
            } else {
                0.0
            }
        }
    }
    return lat
}

private fun getTimeStamp(): Long {
    // Returns milliseconds since the epoch at the moment of the call.
    return Calendar.getInstance().time.time
}

private fun getProjectName(context: Context): String {
    return context.getString(context.applicationInfo.labelRes)
}

private fun getAppBuild(): Int {
    return ShoppingModule.versionCode
}

private fun getSystemName(): String {
    return "Android"
}
