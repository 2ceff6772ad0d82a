/*
 * Drives the side menu: it exposes observable login state, user name, email and feature flags for
 * binding, and maps taps on menu entries to account, gastronomy and ticket actions. The login flag
 * is the caller's ObservableBoolean object itself, so logging out here changes it for every other
 * holder too, and the gastronomy and Uhuu flags are likewise ShoppingModule's own instances.
 * Orders, tickets, extract and logout cast the context to FirstActivity, so the model needs that
 * activity as its context. Logout passes through a confirmation dialog, and the fields reset only
 * in the callback handed to AccountConfig.logout.
 */
package com.nordarex.module.shopping.viewmodels

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.nordarex.module.shopping.AccountConfig
import com.nordarex.module.shopping.GastronomyConfig
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.UhuuConfig
import com.nordarex.module.shopping.views.activities.FirstActivity
import com.nordarex.module.shopping.views.customviews.AlertDialogCustom

internal class LeftMenuFragmentViewModel
(val context: Context, obsIsLoggedAux: ObservableBoolean) {
    val obsIsLogged: ObservableBoolean
    val obsFieldUserName = ObservableField("")
    val obsHasGastronomy: ObservableBoolean
    val obsHasUhuu: ObservableBoolean
    val obsFieldUserEmail = ObservableField("")

    init {
        obsIsLogged = obsIsLoggedAux
        obsHasGastronomy = ShoppingModule.gastronomyEnabled
        obsHasUhuu = ShoppingModule.uhuuEnabled
    }

    fun onClickMenu(view: View) {
        // Ids not listed fall through with no action.
        when (view.id) {
            R.id.btn_create_account -> AccountConfig.signUp(context)
            R.id.tv_menu_login -> AccountConfig.login(context)
            R.id.ll_menu_my_orders -> GastronomyConfig.openMyOrders((context as FirstActivity))
            R.id.ll_menu_my_tickets -> UhuuConfig.openVouchers((context as FirstActivity))
            R.id.ll_menu_extract -> AccountConfig.openPrepaidScreen((context as FirstActivity))
            // The payment option is passed as the enum constant's name string.
            R.id.ll_menu_payment_types -> AccountConfig.showUserScreen(context, AccountConfig.ProfileOptionsEnum.PAYMENTMETHODS.name)
            R.id.ll_menu_logout -> showLogoutConfirmation()
        }
    }

    private fun showLogoutConfirmation() {
        val alertDialogCustom = AlertDialogCustom.Companion.Builder(context)
                .setDescription(context.getString(R.string.text_confirm_logout_question))
                .isNegativeButtomVisible(true).isCancelable(true).build()
        alertDialogCustom.setPositiveButtonOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                alertDialogCustom.dismissDialog()
                // The fields reset only inside the Runnable handed to logout, not right after the
                // call.
                AccountConfig.logout((context as FirstActivity) as Activity, Runnable {
                    obsIsLogged.set(false)
                    // The name falls back to the welcome text rather than an empty string, while
                    // the email is emptied.
                    obsFieldUserName.set(context.getString(R.string.text_welcome))
                    obsFieldUserEmail.set("")
                })
            }
        })
    }

}
