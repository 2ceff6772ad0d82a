/*
 * Drives the home screen: it loads the home sections over the network, shows them in a vertical
 * list and turns taps on list items into navigation. The constructor makes this object the offline
 * message's retry target, sets up the list and pull-to-refresh, then starts the first load through
 * getHome. Requests go out with the caller's IRequest, and this class never reads the response
 * itself. setHome takes a loaded Home, sorts its sections and displays them. MainAdapter gets this
 * object as its IActionListener, so item taps come back through doAction.
 */
package com.nordarex.module.shopping.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordarex.module.shopping.UhuuConfig;
import com.nordarex.module.shopping.enums.ActionEnum;
import com.nordarex.module.shopping.enums.TreeTypeNameEnum;
import com.nordarex.module.shopping.interfaces.IActionListener;
import com.nordarex.module.shopping.interfaces.IOfflineError;
import com.nordarex.module.shopping.interfaces.IRequest;
import com.nordarex.module.shopping.models.Home;
import com.nordarex.module.shopping.utils.ConnectionUtil;
import com.nordarex.module.shopping.utils.ConstantsUtil;
import com.nordarex.module.shopping.utils.PrizorUtilsKt;
import com.nordarex.module.shopping.utils.RequestUtil;
import com.nordarex.module.shopping.views.activities.FactDetailActivity;
import com.nordarex.module.shopping.views.activities.FirstActivity;
import com.nordarex.module.shopping.views.activities.MovieDetailActivity;
import com.nordarex.module.shopping.views.activities.MoviesActivity;
import com.nordarex.module.shopping.views.activities.PaymentParkActivity;
import com.nordarex.module.shopping.views.activities.PromoListActivity;
import com.nordarex.module.shopping.views.activities.StoreListByGroupActivity;
import com.nordarex.module.shopping.views.activities.TheatreActivity;
import com.nordarex.module.shopping.views.activities.UnityDetailActivity;
import com.nordarex.module.shopping.views.activities.WebViewActivity;
import com.nordarex.module.shopping.views.adapters.MainAdapter;

import java.util.Collections;

public class HomeFragmentViewModel implements IOfflineError, IActionListener {

    /**
     * Tag sent with every home request, from both getHome and the refresh listener, so the
     * IRequest callback can tell these responses apart.
     */
    private static final String GET_HOME_TAG = "get_home";

    /**
     * Bound visibility flag: setHome shows the recycler, and getHome hides it while a load runs.
     */
    public ObservableBoolean obsShowRecycler;
    public ObservableBoolean obsShowProgressBar;

    /**
     * Its obsShowMessage flag is set when there is no connection, and its retry callback is this
     * object's requestRetry.
     */
    private CustomOfflineErrorMessageViewModel offlineErrorMessageViewModel;

    private RecyclerView recyclerView;

    /**
     * Used as a plain Context and also, through casts in getHome and doAction, as a FirstActivity
     * or an AppCompatActivity.
     */
    private Context context;

    private IRequest iRequest;

    public HomeFragmentViewModel(Context context, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, IRequest iRequest, CustomOfflineErrorMessageViewModel customOfflineErrorMessageViewModel) {

        this.context = context;
        this.iRequest = iRequest;
        this.recyclerView = recyclerView;
        this.obsShowRecycler = new ObservableBoolean(false);
        this.obsShowProgressBar = new ObservableBoolean(false);
        this.offlineErrorMessageViewModel = customOfflineErrorMessageViewModel;
        this.offlineErrorMessageViewModel.setiOfflineError(this);

        configureRecyclerView();

        configureSwipeRefreshLayout(swipeRefreshLayout);

        // The first load starts as soon as construction ends, so the caller's IRequest must be
        // ready to receive the response.
        getHome();

    }

    private void configureSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(context, android.R.color.black));

        // Refreshing only toggles the spinner and the offline message; unlike getHome it leaves
        // the progress bar and recycler flags alone, so the current list stays visible.
        swipeRefreshLayout.setOnRefreshListener(() -> {

            if (ConnectionUtil.hasInternet(context)) {
    
                offlineErrorMessageViewModel.obsShowMessage.set(false);
    
                swipeRefreshLayout.setRefreshing(true);

                RequestUtil.INSTANCE.getHome(iRequest, GET_HOME_TAG);

            } else {
                // The pull gesture has already shown the spinner, so it is stopped here when there
                // is no connection.
                swipeRefreshLayout.setRefreshing(false);
                offlineErrorMessageViewModel.obsShowMessage.set(true);
            }
        });
    }

    private void configureRecyclerView() {

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

    }

    public void setHome(Home home) {

        // Sections are sorted in place by ascending position; for positions 3, 1, 2 the adapter
        // receives them in the order 1, 2, 3.
        Collections.sort(home.getSections(), (section, section1) -> section.getPosition() - section1.getPosition());

        // A new adapter is made on every call, so each load replaces the whole list.
        recyclerView.setAdapter(new MainAdapter(home.getSections(), this));

        obsShowRecycler.set(true);

    }

    /**
     * Online, the request is sent and the progress bar replaces the recycler; offline, the spacer
     * is shown with the offline message and the progress bar is hidden. The casts require the
     * context to be a FirstActivity.
     */
    public void getHome() {

        if (ConnectionUtil.hasInternet(context)) {

            ((FirstActivity) context).getSpace().setVisibility(View.GONE);

            offlineErrorMessageViewModel.obsShowMessage.set(false);

            RequestUtil.INSTANCE.getHome(iRequest, GET_HOME_TAG);
            obsShowProgressBar.set(true);
            obsShowRecycler.set(false);

        } else {

            ((FirstActivity) context).getSpace().setVisibility(View.VISIBLE);

            offlineErrorMessageViewModel.obsShowMessage.set(true);

            obsShowProgressBar.set(false);
        }
    }

    @Override
    public void requestRetry() {
        getHome();
    }

    /**
     * Most cases build an Intent that is started at the end; UNITIES, PRIZOR and THEATRE_SHOW
     * navigate on their own and leave it null, and PAY_PARK may return early. The expected type of
     * data differs from case to case.
     */
    @Override
    public void doAction(ActionEnum actionEnum, Object data) {

        Intent intent = null;

        switch(actionEnum) {

            case PDF_VIEWER:

                // data holds the toolbar title and the PDF url
                String[] stringInfo = (String[]) data;

                intent = new Intent(context, WebViewActivity.class);

                final String PDF_PREFIX_URI = "https://drive.google.com/viewerng/viewer?embedded=true&url=";

                intent.putExtra("url", PDF_PREFIX_URI + Uri.encode(stringInfo[1]));
                intent.putExtra("toolbarTitle", stringInfo[0]);

                break;

            case FACT_WITHOUT_UNITY:

                intent = new Intent(context, FactDetailActivity.class);
                // data may be any object whose text is a number; any other text throws
                // NumberFormatException.
                intent.putExtra("idFact", Long.valueOf(data.toString()));

                break;

            case ALL_MOVIES:

                intent = new Intent(context, MoviesActivity.class);
                break;

            case MOVIE:

                intent = new Intent(context, MovieDetailActivity.class);
                // Here data must already be a Long; an Integer or a String fails the cast.
                intent.putExtra("idMovie", (Long) data);

                break;

            case UNITIES:

                FirstActivity firstActivity = (FirstActivity) context;
                firstActivity.selectUnitiesTab();

                break;

            case FOODCOURT:

                intent = new Intent(context, StoreListByGroupActivity.class);
                intent.putExtra("group", TreeTypeNameEnum.FOODCOURT);
                break;

            case PAY_PARK:

                // The static flag admits one launch: it is cleared before the payment screen
                // starts, and while it is false the action returns without doing anything.
                if (ConstantsUtil.qrScannerActivityEnable) {

                    ConstantsUtil.qrScannerActivityEnable = false;

                    intent = new Intent(context, PaymentParkActivity.class);
                } else
                    return;

                break;

            case PRIZOR:
                PrizorUtilsKt.startPrizor(context);
                break;

            case EVENT_PROMO:

                intent = new Intent(context, PromoListActivity.class);

                break;

            case ALL_THEATRE_SHOWS:

                intent = new Intent(context, TheatreActivity.class);

                break;

            case THEATRE_SHOW:

                AppCompatActivity activity = (AppCompatActivity) context;

                // Requires the context to be an AppCompatActivity; data is passed as text.
                UhuuConfig.INSTANCE.openEvent(activity, data.toString());

                break;

            case UNITY:

                intent = new Intent(context, UnityDetailActivity.class);
                intent.putExtra("idUnity", Long.parseLong(data.toString()));

                break;


        }

        // Null for the actions that navigate on their own and for any action no case handles.
        if(intent != null)
            context.startActivity(intent);

    }
}
