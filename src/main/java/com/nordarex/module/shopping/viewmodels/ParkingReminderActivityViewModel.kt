/*
 * Backs a parking reminder screen through observable fields: floor and locale texts, the scan
 * button label, and whether a location is saved. The constructor casts the context to
 * ParkingReminderActivity, so it must be built with that activity. init then sets the toolbar and
 * semi-bold fonts. setLocale fills in a scanned location and puts the hint in place of any empty
 * part. cleanLocale returns everything to the hint state and removes the "parkingReminder"
 * preference. onClick dispatches on the view id; the scan button is guarded by the shared
 * ConstantsUtil flag and the camera permission.
 */
package com.nordarex.module.shopping.viewmodels

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Handler
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.utils.ConstantsUtil
import com.nordarex.module.shopping.utils.PreferencesUtil
import com.nordarex.module.shopping.views.activities.ParkingReminderActivity

class ParkingReminderActivityViewModel(val context: Context) {

    private val activity: ParkingReminderActivity

    /**
     * Acts as placeholder text for both fields and as the marker setLocale compares against to
     * decide whether a location exists.
     */
    private val hintParkingReminder = context.getString(R.string.hint_parking_reminder)
    val obsHasLocation: ObservableBoolean = ObservableBoolean(false)
    val obsFloor: ObservableField<String> = ObservableField(hintParkingReminder)
    val obsLocale: ObservableField<String> = ObservableField(hintParkingReminder)
    val obsButtonText: ObservableField<String> = ObservableField(context.getString(R.string.scan_column_parking_reminder))

    /**
     * Holds the last value passed to setLocale; cleanLocale resets it to an empty string.
     */
    var indoorMapSuc: String = ""


    init {
        activity = context as ParkingReminderActivity
        setupToolbar()

        setSemiBoldFont()
    }

    private fun setupToolbar() {
        activity.setSupportActionBar(activity.getToolbar())
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.getToolbar().setTitleTextColor(ContextCompat.getColor(context, R.color.colorTextDark))
    }

    fun setLocale(floor: String, locale: String, indoorMapSuc: String) {
        var floorCopy = floor
        var localeCopy = locale

        // An empty floor is shown as the hint in the semi-bold font; the same holds for the locale
        // below.
        if (floorCopy.isEmpty()) {
            setSemiBoldFont(R.id.tv_floor)
            floorCopy = hintParkingReminder
        }
        if (localeCopy.isEmpty()) {
            setSemiBoldFont(R.id.tv_locale)
            localeCopy = hintParkingReminder
        }

        // The floor and locale texts are set 100 ms later on a Handler bound to the calling
        // thread's looper, while the button text and obsHasLocation change at once.
        Handler().postDelayed({
            obsLocale.set(localeCopy)
            obsFloor.set(floorCopy)
        }, 100)
        obsButtonText.set(context.getString(R.string.rescan_column_parking_reminder))
        this.indoorMapSuc = indoorMapSuc

        // False only when both ended up as the hint. For example, floor "2" with locale "" gives
        // true. A real value equal to the hint text also counts as missing.
        obsHasLocation.set(!(localeCopy == hintParkingReminder && floorCopy == hintParkingReminder))
    }

    private fun cleanLocale() {
        obsFloor.set(hintParkingReminder)
        obsLocale.set(hintParkingReminder)
        obsButtonText.set(context.getString(R.string.scan_column_parking_reminder))

        this.indoorMapSuc = ""
        obsHasLocation.set(false)
        PreferencesUtil.removePreferenceValue(context, "parkingReminder")
    }

    /**
     * Applies the extra-bold asset font to both the floor and locale views.
     */
    fun setExtraBoldFont() {
        val typefaceSemiBold = Typeface.createFromAsset(context.assets, context.getString(R.string.font_extra_bold))
        activity.getFloorTextView().typeface = typefaceSemiBold
        activity.getLocaleTextView().typeface = typefaceSemiBold
    }


    private fun setSemiBoldFont() {
        val typefaceSemiBold = Typeface.createFromAsset(context.assets, context.getString(R.string.font_semi_bold))
        activity.getFloorTextView().typeface = typefaceSemiBold
        activity.getLocaleTextView().typeface = typefaceSemiBold
    }

    /**
     * Ids other than tv_floor and tv_locale leave both views unchanged.
     */
    private fun setSemiBoldFont(txtId: Int) {
        val typefaceSemiBold = Typeface.createFromAsset(context.assets, context.getString(R.string.font_semi_bold))

        if (txtId == R.id.tv_floor)
            activity.getFloorTextView().typeface = typefaceSemiBold
        else if (txtId == R.id.tv_locale)
            activity.getLocaleTextView().typeface = typefaceSemiBold
    }


    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_scan -> {
                // The shared flag is cleared before launching, so repeated taps start at most one
                // scanner.
                if (ConstantsUtil.qrScannerActivityEnable) {
                    ConstantsUtil.qrScannerActivityEnable = false
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        (context as ParkingReminderActivity).startScannerActivity()
                    } else {
                        // Restored when the permission is missing, so a later tap after the
                        // request can try again.
                        ConstantsUtil.qrScannerActivityEnable = true
                        (context as ParkingReminderActivity).requestCameraPermission()
                    }
                }
            }

            R.id.btn_clean -> {
                // The semi-bold font is restored before the fields go back to the hint.
                setSemiBoldFont()
                cleanLocale()
            }

            R.id.ll_see_on_map -> {
            }

            R.id.tv_floor -> {
                activity.onFloorClick()
            }

            R.id.tv_locale -> {
                activity.onLocateClick()
            }
        }
    }


}
