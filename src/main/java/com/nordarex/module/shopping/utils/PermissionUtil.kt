/*
 * Helpers for checking and requesting runtime permissions, plus a styled snackbar that can send
 * the user to the app's system settings. The camera request path asks the system directly when no
 * rationale is due, and shows the snackbar otherwise. Results of direct requests arrive in the
 * activity's permission result callback under the given request code.
 */
@file:JvmName("PermissionUtil")

package com.nordarex.module.shopping.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.nordarex.module.shopping.R
import com.google.android.material.snackbar.Snackbar

fun showSnackbar(
    view: View,
    text: String,
    actionText: String,
    duration: Int,
    onClickListener: View.OnClickListener?
) {
    val snackbar = Snackbar.make(view, text, duration)
        .setAction(actionText, onClickListener)
        .setActionTextColor(ContextCompat.getColor(view.context, R.color.colorTextActionPermissionSnackbar))

    // The message TextView is looked up by the Material library's id so that its color and font
    // can be changed. The font is loaded from assets, at the path named by R.string.font_regular,
    // on each call.
    val snackbarView = snackbar.view
    val textView =
        snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
    textView.setTextColor(ContextCompat.getColor(view.context, android.R.color.white))
    textView.typeface = Typeface.createFromAsset(
        view.context.assets,
        view.context.getString(R.string.font_regular)
    )
    snackbar.show()
}

fun requestExternalCameraPermission(activity: Activity, viewRoot: View, callbackExternalPermission: Runnable) {
    val permission = Manifest.permission.CAMERA
    // When the system reports that no rationale is due, the permission is requested directly with
    // request code 0. Otherwise the snackbar's action opens this app's details page in system
    // settings.
    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
        ActivityCompat.requestPermissions(
            activity, arrayOf(Manifest.permission.CAMERA), 0)
    else {
        showSnackbar(
            view = viewRoot,
            text = activity.getString(R.string.text_camera_permission),
            actionText = activity.getString(R.string.text_camera_permission_action),
            duration = Snackbar.LENGTH_LONG,
            onClickListener = View.OnClickListener {
                activity.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:${activity.packageName}")
                    )
                )
                // The callback runs right after the settings screen is launched, not after the
                // user returns from it.
                callbackExternalPermission.run()
            })
    }
}


fun getPermission_CAMERA (context: Context): Boolean {
    val permission = Manifest.permission.CAMERA
    return (ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED)
}

fun isGrantedCalendarPermission(context: Context?): Boolean {
    val readCalendarPermission = context?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.READ_CALENDAR) }
    val listPermissionsNeeded = ArrayList<String>()

    // A null context leaves readCalendarPermission null, which is not equal to PERMISSION_GRANTED,
    // so the result is false.
    if (readCalendarPermission != PackageManager.PERMISSION_GRANTED) {
        listPermissionsNeeded.add(Manifest.permission.READ_CALENDAR)
    }
    return listPermissionsNeeded.isEmpty()
}

fun requestPermission(activity: Activity, permissions: Array<String>, requestCode: Int) {
    ActivityCompat.requestPermissions(
        activity,
        permissions,
        requestCode
    );
}
