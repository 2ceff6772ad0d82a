/*
 * Runs the onboarding page that asks for fine-location permission. onCreateView builds the view
 * model with the search-promo icon and title, then picks granted or denied texts and buttons from
 * the current permission state. Taps reach onClick through setListener: the primary button
 * advances, opens the app settings or shows the system request, and the secondary button just
 * advances. Whenever the user is sent outside the app, externalPermission is raised so onResume
 * can recheck the permission, advance the OnboardingActivity and switch to the granted texts.
 */
package com.nordarex.shopping.bourbon.views.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.nordarex.module.shopping.utils.showSnackbar
import com.nordarex.shopping.bourbon.R
import com.nordarex.shopping.bourbon.databinding.FragmentOnboardingSimplePageBinding
import com.nordarex.shopping.bourbon.viewmodels.OnboardingTwoViewPagerFragmentViewModel
import com.nordarex.shopping.bourbon.views.activities.OnboardingActivity

class OnboardingThreeViewPagerFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: FragmentOnboardingSimplePageBinding
    private lateinit var viewModel: OnboardingTwoViewPagerFragmentViewModel
    /**
     * Raised before leaving for the settings screen or the permission dialog; onResume acts on it
     * once and clears it whether or not access was granted.
     */
    private var externalPermission: Boolean = false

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
        // Requires an attached context and a loadable icon: if either is missing, the !! throws
        // NullPointerException.
        viewModel = context?.let {
            ContextCompat.getDrawable(it, R.drawable.ic_onboarding_search_promo)
                ?.let { drawable ->
                    OnboardingTwoViewPagerFragmentViewModel()
                        .setTitle_2(getString(R.string.title_onboarding_two))
                        .setIcon_2(drawable)
                }
        }!!
        // The texts follow the permission state at view creation, so a page recreated after access
        // was granted starts in the granted state.
        if (activity != null && ActivityCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            setViewModelInfoPermissionGranted()
        } else {
            setViewModelInfoPermissionDenied()
        }
        // Bound after the state setters have run, so the binding starts with the configured
        // values.
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Only acts when this fragment itself sent the user away, not on every return to the
        // foreground.
        if (externalPermission) {
            if (activity != null && ActivityCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                (activity as OnboardingActivity).nextFragment()
                // After advancing, the page switches to the granted texts and the view model is
                // re-assigned to the binding.
                setViewModelInfoPermissionGranted()
                binding.setViewModel(viewModel)
            }
            externalPermission = false
        }
    }

    override fun onClick(v: View?) {
        // A null view maps to 0, which matches neither action id, so the click is ignored.
        when (v?.id ?: 0) {
            R.id.action_primary -> {
                when {

                    // Below API 23 location permission is granted at install time, so there is
                    // nothing to ask and the page just advances.
                    Build.VERSION.SDK_INT < 23 -> (activity as OnboardingActivity).nextFragment()

                    // The rationale check is true after an earlier denial, so instead of asking
                    // again a snackbar offers a shortcut to this app's system settings page; a
                    // missing activity throws NullPointerException.
                    activity?.let {
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            it,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    } ?: throw NullPointerException() ->
                        showSnackbar(
                            binding.root,
                            getString(R.string.text_location_permission),
                            getString(R.string.text_location_permission_action),
                            0,
                            View.OnClickListener {
                                // Opens the app details screen through a package: URI built from
                                // the host activity's package name.
                                startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.parse("package:${(activity ?: throw NullPointerException()).packageName}")
                                    )
                                )
                                // Set when the settings action is tapped, so the next onResume
                                // rechecks the permission.
                                externalPermission = true
                            }
                        )

                    else -> {
                        // Otherwise the system request is made with request code 2; this class
                        // reads the outcome in onResume through the flag rather than in a result
                        // callback.
                        activity?.let {
                            ActivityCompat.requestPermissions(
                                it,
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                2
                            )
                        }
                        externalPermission = true
                    }

                }
            }

            // Moves on without touching the permission.
            R.id.action_secondary -> {
                (activity as OnboardingActivity).nextFragment()
            }
        }
    }

    /**
     * Denied state: both buttons are visible with the location-request and activate-later labels,
     * the plain description is shown, and this fragment receives both clicks.
     */
    private fun setViewModelInfoPermissionDenied() {
        viewModel
            .setPrimaryActionVisible(true, getString(R.string.permission_notification_location))
            .setDesc_2(getString(R.string.desc_onboarding_two))
            .setSecondaryActionVisible(true, getString(R.string.activate_later))
            .setListener(this)
    }

    /**
     * Granted state: only the primary button stays visible, relabelled to start, and the
     * description switches to the granted variant.
     */
    private fun setViewModelInfoPermissionGranted() {
        viewModel
            .setPrimaryActionVisible(true, getString(R.string.let_start))
            .setDesc_2(getString(R.string.desc_onboarding_two_permission_granted))
            .setSecondaryActionVisible(false, null)
            .setListener(this)
    }

}
