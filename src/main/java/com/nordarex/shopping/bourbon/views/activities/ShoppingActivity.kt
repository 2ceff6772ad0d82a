/*
 * Shows the list of shoppings and records the one the user picks as the default.
 * setDefaultShopping checks whether the pick changes the current request token. If it does, a
 * Timer polls the shared request queue's headers until the new bearer token shows up or 500 ms
 * pass. Control then moves to the UI thread, and finishActivity sets RESULT_OK, or RESULT_CANCELED
 * when the token is unchanged. When the screen was opened from the splash or on first access, it
 * continues to FirstActivity instead of going back.
 */
package com.nordarex.shopping.bourbon.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.connection4all.volley.RequestQueueTools
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.models.Shopping
import com.nordarex.module.shopping.views.activities.BaseActivity
import com.nordarex.module.shopping.views.activities.FirstActivity
import com.nordarex.shopping.bourbon.R
import com.nordarex.shopping.bourbon.configs.MultiShoppingDelegate
import com.nordarex.shopping.bourbon.databinding.ActivityShoppingBinding
import com.nordarex.shopping.bourbon.utils.MultiShoppingUtil
import com.nordarex.shopping.bourbon.viewmodels.ShoppingActivityViewModel
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

class ShoppingActivity : BaseActivity() {
    private lateinit var binding: ActivityShoppingBinding
    private lateinit var viewModel: ShoppingActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate so that it applies when the views are
        // inflated.
        this.setTheme(ShoppingModule.styleId)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shopping)
        viewModel = ShoppingActivityViewModel(this)
        binding.viewModel = viewModel
        setNetworkListener(viewModel)
    }

    fun getToolbar(): Toolbar? {
        return binding.layoutCustomToolbarSecondary.toolbar
    }

    fun getRecyclerView(): RecyclerView {
        return binding.recyclerViewShoppings
    }

    fun setDefaultShopping(shopping: Shopping) {
        // The new token is compared in the same "Bearer " form. For example, if the current token
        // is "Bearer abc" and the picked shopping's token is "xyz", reloadHome is true.
        val reloadHome = ShoppingModule.requestToken != "Bearer ${shopping.accessToken}"
        MultiShoppingUtil.updateDefaultShopping(this, shopping)
        // More than one listed shopping switches on the multi-shopping mode and its delegate.
        if (viewModel.models.size > 1) {
            ShoppingModule.hasMultiShopping.set(true)
            ShoppingModule.setMultiShoppingDelegate(MultiShoppingDelegate)
        }

        if (reloadHome) {
            val mil = 500L
            val c = Calendar.getInstance()
            // c becomes the deadline, 500 ms from now.
            c.setTimeInMillis(c.getTimeInMillis() + mil)

            // Wait until the new token is in the request headers, or at most 500 ms
            val timer = Timer()
            // The task runs at once and then every 50 ms on the Timer's own thread, which gives
            // about eleven checks before the deadline passes.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // The task stops when the request headers already carry the new token, or when
                    // the current time is past the deadline.
                    if ("Bearer ${shopping.accessToken}" == RequestQueueTools.getInstance().mapHeaders["Authorization"]
                        || c.getTimeInMillis() < Calendar.getInstance().getTimeInMillis()) {
                        cancel()
                        timerFinishActivity(this@ShoppingActivity, timer, reloadHome)
                    }
                }
            }, 0, 50L)

        } else finishActivity(reloadHome) }

    /**
     * cancel on the Timer ends its background thread. finishActivity touches the activity's result
     * and navigation, so both run through runOnUiThread.
     */
    internal fun timerFinishActivity(activity: ShoppingActivity, t: Timer, reloadHome: Boolean) {
        activity.runOnUiThread {
            t.cancel()
            activity.finishActivity(reloadHome)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This runs after super.onBackPressed so that the closing screen fades in while this one
        // slides out toward the bottom.
        overridePendingTransition(android.R.anim.fade_in, R.anim.exit_to_bottom)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Respond to the action bar's Up/Home button
        if (item.itemId == android.R.id.home) {
            // Up behaves like Back, but the item is still passed to super and its result is
            // returned.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun finishActivity(reloadHome: Boolean) {
        // RESULT_OK tells the caller that the default shopping's token changed and the home must
        // reload.
        if (reloadHome) setResult(Activity.RESULT_OK)
        else setResult(Activity.RESULT_CANCELED)

        // When either extra is set, FirstActivity is started and this activity is finished instead
        // of going back. SplashActivity sets isFromSplash and finishes itself after starting this
        // screen.
        if (intent.getBooleanExtra("firstAccess", false) || intent.getBooleanExtra("isFromSplash", false)) {
            startActivity(Intent(this, FirstActivity::class.java))
            finish()
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_to_bottom)
        } else {
            // This goes through the onBackPressed override above, so it closes the screen with the
            // same fade and slide-down animation.
            onBackPressed()
        }
    }
}
