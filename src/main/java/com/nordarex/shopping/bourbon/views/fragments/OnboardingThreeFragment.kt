/*
 * Inflates fragment_onboarding_three and binds an OnboardingThreeFragmentViewModel built from a
 * context.
 */
package com.nordarex.shopping.bourbon.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.nordarex.shopping.bourbon.R
import com.nordarex.shopping.bourbon.databinding.FragmentOnboardingThreeBinding
import com.nordarex.shopping.bourbon.viewmodels.OnboardingThreeFragmentViewModel

class OnboardingThreeFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = DataBindingUtil.inflate<FragmentOnboardingThreeBinding>(
        inflater,
        R.layout.fragment_onboarding_three,
        container,
        false
    ).apply {
        // When context is null, null is bound instead of a view model, so the layout gets no view
        // model values.
        setViewModel(context?.let { OnboardingThreeFragmentViewModel(it) })
    }.root

}
