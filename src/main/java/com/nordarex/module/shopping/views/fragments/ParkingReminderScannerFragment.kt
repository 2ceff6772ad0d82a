/*
 * Inflates the parking reminder scanner layout and binds a new
 * `ParkingReminderScannerFragmentViewModel` to it.
 */
package com.nordarex.module.shopping.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.databinding.FragmentParkingReminderScannerBinding
import com.nordarex.module.shopping.viewmodels.ParkingReminderScannerFragmentViewModel

class ParkingReminderScannerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentParkingReminderScannerBinding>(inflater, R.layout.fragment_parking_reminder_scanner, container, false)

        // The view model gets no context, binding or fragment reference. A new one is made each
        // time the view is created, so it keeps no state across view recreation.
        val viewModel = ParkingReminderScannerFragmentViewModel()

        binding.viewModel = viewModel

        return binding.root
    }
}
