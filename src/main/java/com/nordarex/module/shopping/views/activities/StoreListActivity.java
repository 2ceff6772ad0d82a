/*
 * Shows the stores of one category, given in the starting intent, on a toolbar screen with a
 * search view. At creation it checks connectivity: online, it puts a StoreListByCategoryFragment
 * into the fragment container; offline, it shows a message fragment instead. The loadScreenOffline
 * flag links onCreate to onNetworkConnectionChanged, so the list is built at most once when
 * connectivity returns later. Back and the up arrow close an open search before leaving the
 * screen.
 */
package com.nordarex.module.shopping.views.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.ShoppingModule;
import com.nordarex.module.shopping.databinding.ActivityListBinding;
import com.nordarex.module.shopping.services.ConnectionReceiver;
import com.nordarex.module.shopping.utils.ConnectionUtil;
import com.nordarex.module.shopping.views.fragments.ScreenSimpleMessageFragment;
import com.nordarex.module.shopping.views.fragments.StoreListByCategoryFragment;

public class StoreListActivity extends BaseActivity implements ConnectionReceiver.ConnectionReceiverListener {

    private ActivityListBinding binding;
    /**
     * Category to list, read from the "id" extra; 0 when the extra is missing, and passed to the
     * fragment under "categoryId".
     */
    private long categoryId;
    /**
     * True until the store list has been shown; stays true while the offline message is on screen,
     * so a later reconnect can load the list.
     */
    private boolean loadScreenOffline = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The module's theme must be set before super.onCreate and before the layout is inflated,
        // or it does not apply to this screen's views.
        setTheme(ShoppingModule.INSTANCE.getStyleId());
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list);

        String title = getIntent().getStringExtra("title");
        binding.setTitle(title);
        categoryId = getIntent().getLongExtra("id", 0);

        setSupportActionBar(binding.actionBar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Clears the toolbar's own title; the text comes from the binding's title variable set
            // above.
            getSupportActionBar().setTitle("");
        }

        if (ConnectionUtil.hasInternet(this)) {
            loadScreenOffline = false;
            setFragmentStoreList();
        } else {
            setScreenSimpleMessageFragment(getResources().getString(R.string.text_you_are_offline), R.drawable.ic_sad_cloud);
        }

        // Registered after the first content is chosen, so a connection callback replaces the
        // offline message only while loadScreenOffline is still true.
        setNetworkListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.search_menu, menu);

        MenuItem menuItem = menu.findItem(R.id.action_search);
        // Ties the search view to the menu's search item, so tapping that item opens the search
        // field.
        binding.actionBar.searchView.setMenuItem(menuItem);

        return true;
    }

    @Override
    public void onBackPressed() {
        // With the search open, back only closes it; a second back leaves the activity.
        if (binding.actionBar.searchView.isSearchOpen()) {
            binding.actionBar.searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    private void setFragment(Fragment fragment) {
        // Replaces whatever fills R.id.fragment, with a fade; the transaction is not added to the
        // back stack, so back does not return to the previous fragment.
        getSupportFragmentManager().beginTransaction().
                setCustomAnimations(R.anim.fade_in, R.anim.fade_out).
                replace(R.id.fragment, fragment, null).commit();
    }

    public void setScreenSimpleMessageFragment(String message, int drawableId) {
        ScreenSimpleMessageFragment fragment = new ScreenSimpleMessageFragment();
        fragment.config(message, "");
        fragment.setActionButtomVisible(false);
        fragment.setIcon(ContextCompat.getDrawable(this, drawableId));

        setFragment(fragment);
    }

    private void setFragmentStoreList() {
        Fragment storeListByCategoryFragment =
                new StoreListByCategoryFragment().setSearchView(binding.actionBar.searchView);
        Bundle bundle = new Bundle();
        bundle.putLong("categoryId", categoryId);
        storeListByCategoryFragment.setArguments(bundle);

        setFragment(storeListByCategoryFragment);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow goes through onBackPressed, so it also closes an open search first.
                onBackPressed();

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Example: the screen started offline, so loadScreenOffline is true; the first connected
        // callback clears it and loads the list, and later callbacks change nothing.
        if (isConnected && loadScreenOffline) {
            loadScreenOffline = false;
            setFragmentStoreList();
        }
    }
}
