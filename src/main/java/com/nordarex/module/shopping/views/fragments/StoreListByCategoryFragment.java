/*
 * Shows the stores of one category in a data-bound layout and, when a search view was handed in,
 * filters them as the user types. onCreateView reads the category id from the arguments, builds
 * the view model on the inflated binding and hooks the search view's queries to it. Each query
 * goes to the view model's filter, and the result picks between the empty-search and the
 * filled-list configuration. onDestroyView removes that hook, so later queries no longer reach the
 * view model built for the destroyed view.
 */
package com.nordarex.module.shopping.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.databinding.FragmentListStoreByCategoryBinding;
import com.nordarex.module.shopping.interfaces.ISearchViewOnQueryTextListener;
import com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel;
import com.nordarex.module.shopping.viewmodels.ItemStoreViewModel;
import com.nordarex.module.shopping.viewmodels.StoreListByCategoryFragmentViewModel;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.AbstractList;

public class StoreListByCategoryFragment extends Fragment {

    private MaterialSearchView searchView;

    /**
     * Call this before onCreateView; a search view set later is hooked only when the view is next
     * created. Returns this for chaining.
     */
    public StoreListByCategoryFragment setSearchView(MaterialSearchView searchView) {
        this.searchView = searchView;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentListStoreByCategoryBinding layout =  DataBindingUtil.inflate(inflater, R.layout.fragment_list_store_by_category, container, false);
        layout.setOfflineErrorViewModel(new CustomOfflineErrorMessageViewModel(getContext()));

        // The arguments bundle must be set; a missing "categoryId" key gives 0.
        long categoryId = getArguments().getLong("categoryId", 0);

        StoreListByCategoryFragmentViewModel viewModel = new StoreListByCategoryFragmentViewModel(getContext(), layout, categoryId);
        layout.setViewModel(viewModel);

        addSearchListener(viewModel);

        return layout.getRoot();
    }

    private void addSearchListener(final StoreListByCategoryFragmentViewModel viewModel) {
        if (searchView != null) {
            searchView.setOnQueryTextListener(new ISearchViewOnQueryTextListener() {
                @Override
                public void onSearchAction(String text) {
                    AbstractList<ItemStoreViewModel> filterList = viewModel.filterRecycler(text);
                    if(filterList.isEmpty()) {
                        viewModel.setEmptySearchListViewsConfig();
                    } else {
                        viewModel.setNotEmptySearchListViewsConfig(filterList);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        if (searchView != null) {
            searchView.setOnQueryTextListener(null);
        }
        super.onDestroyView();
    }

}
