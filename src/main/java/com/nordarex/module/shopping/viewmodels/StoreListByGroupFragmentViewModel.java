/*
 * Loads the stores of one group from the server as soon as it is built and shows them in a
 * RecyclerView. The caller can filter the loaded list by name. The binding supplies both the
 * RecyclerView and the offline message view model, whose retry comes back to requestRetry. An
 * empty result or a server error goes to the hosting StoreListByGroupActivity, which the context
 * must be. On an empty result, the group chooses which message and icon that activity shows.
 */
package com.nordarex.module.shopping.viewmodels;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.databinding.FragmentListStoreByGroupBinding;
import com.nordarex.module.shopping.enums.TreeTypeNameEnum;
import com.nordarex.module.shopping.interfaces.IOfflineError;
import com.nordarex.module.shopping.interfaces.IRequest;
import com.nordarex.module.shopping.models.Unity;
import com.nordarex.module.shopping.utils.ConnectionUtil;
import com.nordarex.module.shopping.utils.RequestUtil;
import com.nordarex.module.shopping.views.activities.StoreListByGroupActivity;
import com.nordarex.module.shopping.views.adapters.RecyclerBindingAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StoreListByGroupFragmentViewModel implements IRequest, IOfflineError {

    private Context context;
    private TreeTypeNameEnum group;

    private AbstractList<ItemStoreViewModel> mList;
    private RecyclerView recyclerView;

    public ObservableBoolean obsShowProgressBar; // ProgressBar
    public ObservableBoolean obsShowEmptyResultMessage; // Message empty result to search

    private CustomOfflineErrorMessageViewModel offlineError;

    public StoreListByGroupFragmentViewModel(Context context,
                                             FragmentListStoreByGroupBinding binding,
                                             TreeTypeNameEnum group) {

        this.obsShowProgressBar = new ObservableBoolean(false);
        this.obsShowEmptyResultMessage = new ObservableBoolean(false);
        this.mList = new ArrayList<>();

        this.context = context;
        this.recyclerView = binding.recycler;
        // The binding must already hold its offline error view model, or the next call throws a
        // NullPointerException.
        this.offlineError = binding.getOfflineErrorViewModel();
        this.offlineError.setiOfflineError(this);

        this.group = group;

        // RecyclerView Config
        RecyclerBindingAdapter adapter = new RecyclerBindingAdapter<ItemStoreViewModel>(R.layout.item_recycler_store, BR.item_store);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The adapter is set first, because updateRecycler casts getAdapter. Passing mList here
        // links the adapter to the list that later responses fill.
        updateRecycler(mList);

        // call request
        getStoriesByGroup();
    }


    /**
     * Matches names case-insensitively by substring and returns a new list without updating the
     * RecyclerView. For example, "food" becomes "FOOD", which is found in "BIG FOOD HALL". An
     * empty query matches every item.
     */
    public AbstractList<ItemStoreViewModel> filterRecycler(String query) {

        AbstractList<ItemStoreViewModel> filterList = new ArrayList<>();

        for (ItemStoreViewModel viewModel : mList) {
            if (viewModel.getName().toUpperCase().contains(query.toUpperCase())) {
                filterList.add(viewModel);
            }
        }

        return filterList;
    }

    /**
     * The caller calls this when filterRecycler returns nothing. It only shows the message and
     * leaves the list as it is.
     */
    public void setEmptySearchListViewsConfig() {

        // Show empty result
        obsShowEmptyResultMessage.set(true);
    }

    /**
     * The caller calls this when the filter matched something. It shows the matches and hides the
     * empty message.
     */
    public void setNotEmptySearchListViewsConfig(AbstractList<ItemStoreViewModel> list) {

        updateRecycler(list);

        // Hide empty result
        obsShowEmptyResultMessage.set(false);
    }

    @Override
    public void requestRetry() {
        getStoriesByGroup();
    }

    // Utils --------------------------------------------------------------------------------------
    private void updateRecycler(AbstractList<ItemStoreViewModel> list) {
        ((RecyclerBindingAdapter) recyclerView.getAdapter()).updateList(list);
    }

    // Make requests ------------------------------------------------------------------------------
    private void getStoriesByGroup() {

        if (ConnectionUtil.hasInternet(context)) {

            obsShowProgressBar.set(true);

            // This tag must match the case in onSucessRequest, or the response is ignored.
            RequestUtil.INSTANCE.getStoresByTreeTypeName(group, this, "get_unities_by_group");

            // Hide offline error message
            offlineError.obsShowMessage.set(false);

        } else {

            // Show offline error message
            obsShowProgressBar.set(false);
            offlineError.obsShowMessage.set(true);
        }
    }

    @Override
    public void onSucessRequest(JSONArray array, int httpCode, String tag) throws Exception {

        obsShowProgressBar.set(false);

        switch (tag) {
            case "get_unities_by_group":

                try {
                    Gson gson = new Gson();

                    List<Unity> units = gson.fromJson(array.toString(), new TypeToken<ArrayList<Unity>>() {
                    }.getType());

                    // On an empty result, the list stays untouched, and the activity shows a
                    // message screen instead.
                    if (units.isEmpty()) {

                        // FOODCOURT, STORE and SERVICE each get their own message and icon. Any
                        // other value shows nothing.
                        switch (group) {

                            case FOODCOURT:
                                setEmptyListFragment(context.getResources().getString(R.string.empty_foodcourt_group_list_message), R.drawable.ic_empty_foodcourt_list);
                                break;
                            case STORE:
                                setEmptyListFragment(context.getResources().getString(R.string.empty_unity_list_message), R.drawable.ic_empty_unity_list);
                                break;
                            case SERVICE:
                                setEmptyListFragment(context.getResources().getString(R.string.empty_service_list_message), R.drawable.ic_empty_service_list);
                                break;
                        }

                    } else {

                        // Adds the new rows to mList without clearing it first.
                        for (Unity unity : units) {
                            mList.add(new ItemStoreViewModel(unity));
                        }

                        updateRecycler(mList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            default:
                break;
        }
    }

    private void setEmptyListFragment(String message, int image) {
        ((StoreListByGroupActivity) context).setScreenSimpleMessageFragment(message, image);
    }

    /**
     * Uses the "message" field of the error body. If the body can't be parsed or has no such
     * field, it uses the generic server error text. Either way, the activity shows a warning
     * screen.
     */
    @Override
    public void onErrorRequest(VolleyError error, String response, int httpCode, String tag) throws Exception {

        obsShowProgressBar.set(false);

        String message;
        try {
            JSONObject jsonObject = new JSONObject(response);
            message = jsonObject.getString("message");
        } catch (Exception e) {
            message = context.getResources().getString(R.string.server_error_message);
        }
        setEmptyListFragment(message, R.drawable.ic_default_warning);
    }
}
