/*
 * A process-wide singleton whose interface overrides each forward to a delegate installed by
 * ShoppingModule.enableAccount4all. With no delegate, calls do nothing and queries fall back to
 * false, null or an empty JSONObject. Two operations of its own go to RequestUtil. getTicketPrice
 * passes through unchanged. payPark first builds a JSON payload from the delegate's session token
 * and default card id, then sends it tagged payment_park, so a delegate must be set before payPark
 * can succeed.
 */
package com.nordarex.module.shopping

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.nordarex.module.shopping.interfaces.IAccount4all
import com.nordarex.module.shopping.interfaces.IRequest
import com.nordarex.module.shopping.utils.RequestUtil

import org.json.JSONException
import org.json.JSONObject

object AccountConfig : IAccount4all {

    /**
     * Set and cleared only by the two internal methods below; while null, every forwarding method
     * silently does nothing or returns its default.
     */
    private var callback4all: IAccount4all? = null


    enum class ProfileOptionsEnum {
        RECEIPT,
        SUBSCRIPTIONS,
        USERDATA, PAYMENTMETHODS,
        SETTINGS,
        HELP,
        ABOUT,
        FAMILY
    }

    internal fun setCallback4all(callback4all: IAccount4all) {
        AccountConfig.callback4all = callback4all
    }

    internal fun removeCallback4all() {
        AccountConfig.callback4all = null
    }

    override fun startLoader(activity: Activity) {
        callback4all?.startLoader(activity)
    }

    override fun stopLoader() {
        callback4all?.stopLoader()
    }

    override fun showSuccessPaymentScreen(context: Context, amount: Int, merchantName: String, merchantLogoUrl: String, installment: Int) {
        callback4all?.showSuccessPaymentScreen(context, amount, merchantName, merchantLogoUrl, installment)
    }

    override fun getComponent4all(parent: ViewGroup, onClickListener: View.OnClickListener) {
        callback4all?.getComponent4all(parent, onClickListener)
    }

    override fun login(context: Context) {
        callback4all?.login(context)
    }

    /**
     * Defaults to false with no delegate, which makes createPayloadTicketPayment reject the
     * payment.
     */
    override fun isLogged(): Boolean {
        return callback4all?.isLogged() ?: false
    }

    @Throws(Exception::class)
    fun payPark(barcode: String, amount: Long, uuid: String, listener: IRequest) {
        val payload = createPayloadTicketPayment(amount, uuid)
        RequestUtil.payPark(barcode, payload, listener, "payment_park")
    }

    override fun isNordaRexQRCode(qrResult: String): Boolean {
        return callback4all?.isNordaRexQRCode(qrResult) ?: false
    }

    /**
     * Returns a fresh empty JSONObject rather than null when no delegate is set.
     */
    override fun getPersistedUser(): JSONObject {
        return callback4all?.getPersistedUser() ?: JSONObject()
    }

    fun getTicketPrice(barcode: String, uuid: String, listener: IRequest, TAG: String) {
        RequestUtil.getTicketPrice(barcode, uuid, listener, TAG)
    }

    override fun NordaRex_handleQRCode(qrCode: String, context: Context) {
        callback4all?.NordaRex_handleQRCode(qrCode, context)
    }

    /**
     * Null both when the delegate has no token and when no delegate is registered.
     */
    override fun getUserSessionToken(): String? {
        return callback4all?.getUserSessionToken()
    }

    @Throws(JSONException::class)
    override fun getDefaultCardId(): Int? {
        return callback4all?.getDefaultCardId()
    }

    override fun signUp(context: Context) {
        callback4all?.signUp(context)
    }

    override fun openPrepaidScreen(activity: Activity) {
        callback4all?.openPrepaidScreen(activity)
    }

    override fun showUserScreen(context: Context, screen: String) {
        callback4all?.showUserScreen(context, screen)
    }

    override fun logout(activity: Activity) {
        callback4all?.logout(activity)
    }

    override fun logout(activity: Activity, action: Runnable?) {
        callback4all?.logout(activity, action)
    }

    /**
     * For example, amount 1500 and uuid abc give amount 1500, deviceUuid abc and customerInfo
     * holding sessionToken and cardId; a null token or card id leaves that key out, since
     * JSONObject.put drops null values.
     */
    private fun createPayloadTicketPayment(amount: Long, uuid: String): JSONObject {
        if (!isLogged()) {
            throw CustomException("Usuário não está logado!")
        }
        try {
            val payload = JSONObject()
            val customerInfo = JSONObject()

            customerInfo.put("sessionToken", getUserSessionToken())
            customerInfo.put("cardId", getDefaultCardId())
            payload.put("amount", amount)
            payload.put("customerInfo", customerInfo)
            payload.put("deviceUuid", uuid)
            return payload
        } catch (e: Exception) {
            e.printStackTrace()
            throw CustomException("falha ao criar pagamento")
        }
    }

    class CustomException(override var message: String) : Exception(message)

}
