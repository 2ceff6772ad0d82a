/*
 * Acts as the launch screen. It drops a duplicate launch, applies any saved default shopping
 * again, requests the shopping list and gathers deep-link data from Branch. After one second it
 * routes the user on. The companion fields keep state for the whole process and are shared by
 * every instance and by the branchListener object. initHome checks the targets in order: intent
 * extras, the onboarding preference, a Branch event link, a saved default shopping, and finally
 * the shopping picker.
 */
package com.nordarex.shopping.bourbon.views.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.android.volley.VolleyError
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.interfaces.IRequest
import com.nordarex.module.shopping.models.Shopping
import com.nordarex.module.shopping.utils.PreferencesUtil
import com.nordarex.module.shopping.views.activities.FirstActivity
import com.nordarex.shopping.bourbon.R
import com.nordarex.shopping.bourbon.configs.MultiShoppingDelegate
import com.nordarex.shopping.bourbon.utils.MultiShoppingUtil
import com.nordarex.shopping.bourbon.utils.RequestUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import nordarex.com.pay_lib.NordaRexPayment
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONArray
import org.json.JSONObject

class SplashActivity : AppCompatActivity(), IRequest {

    companion object {
        private val splashTime = 1000L
        private var hasBranchLink = false
        /**
         * This flag is set on the first real launch and is never cleared here, so it stays true
         * for the rest of the process.
         */
        var activityStarted = false
            private set
        private var branchJson: JSONObject? = null
    }

    /**
     * Request errors are ignored, and the delayed initHome still routes using whatever default
     * shopping is already stored.
     */
    override fun onErrorRequest(volleyError: VolleyError?, url: String?, requestCode: Int, strResponse: String?) {}

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_splash)

        // The app is already running if the flag is set and the relaunch intent carries
        // FLAG_ACTIVITY_REORDER_TO_FRONT. In that case this extra instance closes at once without
        // routing.
        if (activityStarted && intent != null
                && intent.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0) {
            finish()
            return
        }

        activityStarted = true

        NordaRexPayment.setProvider(this)

        if (MultiShoppingUtil.hasDefaultShopping(this)) {
            // The stored default shopping is applied again before the network list arrives.
            MultiShoppingUtil.updateDefaultShopping(this, MultiShoppingUtil.getDefaultShopping(this))
        }

        // Obtendo no startup os shoppings presentes
        RequestUtil.getShoppings(this, this, "get_shoppings")
        // The Handler posts to the main thread's looper. initHome runs after 1000 ms whether or
        // not the shopping request has answered.
        Handler().postDelayed({
            initHome()
        }, splashTime)
    }

    override fun onStart() {
        super.onStart()
        // The Branch session starts on every onStart with the launching intent's data, and its
        // result reaches branchListener.
        Branch.sessionBuilder(this).withCallback(branchListener).withData(if (intent != null) intent.data else null).init()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes the new intent the one read later by hasActionFromIntent and the Branch
        // reInit.
        setIntent(intent)
        Branch.sessionBuilder(this).withCallback(branchListener).reInit()
    }

    /**
     * Being an object, the listener writes the companion fields, not an instance. Its data is
     * therefore only seen if it arrives before initHome runs.
     */
    object branchListener : Branch.BranchReferralInitListener {
        override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
            if (error == null) {
                // Only links whose parameters contain "event_id" count as event links.
                if (referringParams != null && referringParams.has("event_id")) {
                    hasBranchLink = true
                    branchJson = referringParams
                }
            } else {
                Log.e("BRANCH SDK", error.message)
            }
        }
    }

    override fun onSucessRequest(response: JSONArray?, requestCode: Int, strResponse: String?) {
        val shoppings = Gson().fromJson<ArrayList<Shopping>>(response?.toString(), object : TypeToken<ArrayList<Shopping>>() {}.type)
        // A single shopping becomes the default. With several, multi-shopping mode is switched on,
        // and a saved default with the same accessToken is replaced by the server's copy. With no
        // match, or an empty list, the default is left as it is.
        if (shoppings.size == 1) {
            MultiShoppingUtil.updateDefaultShopping(this, shoppings[0])
        } else if (shoppings.size > 1) {
            ShoppingModule.hasMultiShopping.set(true)
            ShoppingModule.setMultiShoppingDelegate(MultiShoppingDelegate)
            if (MultiShoppingUtil.hasDefaultShopping(this)) {
                val shoppingSaved = MultiShoppingUtil.getDefaultShopping(this)
                for (shopping in shoppings) {
                    if (shoppingSaved.accessToken == shopping.accessToken) {
                        MultiShoppingUtil.updateDefaultShopping(this, shopping)
                        break
                    }
                }
            }
        }
    }

    /**
     * Returns true only when FirstActivity has been started for a notification or shortcut extra,
     * and initHome then finishes straight away. A notification extra is forwarded only when a
     * default shopping exists. Otherwise it returns false and the normal routing continues.
     */
    private fun hasActionFromIntent(): Boolean {
        when {
            intent.hasExtra("open_onesignal") -> {
                val oSignalId = intent.getStringExtra("open_onesignal")
                return if (MultiShoppingUtil.hasDefaultShopping(this)) {
                    val i = Intent(this, FirstActivity::class.java)
                    i.putExtra("open_onesignal", oSignalId)
                    startActivity(i)
                    true
                } else false
            }

            intent.hasExtra("shortcut") -> {
                val i = Intent(this, FirstActivity::class.java)
                // All extras of the launch intent are copied, so FirstActivity gets the shortcut
                // data as it was.
                i.putExtras(intent)
                startActivity(i)
                return true
            }

            else -> return false
        }
    }

    private fun initHome() {

        if (hasActionFromIntent()) {
            finish()
            return
        }

        // The "onboarding" preference defaults to true, so a fresh install is treated as a first
        // access.
        val firstAccess = PreferencesUtil.getPreferenceValue(this, "onboarding", true)

        val iHome: Intent

        if (firstAccess) {
            iHome = Intent(this, OnboardingActivity::class.java)
        } else if (hasBranchLink) {
            val eventID = branchJson?.getString("event_id")
            branchJson?.getString("\$og_title")
            branchJson?.getString("~feature")

            // FirstActivity is started first, and the event detail is then opened on top of it
            // through the "OPEN_EVENT_DETAIL" action.
            startActivity(Intent(this, FirstActivity::class.java))
            iHome = Intent("OPEN_EVENT_DETAIL")
            // The event id arrives as a string and is passed as a Long, for example "42" becomes
            // 42L.
            iHome.putExtra("idFact", eventID?.toLong())

            // The flag is cleared so that a later launch in the same process does not open the
            // same event again.
            hasBranchLink = false
        } else if (MultiShoppingUtil.hasDefaultShopping(this)) {
            iHome = Intent(this, FirstActivity::class.java)
        } else {
            iHome = Intent(this, ShoppingActivity::class.java)
            // This extra makes ShoppingActivity continue to FirstActivity after a pick instead of
            // going back to a splash that has already finished.
            iHome.putExtra("isFromSplash", true)
        }

        startActivity(iHome)

        // Onboarding fades in and the shopping picker slides up from the bottom. Every other
        // target keeps the default transition.
        when {
            firstAccess -> overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            !MultiShoppingUtil.hasDefaultShopping(this) -> overridePendingTransition(R.anim.enter_from_bottom, R.anim.exit_to_bottom)
        }

        // The splash finishes after routing, so Back never returns to it.
        finish()
    }

}
