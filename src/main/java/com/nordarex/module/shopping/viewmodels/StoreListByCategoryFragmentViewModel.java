/*
 * Loads the stores of one category from the server as soon as it is built and shows them in a
 * RecyclerView. The caller can filter the loaded list by name. The binding supplies both the
 * RecyclerView and the offline message view model, whose retry comes back to requestRetry. An
 * empty result or a server error is not shown in the list. Instead it goes to the hosting
 * StoreListActivity, which the context must be, to show a message screen with an icon.
 */
package com.nordarex.module.shopping.viewmodels;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.databinding.FragmentListStoreByCategoryBinding;
import com.nordarex.module.shopping.interfaces.IOfflineError;
import com.nordarex.module.shopping.interfaces.IRequest;
import com.nordarex.module.shopping.models.Unity;
import com.nordarex.module.shopping.utils.ConnectionUtil;
import com.nordarex.module.shopping.utils.RequestUtil;
import com.nordarex.module.shopping.views.activities.StoreListActivity;
import com.nordarex.module.shopping.views.adapters.RecyclerBindingAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StoreListByCategoryFragmentViewModel implements IRequest, IOfflineError {

    private Context context;
    private long categoryId;

    private AbstractList<ItemStoreViewModel> mList;
    private RecyclerView recyclerView;
    private CustomOfflineErrorMessageViewModel offlineError;

    public ObservableBoolean obsShowProgressBar; // ProgressBar
    public ObservableBoolean obsShowEmptyResultMessage; // Message empty result to search

    public StoreListByCategoryFragmentViewModel(Context context,
                                                FragmentListStoreByCategoryBinding binding,
                                                long categoryId) {

        this.obsShowProgressBar = new ObservableBoolean(false);
        this.obsShowEmptyResultMessage = new ObservableBoolean(false);
        this.mList = new ArrayList<>();

        this.context = context;
        this.recyclerView = binding.recycler;
        // The binding must already hold its offline error view model, or the next call throws a
        // NullPointerException.
        this.offlineError = binding.getOfflineErrorViewModel();
        this.offlineError.setiOfflineError(this);

        this.categoryId = categoryId;

        // RecyclerView Config
        RecyclerBindingAdapter adapter = new RecyclerBindingAdapter<ItemStoreViewModel>(R.layout.item_recycler_store, BR.item_store);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The adapter is set first, because updateRecycler casts getAdapter. Passing mList here
        // links the adapter to the list that later responses fill.
        updateRecycler(mList);

        getStoriesByCategory();
    }

    @Override
    public void requestRetry() {
        getStoriesByCategory();
    }

    /**
     * Matches names case-insensitively by substring and returns a new list without touching the
     * RecyclerView. For example, "ca" becomes "CA", which is found in "CAFE SOL". An empty query
     * matches every item.
     */
    public AbstractList<ItemStoreViewModel> filterRecycler(String query) {

        AbstractList<ItemStoreViewModel> list = new ArrayList<>();

        for (ItemStoreViewModel viewModel : mList) {
            if (viewModel.getName().toUpperCase().contains(query.toUpperCase())) {
                list.add(viewModel);
            }
        }

        return list;
    }

    private void updateRecycler(AbstractList<ItemStoreViewModel> list) {
        ((RecyclerBindingAdapter) recyclerView.getAdapter()).updateList(list);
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


    // Make requests ------------------------------------------------------------------------------
    private void getStoriesByCategory() {

        if (ConnectionUtil.hasInternet(context)) {

            obsShowProgressBar.set(true);

            // This tag must match the case in onSucessRequest, or the response is ignored.
            RequestUtil.INSTANCE.getStoresByCategory(categoryId, this, "get_unities_by_group");

            // Hide offline error message
            offlineError.obsShowMessage.set(false);

        } else {

            // Show offline error message
            obsShowProgressBar.set(false);
            offlineError.obsShowMessage.set(true);
        }
    }

    @Override
    public void onSucessRequest(JSONArray jsonArray, int httpCode, String tag) throws Exception {

        obsShowProgressBar.set(false);

        switch (tag) {
            case "get_unities_by_group":

                try {
                    Gson gson = new Gson();

                    List<Unity> units = gson.fromJson(jsonArray.toString(), new TypeToken<ArrayList<Unity>>() {
                    }.getType());

                    // An empty result goes to the activity as a message screen. The method returns
                    // before the list is touched.
                    if (units.isEmpty()) {
                        setEmptyListFragment(context.getResources().getString(R.string.empty_unity_list_message), R.drawable.ic_empty_unity_list);
                        return;
                    }

                    // Adds the new rows to mList without clearing it first.
                    for (Unity unity : units) {
                        mList.add(new ItemStoreViewModel(unity));
                    }

                    updateRecycler(mList);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            default:
                break;
        }
    }

    private void setEmptyListFragment(String message, int image) {
        ((StoreListActivity) context).setScreenSimpleMessageFragment(message, image);
    }

    /**
     * Uses the "message" field of the error body. If the body can't be parsed or has no such
     * field, it uses the generic server error text. Either way, the activity shows a warning
     * screen.
     */
    @Override
    public void onErrorRequest(VolleyError volleyError, String response, int httpCode, String tag) throws Exception {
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
