/*
 * Inflates the payment scanner layout and binds it to a new view model built from the host
 * context. All scanning behaviour is left to that view model and the layout's bindings.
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
import com.nordarex.module.shopping.databinding.FragmentPaymentScannerBinding;
import com.nordarex.module.shopping.viewmodels.PaymentScannerFragmentViewModel;

public class PaymentScannerFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        FragmentPaymentScannerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_scanner, container, false);

        // Built anew on each view creation; the fragment keeps no reference to it after returning
        // the root view.
        PaymentScannerFragmentViewModel viewModel = new PaymentScannerFragmentViewModel(getContext());

        binding.setViewModel(viewModel);

        return binding.getRoot();
    }
}
