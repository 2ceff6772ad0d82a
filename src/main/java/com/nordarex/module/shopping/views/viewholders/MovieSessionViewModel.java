/*
 * Shows a movie's sessions as tabs and, under them, the rooms of the selected session. setMovie
 * must come first: it stores the movie and builds the list adapter, whose buy action opens a URL.
 * It then adds one tab per session and maps each tab's position to that session's rooms. Selecting
 * a tab reloads the list with that position's rooms after a 500 ms delay.
 */
package com.nordarex.module.shopping.views.viewholders;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordarex.module.shopping.databinding.FragmentMovieSessionsBinding;
import com.nordarex.module.shopping.models.Movie;
import com.nordarex.module.shopping.models.MovieSession;
import com.nordarex.module.shopping.models.RoomMovie;
import com.nordarex.module.shopping.views.adapters.MovieSessionsAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows one tab per movie session. Selecting a tab shows the rooms stored under that tab's
 * position.
 */
public class MovieSessionViewModel {

    /**
     * Keys are tab positions as strings: "0", "1" and so on.
     */
    private HashMap<String, List<RoomMovie>> movieSession = new HashMap<>();
    /**
     * Starts with an empty Movie, so get() isn't null before setMovie.
     */
    private ObservableField<Movie> movie = new ObservableField<>(new Movie());
    private MovieSessionsAdapter movieSessionsAdapter;
    private FragmentMovieSessionsBinding layout;

    public MovieSessionViewModel(FragmentMovieSessionsBinding layout) {
        this.layout = layout;
    }

    /**
     * Keyed by tab position, so sessions that share a title each keep their own rooms.
     */
    private void setupTabSession(){
        for(MovieSession session : this.movie.get().getMovieSessions()){
            layout.tabSession.addTab(layout.tabSession.newTab().setText(session.getSessionTitle()));
            // The key is the index of the tab just added: with two tabs already present, the third
            // session gets key "2".
            movieSession.put(String.valueOf(layout.tabSession.getTabCount() - 1),session.getRooms());
        }

        layout.tabSession.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                addListFields(String.valueOf(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The tabs were added before the listener, so the first tab's initial selection never
        // reached it; the rooms for position 0 are loaded directly here.
        if(this.movie.get().getMovieSessions().size()>0){
            addListFields(String.valueOf(0));
        }
    }

    public void setMovie(Movie movie){
        this.movie.set(movie);

        this.movieSessionsAdapter =
                new MovieSessionsAdapter(new ArrayList<>(),movie.getSiteURLByTheater()==null ? "" : movie.getSiteURLByTheater(),url->
                {
                    buyClicked(url);
                    return null;
                });

        layout.recyclerViewSessions.setNestedScrollingEnabled(false);
        layout.recyclerViewSessions.setLayoutManager(new LinearLayoutManager(layout.getRoot().getContext()));
        layout.recyclerViewSessions.setHasFixedSize(false);
        layout.recyclerViewSessions.setAdapter(this.movieSessionsAdapter);
        setupTabSession();
    }

    public Movie getMovie() {
        return movie.get();
    }

    private void buyClicked(String buyUrl){
        // startActivity throws ActivityNotFoundException if no app handles the URL.
        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(buyUrl));
        layout.getRoot().getContext().startActivity(myIntent);
    }

    private void addListFields(String sessionTitle){
        Handler handler = new Handler(Looper.getMainLooper());
        // Runs on the main thread after 500 ms. The argument is a position key, and a key not in
        // the map passes null to updateList.
        handler.postDelayed(() -> movieSessionsAdapter.updateList(movieSession.get(sessionTitle)),500);
    }
}
