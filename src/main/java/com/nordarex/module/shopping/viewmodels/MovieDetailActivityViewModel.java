/*
 * Drives the detail screen for one movie id: sets up the activity's toolbar, then fetches the
 * movie when online or swaps in an offline message fragment otherwise. When online, the request is
 * sent and the detail fragment is placed in frame_movie_detail at once, with a black toolbar and
 * white back icon; offline inverts those colors. The success callback parses the first array
 * element into a Movie, stores it on the activity and hands it to the fragment. Connection changes
 * repeat the fetch for as long as the activity's movie is still null.
 */
package com.nordarex.module.shopping.viewmodels;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.databinding.ActivityMovieDetailBinding;
import com.nordarex.module.shopping.interfaces.IRequest;
import com.nordarex.module.shopping.models.Movie;
import com.nordarex.module.shopping.services.ConnectionReceiver;
import com.nordarex.module.shopping.utils.ConnectionUtil;
import com.nordarex.module.shopping.utils.ExtensionsActionBar;
import com.nordarex.module.shopping.utils.RequestUtil;
import com.nordarex.module.shopping.views.activities.MovieDetailActivity;
import com.nordarex.module.shopping.views.fragments.MovieDetailFragment;
import com.nordarex.module.shopping.views.fragments.ScreenSimpleMessageFragment;
import com.google.gson.Gson;

import org.json.JSONArray;

public class MovieDetailActivityViewModel implements IRequest, ConnectionReceiver.ConnectionReceiverListener {

    private Context context;
    private ActivityMovieDetailBinding binding;
    /**
     * Created once in the constructor and reused by every getMovieDetail call, so a fetch after
     * reconnecting places the same instance again.
     */
    private MovieDetailFragment fragmentMovieDetail;
    private MovieDetailActivity activity;
    private long idMovie;
    public ObservableBoolean obsShowProgressBar = new ObservableBoolean(false);

    public MovieDetailActivityViewModel(Context context, ActivityMovieDetailBinding binding, long idMovie) {
        this.context = context;
        // The view model only works when created by a MovieDetailActivity.
        activity = (MovieDetailActivity) context;
        this.binding = binding;
        this.idMovie = idMovie;

        // Must run before getMovieDetail, which reads getSupportActionBar to recolor the back icon
        // and gets null until setSupportActionBar has run.
        setupToolbar();
        fragmentMovieDetail = new MovieDetailFragment();
        getMovieDetail();
    }

    private void setupToolbar() {
        activity.setSupportActionBar(binding.toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Replaces whatever frame_movie_detail holds with a fade; commit schedules the transaction
     * rather than running it at once.
     */
    private void setupFragment(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.frame_movie_detail, fragment, null).commit();
    }

    private void getMovieDetail() {
        if (ConnectionUtil.hasInternet(context)) {
            obsShowProgressBar.set(true);
            RequestUtil.INSTANCE.getMovie(idMovie, this, "get_movie_detail");
            fragmentMovieDetail.config(binding.toolbar);
            setupFragment(fragmentMovieDetail);
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, android.R.color.black));
            if (activity.getSupportActionBar() != null)
                ExtensionsActionBar.setBackIconColor(activity.getSupportActionBar(), android.R.color.white, context);
        } else {
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
            if (activity.getSupportActionBar() != null)
                ExtensionsActionBar.setBackIconColor(activity.getSupportActionBar(), android.R.color.black, context);
            obsShowProgressBar.set(false);
            setupFragment(setOfflineErrorFragment());
        }
    }

    private void setupViewsFragment(Movie movie) {
        // Reads the fragment's binding, so the fragment committed in getMovieDetail must have
        // built its binding by the time the response arrives.
        fragmentMovieDetail.binding.getViewModel().obsStartAnimation.set(true);
        // The animation shows the trailer's frame and the banner now, so that setMovie then hides
        // the one the movie has not.
        fragmentMovieDetail.binding.executePendingBindings();
        fragmentMovieDetail.setMovie(movie);
        // After 350 ms, posted on the calling thread's Looper, the toolbar takes its state over the
        // media (transparent, no title) so the animated detail shows through.
        new Handler().postDelayed(() -> activity.eventToolbar(1), 350);
    }

    /**
     * Builds the offline screen: offline text, an empty second text, a sad-cloud icon and no
     * action button.
     */
    private ScreenSimpleMessageFragment setOfflineErrorFragment() {
        ScreenSimpleMessageFragment frag = new ScreenSimpleMessageFragment();
        frag.config(context.getString(R.string.text_you_are_offline), "");
        frag.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_sad_cloud));
        frag.setActionButtomVisible(false);
        return frag;
    }

    @Override
    public void onSucessRequest(JSONArray response, int statusCode, String tag) throws Exception {
        obsShowProgressBar.set(false);

        // Only the "get_movie_detail" tag is handled; other tags just clear the progress bar
        // above.
        switch (tag) {
            case "get_movie_detail":
                // Made visible before parsing, so the frame shows even if parsing then fails.
                binding.frameMovieDetail.setVisibility(View.VISIBLE);
                Object object;
                // response.get(0) throws on an empty array; the catch only logs, leaving
                // activity.movie null so a later connection change fetches again.
                try {
                    object = response.get(0);
                    Gson gson = new Gson();
                    Movie movie = gson.fromJson(object.toString(), Movie.class);
                    // Once set, this stops onNetworkConnectionChanged from fetching again.
                    activity.movie = movie;
                    setupViewsFragment(movie);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onErrorRequest(VolleyError error, String message, int statusCode, String tag) throws Exception {
        // Only the spinner is cleared; the detail fragment placed earlier stays and activity.movie
        // stays null.
        obsShowProgressBar.set(false);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Any change, connected or not, calls getMovieDetail, which itself picks the online or
        // offline branch.
        if (activity.movie == null) {
            getMovieDetail();
        }
    }
}
