/*
 * Connects the shopping module's multi-shopping calls to this app. Reading and saving the default
 * mall goes through MultiShoppingUtil, while setShoppingById first fetches the mall list with
 * RequestUtil and only then saves the mall that matches. The chooser is ShoppingActivity, started
 * for a result under REQUEST_CODE_SHOPPINGS. The object keeps no state of its own, so each call
 * works on what MultiShoppingUtil has stored for the given context.
 */
package com.nordarex.shopping.bourbon.configs

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nordarex.module.shopping.interfaces.IMultiShopping
import com.nordarex.module.shopping.interfaces.IRequest
import com.nordarex.module.shopping.models.Shopping
import com.nordarex.shopping.bourbon.R
import com.nordarex.shopping.bourbon.utils.MultiShoppingUtil
import com.nordarex.shopping.bourbon.utils.RequestUtil
import com.nordarex.shopping.bourbon.views.activities.ShoppingActivity
import org.json.JSONArray

/**
 * The app's side of the module's multi-shopping: the default shopping and the shopping chooser.
 */
object MultiShoppingDelegate : IMultiShopping {

    /** FirstActivity reloads its home when the chooser answers this request with RESULT_OK. */
    const val REQUEST_CODE_SHOPPINGS = 2

    /** The app's main token, which lists the shoppings (setting mall.token). */
    override fun getTokenMain(): String? = System.getProperty("mall.token", "")

    /**
     * Yields null unless MultiShoppingUtil reports a default; only then is the stored mall read.
     */
    override fun getDefaultShopping(context: Context): Shopping? =
        if (MultiShoppingUtil.hasDefaultShopping(context)) MultiShoppingUtil.getDefaultShopping(context) else null

    override fun hasDefaultShopping(context: Context): Boolean = MultiShoppingUtil.hasDefaultShopping(context)

    /** Makes the listed shopping [shoppingId] the default, then runs [openShopping]. */
    override fun setShoppingById(context: Context, shoppingId: Long, openShopping: Runnable?) {
        RequestUtil.getShoppings(context, object : IRequest {
            override fun onSucessRequest(response: JSONArray?, code: Int, details: String?) {
                // The whole response array is parsed with Gson into Shopping objects, and the
                // TypeToken keeps the list's element type.
                val shoppings: List<Shopping> = Gson().fromJson(response.toString(),
                    object : TypeToken<ArrayList<Shopping>>() {}.type)
                // Only the first mall whose id equals shoppingId is saved. With no match, the
                // default stays as it was and openShopping does not run.
                shoppings.firstOrNull { it.id == shoppingId }?.let {
                    MultiShoppingUtil.updateDefaultShopping(context, it)
                    openShopping?.run()
                }
            }

            // A failed request is dropped: the default is unchanged and openShopping is not run.
            override fun onErrorRequest(error: VolleyError?, type: String?, code: Int, details: String?) {}
        }, "get_shoppings")
    }

    override fun openMultiShoppingList(activity: AppCompatActivity) {
        activity.startActivityForResult(Intent(activity, ShoppingActivity::class.java), REQUEST_CODE_SHOPPINGS)
        // overridePendingTransition applies to the activity just started, so it must follow
        // startActivityForResult. The chooser enters from the bottom while the caller fades out.
        activity.overridePendingTransition(R.anim.enter_from_bottom, android.R.anim.fade_out)
    }
}
