/*
 * Shows the home screen. onCreateView builds a view model that gets the swipe-to-refresh layout,
 * the list, an offline-error view model and this fragment as the request callback. On success the
 * first element of the JSON response becomes a Home, a blank section is put at its front, and the
 * result goes to the view model. On success or error the refresh spinner and progress bar stop and
 * the host activity's notification control is enabled again. The host context must be a
 * FirstActivity, since both callbacks cast it.
 */
package com.nordarex.module.shopping.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.databinding.FragmentHomeBinding;
import com.nordarex.module.shopping.interfaces.IRequest;
import com.nordarex.module.shopping.models.Home;
import com.nordarex.module.shopping.models.Section;
import com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel;
import com.nordarex.module.shopping.viewmodels.HomeFragmentViewModel;
import com.nordarex.module.shopping.views.activities.FirstActivity;
import com.google.gson.Gson;

import org.json.JSONArray;

public class HomeFragment extends Fragment implements IRequest {

    private FragmentHomeBinding binding;

    public HomeFragmentViewModel homeFragmentViewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

        // The same offline-error instance goes to the home view model and to the layout, so both
        // work with one object.
        CustomOfflineErrorMessageViewModel offlineError = new CustomOfflineErrorMessageViewModel(getContext());

        homeFragmentViewModel = new HomeFragmentViewModel(getContext(),
                getSwipeRefreshLayout(), getRecyclerView(), this, offlineError);

        binding.setViewModel(homeFragmentViewModel);
        binding.setOfflineErrorViewModel(offlineError);

        return binding.getRoot();
    }

    /**
     * This getter and getRecyclerView read the binding field, so they only work once onCreateView
     * has assigned it.
     */
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding.swipeRefreshHomeFragment;
    }

    public RecyclerView getRecyclerView() {
        return binding.recyclerViewHomeFragment;
    }

    @Override
    public void onSucessRequest(JSONArray response, int statusCode, String TAG) throws Exception {
        Gson gson = new Gson();
        // Only the first array element is read. An empty array makes get(0) throw, and the
        // exception leaves this method, as its throws clause allows.
        Home home = gson.fromJson(response.get(0).toString(), Home.class);

        // The blank section at position 0 shifts the parsed sections down by one; for example
        // sections [A, B] become [blank, A, B] before the view model sees them.
        Section promptSection = new Section();
        promptSection.setPosition(0);
        home.getSections().add(0, promptSection);
        homeFragmentViewModel.setHome(home);

        getSwipeRefreshLayout().setRefreshing(false);
        ((FirstActivity) getContext()).getSpace().setVisibility(View.GONE);
        homeFragmentViewModel.obsShowProgressBar.set(false);
        ((FirstActivity) getContext()).getObsOpenNotificationEnable().set(true);
    }

    @Override
    public void onErrorRequest(VolleyError error, String errorBody, int statusCode, String TAG) throws Exception {
        // No Home is set on error; only the loading indicators are cleared and notifications
        // re-enabled, the same clean-up the success path ends with.
        getSwipeRefreshLayout().setRefreshing(false);
        homeFragmentViewModel.obsShowProgressBar.set(false);
        ((FirstActivity) getContext()).getObsOpenNotificationEnable().set(true);
    }
}
