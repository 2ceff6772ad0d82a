/*
 * Binds the cinema section: title, optional subtitle, a horizontal list of movies or an empty
 * message, a see-all row and a colored strip. Typefaces and the see-all click are set once in the
 * constructor; bind only changes visibility, text and the list. Holders are recycled, so any part
 * that bind skips because content, screen config or strip color is missing keeps what the previous
 * section left.
 */
package com.nordarex.module.shopping.views.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.ShoppingModule;
import com.nordarex.module.shopping.enums.ActionEnum;
import com.nordarex.module.shopping.enums.SectionTypeEnum;
import com.nordarex.module.shopping.interfaces.IActionListener;
import com.nordarex.module.shopping.models.Movie;
import com.nordarex.module.shopping.models.Section;
import com.nordarex.module.shopping.views.adapters.MoviesAdapter;

import java.util.List;

public class MoviesHolder extends BaseHolder {
    private Context context;
    private IActionListener listener;
    private TextView tvSeeAll;
    private LinearLayout llSeeAllMovies;
    private View viewStripMovies;
    private RecyclerView recyclerViewMovie;
    private TextView tvMovieTheaterTitle;
    private TextView tvMovieTheaterSubtitle;
    private TextView tvMovieTheaterEmptyMovies;


    private MoviesHolder(View view, Context context, IActionListener listener) {
        super(view);
        this.context = context;
        this.listener = listener;
        tvSeeAll = view.findViewById(R.id.tv_see_all);
        llSeeAllMovies = view.findViewById(R.id.ll_see_all_movies);
        viewStripMovies = view.findViewById(R.id.view_strip_movies);
        recyclerViewMovie = view.findViewById(R.id.recycler_view_movie);
        tvMovieTheaterTitle = view.findViewById(R.id.tv_movie_theater_title);
        tvMovieTheaterSubtitle = view.findViewById(R.id.tv_movie_theater_subtitle);
        tvMovieTheaterEmptyMovies = view.findViewById(R.id.tv_movie_theater_empty_movies);
        setupTypeface();
        // Bound once per holder and sends ALL_MOVIES with no section data, so it stays the same
        // when the holder shows another section.
        llSeeAllMovies.setOnClickListener(view1 -> listener.doAction(ActionEnum.ALL_MOVIES, null));
    }

    public static MoviesHolder newInstance(ViewGroup parent, IActionListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_movie, parent, false);
        return new MoviesHolder(view, view.getContext(), listener);
    }

    @Override
    public void bind(Section section) {
        if (section.getContent() != null) {
            List<Movie> movies = section.getContent().getMovies();

            // The movie list must be non-null; an empty one hides the list and strip and shows the
            // empty message instead.
            if (movies.isEmpty()) {
                recyclerViewMovie.setVisibility(View.GONE);
                viewStripMovies.setVisibility(View.GONE);
                tvMovieTheaterEmptyMovies.setVisibility(View.VISIBLE);
            } else {
                viewStripMovies.setVisibility(View.VISIBLE);
                recyclerViewMovie.setVisibility(View.VISIBLE);
                tvMovieTheaterEmptyMovies.setVisibility(View.GONE);
                // A new layout manager and adapter are built on each bind.
                setupRecyclerView(movies);
            }
        }

        if (section.getScreenConfig() != null) {
            // See-all shows only when the screen config asks for see-more.
            llSeeAllMovies.setVisibility(section.getScreenConfig().getSeeMore() ? View.VISIBLE : View.GONE);
        }

        tvMovieTheaterTitle.setText(section.getTitle());

        // An empty but non-null subtitle still shows its view.
        if (section.getSubtitle() != null) {
            tvMovieTheaterSubtitle.setVisibility(View.VISIBLE);
            tvMovieTheaterSubtitle.setText(section.getSubtitle());
        } else {
            tvMovieTheaterSubtitle.setVisibility(View.GONE);
        }

        if (ShoppingModule.INSTANCE.getShopping() != null  && ShoppingModule.INSTANCE.getShopping().getMovieTheaterStripColor() != null) {
            // parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
            // IllegalArgumentException for anything it can't parse.
            viewStripMovies.setBackgroundColor(Color.parseColor(ShoppingModule.INSTANCE.getShopping().getMovieTheaterStripColor()));
        }
    }

    private void setupRecyclerView(List<Movie> list) {
        recyclerViewMovie.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
        recyclerViewMovie.setAdapter(new MoviesAdapter(list, listener, context));
        // Fixed size tells RecyclerView that adapter changes don't alter the list's own size.
        recyclerViewMovie.setHasFixedSize(true);
    }

    private void setupTypeface() {
        // Each call loads the font from assets again; the subtitle uses the semi-bold font and the
        // others the regular one.
        tvSeeAll.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_regular)));
        tvMovieTheaterTitle.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_regular)));
        tvMovieTheaterSubtitle.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_semi_bold)));
        tvMovieTheaterEmptyMovies.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_regular)));
    }

    @Override
    public int getSectionTypeId() {
        // Tells callers this holder shows CINEMA_NEW sections.
        return SectionTypeEnum.CINEMA_NEW.getValue();
    }
}
