/*
 * Shows the parking payment confirmation. The view model is built from the context and the
 * fragment arguments and bound to the layout. On every resume the payment component container is
 * emptied, handed with the view model to AccountConfig, and the view model's animation is started
 * again.
 */
package com.nordarex.module.shopping.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.nordarex.module.shopping.AccountConfig;
import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.databinding.FragmentParkConfirmationValueBinding;
import com.nordarex.module.shopping.viewmodels.FragmentParkConfirmationValueViewModel;

public class ParkConfirmationValueFragment extends Fragment {

    private FragmentParkConfirmationValueBinding binding;
    private FragmentParkConfirmationValueViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_park_confirmation_value, container, false);

        viewModel = new FragmentParkConfirmationValueViewModel(getContext(), getArguments());

        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Views left in the container from an earlier resume are removed before it is handed over
        // again.
        binding.paymentComponent.removeAllViews();
        AccountConfig.INSTANCE.getComponent4all(binding.paymentComponent, viewModel);
        viewModel.startAnimation();
    }
}
