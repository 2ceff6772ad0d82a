/*
 * Backs one service row, showing the group's name and opening the service detail screen for the
 * group id from the tapped view's context.
 */
package com.nordarex.module.shopping.viewmodels;

import android.content.Intent;
import android.view.View;

import com.nordarex.module.shopping.models.Group;
import com.nordarex.module.shopping.views.activities.ServiceDetailActivity;

public class ItemServiceViewModel {

    private Group category;

    public ItemServiceViewModel(Group category) {

        this.category = category;

    }

    public String getName() {
        return category.getName();
    }

    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), ServiceDetailActivity.class);
        intent.putExtra("idService", category.getId());
        view.getContext().startActivity(intent);
    }

}
