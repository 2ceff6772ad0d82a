/*
 * Looks up a parking ticket's price. onCreateView reads the barcode from the arguments and shows
 * the title set by config. It then asks AccountConfig for the price with the barcode and the
 * device id, passing this fragment as callback under a fixed tag. A 200 response has its first
 * object copied into intentResult as extras, and the host moves to the confirmation step. Any
 * other status, a parse failure or a request error moves it to the error step with a message. The
 * host context must be a PaymentParkActivity.
 */
package com.nordarex.module.shopping.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.nordarex.module.shopping.AccountConfig;
import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.databinding.FragmentScreenLoaderBinding;
import com.nordarex.module.shopping.interfaces.IRequest;
import com.nordarex.module.shopping.utils.MarketUtil;
import com.nordarex.module.shopping.views.activities.PaymentParkActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParkRequestFragment extends Fragment implements IRequest {

    private static final String TAG_REQUEST_TICKET_PRICE = "getTicketPrice";

    /**
     * Defaults to empty so the binding gets an empty title, not null, when config is not called
     * before the view is created.
     */
    private String title = "";
    private String barcode = "";
    /**
     * One Intent serves both outcomes, so on the error path it still carries any extras already
     * put on it.
     */
    private Intent intentResult = new Intent();

    FragmentScreenLoaderBinding binding;

    public void config(String title){
        this.title = title;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_screen_loader, container, false);

        // The arguments must be present, or this throws a NullPointerException; a bundle without
        // the barcode key yields null.
        barcode = getArguments().getString("barcode");
        binding.setTitle(title);
        String identifier = MarketUtil.getDeviceUUID(getContext());

        AccountConfig.INSTANCE.getTicketPrice(barcode, identifier,
                this,
                TAG_REQUEST_TICKET_PRICE);
        return binding.getRoot();
    }

    @Override
    public void onSucessRequest(JSONArray response, int statusCode, String TAG) {

        switch (TAG){

            case TAG_REQUEST_TICKET_PRICE:
                try{
                    if(statusCode == 200){
                        JSONObject data = (JSONObject) response.get(0);
                        intentResult.putExtra("barcode", barcode);
                        // Each field falls back when absent or JSON null: numbers to 0, message to
                        // null. For example {"price": 1500} yields price 1500 and discountId,
                        // discount and discountType 0.
                        intentResult.putExtra("price", data.has("price") && !data.isNull("price") ? data.getInt("price") : 0);
                        intentResult.putExtra("discountId", data.has("discountId") && !data.isNull("discountId") ? data.getInt("discountId") : 0);
                        intentResult.putExtra("message", data.has("message") && !data.isNull("message") ? data.getString("message") : null);
                        intentResult.putExtra("discount", data.has("discount") && !data.isNull("discount") ? data.getInt("discount") : 0);
                        intentResult.putExtra("discountType", data.has("discountType") && !data.isNull("discountType") ? data.getInt("discountType") : 0);

                        ((PaymentParkActivity)getContext()).nextStep(PaymentParkActivity.Step.CONFIRMATION, intentResult);
                    }else{
                        errorMessage(getContext().getResources().getString(R.string.info_ticket_not_found));
                    }
                }catch (Exception exception){
                    // Any exception above, such as an empty array, a non-object element or a
                    // non-numeric price, ends in the ticket-not-found message.
                    errorMessage(getContext().getResources().getString(R.string.info_ticket_not_found));
                }
                break;

        }
    }

    @Override
    public void onErrorRequest(VolleyError error, String errorBody, int statusCode, String TAG) {
        switch (TAG){

            case TAG_REQUEST_TICKET_PRICE:
                String message = null;
                try {
                    // The server's message field is used when the error body parses. A null body,
                    // bad JSON or a missing field falls back to the local ticket-not-found text.
                    message = new JSONObject(errorBody).getString("message");
                }catch (Exception exception){
                    message = getContext().getResources().getString(R.string.info_ticket_not_found);
                }
                errorMessage(message);
                break;
        }
    }

    private void errorMessage(String message){
        ((PaymentParkActivity)getContext()).nextStep(PaymentParkActivity.Step.ERROR, intentResult.putExtra("message", message));
    }
}
