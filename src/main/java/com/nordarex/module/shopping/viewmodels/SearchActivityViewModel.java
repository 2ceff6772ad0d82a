/*
 * Runs a search screen. Typed text or the keyboard search action sends a query to the server, and
 * the JSON array that comes back becomes row view models in a RecyclerView. The constructor takes
 * its widgets from the hosting SearchActivity, then sets up the toolbar, the text field and the
 * list before any search can run. Four observable flags drive the layout: the clear button, the
 * progress bar, the result list and the empty-result message. doSearch sets them before each
 * request, and the request callbacks reset them. The offline message view model calls
 * requestRetry, which repeats the last query.
 */
package com.nordarex.module.shopping.viewmodels;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.interfaces.IOfflineError;
import com.nordarex.module.shopping.interfaces.IRequest;
import com.nordarex.module.shopping.models.SearchResult;
import com.nordarex.module.shopping.utils.ConnectionUtil;
import com.nordarex.module.shopping.utils.RequestUtil;
import com.nordarex.module.shopping.views.activities.SearchActivity;
import com.nordarex.module.shopping.views.adapters.RecyclerBindingAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivityViewModel implements IRequest, IOfflineError {

    private Context context;
    /**
     * Last text sent to the server, kept so that requestRetry can resend it.
     */
    private String query;

    private SearchActivity searchActivity;
    private EditText editText;
    private RecyclerView recyclerView;
    private AbstractList<ItemSearchResultViewModel> models;
    private CustomOfflineErrorMessageViewModel offlineErrorMessageViewModel;

    public ObservableBoolean obsShowClearOption; // X
    public ObservableBoolean obsShowProgressBar; // ProgressBar
    public ObservableBoolean obsHasResult; // RecyclerView
    public ObservableBoolean obsShowEmptyResultMessage; // Message empty result to search

    public SearchActivityViewModel(Context context, CustomOfflineErrorMessageViewModel offlineErrorMessageViewModel) {
        this.context = context;
        models = new ArrayList<>();

        obsShowClearOption = new ObservableBoolean(false);
        obsShowProgressBar = new ObservableBoolean(false);
        obsHasResult = new ObservableBoolean(false);
        obsShowEmptyResultMessage = new ObservableBoolean(false);

        // The context must be a SearchActivity, or this cast throws. It must run before the setup
        // calls, which use editText and recyclerView.
        searchActivity = (SearchActivity) context;
        editText = searchActivity.getEditText();
        recyclerView = searchActivity.getRecyclerView();

        this.offlineErrorMessageViewModel = offlineErrorMessageViewModel;
        // Registers this as the retry target, so a retry on the offline message comes back to
        // requestRetry.
        offlineErrorMessageViewModel.setiOfflineError(this);

        setupToolbar();
        setupEditText();
        setupRecyclerView();
    }

    private void setupEditText() {

        // Listen on editor action
        editText.setOnEditorActionListener((v, actionId, event) -> {

            // Only the search action is consumed. Returning false for other actions leaves them to
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                this.query = v.getText().toString();
                doSearch();

                return true;
            } else {
                return false;
            }
        });

        // Listen text changed
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Runs on every edit. A search starts only from three characters. Typing "sho" sends a
            // request at the third letter, and "shoe" sends another. Shorter text only toggles the
            // clear button and hides the empty message.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Show clear option
                obsShowClearOption.set(s.length() > 0);

                // Hide empty message to search
                obsShowEmptyResultMessage.set(false);

                // Do search
                if (s.length() >= 3) {
                    query = s.toString();
                    doSearch();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Hides the progress bar and parses the array with Gson into SearchResult objects. A non-empty
     * result replaces the rows. An empty one keeps the old rows but hides the list and shows the
     * empty message.
     */
    @Override
    public void onSucessRequest(JSONArray response, int httpCode, String tag) throws Exception {
        obsShowProgressBar.set(false);

        Gson gson = new Gson();

        List<SearchResult> results = gson.fromJson(response.toString(), new TypeToken<ArrayList<SearchResult>>() {
        }.getType());

        if (results.size() > 0) {

            obsHasResult.set(true);

            // Drops the previous query's rows so they don't mix with the new ones.
            models.clear();

            for (SearchResult result : results) {
                ItemSearchResultViewModel item = new ItemSearchResultViewModel(context, result);
                models.add(item);
            }

            // Update recyclerView
            ((RecyclerBindingAdapter) recyclerView.getAdapter()).updateList(models);

        } else {

            obsHasResult.set(false);
            obsShowEmptyResultMessage.set(true);
        }
    }

    /**
     * Only hides the progress bar. No message is shown, and the list keeps its last results.
     */
    @Override
    public void onErrorRequest(VolleyError volleyError, String response, int httpCode, String tag) throws Exception {
        obsShowProgressBar.set(false);
    }

    @Override
    public void requestRetry() {
        doSearch();
    }

    // Listen button click
    public void onClickClearEditText(View view) {
        // Clearing the text also fires onTextChanged with length zero, which starts no search.
        editText.getText().clear();
        obsShowClearOption.set(false);
        obsShowEmptyResultMessage.set(false);
    }

    // Config toolbar
    private void setupToolbar() {

        searchActivity.setSupportActionBar(searchActivity.getToolbar());

        ActionBar actionBar = searchActivity.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    // Config RecyclerView
    private void setupRecyclerView() {

        // Each row binds to item_search_result through the viewModel variable. onSucessRequest
        // casts getAdapter to RecyclerBindingAdapter, so this adapter must stay set.
        RecyclerBindingAdapter adapter = new RecyclerBindingAdapter<ItemSearchResultViewModel>(R.layout.item_search_result, BR.viewModel);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    // Call search into server
    private void doSearch() {

        // Hide empty message to search
        obsShowEmptyResultMessage.set(false);

        // Set params
        JSONObject params = new JSONObject();
        try {
            params.put("query", query);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Offline, no request is sent and the offline message is shown. The query stays stored for
        // a retry.
        if (ConnectionUtil.hasInternet(context)) {

            // Hide offline message and show progressBar
            offlineErrorMessageViewModel.obsShowMessage.set(false);
            obsShowProgressBar.set(true);

            // The result arrives later in onSucessRequest or onErrorRequest.
            RequestUtil.INSTANCE.searchIntoServer(params, this, "post_search");

        } else {

            // Hide progressBar and show offline model
            offlineErrorMessageViewModel.obsShowMessage.set(true);
            obsShowProgressBar.set(false);
        }
    }
}
