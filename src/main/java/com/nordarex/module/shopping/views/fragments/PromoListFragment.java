/*
 * Builds the promotions list screen by inflating its layout and binding two view models: an
 * offline-error model and a list model built from the context.
 */
package com.nordarex.module.shopping.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.databinding.FragmentListPromoBinding;
import com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel;
import com.nordarex.module.shopping.viewmodels.ListPromoFragmentViewModel;

public class PromoListFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        FragmentListPromoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_promo, container, false);

        binding.setOfflineErrorViewModel(new CustomOfflineErrorMessageViewModel(getContext()));
        // The list view model receives the whole binding, so it can reach the layout's views
        // itself; the offline-error model bound just before is a separate instance it is not
        // given.
        binding.setViewModel(new ListPromoFragmentViewModel(getContext(), binding));

        return binding.getRoot();
    }
}
