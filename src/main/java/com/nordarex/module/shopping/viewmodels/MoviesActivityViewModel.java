/*
 * Runs the movies screen of a MoviesActivity, whose views it reaches through that activity's
 * getters. The constructor reads the current Shopping for the header thumb and tab strip color,
 * configures toolbar, collapsing app bar and recycler, then requests the movie list when online. A
 * non-empty response fills both the recycler and a tabbed ViewPager and shows the content; an
 * empty list, a request error or no connection instead puts a message fragment into frame_movies
 * and raises obsShowFrameLayout. The app bar listener swaps the collapsed title and back-icon
 * color as the bar fully collapses or leaves that state.
 */
package com.nordarex.module.shopping.viewmodels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.ShoppingModule;
import com.nordarex.module.shopping.interfaces.IRequest;
import com.nordarex.module.shopping.models.Movie;
import com.nordarex.module.shopping.models.Shopping;
import com.nordarex.module.shopping.utils.ConnectionUtil;
import com.nordarex.module.shopping.utils.CustPagerTransformer;
import com.nordarex.module.shopping.utils.ExtensionsActionBar;
import com.nordarex.module.shopping.utils.RequestUtil;
import com.nordarex.module.shopping.utils.ScreenUtil;
import com.nordarex.module.shopping.views.activities.MoviesActivity;
import com.nordarex.module.shopping.views.adapters.MoviesPagerAdapter;
import com.nordarex.module.shopping.views.adapters.RecyclerBindingAdapter;
import com.nordarex.module.shopping.views.fragments.ScreenSimpleMessageFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class MoviesActivityViewModel implements IRequest {

    /**
     * Content and message frame are toggled as a pair on success; on an empty list content goes
     * off and the frame on.
     */
    public ObservableBoolean obsShowContent;
    public ObservableBoolean obsShowProgressBar;
    public ObservableBoolean obsShowFrameLayout;
    private Context context;
    private MoviesActivity moviesActivity;
    /**
     * Appended to on each success and never cleared.
     */
    private AbstractList<ItemMovieMoviesViewModel> models;
    private RecyclerView recyclerView;
    /**
     * The parsed strip color of the current Shopping, or transparent when there is no Shopping or
     * no color.
     */
    public int tabStripColor;
    /**
     * Stays null when there is no Shopping.
     */
    public String headerThumb;

    public MoviesActivityViewModel(Context context) {
        this.context = context;
        this.models = new ArrayList<>();
        // The view model only works when created by a MoviesActivity.
        moviesActivity = (MoviesActivity) context;
        recyclerView = moviesActivity.getRecyclerView();

        obsShowContent = new ObservableBoolean(false);
        obsShowProgressBar = new ObservableBoolean(false);
        obsShowFrameLayout = new ObservableBoolean(false);

        configureStripColor(context);

        setupToolbar();
        setupAppBar();
        // Must come before getMovies, because onSucessRequest casts the recycler's adapter to
        // RecyclerBindingAdapter.
        setupRecyclerView();
        getMovies();
    }

    @Override
    public void onSucessRequest(JSONArray response, int statusCode, String tag) throws Exception {
        // The tag is not checked; every success is parsed as a movie list.
        obsShowProgressBar.set(false);

        String json = response.toString();
        Gson gson = new Gson();
        // The anonymous subclass keeps the generic type, so Gson yields Movie objects rather than
        // maps.
        Type type = new TypeToken<ArrayList<Movie>>() {
        }.getType();
        List<Movie> list = gson.fromJson(json, type);
        if (list.size() > 0) {
            for (Movie movie : list) {
                models.add(new ItemMovieMoviesViewModel(movie));
            }
            ((RecyclerBindingAdapter) recyclerView.getAdapter()).updateList(models);
            obsShowFrameLayout.set(false);
            obsShowContent.set(true);
            // The pager gets the parsed Movie list itself, while the recycler gets the wrapping
            // view models.
            setupViewPager(list);
        }else{
            obsShowContent.set(false);
            setScreenSimpleMessageFragment(context.getString(R.string.movies_empty_movies), R.drawable.ic_default_warning);
        }
    }

    @Override
    public void onErrorRequest(VolleyError error, String message, int statusCode, String tag) throws Exception {
        obsShowProgressBar.set(false);
        setScreenSimpleMessageFragment(context.getString(R.string.movies_request_error), R.drawable.ic_default_warning);
    }

    private void getMovies() {
        if (ConnectionUtil.hasInternet(context)) {
            RequestUtil.INSTANCE.getMovies(this, "get_movies");
            obsShowProgressBar.set(true);
        } else {
            setScreenSimpleMessageFragment(context.getString(R.string.text_you_are_offline), R.drawable.ic_sad_cloud);
            obsShowProgressBar.set(false);
        }
    }

    private void setupToolbar() {
        moviesActivity.getToolbar().setTitle("");
        moviesActivity.setSupportActionBar(moviesActivity.getToolbar());
        ActionBar actionBar = moviesActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            ExtensionsActionBar.setBackIconColor(moviesActivity.getSupportActionBar(), android.R.color.white, context);
        }
    }

    private void setupAppBar() {
        CollapsingToolbarLayout collapsingToolbarLayout = ((MoviesActivity) context).getCollapsingToolbarLayout();
        AppBarLayout appBarLayout = ((MoviesActivity) context).getAppBarLayout();

        collapsingToolbarLayout.setCollapsedTitleTextColor(ContextCompat.getColor(context, R.color.colorTextDark));
        collapsingToolbarLayout.setCollapsedTitleTypeface(Typeface.createFromAsset(collapsingToolbarLayout.getContext().getAssets(), context.getString(R.string.font_regular)));

        // scrollRange is cached on the first callback and reused for every later offset.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            private int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (this.scrollRange == -1) {
                    this.scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded to minus the scroll range when
                // collapsed, so a range of 300 and an offset of -300 sum to zero; isShow makes the
                // else branch run only once on leaving the collapsed state, not on every scroll
                // step.
                if (this.scrollRange + verticalOffset == 0) {
                    Shopping shopping = ShoppingModule.INSTANCE.getShopping();
                    // With no Shopping the collapsed title is left empty.
                    collapsingToolbarLayout.setTitle(shopping != null ? shopping.getMovieTheaterName() : "");
                    ExtensionsActionBar.setBackIconColor(moviesActivity.getSupportActionBar(), android.R.color.black, context);
                    this.isShow = true;
                } else if (this.isShow) {
                    collapsingToolbarLayout.setTitle("");
                    ExtensionsActionBar.setBackIconColor(moviesActivity.getSupportActionBar(), android.R.color.white, context);
                    this.isShow = false;
                }
            }
        });
    }

    private void setupViewPager(List<Movie> movieList) {
        ViewPager viewPager = moviesActivity.getViewPager();
        TabLayout tabLayout = moviesActivity.getTabLayout();
        MoviesPagerAdapter pagerAdapter = new MoviesPagerAdapter(context, movieList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPageTransformer(false, new CustPagerTransformer(context));
        // Lets neighbouring pages draw into the side padding so they show at the edges.
        viewPager.setClipToPadding(false);
        float densisty = context.getResources().getDisplayMetrics().density;
        // Works in dp: with a 1080 px screen at density 3, width is 360 dp, (360 - 210) / 2 = 75
        // dp, times 3 gives 225 px each side, leaving 210 dp between the paddings.
        int intPadding = Math.round(densisty * (((ScreenUtil.getScreenWidth(context) / densisty) - 210) / 2));
        viewPager.setPadding(intPadding, 0, intPadding, 0);

        // Builds the tabs from the pager adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupRecyclerView() {
        RecyclerBindingAdapter recyclerBindingAdapter = new RecyclerBindingAdapter(R.layout.item_movie_movies, BR.viewModel);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(recyclerBindingAdapter);
    }

    /**
     * Replaces whatever frame_movies holds; commit schedules the transaction rather than running
     * it at once.
     */
    public void setFragment(Fragment f) {
        moviesActivity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_movies, f, null).commit();
    }


    /**
     * Raises obsShowFrameLayout after committing but leaves obsShowContent as it was.
     */
    public void setScreenSimpleMessageFragment(String message, int idIcon) {
        ScreenSimpleMessageFragment screenSimpleMessageFragment = new ScreenSimpleMessageFragment();
        screenSimpleMessageFragment.config(message, "");
        screenSimpleMessageFragment.setActionButtomVisible(false);
        screenSimpleMessageFragment.setIcon(ContextCompat.getDrawable(context, idIcon));
        setFragment(screenSimpleMessageFragment);
        obsShowFrameLayout.set(true);
    }

    private void configureStripColor(Context context){
        Shopping shopping = ShoppingModule.INSTANCE.getShopping();
        if(shopping != null){
            headerThumb = shopping.getMovieTheaterThumb();
            if(shopping.getMovieTheaterStripColor() != null){
                // parseColor accepts forms like #RRGGBB; a string it cannot parse throws
                // IllegalArgumentException out of the constructor.
                tabStripColor = Color.parseColor(shopping.getMovieTheaterStripColor());
            }else{
                tabStripColor = ContextCompat.getColor(context, android.R.color.transparent);
            }
        }else{
            tabStripColor = ContextCompat.getColor(context, android.R.color.transparent);
        }
    }
}
