package com.nordarex.shopping.bourbon

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.PackageInfoCompat

import com.example.uhuulibrary.UhuuModuleSDK
import com.example.uhuulibrary.UhuuPackage
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.shell.MainReactPackage
import com.facebook.soloader.SoLoader
import com.nordarex.map.IndoorMap
import com.nordarex.map.Utils.ConstantsUtil
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.interfaces.IUhuu
import com.nordarex.shopping.bourbon.configs.Account4allDelegate
import com.nordarex.shopping.bourbon.configs.MultiShoppingDelegate
import io.branch.referral.Branch

class MainApplication : Application(), ReactApplication {

  override val reactNativeHost: ReactNativeHost =
      object : DefaultReactNativeHost(this) {
        override fun getPackages(): List<ReactPackage> =
            listOf(MainReactPackage(), BourbonPackage(), UhuuPackage())

        override fun getJSMainModuleName(): String = "index"

        override fun getUseDeveloperSupport(): Boolean = false
      }

  override fun onCreate() {
    super.onCreate()
    SoLoader.init(this, false)
    // indoormap.url, when set, points the indoor map's maps at another server (a local stand-in)
    IndoorMap.getInstance().init(System.getProperty("indoormap.url") ?: ConstantsUtil.URL_PROJECT_INFO + "mapa/data.json")
    setupNativeVersion()
  }

  /**
   * The native app version (SplashActivity's): the shopping module with the mall API (setting
   * mall.url) and the theatre shows' URL (uhuu.url, "{theaterName}" standing for the theater), and
   * the delegates this app implements (multi-shopping, the account over the payment library, the
   * theatre over the Uhuu module), and Branch. Gastronomy has no screens here, so its delegate stays unset
   * and the module keeps its gastronomy entries off.
   */
  private fun setupNativeVersion() {
    val mallUrl = System.getProperty("mall.url", "http://localhost:8090")
    val info = packageManager.getPackageInfo(packageName, 0)
    ShoppingModule.init(mallUrl, System.getProperty("uhuu.url", "$mallUrl/uhuu/{theaterName}/shows"),
        packageName, info.versionName ?: "", PackageInfoCompat.getLongVersionCode(info).toInt(),
        R.mipmap.ic_launcher, R.style.AppTheme, false)
    ShoppingModule.requestTokenParent = "Bearer ${MultiShoppingDelegate.getTokenMain()}"
    ShoppingModule.setMultiShoppingDelegate(MultiShoppingDelegate)
    ShoppingModule.enableAccount4all(Account4allDelegate)
    UhuuModuleSDK.setup("#8E1537", "#5E0E24", "#FFFFFF", "#212121", "#8E1537", "#9E9E9E",
        System.getProperty("uhuu.secretKey", ""), "", getString(R.string.app_name), false)
    ShoppingModule.setUhuuDelegate(object : IUhuu {
      override fun openVouchers(activity: AppCompatActivity) = UhuuModuleSDK.openOrders(activity)

      override fun openEvent(activity: AppCompatActivity, eventId: String) {
        eventId.toIntOrNull()?.let { UhuuModuleSDK.openUhuuModule(activity, it) }
      }
    })
    // Branch's deep links: the app's Branch key and Branch's API URL are settings (branch.key,
    // branch.url); unset, Branch asks this machine's mall API, which knows no links.
    Branch.setAPIUrl(System.getProperty("branch.url", "$mallUrl/branch/"))
    Branch.getAutoInstance(this, System.getProperty("branch.key", "key_test_bourbon"))
  }
}
