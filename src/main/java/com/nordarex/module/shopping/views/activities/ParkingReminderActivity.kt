/*
 * Shows and edits a saved parking spot for the current shopping center. The spot is kept as one
 * URI-style string under the "parkingReminder" preference: onCreate reads it back, while a QR scan
 * (request code 1) and the floor or position edit dialogs both end in updateParkingLocate, which
 * saves the string and then parses it into the view model. Parsing only applies when the string's
 * id query parameter matches the current shopping id, ignoring case. Camera permission is
 * requested with request code 0, and a granted result starts the scanner.
 */
package com.nordarex.module.shopping.views.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.databinding.ActivityParkingReminderBinding
import com.nordarex.module.shopping.enums.QRResult
import com.nordarex.module.shopping.utils.showSnackbar
import com.nordarex.module.shopping.utils.PreferencesUtil
import com.nordarex.module.shopping.utils.QRUtil
import com.nordarex.module.shopping.viewmodels.ParkingReminderActivityViewModel
import com.nordarex.module.shopping.views.customviews.AlertDialogCustomWithEditText
import com.google.android.material.snackbar.Snackbar

class ParkingReminderActivity : AppCompatActivity() {

    private lateinit var binding: ActivityParkingReminderBinding

    private lateinit var viewModel: ParkingReminderActivityViewModel

    /**
     * Set to true once the user is sent to the app settings screen from the rationale snackbar.
     */
    private var callbackExternalPermission = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_parking_reminder)

        viewModel = ParkingReminderActivityViewModel(this)
        binding.viewModel = viewModel

        // Restores the last saved spot, if any, so the screen shows it each time the activity is
        // created.
        val parkingReminder = PreferencesUtil.getPreferenceValue(this,
            "parkingReminder", "")

        if(parkingReminder.isNotEmpty()) {
            setPreferencesLocale(parkingReminder)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 is the one startScannerActivity uses for QRCodeActivity.
        if(resultCode == Activity.RESULT_OK && requestCode == 1) {
            val qrCodeTypeResult = data?.getSerializableExtra("resultScanner") as QRResult

            // The scanner reports what kind of code it read; only parking-reminder codes are saved
            // and applied.
            if(qrCodeTypeResult == QRResult.PARKING_REMINDER) {
                val qrCodeStringResult = data.getStringExtra("qrResult")!!
                updateParkingLocate(qrCodeStringResult)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Request code 0 matches requestCameraPermission; the current permission state is checked
        // directly instead of reading grantResults.
        if(requestCode == 0 &&
            ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED) {
            startScannerActivity()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button acts like back, and the event is still handed to the
        // superclass.
        if (item?.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    fun getToolbar() : Toolbar {
        // The toolbar sits in an included layout, so it is reached through that include's binding.
        return binding.includeCustomToolbarSecondary?.toolbar!!
    }

    fun getLocaleTextView() : TextView {
        return binding.tvLocale
    }

    fun getFloorTextView() : TextView {
        return binding.tvFloor
    }

    /**
     * Requests the [Manifest.permission.CAMERA] permission.
     * If an additional rationale should be displayed, the user is sent to the app settings from
     * a SnackBar that includes additional information.
     */
    internal fun requestCameraPermission() {

        val shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(this,
            Manifest.permission.CAMERA)

        // With no rationale needed, the system permission dialog is shown directly; otherwise the
        // snackbar action opens this app's details page in system settings, where the permission
        // can be granted by hand.
        if(!shouldProvideRationale) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA),
                0)
        } else {
            showSnackbar(
                binding.root,
                getString(R.string.text_camera_permission),
                getString(R.string.text_camera_permission_action),
                Snackbar.LENGTH_LONG, View.OnClickListener {
                    this.startActivity(Intent(
                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:$packageName")))
                    callbackExternalPermission = true
                })
        }
    }

    /**
     * For example, a string with query "?id=12&floor=2&pos=B4&suc=x" and a current shopping id of
     * 12 sets floor 2, position B4 and suc x; a missing or different id, or no current shopping,
     * leaves the view unchanged.
     */
    private fun setPreferencesLocale(qrResult : String) {
        val uri = Uri.parse(qrResult)
        val shoppingIdResult = uri.getQueryParameter("id")
        val shoppingId = ShoppingModule.shopping?.id
        if(shoppingId != null && shoppingIdResult.equals(shoppingId.toString(), true)) {
            val indoorMapSuc = uri.getQueryParameter("suc")
            val indoorMapPos = uri.getQueryParameter("pos")
            val indoorMapFloor = uri.getQueryParameter("floor")
            viewModel.setExtraBoldFont()
            // Any missing parameter becomes an empty string.
            viewModel.setLocale(indoorMapFloor ?: "", indoorMapPos ?: "", indoorMapSuc ?: "")
            // The suc value is also stored on the view model's indoorMapSuc field.
            val mapSuc = uri.getQueryParameter("suc")
            viewModel.indoorMapSuc = mapSuc ?: ""
        }
    }

    /**
     * Start a new Activity to show QRCodeActivity
     */
    internal fun startScannerActivity() {
        val intent = Intent(this, QRCodeActivity::class.java)
        // The layer extra tells the scanner which kind of code this screen expects.
        intent.putExtra("layer", QRCodeActivity.Layer.PARKING_REMINDER_LAYER)
        startActivityForResult(intent, 1)
        overridePendingTransition(R.anim.animation_slide_up, R.anim.fade_out)
    }

    internal fun onFloorClick() {
        showDialog(ParkingLocatePressed.FLOOR)
    }

    internal fun onLocateClick() {
        showDialog(ParkingLocatePressed.LOCATE)
    }

    private fun showDialog(parkingLoc: ParkingLocatePressed) {

        val textDescription = when(parkingLoc) {
            ParkingLocatePressed.FLOOR -> getString(R.string.floor_parking_reminder)
            ParkingLocatePressed.LOCATE -> getString(R.string.locale_parking_reminder)
        }

        // The positive button passes the typed text, together with which field was tapped, to
        // buildParkingLocateUri.
        AlertDialogCustomWithEditText.Companion.Builder(this)
            .setDescription(textDescription)
            .isNegativeButtomVisible(true)
            .isCancelable(true)
            .setPositiveCustomListener(object : AlertDialogCustomWithEditText.DialogCustomListener {
                override fun onPositiveButtonOnClick(fieldValue: String) {
                    buildParkingLocateUri(fieldValue, parkingLoc)
                }
            })
            .build()
    }

    private fun buildParkingLocateUri(fieldValue: String, parkingLoc: ParkingLocatePressed) {
        /** Get last Preference saved **/
        val parkingReminderData = PreferencesUtil.getPreferenceValue(this,
            "parkingReminder", "")
        // Starting from the saved data keeps the field that isn't being edited; when it yields
        // null, a new Intent carries only the current shopping id so the id check in
        // setPreferencesLocale still passes.
        var qrData = QRUtil.readParkingReminderResult(parkingReminderData)

        if(qrData == null) {
            qrData = Intent()
            qrData.putExtra("id", ShoppingModule.shopping!!.id.toString())
        }

        // Any manual edit clears suc.
        qrData.putExtra("suc", "")

        when(parkingLoc) {
            ParkingLocatePressed.LOCATE -> qrData.putExtra("pos", fieldValue)
            ParkingLocatePressed.FLOOR -> qrData.putExtra("floor", fieldValue)
        }

        // The edited data is written back to a string, then saved and shown.
        updateParkingLocate(QRUtil.writeParkingReminder(qrData))
    }

    /**
     * Save write qrResult in SharedPreferences
     * and set Locale
     */
    private fun updateParkingLocate(qrResult : String) {
        // Saving comes before parsing, so a string whose id does not match is still stored but not
        // shown.
        PreferencesUtil.setPreferenceValue(this, "parkingReminder", qrResult)
        setPreferencesLocale(qrResult)
    }

    /**
     * Enum defined for select button pressed
     */
    private enum class ParkingLocatePressed {
        FLOOR, LOCATE
    }
}
