/*
 * Controls the main screen's bottom navigation and toolbar. A tab tap updates the selection flags,
 * asks FirstActivity to show the fragment at that index, and sets the toolbar title, shop-name
 * visibility and an auxiliary spacer. Toolbar taps open the side menu, search, notifications or
 * the multi-shopping list, and the check button opens the first saved gastronomy check in store.
 * The constructor starts on the home tab and registers a scroll listener that slides the app bar
 * and fades the toolbar actions as the home banner scrolls away. The context must be a
 * FirstActivity.
 */
package com.nordarex.module.shopping.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;

import com.nordarex.module.shopping.GastronomyConfig;
import com.nordarex.module.shopping.MultiShoppingConfig;
import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.ShoppingModule;
import com.nordarex.module.shopping.models.Check;
import com.nordarex.module.shopping.views.activities.FirstActivity;
import com.nordarex.module.shopping.views.activities.SearchActivity;
import com.nordarex.module.shopping.views.fragments.HomeFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class FirstActivityViewModel {

    private FirstActivity activity;
    /**
     * Set in the constructor and cleared by the first scroll callback, which uses it to start the
     * app bar hidden above the screen.
     */
    private boolean firstTime;
    public ObservableBoolean obsHomeIsSelected;
    public ObservableBoolean obsUnitiesIsSelected;
    public ObservableBoolean obsParkIsSelected;
    public ObservableBoolean obsMoreIsSelected;
    public ObservableBoolean obsShowShoppingName;
    public ObservableBoolean obsCheckButtonEnable;
    public ObservableInt obsShoppingNameColor;
    public ObservableField<String> title;
    public ObservableField<String> obsShoppingName;
    public ObservableBoolean obsHasMultiShopping;

    public FirstActivityViewModel(Context context) {
        this.activity = (FirstActivity) context;
        this.obsHomeIsSelected = new ObservableBoolean(true);
        this.obsUnitiesIsSelected = new ObservableBoolean(false);
        this.obsParkIsSelected = new ObservableBoolean(false);
        this.obsMoreIsSelected = new ObservableBoolean(false);
        this.obsShowShoppingName = new ObservableBoolean(true);
        this.obsCheckButtonEnable = new ObservableBoolean(false);
        this.obsShoppingNameColor = new ObservableInt(ContextCompat.getColor(context, R.color.colorTextDark));
        this.title = new ObservableField<>("");
        this.obsShoppingName = ShoppingModule.INSTANCE.getTitle();
        this.obsHasMultiShopping = ShoppingModule.INSTANCE.getHasMultiShopping();
        this.firstTime = true;

        // Shows fragment 0 (home) to match obsHomeIsSelected starting true, with the spacer hidden
        // as it is on the home tab.
        activity.setFragment(0);

        showAuxSpace(false);

        setAddOnScrollChangedListener(context);

    }

    /**
     * Fragment indices follow the tabs: 0 home, 1 unities, 2 pay, 3 park, 4 more. The home tab
     * shows the shop name and hides the spacer, while unities, park and more show a title and the
     * spacer.
     */
    public void onClickBottomBar(View v) {
        int id = v.getId();
        if (id == R.id.frame_bottom_bar_home) {
            selectHomeTab();
        } else if (id == R.id.frame_bottom_bar_unities) {
            selectUnitiesTab(v.getContext());
        } else if (id == R.id.rl_bottom_bar_pay) {
            // selectTab(2) sets no flags, so the pay tab changes only the fragment. The previous
            // selection, title, shop-name flag and spacer stay as they were.
            selectTab(2);
            activity.setFragment(2);
        } else if (id == R.id.frame_bottom_bar_park) {
            selectTab(3);
            activity.setFragment(3);
            showAuxSpace(true);
            this.obsShowShoppingName.set(false);
            this.title.set(v.getContext().getString(R.string.title_toolbar_park));
        } else if (id == R.id.frame_bottom_bar_more) {
            selectTab(4);
            activity.setFragment(4);
            showAuxSpace(true);
            this.obsShowShoppingName.set(false);
            this.title.set(v.getContext().getString(R.string.title_toolbar_more));
        }
    }

    public void onClickToolbar(View v) {
        int id = v.getId();
        if (id == R.id.iv_toolbar_main_profile) {
            activity.getSlideMenu().openSideMenu();
        } else if (id == R.id.iv_toolbar_main_search) {
            Intent intent = new Intent(v.getContext(), SearchActivity.class);
            activity.startActivity(intent);
        } else if (id == R.id.iv_toolbar_main_notifications) {
            activity.openNotificationFragmentMenu(null);
        } else if (id == R.id.ll_shopping_name) {
            // The shop-name tap does something only when ShoppingModule's multi-shopping flag is
            // true.
            if (ShoppingModule.INSTANCE.getHasMultiShopping().get())
                MultiShoppingConfig.INSTANCE.openMultiShoppingList(activity);
        }
    }


    public void onClickCheckButtons(View v) {

        // The check list is a JSON array stored under "gastronomy_checkList" in the "react-native"
        // preferences. A missing key gives "[]", which parses to an empty list and opens nothing.
        String checkListJson = v.getContext().getSharedPreferences("react-native", Context.MODE_PRIVATE)
                .getString("gastronomy_checkList", "[]");


        List<Check> checkList = new Gson().fromJson(checkListJson, new TypeToken<ArrayList<Check>>() {
        }.getType());

        // Only the first stored check is opened, using its unity id and check number.
        if (!checkList.isEmpty())
            GastronomyConfig.INSTANCE.openInStore(activity, checkList.get(0).getUnityId(), checkList.get(0).getCheckNumber());
    }

    /**
     * For tabs 0, 1, 3 and 4, exactly one of the four flags ends up true. Index 2 and any other
     * value change nothing.
     */
    private void selectTab(int tabToSelect) {

        switch (tabToSelect) {
            case 0:
                obsHomeIsSelected.set(true);
                obsUnitiesIsSelected.set(false);
                obsParkIsSelected.set(false);
                obsMoreIsSelected.set(false);
                break;
            case 1:
                obsHomeIsSelected.set(false);
                obsUnitiesIsSelected.set(true);
                obsParkIsSelected.set(false);
                obsMoreIsSelected.set(false);
                break;
            case 2:
                break;
            case 3:
                obsHomeIsSelected.set(false);
                obsUnitiesIsSelected.set(false);
                obsParkIsSelected.set(true);
                obsMoreIsSelected.set(false);
                break;
            case 4:
                obsHomeIsSelected.set(false);
                obsUnitiesIsSelected.set(false);
                obsParkIsSelected.set(false);
                obsMoreIsSelected.set(true);
                break;
        }

    }

    /**
     * Does the same as a tap on the unities tab: shows fragment 1, replaces the shop name with the
     * unities title and shows the spacer.
     */
    public void selectUnitiesTab(Context context) {
        selectTab(1);
        activity.setFragment(1);
        showAuxSpace(true);
        this.obsShowShoppingName.set(false);
        this.title.set(context.getString(R.string.title_toolbar_unities));
    }

    /**
     * Restores the home state: fragment 0, shop name shown, empty title, spacer hidden.
     */
    public void selectHomeTab() {
        selectTab(0);
        activity.setFragment(0);
        showAuxSpace(false);
        this.obsShowShoppingName.set(true);
        this.title.set("");
    }

    private void setAddOnScrollChangedListener(Context context) {
        // Banner height in pixels, rounded once here and reused on every scroll callback.
        int thumbBannerHeight = (int) Math.round(context.getResources().getDimension(R.dimen.adapter_shopping_thumb_height));

        activity.activityBinding.getRoot().getViewTreeObserver().addOnScrollChangedListener(() -> {

            // The app-bar effect below runs only when the fragment tagged "home_fragment" is a
            // HomeFragment.
            Fragment currentFragment = ((FirstActivity) activity).getSupportFragmentManager().findFragmentByTag("home_fragment");

            // On the first scroll event, the app bar is moved up by its own height before the band
            // logic runs.
            if (firstTime) {
                activity.getAppBar().setTranslationY(-activity.getAppBar().getHeight());
                firstTime = false;
            }

            if (currentFragment instanceof HomeFragment) {

                int appbarOffset = 0;
                int appBarHeight = activity.getAppBar().getHeight();

                // Remaining visible height of the home banner
                int yy = (0 - ((HomeFragment) currentFragment).getRecyclerView().computeVerticalScrollOffset()) + thumbBannerHeight;


                // With H as the app bar height and an offset of 0, there are three bands. If yy is
                // at most H, the bar is pinned at 0 and the actions are hidden. If yy is above 2H,
                // the bar stays at -H with opaque actions. In between, the bar slides. Example: a
                // 600px banner scrolled 500px gives yy = 100, and with H = 150 the bar is fully
                // shown.
                if (yy <= (appBarHeight + appbarOffset)) {
                    setDefaultAppbarState();

                    activity.getToolbarActions().setAlpha(0.0f);
                } else {

                    if (yy > 2 * (appBarHeight + appbarOffset)) {
                        activity.getAppBar().setTranslationY(-activity.getAppBar().getHeight() + appbarOffset);

                        activity.getToolbarActions().setAlpha(1f);
                    } else {

                        // Slide the app bar in and fade the toolbar actions while the banner scrolls away
                        activity.getAppBar().setTranslationY(yy * -1 + appBarHeight * 2 - appBarHeight);

                        // Example with H = 150 and yy = 250. The translation is -250 + 150 = -100.
                        // Alpha is 1 - (-250 + 300) / 75 = 1 - 50/75 ≈ 0.33. Note that H / 2 is
                        // integer division before the float add.
                        float alpha = (1.0f - ((yy * -1 + appBarHeight * 2) / (0.0f + appBarHeight / 2)));

                        activity.getToolbarActions().setAlpha(alpha);
                    }
                }
            }

        });

    }

    private void setDefaultAppbarState() {
        activity.getAppBar().setTranslationY(0f);
    }

    private void showAuxSpace(boolean value) {
        // Skipped when getSpace() returns null.
        if (activity.getSpace() != null) {
            activity.getSpace().setVisibility(value ? View.VISIBLE : View.GONE);
        }
    }
}
