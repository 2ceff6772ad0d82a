/*
 * Hosts one content fragment in R.id.fragment and swaps it with a fade: the category list when the
 * device is online, otherwise an offline message. The title comes from the group extra and falls
 * back to STORE's title. If the connection returns while the offline message is shown, the list
 * replaces it once. setScreenSimpleMessageFragment can also be called from outside to show a
 * message in place of the list.
 */
package com.nordarex.module.shopping.views.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.ShoppingModule;
import com.nordarex.module.shopping.databinding.ActivityListBinding;
import com.nordarex.module.shopping.enums.TreeTypeNameEnum;
import com.nordarex.module.shopping.services.ConnectionReceiver;
import com.nordarex.module.shopping.utils.ConnectionUtil;
import com.nordarex.module.shopping.views.fragments.HomeStoreCategoriesFragment;
import com.nordarex.module.shopping.views.fragments.ScreenSimpleMessageFragment;

/**
 * The store categories (extra "group", a TreeTypeNameEnum, gives the title); a category opens its
 * stores.
 */
public class CategoriesByGroupListActivity extends BaseActivity implements ConnectionReceiver.ConnectionReceiverListener {

    private ActivityListBinding binding;
    /**
     * True while the offline message is shown, so that a reconnect brings the list in once.
     */
    private boolean loadScreenOffline = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The module's theme is set before super.onCreate so that the layout is inflated with it.
        setTheme(ShoppingModule.INSTANCE.getStyleId());
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list);
        TreeTypeNameEnum group = (TreeTypeNameEnum) getIntent().getSerializableExtra("group");
        binding.setTitle(getString(group != null ? group.getResourceTitle() : TreeTypeNameEnum.STORE.getResourceTitle()));

        setSupportActionBar(binding.actionBar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The bar's own title is left blank; the visible text comes from the binding's title
            // variable.
            getSupportActionBar().setTitle("");
        }

        if (ConnectionUtil.hasInternet(this)) {
            loadScreenOffline = false;
            setFragment(new HomeStoreCategoriesFragment());
        } else {
            // loadScreenOffline stays true here, so the first reconnect loads the list.
            setScreenSimpleMessageFragment(getString(R.string.text_you_are_offline), R.drawable.ic_sad_cloud);
        }
        setNetworkListener(this);
    }

    /**
     * Shows [message] with the drawable [drawableId] in place of the list: offline, empty list or
     * request error.
     */
    public void setScreenSimpleMessageFragment(String message, int drawableId) {
        ScreenSimpleMessageFragment fragment = new ScreenSimpleMessageFragment();
        fragment.config(message, "");
        // No action button and an empty second text, so only the message and the icon are shown.
        fragment.setActionButtomVisible(false);
        fragment.setIcon(ContextCompat.getDrawable(this, drawableId));
        setFragment(fragment);
    }

    private void setFragment(Fragment fragment) {
        // replace removes whatever fragment was there before, so at most one content fragment is
        // shown.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.fragment, fragment, null).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Losing the connection later does nothing. A message set after the list has loaded is not
        // replaced on reconnect, because the flag is false by then.
        if (isConnected && loadScreenOffline) {
            loadScreenOffline = false;
            setFragment(new HomeStoreCategoriesFragment());
        }
    }
}
