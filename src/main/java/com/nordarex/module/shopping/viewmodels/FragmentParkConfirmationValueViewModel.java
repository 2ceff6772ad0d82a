/*
 * Backs the parking-payment confirmation step. It reads the ticket's barcode, integer price and
 * optional server message from the extras, and splits the price into the integer and decimal parts
 * shown on screen. On confirm it either pays or starts login. Payment goes through AccountConfig
 * with this object as the IRequest callback. A "payment_park" response stops the loader and either
 * finishes PaymentParkActivity and shows the success screen, or moves the activity to its ERROR
 * step with a message. The context must be a PaymentParkActivity.
 */
package com.nordarex.module.shopping.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.android.volley.VolleyError;
import com.nordarex.module.shopping.AccountConfig;
import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.ShoppingModule;
import com.nordarex.module.shopping.interfaces.IRequest;
import com.nordarex.module.shopping.utils.MarketUtil;
import com.nordarex.module.shopping.views.activities.PaymentParkActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentParkConfirmationValueViewModel implements IRequest, View.OnClickListener {

    private Context context;
    /**
     * Price in hundredths, as received in the "price" extra. It is sent unchanged to payPark and
     * to the success screen.
     */
    private int ticketPrice;

    public String barcode;
    public String valueNumeral;
    public String valueDecimal;
    public String infoDiscount;
    public ObservableBoolean state = new ObservableBoolean(false);

    /**
     * Missing extras become an empty barcode, a price of 0 and no message.
     */
    public FragmentParkConfirmationValueViewModel(Context context, Bundle extras) {
        this.context = context;

        this.barcode = extras.containsKey("barcode") ? extras.getString("barcode") : "";
        this.ticketPrice = extras.containsKey("price") ? extras.getInt("price") : 0;
        // The server's message on the ticket (an exemption, say); the request puts null when it has none.
        this.infoDiscount = extras.get("message") instanceof String ? (String) extras.get("message") : null;

        setupValues();
    }

    private void setupValues() {
        StringBuilder priceBuilder = new StringBuilder(String.valueOf(ticketPrice));

        // Left-pads to at least three digits, so there is always one integer digit and two
        // decimals. 5 becomes "005", giving "0," and "05". 1234 gives "12," and "34".
        while (priceBuilder.length() < 3) {
            priceBuilder.insert(0, "0");
        }
        this.valueNumeral = priceBuilder.substring(0, priceBuilder.length() - 2) + ",";
        this.valueDecimal = priceBuilder.substring(priceBuilder.length() - 2, priceBuilder.length());

    }

    @Override
    public void onClick(View view) {
        // When the user is not logged in, the tap only starts login and sends no payment.
        if (AccountConfig.INSTANCE.isLogged()) {
            // The loader is stopped in both onSucessRequest and onErrorRequest.
            AccountConfig.INSTANCE.startLoader((Activity) context);

            try {
                // An exception thrown by payPark goes straight to the ERROR step with the generic
                // payment error message.
                AccountConfig.INSTANCE.payPark(barcode, ticketPrice, MarketUtil.getDeviceUUID(context), this);
            } catch (Exception e) {
                showMessage(context.getString(R.string.msg_4all_payment_error));
                e.printStackTrace();
            }

        } else {
            try {
                AccountConfig.INSTANCE.login(context);
            } catch (Exception e) {
                showMessage("falha ao realizar login");
                e.printStackTrace();
            }
        }
    }

    public void onBackPressed(View view) {
        ((PaymentParkActivity) view.getContext()).onBackPressed();
    }

    @Override
    public void onSucessRequest(JSONArray response, int id, String tag) {

        AccountConfig.INSTANCE.stopLoader();

        // Only the "payment_park" tag is handled. For any other tag, stopping the loader is all
        // that happens.
        switch (tag) {
            case "payment_park":
                try {
                    // The activity closes only when "paid" in the first element is true. A false
                    // value leaves the screen as it is, and a missing key is caught and only
                    // logged.
                    if (((JSONObject) response.get(0)).getBoolean("paid")) {
                        ((PaymentParkActivity) context).finish();
                        // The success screen gets the same price, the merchant name string, and a
                        // logo URL made by appending "images/SHOPPING_LOGO.png" to the shopping's
                        // info URL.
                        AccountConfig.INSTANCE.showSuccessPaymentScreen(context, ticketPrice, context.getString(R.string.nordarex_merchant_name), ShoppingModule.INSTANCE.getShopping().getUrlInfo().concat("images/SHOPPING_LOGO.png"), 1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    public void onErrorRequest(VolleyError error, String response, int id, String tag) {

        AccountConfig.INSTANCE.stopLoader();

        switch (tag) {
            case "payment_park":
                try {
                    // Shows the "message" field of the error body. If the body cannot be parsed or
                    // has no such field, the generic payment error is shown instead.
                    showMessage(new JSONObject(response).get("message").toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    showMessage(context.getString(R.string.msg_4all_payment_error));
                }
                break;
        }
    }

    private void showMessage(String message) {
        // Nothing is displayed here. The message travels in an intent to the activity's ERROR
        // step.
        final Intent intent = new Intent().putExtra("message", message);
        ((PaymentParkActivity) context).nextStep(PaymentParkActivity.Step.ERROR, intent);
    }

    public void startAnimation() {
        // Once state is true, later calls return at once. Otherwise state is set to true after the
        // platform's medium animation time.
        if (state.get()) return;

        new Handler().postDelayed(() -> state.set(true), context.getResources().getInteger(android.R.integer.config_mediumAnimTime));
    }

}
