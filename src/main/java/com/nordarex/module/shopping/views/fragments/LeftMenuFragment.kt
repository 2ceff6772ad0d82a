/*
 * Shows the left menu and keeps its user header in line with the login state. The view is inflated
 * through data binding and bound to a view model that gets a context and the `obsIsLogged`
 * observable of the hosting `FirstActivity`. On every resume the fragment reads login state from
 * `AccountConfig` into that observable, then fills the name and email fields. Both casts of
 * `context` need the host to be a `FirstActivity`, or they throw `ClassCastException`.
 */
package com.nordarex.module.shopping.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.nordarex.module.shopping.AccountConfig
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.databinding.FragmentLeftMenuBinding
import com.nordarex.module.shopping.viewmodels.LeftMenuFragmentViewModel
import com.nordarex.module.shopping.views.activities.FirstActivity

class LeftMenuFragment: Fragment() {

    private lateinit var viewModel: LeftMenuFragmentViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentLeftMenuBinding>(
                inflater,
                R.layout.fragment_left_menu,
                container,
                false
        )

        // The view model is given the activity's `obsIsLogged` field rather than a value read
        // once.
        viewModel = LeftMenuFragmentViewModel(requireContext(), (context as FirstActivity).obsIsLogged)
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        (context as FirstActivity).obsIsLogged.set(AccountConfig.isLogged())

        // This runs after the line above, so the branch follows the state just read from
        // `AccountConfig`.
        if (viewModel.obsIsLogged.get()) {

            val user = AccountConfig.getPersistedUser()

            // If a key is missing, the field keeps whatever it held before, which may be a
            // previous user's value.
            if (user.has("fullName")) {
                viewModel.obsFieldUserName.set(user.getString("fullName"))
            }

            if (user.has("email")) {
                viewModel.obsFieldUserEmail.set(user.getString("email"))
            }

        } else {
            // When logged out, the name becomes the welcome text and the email is cleared, so no
            // earlier user's details stay on screen.
            viewModel.obsFieldUserName.set(getString(R.string.text_welcome))
            viewModel.obsFieldUserEmail.set("")
        }

    }
}
