/*
 * Backs one search result row: IntentUtil builds the target intent once at construction, and its
 * ItemType extra is both the row's type label and the condition for opening it.
 */
package com.nordarex.module.shopping.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;

import com.nordarex.module.shopping.models.SearchResult;
import com.nordarex.module.shopping.utils.IntentUtil;

public class ItemSearchResultViewModel {

    private Context context;
    private Intent intent = null;

    public ObservableField<String> obsSearchItemType;
    public SearchResult searchResult;

    public ItemSearchResultViewModel(Context context, SearchResult searchResult) {

        this.context = context;

        this.searchResult = searchResult;

        obsSearchItemType = new ObservableField<>();

        intent = IntentUtil.setupItem(context, searchResult);

        // Without the ItemType extra the label stays empty and onClick does nothing.
        if (intent.hasExtra("ItemType"))
            obsSearchItemType.set(intent.getStringExtra("ItemType"));

    }

    public void onClick(View view) {

        if (intent.hasExtra("ItemType"))
            context.startActivity(intent);
    }

}
