/*
 * Builds the store categories screen. The layout is inflated and an offline-error view model is
 * bound. A categories view model then receives the whole binding and the STORE tree type, so it
 * can work on the layout's views directly. getRecyclerView exposes the bound list to callers.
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

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.databinding.FragmentHomeStoreCategoriesBinding;
import com.nordarex.module.shopping.enums.TreeTypeNameEnum;
import com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel;
import com.nordarex.module.shopping.viewmodels.HomeStoreCategoriesFragmentViewModel;

public class HomeStoreCategoriesFragment extends Fragment {

    private FragmentHomeStoreCategoriesBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_store_categories, container, false);

        CustomOfflineErrorMessageViewModel offlineError = new CustomOfflineErrorMessageViewModel(getContext());

        // The offline-error view model is bound before the categories view model is built, so the
        // binding handed to it already carries that model.
        binding.setOfflineErrorViewModel(offlineError);

        HomeStoreCategoriesFragmentViewModel viewModel = new HomeStoreCategoriesFragmentViewModel(getContext(), binding, TreeTypeNameEnum.STORE);

        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    /**
     * Valid only after onCreateView; before that the binding field is null and this call throws a
     * NullPointerException.
     */
    public RecyclerView getRecyclerView() {
        return binding.recycler;
    }
}
