package com.nordarex.shopping.bourbon.configs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import com.nordarex.module.shopping.interfaces.IAccount4all
import com.nordarex.shopping.bourbon.R
import com.nordarex.shopping.bourbon.views.activities.PaymentSuccessActivity
import nordarex.com.pay_lib.NordaRexPayment
import nordarex.com.pay_lib.NordaRex_CardDetailsAdvancedPersistence
import nordarex.com.pay_lib.NordaRex_SessionToken
import nordarex.com.pay_lib.NordaRex_UserPersistence
import nordarex.com.pay_lib.profileEnum.NordaRex_ProfileOptions
import nordarex.com.pay_lib.utils.NordaRex_QRCodeQueryUtil
import org.json.JSONObject

/**
 * The shopping module's account and payments, over the payment library (NordaRexPayment): sign-in
 * and sign-up, the session and its user, the card to pay with, QR code payments and the user's
 * screens.
 */
object Account4allDelegate : IAccount4all {

    private var loader: AlertDialog? = null

    override fun isLogged(): Boolean = NordaRexPayment.isLogged()

    override fun getUserSessionToken(): String? = NordaRex_SessionToken.getSessionToken()

    /** The signed-in user's fullName, email, phone, cpf, customerId and birthDate; unknown ones are left out. */
    override fun getPersistedUser(): JSONObject {
        val user = NordaRex_UserPersistence.getInstance().activeUser
        return JSONObject().put("fullName", user.fullName).put("email", user.userEmail).put("phone", user.userPhone)
            .put("cpf", user.userCPF).put("customerId", user.customerID).put("birthDate", user.userBirthDate)
    }

    /** The card kept to pay with, when it has a numeric id. */
    override fun getDefaultCardId(): Int? = NordaRex_CardDetailsAdvancedPersistence.getInstance().cardId?.toIntOrNull()

    override fun logout(activity: Activity) = logout(activity, null)

    /** Ends the session on the device, then runs [action]. */
    override fun logout(activity: Activity, action: Runnable?) {
        NordaRex_SessionToken.clearToken()
        action?.run()
    }

    override fun login(context: Context) = NordaRexPayment.login(context)

    override fun signUp(context: Context) = NordaRexPayment.signUp(context) { _, _, _ -> }

    /**
     * The pay button: a signed-in user first gets the card to pay with (the kept one, or a new one
     * from the card screen); [onClickListener] then pays, or signs the user in.
     */
    override fun getComponent4all(parent: ViewGroup, onClickListener: View.OnClickListener) {
        val button = Button(parent.context)
        button.setText(R.string.text_pay)
        button.setOnClickListener { view ->
            if (isLogged()) NordaRexPayment.pickCreditCard(view.context, false, false) { onClickListener.onClick(view) }
            else onClickListener.onClick(view)
        }
        parent.addView(button)
    }

    override fun NordaRex_handleQRCode(qrCode: String, activity: Context) =
        NordaRex_QRCodeQueryUtil.handleQRCode(qrCode, activity) { }

    override fun isNordaRexQRCode(qrCode: String): Boolean = NordaRex_QRCodeQueryUtil.isNordaRexQRCode(qrCode)

    /** [screenName]: PAYMENTMETHODS, USERDATA or FAMILY. */
    override fun showUserScreen(activity: Context, screenName: String) =
        NordaRexPayment.showUserScreen(activity, NordaRex_ProfileOptions.valueOf(screenName))

    /** The prepaid statement: the balance and its entries. */
    override fun openPrepaidScreen(context: Activity) =
        NordaRexPayment.showUserScreen(context, NordaRex_ProfileOptions.STATEMENT)

    override fun showSuccessPaymentScreen(context: Context, amount: Int, merchantName: String, merchantLogoUrl: String, installment: Int) {
        context.startActivity(PaymentSuccessActivity.intent(context, amount, merchantName, merchantLogoUrl, installment))
    }

    override fun startLoader(context: Activity) {
        stopLoader()
        loader = AlertDialog.Builder(context).setView(ProgressBar(context)).setCancelable(false).show()
    }

    override fun stopLoader() {
        loader?.dismiss()
        loader = null
    }
}
