/*
 * Loads the facts that RequestUtil fetches with getFactsWithoutUnity and lists them as promotions,
 * sending empty and error messages to the hosting PromoListActivity. This object is its own
 * request callback: requestPromos sends the request with this, and onSucessRequest or
 * onErrorRequest handles the reply. The adapter is attached with the empty list in the
 * constructor. A successful reply adds one item view model per fact to that same list before the
 * adapter is updated.
 */
package com.nordarex.module.shopping.viewmodels;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.databinding.FragmentListPromoBinding;
import com.nordarex.module.shopping.interfaces.IOfflineError;
import com.nordarex.module.shopping.interfaces.IRequest;
import com.nordarex.module.shopping.models.Fact;
import com.nordarex.module.shopping.utils.ConnectionUtil;
import com.nordarex.module.shopping.utils.RequestUtil;
import com.nordarex.module.shopping.views.activities.PromoListActivity;
import com.nordarex.module.shopping.views.adapters.RecyclerBindingAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListPromoFragmentViewModel implements IRequest, IOfflineError {

    /**
     * Only replies with this tag are parsed; any other tag just clears the progress bar.
     */
    private static final String GET_PROMOS_TAG = "get_promos";

    public ObservableBoolean obsShowProgressBar = new ObservableBoolean(false);

    private AbstractList<ItemPromoViewModel> mList = new ArrayList<>();
    private RecyclerView recyclerView;

    private CustomOfflineErrorMessageViewModel offlineError;
    private Context context;

    public ListPromoFragmentViewModel(Context context, FragmentListPromoBinding binding) {

        this.context = context;
        this.recyclerView = binding.recycler;
        // Taken from the binding, which must already hold it; its retry action reaches
        // requestRetry.
        this.offlineError = binding.getOfflineErrorViewModel();
        this.offlineError.setiOfflineError(this);

        // Rows use item_recycler_promo, with each item bound to the item_promo variable.
        RecyclerBindingAdapter adapter = new RecyclerBindingAdapter<>(R.layout.item_recycler_promo, BR.item_promo);

        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);

        updateRecycler();

        requestPromos();

    }

    private void updateRecycler() {
        ((RecyclerBindingAdapter) recyclerView.getAdapter()).updateList(mList);
    }

    @Override
    public void requestRetry() {
        requestPromos();
    }

    private void requestPromos() {

        // The progress bar and the offline message are kept opposite: online shows the bar and
        // hides the message, offline the reverse.
        if (ConnectionUtil.hasInternet(context)) {
                obsShowProgressBar.set(true);
            RequestUtil.INSTANCE.getFactsWithoutUnity(this, GET_PROMOS_TAG);
            offlineError.obsShowMessage.set(false);
        } else {
            obsShowProgressBar.set(false);
            offlineError.obsShowMessage.set(true);
        }
    }

    @Override
    public void onSucessRequest(JSONArray response, int requestId, String tag) throws Exception {

            obsShowProgressBar.set(false);

            switch(tag) {
                case GET_PROMOS_TAG:

                    // Any failure while parsing or building items is printed, shown as the server
                    // error message and not rethrown.
                    try {

                        List<Fact> facts = new Gson().fromJson(response.toString(), new TypeToken<ArrayList<Fact>>(){}.getType());

                        for(Fact fact : facts) {

                            mList.add(new ItemPromoViewModel(fact, context));

                        }

                        // The test is on mList, which is kept between replies, so the message
                        // appears only when the list holds no items at all.
                        if(mList.size() == 0) {
                            setEmptyListFragment(context.getResources().getString(R.string.no_promotion_or_event_found), R.drawable.ic_empty_fact_list);
                        } else {
                            updateRecycler();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        setEmptyListFragment(context.getResources().getString(R.string.server_error_message), R.drawable.ic_default_warning);
                    }



            }
    }

    /**
     * Unlike the categories view model, this cast has no check, so the context must be a
     * PromoListActivity.
     */
    private void setEmptyListFragment(String message, int icon) {

        PromoListActivity promoListActivity = (PromoListActivity) context;
        promoListActivity.setScreenSimpleMessageFragment(message, icon);
    }

    /**
     * Shows the message field of the error body when it parses as JSON with that field; otherwise
     * the server error string is shown.
     */
    @Override
    public void onErrorRequest(VolleyError error, String response, int requestId, String tag) throws Exception {

        obsShowProgressBar.set(false);

        String errorMessage = context.getString(R.string.message_event_promo_not_found);

        try {

            JSONObject responseJson = new JSONObject(response);
            errorMessage = responseJson.getString("message");

        } catch(Exception e) {
            errorMessage = context.getResources().getString(R.string.server_error_message);
        }

        setEmptyListFragment(errorMessage, R.drawable.ic_default_warning);


    }


}
