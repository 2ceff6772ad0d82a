/*
 * Inflates the notifications list screen, tints its progress spinner white and binds a view model
 * built from the context, the binding and `idMessage`. All work happens once, in `onCreateView`.
 */
package com.nordarex.module.shopping.views.fragments

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.databinding.FragmentNotificationsListBinding
import com.nordarex.module.shopping.viewmodels.ListNotificationFragmentViewModel

class NotificationsListFragment : Fragment() {

    /**
     * Read only when `onCreateView` builds the view model, so it must be set before the view is
     * created. Changes made later are not passed on. It defaults to 0.
     */
    var idMessage: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val bindingNotificationsListFragment = DataBindingUtil.inflate<FragmentNotificationsListBinding>(
                inflater,
                R.layout.fragment_notifications_list,
                container,
                false
        )

        // `SRC_IN` keeps the spinner's shape and alpha but replaces its colour with white.
        bindingNotificationsListFragment.progressBarNotificationsList.indeterminateDrawable.setColorFilter(ContextCompat.getColor(requireContext(), android.R.color.white), PorterDuff.Mode.SRC_IN)

        // The view model gets the whole binding, so it can reach any view in the layout directly.
        bindingNotificationsListFragment.viewModel = ListNotificationFragmentViewModel(requireContext(), bindingNotificationsListFragment, idMessage)

        return bindingNotificationsListFragment.root

    }
}
