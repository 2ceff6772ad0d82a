/*
 * Holds the shopping module's global configuration. init stores fixed app settings that are
 * readable everywhere but writable only here. The delegate setters and enableAccount4all register
 * feature implementations with the matching singletons. Uhuu and gastronomy availability are
 * exposed as ObservableBooleans for data binding, and each flips together with its delegate. Until
 * init runs, the URL and version fields keep their empty or zero defaults.
 */
package com.nordarex.module.shopping

import androidx.annotation.StyleRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.nordarex.module.shopping.interfaces.IAccount4all
import com.nordarex.module.shopping.interfaces.IGastronomy
import com.nordarex.module.shopping.interfaces.IMultiShopping
import com.nordarex.module.shopping.interfaces.IUhuu
import com.nordarex.module.shopping.models.Shopping

object ShoppingModule {

    var apiBaseUrl: String = ""
        private set
    var uhuuApiBaseUrl: String = ""
        private set
    var styleId: Int = 0
        private set
    var applicationId: String = ""
        private set
    var versionCode: Int = 0
        private set
    var versionName: String = ""
        private set
    var debug: Boolean = false
        private set
    var icLauncherId: Int = 0
        private set
    /**
     * Tracks whether UhuuConfig has a delegate; only setUhuuDelegate changes its value.
     */
    var uhuuEnabled = ObservableBoolean(false)
        private set
    var gastronomyEnabled = ObservableBoolean(false)
        private set

    val hasMultiShopping = ObservableBoolean(false)

    var id: Long = 0L
    var shopping: Shopping? = null
    var title: ObservableField<String> = ObservableField("")
    var requestToken: String? = null

    var requestTokenParent: String = ""


    fun init(apiBaseUrl: String, uhuuApiBaseUrl: String, applicationId: String, versionName: String, versionCode: Int, icLauncherId: Int, @StyleRes styleId: Int, debug: Boolean) {
        this.apiBaseUrl = apiBaseUrl
        this.uhuuApiBaseUrl = uhuuApiBaseUrl
        this.applicationId = applicationId
        this.versionName = versionName
        this.versionCode = versionCode
        this.icLauncherId = icLauncherId
        this.styleId = styleId
        this.debug = debug
    }

    fun setUhuuDelegate(callback: IUhuu?) {
        if (callback != null) {
            uhuuEnabled.set(true)
            UhuuConfig.setCallback(callback)
        } else {
            uhuuEnabled.set(false)
            UhuuConfig.removeCallback()
        }
    }

    fun setGastronomyDelegate(callback: IGastronomy?) {
        if (callback != null) {
            gastronomyEnabled.set(true)
            GastronomyConfig.setCallback(callback)
        } else {
            // The callback is removed before the flag turns false, so an observer reacting to
            // false already finds GastronomyConfig empty.
            GastronomyConfig.removeCallback()
            gastronomyEnabled.set(false)
        }
    }

    /**
     * Unlike the other setters, this one has no flag and no null path; the callback is stored
     * directly.
     */
    fun setMultiShoppingDelegate(callback: IMultiShopping) {
        MultiShoppingConfig.callback = callback
    }

    /**
     * Passing null clears AccountConfig's delegate, after which its queries return false, null or
     * empty defaults.
     */
    fun enableAccount4all(callback: IAccount4all?) {
        if (callback != null) {
            AccountConfig.setCallback4all(callback)
        } else {
            AccountConfig.removeCallback4all()
        }
    }

}
