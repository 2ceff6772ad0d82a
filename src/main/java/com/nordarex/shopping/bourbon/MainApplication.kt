package com.nordarex.shopping.bourbon

import android.app.Application

import com.example.uhuulibrary.UhuuPackage
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.shell.MainReactPackage
import com.facebook.soloader.SoLoader
import com.nordarex.map.IndoorMap
import com.nordarex.map.Utils.ConstantsUtil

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
  }
}
