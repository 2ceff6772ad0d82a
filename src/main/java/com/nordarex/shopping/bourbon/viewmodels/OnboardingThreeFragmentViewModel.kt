/*
 * Handles clicks on the last onboarding screen: back, sign in, sign up or skip. Sign-in and
 * sign-up go through NordaRexPayment with a callback whose onLogin calls goToMainActivity.
 * Skipping calls goToMainActivity straight away. Every onClick, whatever the view, then stores
 * false under the "onboarding" preference key. The constructor casts the context to
 * OnboardingActivity, so it must be one.
 */
package com.nordarex.shopping.bourbon.viewmodels

import android.content.Context
import android.content.Intent
import android.view.View
import com.nordarex.module.shopping.utils.PreferencesUtil
import com.nordarex.module.shopping.views.activities.FirstActivity
import com.nordarex.shopping.bourbon.R
import com.nordarex.shopping.bourbon.utils.MultiShoppingUtil
import com.nordarex.shopping.bourbon.views.activities.OnboardingActivity
import com.nordarex.shopping.bourbon.views.activities.ShoppingActivity
import nordarex.com.pay_lib.NordaRexPayment
import nordarex.com.pay_lib.NordaRex_LoginCallback

class OnboardingThreeFragmentViewModel(val context: Context) {
    private val activity: OnboardingActivity

    init {
        this.activity = context as OnboardingActivity
    }

    fun onClick(view: View) {

        when (view.id) {
            R.id.iv_back -> {
                (context as OnboardingActivity).onBackPressed()
            }
            R.id.ll_have_account -> {
                // The callback is registered before login starts, so a login reported by the
                // library leads to goToMainActivity.
                NordaRexPayment.setLoginCallBack(object : NordaRex_LoginCallback {
                    override fun onLogin(token: String, userId: String?, email: String?) {
                        goToMainActivity()
                    }

                })
                // An exception from login is printed and swallowed, so no navigation happens and
                // this screen stays open.
                try {
                    NordaRexPayment.login(context)
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }
            R.id.ll_create_account -> {
                try {

                    NordaRexPayment.signUp(context, object : NordaRex_LoginCallback {
                        override fun onLogin(token: String, userId: String?, email: String?) {
                            goToMainActivity()
                        }

                    })

                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }
            R.id.tv_see_app_first -> {
                goToMainActivity()
            }
        }

        // Runs after every branch, including back and failed logins, because it sits outside the
        // when.
        PreferencesUtil.setPreferenceValue(context, "onboarding", false)


    }

    /**
     * With a stored default shopping it goes to FirstActivity. Otherwise it opens ShoppingActivity
     * with firstAccess true, which ShoppingActivityViewModel reads to skip the close button.
     */
    private fun goToMainActivity() {

        val hasDefaultShopping = MultiShoppingUtil.hasDefaultShopping(context)
        val intent: Intent
        if (hasDefaultShopping) {
            intent = Intent(context, FirstActivity::class.java)
        } else {
            intent = Intent(context, ShoppingActivity::class.java)
            intent.putExtra("firstAccess", true)
        }

        activity.startActivity(intent)
        // Finishing removes onboarding from the back stack, so back does not return to it.
        activity.finish()
    }

}
