/*
 * Hosts the promotions list in a single fragment container and shows an offline message instead
 * when there is no connection at startup. loadScreenOffline records whether the offline screen is
 * up; the network callback registered with the base class swaps in the list when a connection
 * arrives, and does so only once.
 */
package com.nordarex.module.shopping.views.activities

import android.os.Bundle
import android.view.MenuItem

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.databinding.ActivityListBinding
import com.nordarex.module.shopping.services.ConnectionReceiver
import com.nordarex.module.shopping.utils.ConnectionUtil
import com.nordarex.module.shopping.views.fragments.PromoListFragment
import com.nordarex.module.shopping.views.fragments.ScreenSimpleMessageFragment

class PromoListActivity : BaseActivity(), ConnectionReceiver.ConnectionReceiverListener {

    private var binding: ActivityListBinding? = null

    /**
     * Stays true until the list fragment has been placed.
     */
    private var loadScreenOffline = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies to the views inflated afterwards.
        setTheme(ShoppingModule.styleId)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list)
        binding?.title = this.resources.getString(R.string.title_activity_promo_list)

        val toolbar = binding?.actionBar?.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar title is blanked; the screen's title comes from the bound title variable
        // instead.
        supportActionBar?.setTitle("")

        if(ConnectionUtil.hasInternet(this)) {
            loadScreenOffline = false
            setFragment(PromoListFragment())
        } else {
            setScreenSimpleMessageFragment(resources.getString(R.string.text_you_are_offline),
                R.drawable.ic_sad_cloud)
        }

        // Registered after the flag is set, so any later connection event sees which screen is
        // showing.
        super.setNetworkListener(this)
    }

    fun setScreenSimpleMessageFragment(messageScreen: String, icon: Int) {
        val screenSimpleMessageFragment = ScreenSimpleMessageFragment()
        // The second config argument is left empty and the action button is hidden, so the offline
        // screen only shows a message and an icon.
        screenSimpleMessageFragment.config(messageScreen, "")
        screenSimpleMessageFragment.setActionButtomVisible(false)
        screenSimpleMessageFragment.setIcon(ContextCompat.getDrawable(this, icon))
        setFragment(screenSimpleMessageFragment)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun setFragment(fragment: Fragment?) {
        // A null fragment is ignored.
        if (fragment != null) {
            val transaction =
                supportFragmentManager.beginTransaction()

            // Set the animation on the transition
            transaction.setCustomAnimations(
                R.anim.fade_in, R.anim.fade_out
            )
            // Replace keeps only one fragment in the container, fading between the old and new
            // one.
            transaction.replace(R.id.fragment, fragment, null).commit()
        }
    }

    /**
     * Callback will be called when there is change
     * in network connectivity
     *
     * @param isConnected
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // The flag is cleared before the swap, so repeated connection events do not reload the
        // list.
        if(isConnected && loadScreenOffline) {
            loadScreenOffline = false
            setFragment(PromoListFragment())
        }
    }
}
