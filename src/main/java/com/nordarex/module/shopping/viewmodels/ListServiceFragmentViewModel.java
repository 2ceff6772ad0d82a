/*
 * Backs a fragment that lists services: the constructor hooks a recycler to a binding adapter,
 * hands it the still empty list, then requests the service groups. A request goes out only when
 * ConnectionUtil reports internet; otherwise the bound offline-error view model shows its message,
 * and its retry comes back through requestRetry to the same check. A success tagged "get_services"
 * is parsed by Gson into groups, each wrapped in an ItemServiceViewModel and appended to mList
 * before the adapter is refreshed. An empty result or a failed request makes the host
 * ServiceListActivity show a message screen instead.
 */
package com.nordarex.module.shopping.viewmodels;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.databinding.FragmentListServiceBinding;
import com.nordarex.module.shopping.enums.TreeTypeNameEnum;
import com.nordarex.module.shopping.interfaces.IOfflineError;
import com.nordarex.module.shopping.interfaces.IRequest;
import com.nordarex.module.shopping.models.Group;
import com.nordarex.module.shopping.utils.ConnectionUtil;
import com.nordarex.module.shopping.utils.RequestUtil;
import com.nordarex.module.shopping.views.activities.ServiceListActivity;
import com.nordarex.module.shopping.views.adapters.RecyclerBindingAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListServiceFragmentViewModel implements IRequest, IOfflineError {

    private Context context;
    private RecyclerView recyclerView;
    /**
     * Results are only ever appended here, so each successful response adds its groups after any
     * already held.
     */
    private AbstractList<ItemServiceViewModel> mList = new ArrayList<>();
    /**
     * Bound to the layout; true from the moment a request is sent until either callback runs.
     */
    public ObservableBoolean obsShowProgressBar = new ObservableBoolean(false);
    private CustomOfflineErrorMessageViewModel offlineError;

    public ListServiceFragmentViewModel(Context context, FragmentListServiceBinding binding) {
        this.context = context;
        recyclerView = binding.recycler;
        offlineError = binding.getOfflineErrorViewModel();
        // Registering this view model lets the offline message's retry action reach requestRetry.
        offlineError.setiOfflineError(this);

        RecyclerBindingAdapter adapter = new RecyclerBindingAdapter<>(R.layout.item_recycler_service, BR.item_service);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setAdapter(adapter);

        // Giving the adapter the empty list first means it holds a list before any response
        // arrives.
        updateRecycler();
        requestCategories();
    }

    @Override
    public void requestRetry() {
        requestCategories();
    }

    /**
     * Casts the adapter set in the constructor, so it only works after that adapter is in place.
     */
    private void updateRecycler() {
        ((RecyclerBindingAdapter) recyclerView.getAdapter()).updateList(mList);
    }

    private void requestCategories() {

        /*CHECK NETWORK*/
        if (ConnectionUtil.hasInternet(context)) {

            obsShowProgressBar.set(true);

            // The tag comes back in onSucessRequest and picks the parsing branch there; any other
            // tag is ignored.
            RequestUtil.INSTANCE.getStoresByTreeTypeName(TreeTypeNameEnum.SERVICE, this, "get_services");

            // Clears a message left by an earlier offline attempt once a retry succeeds in
            // sending.
            offlineError.obsShowMessage.set(false);
        } else {
            obsShowProgressBar.set(false);
            offlineError.obsShowMessage.set(true);
        }
    }

    @Override
    public void onSucessRequest(JSONArray response, int statusCode, String tag) throws Exception {

        obsShowProgressBar.set(false);

        switch (tag) {
            case "get_services":

                String json = response.toString();
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // Group objects rather than maps.
                Type type = new TypeToken<ArrayList<Group>>(){}.getType();
                List<Group> groupList = gson.fromJson(json, type);
                // Returns before the recycler is touched, leaving the activity's message screen in
                // place.
                if(groupList.isEmpty()) {
                    setEmptyListFragment(context.getString(R.string.empty_service_list_message), R.drawable.ic_empty_service_list);
                    return;
                }

                Group group;
                for (int i = 0; i < groupList.size(); i++) {
                    group = groupList.get(i);
                    mList.add(new ItemServiceViewModel(group));
                }


                updateRecycler();


                break;
        }
    }

    /**
     * Casts the context to ServiceListActivity, so this view model must be created with that
     * activity as its context.
     */
    private void setEmptyListFragment(String mensagem, int idIcone) {
        ((ServiceListActivity)context).setScreenSimpleMessageFragment(mensagem, idIcone);
    }

    @Override
    public void onErrorRequest(VolleyError error, String message, int statusCode, String tag) throws Exception {
        obsShowProgressBar.set(false);
        String mensagem;
        // The error body is read as a JSON object and its "message" field shown; any exception,
        // such as a non-JSON body or a missing key, falls back to the generic server error string.
        try {
            JSONObject mJsonObject = new JSONObject(message);
            mensagem = mJsonObject.getString("message");

        } catch (Exception e) {
            mensagem = context.getResources().getString(R.string.server_error_message);
        }
        setEmptyListFragment(mensagem, R.drawable.ic_default_warning);
    }
}
