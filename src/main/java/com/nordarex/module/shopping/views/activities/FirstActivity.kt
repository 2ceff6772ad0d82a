/*
 * Hosts the main tabbed screen: a content frame whose fragment is chosen by tab index, and a
 * slide-out side menu that shows either the left menu or a notification list. setFragment(Int)
 * maps tab positions 0–4 to fragments, or to launching the QR scanner, whose result returns
 * through onActivityResult with request code 1. Camera permission is handled by
 * requestCameraPermission, onRequestPermissionsResult and a settings round trip that onResume
 * completes. ConstantsUtil.qrScannerActivityEnable is shared state that blocks a second scanner
 * launch until onResume reopens it. A local broadcast receiver, registered in onResume and removed
 * in onStop, tags the device with the shopping title and nearest zone once registration succeeds.
 */
package com.nordarex.module.shopping.views.activities

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.Space
import android.animation.AnimatorListenerAdapter

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import br.com.fenvilix.Fenvilix
import br.com.fenvilix.FenvilixDeviceInfo

import com.nordarex.module.shopping.AccountConfig
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.databinding.ActivityFirstBinding
import com.nordarex.module.shopping.enums.QRResult
import com.nordarex.module.shopping.models.Check
import com.nordarex.module.shopping.services.ConnectionReceiver
import com.nordarex.module.shopping.utils.ConstantsUtil
import com.nordarex.module.shopping.utils.showSnackbar
import com.nordarex.module.shopping.viewmodels.FirstActivityViewModel
import com.nordarex.module.shopping.views.customviews.AlertDialogCustom
import com.nordarex.module.shopping.views.customviews.slidesidemenu.SlideSideMenuTransitionLayout
import com.nordarex.module.shopping.views.fragments.HomeFragment
import com.nordarex.module.shopping.views.fragments.HomeParkFragment
import com.nordarex.module.shopping.views.fragments.HomeStoreCategoriesFragment
import com.nordarex.module.shopping.views.fragments.LeftMenuFragment
import com.nordarex.module.shopping.views.fragments.MoreFragment
import com.nordarex.module.shopping.views.fragments.NotificationsListFragment
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FirstActivity : BaseActivity() {

    companion object {
        /**
         * Tag key passed to Fenvilix.setTag together with the current shopping title.
         */
        private const val SHOPPING = "SHOPPING"
    }

    lateinit var activityBinding : ActivityFirstBinding
    /**
     * Set when the rationale snackbar sends the user to the app settings screen; onResume then
     * retries tab 2 once and clears it.
     */
    private var callbackExternalPermission = false
    private lateinit var viewModel : FirstActivityViewModel
    /**
     * Becomes true as soon as the menu starts opening, but false only after the closing animation
     * has ended.
     */
    var isMenuOpened = ObservableBoolean(false)
    /**
     * Reads the login state once, when the activity object is created.
     */
    val obsIsLogged = ObservableBoolean(AccountConfig.isLogged())
    private val intentFilter  = IntentFilter()
    private val receiver = ConnectionReceiver()

    /**
     * False on the first start; onRestart sets it to true when the activity comes back from being
     * stopped, and onStop resets it.
     */
    val obsOpenNotificationEnable = ObservableBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and before the layout is inflated, or the
        // views would not pick up the module style.
        setTheme(ShoppingModule.styleId)
        super.onCreate(savedInstanceState)

        // The connectivity receiver is registered only on API 24 and above; onDestroy uses the
        // same check so that it unregisters only a receiver that was registered.
        if (Build.VERSION.SDK_INT>=24){
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            registerReceiver(receiver,intentFilter)
        }

        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_first)

        val context = this@FirstActivity
        viewModel = FirstActivityViewModel(context)
        activityBinding.viewModel = viewModel

        setLeftMenuFragment()

        // "shortcut_payment" goes through tab 2, so it is still subject to the scanner gate and to
        // the camera permission; "shortcut_search" opens the search screen on top; any other value
        // is ignored.
        if (intent.hasExtra("shortcut")){
            when(intent.getStringExtra("shortcut")){
                "shortcut_payment" -> setFragment(2)
                "shortcut_search" -> {
                    startActivity(Intent(context, SearchActivity::class.java))
                }
            }
        }

        // Both values are fractions of the screen, so 0.7 keeps the content at 70% of its size
        // while the menu is open.
        activityBinding.slideSideMenu.setContentPeekSizePercent(.7f)
        activityBinding.slideSideMenu.setContentPeekDistancePercent(.2f)

        activityBinding.slideSideMenu.setSideMenuStateListener(object : SlideSideMenuTransitionLayout.SlideSideMenuStateListener{
            override fun onSideMenuOpened(animation: ObjectAnimator) {
                isMenuOpened.set(true)
            }

            // The left menu is restored only when the close animation ends, so a notification list
            // stays visible while the menu slides shut rather than being swapped mid-animation.
            override fun onSideMenuClosed(animation: ObjectAnimator) {
                animation.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        setLeftMenuFragment()
                        isMenuOpened.set(false)
                    }
                })
            }

            override fun onSideMenuFirstReveal() {
            }
        })

        Fenvilix.subscribe(context)
    }

    override fun onRestart() {
        super.onRestart()
        obsOpenNotificationEnable.set(true)
    }

    override fun onStop() {
        super.onStop()
        obsOpenNotificationEnable.set(false)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(fenviLixBroadcastReceiver)
    }

    fun getSlideMenu(): SlideSideMenuTransitionLayout {
        return activityBinding.slideSideMenu
    }

    /**
     * These getters use !!, so they throw if the included layouts are not present in the binding.
     */
    fun getSpace(): Space = activityBinding.includeContentActivityFirst?.space!!

    fun getToolbarActions(): RelativeLayout = activityBinding.includeContentActivityFirst?.rlToolbarActions!!

    fun getToolbar(): Toolbar = activityBinding.includeContentActivityFirst?.includeCustomToolbarMain?.toolbar!!

    fun getAppBar(): AppBarLayout = activityBinding.includeContentActivityFirst?.includeCustomToolbarMain?.app!!

    /**
     * Shows the version label that openNotificationFragmentMenu hides, then puts a fresh
     * LeftMenuFragment into the menu container.
     */
    fun setLeftMenuFragment(){
        activityBinding.tvMenuAppVersion.visibility = View.VISIBLE
        supportFragmentManager.beginTransaction().replace(R.id.content_menu, LeftMenuFragment(), "left_menu_fragment").commit()
    }

    /**
     * A null idMessage leaves the fragment's own default in place; the menu opens from the right
     * side, unlike the left menu.
     */
    fun openNotificationFragmentMenu(idMessage : Int?){
        activityBinding.tvMenuAppVersion.visibility = View.GONE
        val notificationsMenuFragment = NotificationsListFragment()
        idMessage.let {
            if (idMessage!=null){
                notificationsMenuFragment.idMessage = idMessage
            }
        }
        supportFragmentManager.beginTransaction().replace(R.id.content_menu, notificationsMenuFragment, "notifications_menu_fragment").commit()
        activityBinding.slideSideMenu.openSideMenuFromRight()
    }

    override fun onResume() {
        super.onResume()

        // The scanner activity covers this one, so returning from it passes through onResume and
        // reopens the gate that setFragment(2) closed.
        ConstantsUtil.qrScannerActivityEnable = true

        // Completes the settings round trip: if the user granted the camera permission there, tab
        // 2 now finds it granted and opens the scanner.
        if (callbackExternalPermission){
            setFragment(2)
            callbackExternalPermission = false
        }

        // Enables the check button only when hasSharedInStore finds a stored check that belongs to
        // the current shopping.
        viewModel.obsCheckButtonEnable.set(hasSharedInStore())

        // Unregistering first keeps repeated resumes from stacking duplicate registrations;
        // LocalBroadcastManager ignores a receiver that is not currently registered.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(fenviLixBroadcastReceiver)
        LocalBroadcastManager.getInstance(this).registerReceiver(fenviLixBroadcastReceiver, IntentFilter("action.REGISTRATION_RESULT"))
    }

    private fun hasSharedInStore() : Boolean {
        // Reads a JSON list from the "react-native" preferences; the "[]" default makes a missing
        // key parse to an empty list and so return false. Only the first entry is compared, and
        // the result is true when its marketplaceAuthorization equals the current shopping access
        // token.
        val sharedPreferences = getSharedPreferences("react-native", Context.MODE_PRIVATE)
        val list : List<Check> = Gson().fromJson(sharedPreferences.getString("gastronomy_checkList", "[]"), object : TypeToken<ArrayList<Check>>() {}.type)
        return if (list.isNotEmpty()) list[0].marketplaceAuthorization == ShoppingModule.shopping?.accessToken else false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (Build.VERSION.SDK_INT>=24) unregisterReceiver(receiver)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Request code 0 matches requestCameraPermission. The permission is checked again instead
        // of reading grantResults; on denial nothing happens, and the gate stays closed until the
        // next onResume.
        if (requestCode == 0 && ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startScannerActivity()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK){

            if (requestCode == 1){
                // Only BARCODE results are handled; every other QRResult value returns without
                // action.
                when(data?.getSerializableExtra("resultScanner") as QRResult){
                    QRResult.BARCODE -> {

                        // Parking codes go to the payment screen with every scanner extra
                        // forwarded, plus the scanner flag and the SERVER_REQUEST step. Other
                        // codes are accepted only when flagged as NordaRex codes.
                        if (data.hasExtra("park")){
                            data.putExtra("scanner", true)
                            data.putExtra("data", PaymentParkActivity.Step.SERVER_REQUEST)
                            startActivity(Intent(this@FirstActivity, PaymentParkActivity::class.java).putExtras(data))
                        }else{
                            if (data.hasExtra("isNordaRexQRCode")){

                                AccountConfig.NordaRex_handleQRCode(data.getStringExtra("data")!!, this)
                            } else{
                                showInvalidCode()
                            }
                        }
                    }
                    else -> return
                }
            }else if (requestCode == 2) {

                // Assumes the home fragment is attached under "home_fragment" and reloads its data
                // through its view model.
                val fragment = supportFragmentManager.findFragmentByTag("home_fragment") as HomeFragment
                fragment.homeFragmentViewModel.getHome()
            }
        }
    }

    override fun onBackPressed() {
        // Back first closes an open side menu, then returns to the home tab, and only leaves the
        // activity when home is already selected.
        if(activityBinding.slideSideMenu.mSideMenuOpen){
            activityBinding.slideSideMenu.closeSideMenu()
        }else{
            if(!viewModel.obsHomeIsSelected.get()){
                viewModel.selectHomeTab()
            }else{
                super.onBackPressed()
            }
        }
    }

    /**
     * Tabs 0, 1 and 4 look up their fragment by tag. Since replace removes the previous fragment
     * from the frame, the lookup finds only the tab currently shown. Tapping Home while it is
     * shown and scrolled therefore scrolls it to the top, while tapping Home from the stores tab
     * creates a new HomeFragment.
     */
    fun setFragment(selectedTabPosition: Int){
        when(selectedTabPosition){

            0 -> {
                val fragment = supportFragmentManager.findFragmentByTag("home_fragment")
                if (fragment != null){
                    fragment as HomeFragment
                    if (fragment.recyclerView.computeVerticalScrollOffset() > 0)
                        fragment.recyclerView.smoothScrollToPosition(0)
                }else{
                    setFragment(HomeFragment(), "home_fragment")
                }

            }

            1 -> {
                val fragment = supportFragmentManager.findFragmentByTag("store_categories_fragment")
                if (fragment != null){
                    fragment as HomeStoreCategoriesFragment
                    if (fragment.recyclerView.computeVerticalScrollOffset() > 0)
                        fragment.recyclerView.smoothScrollToPosition(0)
                }else{
                    setFragment(HomeStoreCategoriesFragment(), "store_categories_fragment")

                    setDefaultAppbarState()
                }
            }

            2 -> {
                // Closes the gate before any launch or permission request, so quick repeated taps
                // start at most one scanner.
                if(!ConstantsUtil.qrScannerActivityEnable) return
                ConstantsUtil.qrScannerActivityEnable = false

                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                    startScannerActivity()
                }else{
                    requestCameraPermission()
                }
            }

            3 -> {
                // Tab 3 always builds a new HomeParkFragment, even when it is already shown.
                setFragment(HomeParkFragment(), "park_fragment")
                setDefaultAppbarState()
            }

            4 -> {
                val fragment = supportFragmentManager.findFragmentByTag("more_fragment")
                if (fragment != null){
                    fragment as MoreFragment
                    if (fragment.getRecyclerView().computeVerticalScrollOffset() > 0)
                        fragment.getRecyclerView().smoothScrollToPosition(0)
                }else{
                    setFragment(MoreFragment(), "more_fragment")
                    setDefaultAppbarState()
                }
            }
        }
    }

    private fun requestCameraPermission(){
        // When a rationale is due, no system dialog follows, so the gate is reopened here. The
        // snackbar action opens this app's settings page and sets the flag that onResume checks.
        // Otherwise the system dialog runs, and its answer comes back to
        // onRequestPermissionsResult with request code 0.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)){
            ConstantsUtil.qrScannerActivityEnable = true
            showSnackbar(activityBinding.root, getString(R.string.text_camera_permission), getString(R.string.text_camera_permission_action), 0, object : View.OnClickListener{
                override fun onClick(v: View?) {
                    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")))
                    callbackExternalPermission = true
                }

            })
        }else{
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 0)
        }
    }

    private fun startScannerActivity(){
        val intent = Intent(this, QRCodeActivity::class.java)
        // The scanner opens in the payment layer, and its result returns to onActivityResult under
        // request code 1.
        intent.putExtra("layer", QRCodeActivity.Layer.PAYMENT_LAYER)
        startActivityForResult(intent, 1)
        overridePendingTransition(R.anim.animation_slide_up, R.anim.fade_out)
    }

    fun selectUnitiesTab(){
        viewModel.selectUnitiesTab(this)
    }

    private fun setFragment(fragment: Fragment, tag: String){
        supportFragmentManager.beginTransaction().replace(R.id.frame_layout_activity_first, fragment, tag).commit()
    }

    private fun setDefaultAppbarState(){
        // Brings back an app bar that scrolling had moved out of view, so the new tab does not
        // open with a hidden toolbar.
        if (getAppBar().translationY != 0f){
            getAppBar().translationY = 0f
        }
    }

    private fun showInvalidCode(){
        // Builds the custom alert with the invalid QR code text and no other options.
        AlertDialogCustom.Companion.Builder(this).setDescription(getString(R.string.invalid_qr_code)).build()
    }

    private val fenviLixBroadcastReceiver : BroadcastReceiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context?, data: Intent?) {
            // Acts only on registration results carrying device info with a non-blank alias; it
            // then fetches the user info and sends the tag and zone.
            if (data?.action == "action.REGISTRATION_RESULT"){
                val fenvilixDeviceInfo = data?.getParcelableExtra<FenvilixDeviceInfo>("extra.EXTRA_DEVICE_INFO")
                fenvilixDeviceInfo?.let {
                    if (it.alias.isNotBlank()){
                        Fenvilix.getUserInfo(this@FirstActivity)
                        sendFenviLixTag()
                    }
                }
            }

        }
    }

    private fun sendFenviLixTag(){
        // When no shopping is set, an empty string is sent as the tag value and logged.
        Fenvilix.setTag(this, SHOPPING, ShoppingModule.shopping?.title ?: "")
        Log.i("Shopping Name: ", ShoppingModule.shopping?.title ?: "")

        // Location is read only when coarse location permission is granted. A null last location
        // is sent as latitude 0.0 and longitude 0.0.
        if (ActivityCompat.checkSelfPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            try {
                LocationServices.getFusedLocationProviderClient(this)?.lastLocation?.addOnSuccessListener(object : OnSuccessListener<Location>{
                    override fun onSuccess(location: Location?) {
                        Fenvilix.nearestZone(this@FirstActivity, location?.latitude ?: 0.0, location?.longitude ?: 0.0)
                    }
                })
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
