/*
 * Drives the FAQ screen. The constructor sets up the toolbar and list, registers itself as the
 * retry target of the activity's offline-message view model, and requests the FAQ data at once. A
 * successful response fills the shopping name, the phone and a list of item view models, which
 * backs both the recycler and the text filter. No connection or a failed request hides the
 * progress bar and shows the offline message, whose retry button calls requestFaq again. The
 * context must be a FaqActivity whose offlineErrorMessageViewModel is already set.
 */
package com.nordarex.module.shopping.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.connection4all.volley.util.JsonUtil;
import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.interfaces.IOfflineError;
import com.nordarex.module.shopping.interfaces.IRequest;
import com.nordarex.module.shopping.models.Faq;
import com.nordarex.module.shopping.utils.ConnectionUtil;
import com.nordarex.module.shopping.utils.RequestUtil;
import com.nordarex.module.shopping.views.activities.FaqActivity;
import com.nordarex.module.shopping.views.adapters.RecyclerBindingAdapter;

import java.util.AbstractList;
import java.util.ArrayList;

import org.json.JSONArray;

public class FaqActivityViewModel implements IRequest, IOfflineError {

    public String title;
    public ObservableField<String> shoppingName = new ObservableField<>();
    public ObservableField<String> shoppingPhone = new ObservableField<>();
    public ObservableBoolean obsShowProgressBar = new ObservableBoolean(false);
    public ObservableBoolean obsShowFooterRecycler = new ObservableBoolean(false);
    public ObservableBoolean obsShowEmptyResultMessage = new ObservableBoolean(false);

    private Context context;
    private FaqActivity activity;
    private CustomOfflineErrorMessageViewModel offlineError;

    /**
     * Full, unfiltered result list. filterRecycler searches it, while the adapter may be showing a
     * filtered copy.
     */
    private AbstractList<ItemFaqViewModel> mList = new ArrayList<>();

    public FaqActivityViewModel(Context context) {
        this.context = context;
        this.activity = ((FaqActivity) context);

        this.offlineError = activity.offlineErrorMessageViewModel;
        // This registration routes the offline message's try-again tap back to requestFaq.
        this.offlineError.setiOfflineError(this);

        this.title = context.getString(R.string.faq_activity_toolbar_title);
        setupToolbar();
        // The adapter must be set before any response arrives, because updateList casts
        // getAdapter() to RecyclerBindingAdapter.
        setupRecycler();

        requestFaq();
    }

    private void setupToolbar() {
        activity.setSupportActionBar(activity.getToolbar());
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setTitle("");
        }
    }

    private void setupRecycler() {
        RecyclerView recycler = activity.getRecyclerView();
        RecyclerBindingAdapter adapter = new RecyclerBindingAdapter(R.layout.item_recycler_faq, BR.item_faq);

        LinearLayoutManager linerManager = new LinearLayoutManager(context);
        recycler.setLayoutManager(linerManager);
        recycler.setAdapter(adapter);
    }

    /**
     * Does a case-insensitive substring match on the question first and on the answer only if the
     * question misses, so each item is added at most once. For example, "park" matches a question
     * "Where can I PARK?". An empty query matches every item. The result is a new list, and mList
     * is left as it is.
     */
    public AbstractList<ItemFaqViewModel> filterRecycler(String query) {
        AbstractList<ItemFaqViewModel> list = new ArrayList<>();
        for (ItemFaqViewModel item : mList) {
            String faq = item.getFaq().getQuestion().toUpperCase();
            if (faq.contains(query.toUpperCase()))
                list.add(item);
            else {
                String answer = item.getFaq().getAnswer().toUpperCase();
                if (answer.contains(query.toUpperCase()))
                    list.add(item);
            }
        }
        return list;
    }

    private void updateList(AbstractList<ItemFaqViewModel> mList) {
        ((RecyclerBindingAdapter) activity.getRecyclerView().getAdapter()).updateList(mList);
    }

    public void onClickPhoneNumber(View v) {
        Intent phoneCallIntent = new Intent(Intent.ACTION_DIAL);
        // Builds a tel: URI from the phone set in onSucessRequest and opens the dialer with it,
        // without placing the call.
        phoneCallIntent.setData(Uri.parse("tel:" + this.shoppingPhone.get()));
        v.getContext().startActivity(phoneCallIntent);

    }

    /**
     * Used when a search has no hits. setNotEmptySearchListViewsConfig reverses each of these
     * three changes.
     */
    public void setEmptySearchListViewsConfig() {
        activity.getRecyclerView().setVisibility(View.GONE);
        this.obsShowFooterRecycler.set(false);
        this.obsShowEmptyResultMessage.set(true);
    }

    public void setNotEmptySearchListViewsConfig(AbstractList<ItemFaqViewModel> faqList) {
        // The list reaches the adapter before the recycler is made visible again.
        updateList(faqList);
        activity.getRecyclerView().setVisibility(View.VISIBLE);
        this.obsShowFooterRecycler.set(true);
        this.obsShowEmptyResultMessage.set(false);
    }

    @Override
    public void requestRetry() {
        requestFaq();
    }

    private void requestFaq() {

        // With no connection, no request is sent and the offline message is shown right away.
        if (ConnectionUtil.hasInternet(context)) {
            obsShowProgressBar.set(true);

            // Passes this as the IRequest callback, so the outcome arrives in onSucessRequest or
            // onErrorRequest.
            RequestUtil.INSTANCE.getFaq(context, this, "get_faqs");

            this.offlineError.obsShowMessage.set(false);
        } else {
            obsShowProgressBar.set(false);

            this.offlineError.obsShowMessage.set(true);
        }
    }

    @Override
    public void onSucessRequest(JSONArray response, int id, String tag) throws Exception {
        obsShowProgressBar.set(false);
        // Only the first element of the response array is read. It carries the shopping name, the
        // phone and the question list.
        Faq faq = (Faq) JsonUtil.toObject(response.get(0).toString(), Faq.class);
        shoppingName.set(faq.getName());
        shoppingPhone.set(faq.getPhone());
        // Items are appended to mList without clearing it first.
        for (Faq.FaqItem item : faq.getFaq())
            mList.add(new ItemFaqViewModel(item));
        updateList(mList);
        obsShowFooterRecycler.set(true);
    }

    @Override
    public void onErrorRequest(VolleyError error, String json, int id, String tag) throws Exception {
        // Any request failure shows the same offline message as a missing connection, so its retry
        // button also re-sends after server errors.
        obsShowProgressBar.set(false);
        this.offlineError.obsShowMessage.set(true);
    }
}
