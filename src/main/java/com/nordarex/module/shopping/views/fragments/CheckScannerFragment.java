/*
 * Inflates the check scanner layout through data binding and attaches a view model built from the
 * host context, so the screen's behaviour lives in that view model and in the layout's bindings.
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
import com.nordarex.module.shopping.databinding.FragmentCheckScannerBinding;
import com.nordarex.module.shopping.viewmodels.CheckScannerFragmentViewModel;

public class CheckScannerFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentCheckScannerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_scanner, container, false);
        // A new view model is built every time the view is created, so any state it holds is not
        // kept when the view is rebuilt.
        CheckScannerFragmentViewModel checkScannerFragmentViewModel = new CheckScannerFragmentViewModel(getContext());
        binding.setViewModel(checkScannerFragmentViewModel);
        return binding.getRoot();
    }
}
