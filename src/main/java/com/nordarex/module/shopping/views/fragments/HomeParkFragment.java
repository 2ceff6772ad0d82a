/*
 * Inflates the parking home layout through data binding and binds it to a new view model that
 * takes no context or arguments, so what the screen shows comes from the layout and that view
 * model alone.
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
import com.nordarex.module.shopping.databinding.FragmentHomeParkBinding;
import com.nordarex.module.shopping.viewmodels.FragmentHomeParkViewModel;

public class HomeParkFragment extends Fragment{

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentHomeParkBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_park, container, false);
        // A fresh instance for each view creation; the fragment keeps no reference to it.
        FragmentHomeParkViewModel viewModel = new FragmentHomeParkViewModel();
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
