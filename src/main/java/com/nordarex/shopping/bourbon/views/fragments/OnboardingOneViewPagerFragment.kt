/*
 * Builds one static onboarding page on the shared simple-page layout: it loads the QR-code
 * drawable, fills an OnboardingTwoViewPagerFragmentViewModel with the "four" title and description
 * strings, and binds it. No listener or button state is configured here.
 */
package com.nordarex.shopping.bourbon.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.nordarex.shopping.bourbon.R
import com.nordarex.shopping.bourbon.databinding.FragmentOnboardingSimplePageBinding
import com.nordarex.shopping.bourbon.viewmodels.OnboardingTwoViewPagerFragmentViewModel

class OnboardingOneViewPagerFragment : Fragment() {

    /**
     * Assigned at the start of onCreateView and used only within it.
     */
    private lateinit var binding: FragmentOnboardingSimplePageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_onboarding_simple_page,
                container,
                false
            )
        // The view model is null when the fragment has no context or getDrawable returns null; the
        // chained setters run only when both are present, and the null result is still handed to
        // the binding.
        val viewModel: OnboardingTwoViewPagerFragmentViewModel? = context?.let {
            ContextCompat.getDrawable(it, R.drawable.ic_onboarding_qrcode)?.let { drawable ->
                OnboardingTwoViewPagerFragmentViewModel()
                    .setTitle_2(getString(R.string.title_onboarding_four))
                    .setDesc_2(getString(R.string.desc_onboarding_four))
                    .setIcon_2(drawable)
            }
        }
        binding.setViewModel(viewModel)
        return binding.root
    }
}
