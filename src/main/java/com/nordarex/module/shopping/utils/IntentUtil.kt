/*
 * Turns a search result into an Intent that opens the matching detail or list screen. setupItem
 * dispatches on the result's type. It hands groups to setGroupIntent, which dispatches on the
 * group tree type, and unity entries to setUnityIntent, which dispatches on the unity type. Most
 * branches attach the result id under a screen-specific key, plus an "ItemType" label read from
 * string resources. Types that match no branch yield a bare Intent with no target component, and
 * the caller receives it unchanged.
 */
@file:JvmName("IntentUtil")

package com.nordarex.module.shopping.utils

import android.content.Context
import android.content.Intent

import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.enums.SearchResultTypeEnum
import com.nordarex.module.shopping.enums.TreeTypeNameEnum
import com.nordarex.module.shopping.enums.UnityTypeEnum
import com.nordarex.module.shopping.models.SearchResult
import com.nordarex.module.shopping.views.activities.CategoriesByGroupListActivity
import com.nordarex.module.shopping.views.activities.FactDetailActivity
import com.nordarex.module.shopping.views.activities.MovieDetailActivity
import com.nordarex.module.shopping.views.activities.ServiceDetailActivity
import com.nordarex.module.shopping.views.activities.ServiceListActivity
import com.nordarex.module.shopping.views.activities.StoreListActivity
import com.nordarex.module.shopping.views.activities.StoreListByGroupActivity
import com.nordarex.module.shopping.views.activities.UnityDetailActivity

fun setupItem(context: Context, searchResult: SearchResult): Intent {
    var intent = Intent()
    when (SearchResultTypeEnum.getEnumValue(searchResult.type)) {
        SearchResultTypeEnum.FACT -> {
            intent = Intent(context, FactDetailActivity::class.java)
            intent.putExtra("idFact", searchResult.id)
            intent.putExtra("ItemType", context.getString(R.string.text_fact_type))
        }
        SearchResultTypeEnum.GROUP -> {
            intent = setGroupIntent(context, searchResult)
            // The group label is added here, after setGroupIntent has picked the screen. This
            // means every group branch carries it, including the SERVICE branch, which has no
            // other extras.
            intent.putExtra("ItemType", context.getString(R.string.text_group_type))
        }
        SearchResultTypeEnum.MOVIE -> {
            intent = Intent(context, MovieDetailActivity::class.java)
            intent.putExtra("idMovie", searchResult.id)
            intent.putExtra("ItemType", context.getString(R.string.text_movie_type))
        }
        SearchResultTypeEnum.UNITY -> {
            // No ItemType is added here because setUnityIntent sets its own label. An unmatched
            // unity type returns an Intent with no extras at all.
            intent = setUnityIntent(context, searchResult)
        }
        else -> {
        }
    }
    return intent
}


private fun setGroupIntent(context: Context, searchResult: SearchResult): Intent {
    return when (TreeTypeNameEnum.getEnumValue(searchResult.groupTreeType)) {
        TreeTypeNameEnum.FOODCOURT -> {
            val intent = Intent(context, StoreListByGroupActivity::class.java)
            // The enum constant itself is stored as a Serializable extra, so the receiving screen
            // must read it back as a TreeTypeNameEnum.
            intent.putExtra("group", TreeTypeNameEnum.FOODCOURT)
            intent
        }
        TreeTypeNameEnum.STORE -> {
            val intent = Intent(context, CategoriesByGroupListActivity::class.java)
            intent.putExtra("group", TreeTypeNameEnum.STORE)
            intent
        }
        TreeTypeNameEnum.SERVICE -> {
            Intent(context, ServiceListActivity::class.java)
        }
        else -> {
            // Any group tree type not matched above falls back to the plain store list, which
            // receives the result's id and title.
            val intent = Intent(context, StoreListActivity::class.java)
            intent.putExtra("id", searchResult.id)
            intent.putExtra("title", searchResult.title)
            intent
        }
    }
}

private fun setUnityIntent(context: Context, searchResult: SearchResult): Intent {
    var intent = Intent()
    when (UnityTypeEnum.getEnumValue(searchResult.idUnityType)) {
        UnityTypeEnum.SERVICE -> {
            intent = Intent(context, ServiceDetailActivity::class.java)
            intent.putExtra("idService", searchResult.id)
            intent.putExtra("ItemType", context.getString(R.string.text_service_type))
        }
        UnityTypeEnum.STORE -> {
            intent = Intent(context, UnityDetailActivity::class.java)
            intent.putExtra("idUnity", searchResult.id)
            intent.putExtra("ItemType", context.getString(R.string.text_store_type))
        }
        else -> {
        }
    }
    return intent
}
