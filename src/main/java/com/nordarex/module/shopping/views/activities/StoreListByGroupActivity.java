/*
 * Lists the stores of one group, given as a TreeTypeNameEnum in the intent, with the same flow as
 * the category screen: online at creation it shows a StoreListByGroupFragment, offline a message
 * fragment. The loadScreenOffline flag is shared between onCreate and onNetworkConnectionChanged,
 * so the group list is created once, either at start or on the first reconnection. The toolbar's
 * search view is handed to each list fragment and is closed first on back.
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
import com.nordarex.module.shopping.enums.TreeTypeNameEnum;
import com.nordarex.module.shopping.services.ConnectionReceiver;
import com.nordarex.module.shopping.utils.ConnectionUtil;
import com.nordarex.module.shopping.views.fragments.ScreenSimpleMessageFragment;
import com.nordarex.module.shopping.views.fragments.StoreListByGroupFragment;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class StoreListByGroupActivity extends BaseActivity implements ConnectionReceiver.ConnectionReceiverListener {

    /**
     * Group chosen by the caller; it sets the title and is passed to every list fragment created
     * here.
     */
    private TreeTypeNameEnum group;

    private ActivityListBinding binding;
    private MaterialSearchView searchView;
    /**
     * Stays true only while the offline message is the visible content.
     */
    private boolean loadScreenOffline = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(ShoppingModule.INSTANCE.getStyleId());
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list);

        // The "group" extra must be present, because the next line reads its title resource; a
        // missing extra fails here.
        group = (TreeTypeNameEnum) getIntent().getSerializableExtra("group");
        binding.setTitle(getString(group.getResourceTitle()));

        setSupportActionBar(binding.actionBar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The toolbar title is cleared; the bound title variable carries the group's title.
            getSupportActionBar().setTitle("");
        }

        if (ConnectionUtil.hasInternet(this)) {
            loadScreenOffline = false;
            Fragment storeListByGroupFragment =
                    new StoreListByGroupFragment().setGroup(group).setSearchView(binding.actionBar.searchView);
            setFragment(storeListByGroupFragment);
        } else {
            setScreenSimpleMessageFragment(getResources().getString(R.string.text_you_are_offline), R.drawable.ic_sad_cloud);
        }

        // Set after the initial content is chosen; reconnect callbacks check loadScreenOffline
        // before replacing it.
        setNetworkListener(this);
    }

    /**
     * Builds a message screen with no action button; here it is used with the offline text and the
     * cloud icon.
     */
    public void setScreenSimpleMessageFragment(String message, int drawableId) {
        ScreenSimpleMessageFragment fragment = new ScreenSimpleMessageFragment();
        fragment.config(message, "");
        fragment.setActionButtomVisible(false);
        fragment.setIcon(ContextCompat.getDrawable(this, drawableId));

        setFragment(fragment);
    }

    public void setFragment(Fragment fragment) {
        // Each call swaps the single R.id.fragment container with a fade and adds no back stack
        // entry, so back leaves the activity.
        getSupportFragmentManager().beginTransaction().
                setCustomAnimations(R.anim.fade_in, R.anim.fade_out).
                replace(R.id.fragment, fragment, null).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.search_menu, menu);

        MenuItem menuItem = menu.findItem(R.id.action_search);
        // Links the search view to the inflated search item, so the item opens the search field.
        binding.actionBar.searchView.setMenuItem(menuItem);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open search first and finishes the screen only otherwise.
        if (binding.actionBar.searchView.isSearchOpen()) {
            binding.actionBar.searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Example: the screen opened offline and connectivity returns, so the flag becomes false
        // and the list replaces the message; repeated connected callbacks are ignored.
        if (isConnected && loadScreenOffline) {
            loadScreenOffline = false;
            Fragment storeListByGroupFragment = new StoreListByGroupFragment()
                    .setGroup(group).setSearchView(binding.actionBar.searchView);
            setFragment(storeListByGroupFragment);
        }
    }
}
