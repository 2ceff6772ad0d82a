package com.nordarex.module.shopping.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.databinding.FragmentListStoreByGroupBinding;
import com.nordarex.module.shopping.enums.TreeTypeNameEnum;
import com.nordarex.module.shopping.interfaces.ISearchViewOnQueryTextListener;
import com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel;
import com.nordarex.module.shopping.viewmodels.ItemStoreViewModel;
import com.nordarex.module.shopping.viewmodels.StoreListByGroupFragmentViewModel;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.AbstractList;

/**
 * Store list for one group. The group comes from a setter, which keeps it in the arguments bundle
 * too, otherwise the same as the category list.
 */
public class StoreListByGroupFragment extends Fragment {

    private TreeTypeNameEnum group;
    private MaterialSearchView searchView;

    /**
     * Chainable. Must be called before onCreateView, because the listener is attached only there.
     */
    public StoreListByGroupFragment setSearchView(MaterialSearchView searchView) {
        this.searchView = searchView;
        return this;
    }

    /**
     * Must be set on each new instance before onCreateView. It is kept in the arguments as well, so
     * the instance the system makes again (after a rotation) has it too. Null is passed on unchecked.
     */
    public StoreListByGroupFragment setGroup(TreeTypeNameEnum group) {
        this.group = group;
        Bundle arguments = new Bundle();
        arguments.putSerializable("group", group);
        setArguments(arguments);
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentListStoreByGroupBinding layout = DataBindingUtil.inflate(inflater, R.layout.fragment_list_store_by_group, container, false);
        layout.setOfflineErrorViewModel(new CustomOfflineErrorMessageViewModel(getContext()));
        if (getArguments() != null) group = (TreeTypeNameEnum) getArguments().getSerializable("group");

        StoreListByGroupFragmentViewModel viewModel = new StoreListByGroupFragmentViewModel(getContext(), layout, group);
        layout.setViewModel(viewModel);

        addSearchListener(viewModel);

        return layout.getRoot();
    }

    /**
     * With no search view set, the list is shown without filtering.
     */
    private void addSearchListener(final StoreListByGroupFragmentViewModel viewModel) {
        if (searchView != null) {
            searchView.setOnQueryTextListener(new ISearchViewOnQueryTextListener() {
                @Override
                public void onSearchAction(String text) {
                    AbstractList<ItemStoreViewModel> filterList = viewModel.filterRecycler(text);
                    // No match shows the empty-search views. Any match replaces the list with the
                    // filtered items.
                    if(filterList.isEmpty()) {
                        viewModel.setEmptySearchListViewsConfig();
                    } else {
                        viewModel.setNotEmptySearchListViewsConfig(filterList);
                    }
                }
            });
        }
    }

}
