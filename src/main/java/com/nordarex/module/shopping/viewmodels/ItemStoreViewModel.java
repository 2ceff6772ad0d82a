/*
 * Exposes one store's logo, name, floor and payment flag for a list row, and opens the store
 * detail screen on tap.
 */
package com.nordarex.module.shopping.viewmodels;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.models.Unity;
import com.nordarex.module.shopping.views.activities.UnityDetailActivity;

public class ItemStoreViewModel {

    private Unity store;

    public ItemStoreViewModel(Unity store) {
        this.store = store;
    }

    public String getLogo() {
        return store.getLogo();
    }

    public String getName() {
        return store.getName();
    }

    public String getFloor() {

        return store.getFloor();
    }

    /**
     * The slide transition is applied right after the detail screen is started; the cast requires
     * the view's context to be an AppCompatActivity.
     */
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), UnityDetailActivity.class);
        intent.putExtra("idUnity", store.getId());
        view.getContext().startActivity(intent);

        ((AppCompatActivity) view.getContext()).overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    public Boolean isNordarexPaymentEnable() {

        return store.getFourPayEnabled();
    }
}
