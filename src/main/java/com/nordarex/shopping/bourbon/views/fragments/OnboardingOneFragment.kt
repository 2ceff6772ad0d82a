/*
 * Inflates the fragment_onboarding_one data-binding layout, attaches a new argument-free
 * OnboardingOneFragmentViewModel to it and returns the binding's root view.
 */
package com.nordarex.shopping.bourbon.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.nordarex.shopping.bourbon.R
import com.nordarex.shopping.bourbon.databinding.FragmentOnboardingOneBinding
import com.nordarex.shopping.bourbon.viewmodels.OnboardingOneFragmentViewModel

class OnboardingOneFragment : Fragment() {

  /**
   * attachToRoot is false: the container only supplies layout parameters, and the fragment manager
   * adds the returned view itself.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View?
      = DataBindingUtil.inflate<FragmentOnboardingOneBinding>(
          inflater,
          R.layout.fragment_onboarding_one,
          container,
          false
      ).apply {
        setViewModel(OnboardingOneFragmentViewModel())
      }.root

}
