/*
 * Inflates the parking scanner layout and binds it to a new view model built with the host
 * activity rather than the plain context. All scanning behaviour is left to that view model and
 * the layout's bindings; the fragment keeps no reference to either after returning the root view.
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
import com.nordarex.module.shopping.databinding.FragmentParkScannerBinding;
import com.nordarex.module.shopping.viewmodels.FragmentParkScannerViewModel;

public class ParkScannerFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        FragmentParkScannerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_park_scanner, container, false);

        // A fresh view model per view creation, so nothing it holds carries over when the view is
        // rebuilt.
        FragmentParkScannerViewModel viewModel = new FragmentParkScannerViewModel(getActivity());

        binding.setViewModel(viewModel);

        return binding.getRoot();
    }
}
