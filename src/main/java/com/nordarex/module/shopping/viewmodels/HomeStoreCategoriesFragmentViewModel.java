/*
 * Loads the store groups of one tree type and lists them, reporting empty results and request
 * errors through the hosting activity. This object is its own request callback: requestcategories
 * sends the request with this, and onSucessRequest or onErrorRequest receives the reply. The
 * adapter is attached with the still-empty list before the first request. Each successful reply
 * adds items to that same list and passes it to the adapter again.
 */
package com.nordarex.module.shopping.viewmodels;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.databinding.FragmentHomeStoreCategoriesBinding;
import com.nordarex.module.shopping.enums.TreeTypeNameEnum;
import com.nordarex.module.shopping.interfaces.IOfflineError;
import com.nordarex.module.shopping.interfaces.IRequest;
import com.nordarex.module.shopping.models.Group;
import com.nordarex.module.shopping.utils.ConnectionUtil;
import com.nordarex.module.shopping.utils.RequestUtil;
import com.nordarex.module.shopping.views.activities.CategoriesByGroupListActivity;
import com.nordarex.module.shopping.views.adapters.RecyclerBindingAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeStoreCategoriesFragmentViewModel implements IRequest, IOfflineError {

    /**
     * Tag checked in onSucessRequest; a reply with any other tag only clears the progress bar.
     */
    private static final String GET_CATEGORIES_TAG = "get_categories";

    public ObservableBoolean obsShowProgressBar = new ObservableBoolean(false);
    public ObservableBoolean obsShowEmptyListMessage = new ObservableBoolean(false);

    /**
     * Backing list given to the adapter, with one item view model per received group.
     */
    private AbstractList<ItemCategoriesViewModel> mList = new ArrayList<>();

    private CustomOfflineErrorMessageViewModel offlineError;
    private RecyclerView recyclerView;
    private Context context;
    private TreeTypeNameEnum group;

    public HomeStoreCategoriesFragmentViewModel(Context context, FragmentHomeStoreCategoriesBinding binding, TreeTypeNameEnum group) {

        this.context = context;
        this.recyclerView = binding.recycler;
        // Taken from the binding, which must already hold it; its retry then calls requestRetry.
        this.offlineError = binding.getOfflineErrorViewModel();
        this.offlineError.setiOfflineError(this);
        this.group = group;

        // Each row uses the item_recycler_group layout, with its item bound to the item_category
        // variable.
        RecyclerBindingAdapter adapter = new RecyclerBindingAdapter<>(R.layout.item_recycler_group, BR.item_category);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        recyclerView.setAdapter(adapter);

        // The adapter gets the empty list first, so the recycler has its data before any reply
        // arrives.
        updateRecycler();

        requestcategories();
    }

    @Override
    public void requestRetry() {
        requestcategories();
    }

    private void updateRecycler() {

        ((RecyclerBindingAdapter) recyclerView.getAdapter()).updateList(mList);

    }

    private void requestcategories() {

        if (ConnectionUtil.hasInternet(context)) {

            obsShowProgressBar.set(true);
            // Groups are requested for the tree type given at construction.
            RequestUtil.INSTANCE.getGroupsByTreeTypeName(this.group, this, GET_CATEGORIES_TAG);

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

            case GET_CATEGORIES_TAG:

                // Gson reads the JSON array into Group objects through the TypeToken; an empty
                // array gives an empty list and so the empty-list message.
                List<Group> categories = new Gson().fromJson(response.toString(), new TypeToken<ArrayList<Group>>(){}.getType());

                if(categories.isEmpty()) {
                    setEmptyListFragment(context.getResources().getString(R.string.empty_unity_list_message), R.drawable.ic_empty_unity_list);
                    obsShowEmptyListMessage.set(true);
                } else {
                    obsShowEmptyListMessage.set(false);

                    for(Group category : categories) {

                        mList.add(new ItemCategoriesViewModel(category));

                    }

                    updateRecycler();
                }


                break;

        }

    }

    /**
     * Shows the message field of the error body; a null or non-JSON body, or one without that
     * field, falls back to the server error string.
     */
    @Override
    public void onErrorRequest(VolleyError error, String response, int requestId, String tag) throws Exception {

        obsShowProgressBar.set(false);

        String errorMessage = null;

        try {

            JSONObject responseJson = new JSONObject(response);
            errorMessage = responseJson.getString("message");

        } catch(Exception e) {
            errorMessage = context.getResources().getString(R.string.server_error_message);
        }

        setEmptyListFragment(errorMessage, R.drawable.ic_default_warning);

    }

    /**
     * Messages reach the screen only when the context is a CategoriesByGroupListActivity; in any
     * other host this does nothing.
     */
    private void setEmptyListFragment(String message, int icon) {

        if(context instanceof CategoriesByGroupListActivity) {

            CategoriesByGroupListActivity simpleActivity = (CategoriesByGroupListActivity) context;
            simpleActivity.setScreenSimpleMessageFragment(message, icon);

        }

    }

}
