/*
 * Shows a RecyclerView of MoreFragmentViewModel.More entries as section headers or tappable rows,
 * and turns each tap into navigation. An entry is treated as a header when its drawableId is null.
 * Rows show its string and icon. A click goes through onClickConfig, which either builds an Intent
 * that is started at the end, calls a map, account or voucher helper directly, or passes route
 * opening to the OnItemClick listener. updateList replaces the whole list and rebinds every row.
 */
package com.nordarex.module.shopping.views.adapters

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordarex.map.IndoorMap
import com.nordarex.map.interfaces.ClickOnMap
import com.nordarex.map.models.Luc
import com.nordarex.module.shopping.AccountConfig
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.UhuuConfig
import com.nordarex.module.shopping.enums.TreeTypeNameEnum
import com.nordarex.module.shopping.models.SearchResult
import com.nordarex.module.shopping.utils.ConstantsUtil
import com.nordarex.module.shopping.utils.setupItem
import com.nordarex.module.shopping.viewmodels.MoreFragmentViewModel
import com.nordarex.module.shopping.views.activities.CategoriesByGroupListActivity
import com.nordarex.module.shopping.views.activities.FaqActivity
import com.nordarex.module.shopping.views.activities.FirstActivity
import com.nordarex.module.shopping.views.activities.MoviesActivity
import com.nordarex.module.shopping.views.activities.ParkingReminderActivity
import com.nordarex.module.shopping.views.activities.PaymentParkActivity
import com.nordarex.module.shopping.views.activities.PromoListActivity
import com.nordarex.module.shopping.views.activities.ServiceListActivity
import com.nordarex.module.shopping.views.activities.StoreListByGroupActivity
import com.nordarex.module.shopping.views.activities.TheatreActivity
import com.nordarex.module.shopping.views.activities.WebViewActivity
import com.nordarex.module.shopping.views.activities.WorkHoursActivity

/**
 * context must be a FirstActivity for the MY_TICKETS and EXTRACT entries, because onClickConfig
 * casts it.
 */
public class MoreFragmentAdapter(val context: Context, var list: List<MoreFragmentViewModel.More>, private val listener: OnItemClick) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val itemViewType = 1
    private val headerViewType = 0
    /**
     * Holds the elapsed-realtime stamp of the last accepted MALL_ROUTE tap; starting at zero lets
     * the first such tap through.
     */
    private var lastClickTime = 0L

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // viewType comes from getItemViewType, so the header layout is used exactly for entries
        // whose drawableId is null.
        if (viewType == headerViewType) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_more_header, parent, false)
            holder = HeaderHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_more, parent, false)
            holder = ItemHolder(view)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderHolder) {
            // The entry's value is used as a string resource id for both headers and rows.
            holder.tvHeaderMore.text = context.getString(list[position].value)
        } else if (holder is ItemHolder) {
            holder.tvMoreName.text = context.getString(list[position].value)
            // The !! relies on getItemViewType sending only entries that have a drawableId to
            // ItemHolder.
            holder.ivMoreIcon.setImageResource(list[position].drawableId!!)

            // Each tap hands the entry to onClickConfig, which either starts an activity or calls
            // a helper.
            holder.itemView.setOnClickListener { onClickConfig(list[position]) }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (list[position].drawableId == null) {
            headerViewType
        } else {
            itemViewType
        }
    }

    /**
     * Branches that set intent have it started once at the bottom. Branches that call helpers or
     * the listener leave it null. Unmatched entries, including null, do nothing.
     */
    private fun onClickConfig(more: MoreFragmentViewModel.More?) {
        var intent: Intent? = null
        when (more) {
            MoreFragmentViewModel.More.MOVIE_THEATER -> intent = Intent(context, MoviesActivity::class.java)
            MoreFragmentViewModel.More.THEATRE -> intent = Intent(context, TheatreActivity::class.java)
            MoreFragmentViewModel.More.UNITIES -> {
                intent = Intent(context, CategoriesByGroupListActivity::class.java)
                // Kotlin enums are Serializable, so the group enum travels as a Serializable
                // extra.
                intent.putExtra("group", TreeTypeNameEnum.STORE)
            }
            MoreFragmentViewModel.More.FOODCOURT -> {
                intent = Intent(context, StoreListByGroupActivity::class.java)
                intent.putExtra("group", TreeTypeNameEnum.FOODCOURT)
            }
            MoreFragmentViewModel.More.SERVICES -> intent = Intent(context, ServiceListActivity::class.java)
            MoreFragmentViewModel.More.FACTS_WITHOUT_UNITIES -> intent = Intent(context, PromoListActivity::class.java)
            // The flag gates the payment screen: clearing it means later taps open nothing until
            // other code sets it true again.
            MoreFragmentViewModel.More.PAY_PARK -> if (ConstantsUtil.qrScannerActivityEnable) {
                ConstantsUtil.qrScannerActivityEnable = false
                intent = Intent(context, PaymentParkActivity::class.java)
            }
            MoreFragmentViewModel.More.PARKING_REMINDER -> intent = Intent(context, ParkingReminderActivity::class.java)
            MoreFragmentViewModel.More.INSTITUTIONAL -> {
                intent = Intent(context, WebViewActivity::class.java)
                // If shopping or urlInfo is null, the "url" extra is null; otherwise the
                // institutional path is appended to urlInfo as-is.
                intent.putExtra("url", ShoppingModule.shopping?.urlInfo?.let { it + "institutional/index.html" })
                intent.putExtra("toolbarTitle", context.getString(R.string.text_toolbar_title_the_shopping))
            }
            MoreFragmentViewModel.More.MALL_MAP -> {
                // Opens the map, then registers a listener that turns a tapped banner into that
                // item's detail screen.
                IndoorMap.getInstance().OpenMap(context)
                IndoorMap.getInstance().setOnClickListener(object : ClickOnMap {
                    override fun clickOnBanner(luc: Luc) {
                        // Banners without a ref are ignored.
                        val ref = luc.ref ?: return
                        // Copies ref's fields onto a SearchResult so that setupItem can build the
                        // intent for that item.
                        val result = SearchResult()
                        result.id = ref.id
                        result.idParent = ref.idParent
                        result.idUnityType = ref.idUnityType
                        result.type = ref.type
                        result.logo = ref.logo
                        result.title = ref.title
                        result.groupTreeType = ref.groupTreeType
                        result.subType = ref.subType
                        val intentSetup = setupItem(context, result)
                        context.startActivity(intentSetup)
                    }
                })
            }
            MoreFragmentViewModel.More.MALL_ROUTE -> {
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                listener.openRouteMall()
                // The stamp is taken only after an accepted tap, so taps at T, T+0.6s and T+1.2s
                // open the route at T and at T+1.2s.
                lastClickTime = SystemClock.elapsedRealtime()
            }
            MoreFragmentViewModel.More.WORK_HOUR -> intent = Intent(context, WorkHoursActivity::class.java)
            MoreFragmentViewModel.More.HELP -> intent = Intent(context, FaqActivity::class.java)
            // This cast assumes the adapter was created with a FirstActivity as context.
            MoreFragmentViewModel.More.MY_TICKETS -> UhuuConfig.openVouchers(context as FirstActivity)
            MoreFragmentViewModel.More.EXTRACT -> AccountConfig.openPrepaidScreen(context as FirstActivity)
            // The three profile entries open the same user screen and differ only in the option
            // name they pass.
            MoreFragmentViewModel.More.PAYMENT_TYPES -> AccountConfig.showUserScreen(context, AccountConfig.ProfileOptionsEnum.PAYMENTMETHODS.name)
            MoreFragmentViewModel.More.FAMILY_PROFILE -> AccountConfig.showUserScreen(context, AccountConfig.ProfileOptionsEnum.FAMILY.name)
            MoreFragmentViewModel.More.PERSONAL_DATA -> AccountConfig.showUserScreen(context, AccountConfig.ProfileOptionsEnum.USERDATA.name)
            else -> {
            }
        }
        if (intent != null) {
            context.startActivity(intent)
        }
    }

    /**
     * notifyDataSetChanged rebinds every row without diffing old and new lists.
     */
    fun updateList(list: List<MoreFragmentViewModel.More>) {
        this.list = list
        notifyDataSetChanged()
    }

    private class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {

        val tvHeaderMore: TextView

        init {
            tvHeaderMore = view.findViewById(R.id.tv_header_more)
        }
    }

    private class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {

        val tvMoreName: TextView
        val ivMoreIcon: ImageView

        init {
            tvMoreName = view.findViewById(R.id.tv_more_name)
            ivMoreIcon = view.findViewById(R.id.iv_more_icon)
        }
    }

    /**
     * Implemented by the host to open the mall route; the adapter calls it only for MALL_ROUTE
     * taps that pass the one-second debounce.
     */
    interface OnItemClick {
        fun openRouteMall()
    }

}
