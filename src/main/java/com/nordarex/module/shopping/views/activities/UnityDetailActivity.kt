/*
 * Shows the detail screen of one unity, identified by the Long extra "idUnity", and launches
 * either the take-away flow or an in-store flow that first scans a barcode. The scanner path runs
 * startScannerCheck, then either startScanner or a camera permission request, and ends in
 * onActivityResult, which hands the scanned barcode to GastronomyConfig.openInStore.
 * ConstantsUtil.qrScannerActivityEnable is a shared gate that this path closes and reopens.
 * callbackExternalPermission carries a pending retry from the permission request to the next
 * onResume. Back presses first close the pager views that setShowViewPager opened.
 */
package com.nordarex.module.shopping.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.nordarex.module.shopping.GastronomyConfig
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.databinding.ActivityUnityDetailBinding
import com.nordarex.module.shopping.enums.QRResult
import com.nordarex.module.shopping.utils.ConstantsUtil
import com.nordarex.module.shopping.utils.getPermission_CAMERA
import com.nordarex.module.shopping.utils.requestExternalCameraPermission
import com.nordarex.module.shopping.viewmodels.UnityDetailActivityViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * View class implemented as requested by the DataBinding architecture
 */
class UnityDetailActivity : BaseActivity() {


    /**
     * Stays 0 when the intent has no "idUnity" extra; it is converted with toInt() before it
     * reaches GastronomyConfig.
     */
    private var idUnity: Long = 0
    private lateinit var binding: ActivityUnityDetailBinding
    private lateinit var viewModel: UnityDetailActivityViewModel
    /**
     * Set to true only by the Runnable given to requestExternalCameraPermission; onResume clears
     * it and retries the scanner once.
     */
    private var callbackExternalPermission: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(ShoppingModule.styleId)
        super.onCreate(savedInstanceState)
        idUnity = this.intent.getLongExtra("idUnity",0)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_unity_detail)

        viewModel =
            UnityDetailActivityViewModel(this,idUnity)
        binding.viewModel =
            viewModel
        setNetworkListener(viewModel)
    }

    fun getToolbar(): Toolbar {
        return binding.appBarUnityDetail.toolbar
    }

    fun getAppbar(): AppBarLayout {
        return binding.appBarUnityDetail.appbarLayout
    }

    fun getCollapsingToolbar(): CollapsingToolbarLayout {
        return binding.appBarUnityDetail.collapsingToolbarLayout

    }

    fun getRecyclerView(): RecyclerView {
        // The !! makes this throw NullPointerException if either included binding is null.
        return binding.includeContentActivityUnityDetail?.includeContentInstagram?.recyclerViewInstagram!!
    }

    fun getViewPager(): ViewPager {
        return binding.viewPagerInstagram
    }

    fun openInStoreGastronomy() {
        startScannerCheck()
    }

    fun openTakeAwayGastronomy() {
        GastronomyConfig.openUnity(this as AppCompatActivity, idUnity.toInt(), 1)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home){
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        ConstantsUtil.qrScannerActivityEnable = true
        // The gate is reopened just above, so the retried startScannerCheck passes its guard.
        if(callbackExternalPermission) {
            callbackExternalPermission = false
            startScannerCheck()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // requestCode and the arrays are not read; the permission is checked again, and when it is
        // still missing the gate is reopened so a later tap can retry.
        if (getPermission_CAMERA(this))
            startScanner()
        else
            ConstantsUtil.qrScannerActivityEnable = true
    }

    override fun onBackPressed() {

        // While the pager views are shown, back hides them and turns app bar elevation on again
        // instead of closing the activity; setShowViewPager is the matching call that shows them.
        if(viewModel.obsShowLinearViewPagerViews.get()) {
            viewModel.obsShowLinearViewPagerViews.set(false)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                enableAppbarElevation(true)
        }
        else{
            super.onBackPressed()
        }
    }

    private fun startScannerCheck() {

        // Closing the gate before launching keeps a second tap from starting another scanner until
        // onResume or the permission branch reopens it.
        if (!ConstantsUtil.qrScannerActivityEnable)
            return
        ConstantsUtil.qrScannerActivityEnable = false

        if (getPermission_CAMERA(this))
            startScanner()
        else {
            requestExternalCameraPermission(
                this, binding.root, Runnable { callbackExternalPermission = true}
            )
            ConstantsUtil.qrScannerActivityEnable = true
        }

    }

    private fun startScanner() {
        val intent = Intent(this, QRCodeActivity::class.java)
        intent.putExtra("layer", QRCodeActivity.Layer.CHECK_LAYER)
        // Request code 1 is the value onActivityResult checks for.
        startActivityForResult(intent,1)
        overridePendingTransition(R.anim.animation_slide_up, R.anim.fade_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == 1)
            // Only a BARCODE result that also carries a "barcode" extra opens the in-store flow;
            // other results are ignored.
            when (data?.getSerializableExtra("resultScanner") as QRResult) {
                QRResult.BARCODE -> {
                    if (data.hasExtra("barcode"))
                        GastronomyConfig.openInStore(this as AppCompatActivity, idUnity.toInt(), data.getStringExtra("barcode")!!)
                }
                else -> {}
            }

    }

    fun setShowViewPager(){
        viewModel.obsShowLinearViewPagerViews.set(true)
    }

    fun enableAppbarElevation(enable: Boolean){
        viewModel.enableAppbarElevation(enable)
    }


}
