package com.nordarex.module.shopping.interfaces

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import org.json.JSONException
import org.json.JSONObject

/**
 * Account features the module calls through this contract but does not implement.
 */
interface IAccount4all {
    /**
     * Get the status of the user's session.
     * @return Returns true if the user is logged in and false if the user is not logged in.
     */
    fun isLogged(): Boolean

    /**
     * Null when there is no session token.
     */
    fun getUserSessionToken(): String?

    fun getPersistedUser(): JSONObject

    @Throws(JSONException::class)
    fun getDefaultCardId(): Int?

    /**
     * Logout the user.
     *
     * @param activity activity where the module is instantiated
     */
    fun logout(activity: Activity)

    /**
     * Logout the user.
     *
     * @param activity activity where the module is instantiated
     * @param action callback
     */
    fun logout(activity: Activity, action: Runnable?)

    /**
     * Open screen for login.
     */
    @Throws(Exception::class)
    fun login(context: Context)

    /**
     * Open screen for sign up.
     */
    fun signUp(context: Context)

    /**
     * Returns nothing; any outcome shows up only through parent and onClickListener.
     */
    fun getComponent4all(
        parent: ViewGroup,
        onClickListener: View.OnClickListener
    )

    /**
     * Takes a Context, even though the parameter is named activity.
     */
    fun NordaRex_handleQRCode(
        qrCode: String,
        activity: Context
    )

    /**
     * Boolean test on the raw code string, separate from NordaRex_handleQRCode, which acts on one.
     */
    fun isNordaRexQRCode(qrCode: String): Boolean

    /**
     * Open screen for User Settings
     *
     * @param activity context where the module is instantiated
     * @param screenName screen to open
     */
    fun showUserScreen(activity: Context, screenName: String)

    /**
     * Open prepaid screen
     *
     * @param context activity where the module is instantiated
     */
    fun openPrepaidScreen(context: Activity)

    /**
     * Shows the success payment screen.
     *
     * @param context context where the module is instantiated
     * @param amount amount paid
     * @param merchantName merchant name
     * @param merchantLogoUrl merchant logo url
     * @param installment number of installment
     */
    fun showSuccessPaymentScreen(
        context: Context,
        amount: Int,
        merchantName: String,
        merchantLogoUrl: String,
        installment: Int
    )

    /**
     * Show loading
     *
     * @param context activity where the module is instantiated
     */
    fun startLoader(context: Activity)

    /**
     * Hide loading
     */
    fun stopLoader()
}
