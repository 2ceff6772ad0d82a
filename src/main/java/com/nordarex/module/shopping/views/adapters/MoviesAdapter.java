/*
 * Shows a list of movies as cards in a RecyclerView. onCreateViewHolder inflates item_movie, and
 * each holder finds its views and applies asset fonts once. onBindViewHolder fills in the title,
 * sessions, first genre and poster of the Movie at that position. A tap sends a MOVIE action with
 * the movie's id to the listener.
 */
package com.nordarex.module.shopping.views.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.enums.ActionEnum;
import com.nordarex.module.shopping.interfaces.IActionListener;
import com.nordarex.module.shopping.models.Movie;
import com.nordarex.module.shopping.utils.ExtensionsImageView;

import java.util.List;

public class MoviesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list; each element must be a Movie, because binding casts it.
     */
    private List list;
    /**
     * Used for the asset fonts, the font names and the placeholder drawable.
     */
    private Context context;

    private IActionListener listener;

    public MoviesAdapter(List list, IActionListener listener, Context context) {
        this.list = list;
        this.listener = listener;
        this.context = context;

    }

    /**
     * An inner class, not a static one, so it can read the adapter's context for fonts.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

            private ImageView ivMovie;
            private TextView txtMovieTitle;
            private TextView tvBannerMovieSessions;
            private TextView tvBannerMovieGenre;

        public ViewHolder(View itemView) {
            super(itemView);

            ivMovie = (ImageView) itemView.findViewById(R.id.iv_movie_banner);
            tvBannerMovieSessions = (TextView) itemView.findViewById(R.id.tv_banner_movie_sessions);
            txtMovieTitle = (TextView) itemView.findViewById(R.id.tv_banner_movie_title);
            tvBannerMovieGenre = (TextView) itemView.findViewById(R.id.tv_banner_movie_genre);

            // Font file paths come from string resources: regular for the title and sessions, bold
            // for the genre.
            txtMovieTitle.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_regular)));
            tvBannerMovieSessions.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_regular)));
            tvBannerMovieGenre.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_bold)));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_movie, parent, false);

        RecyclerView.ViewHolder r = new ViewHolder(v);
        return r;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Every holder comes from onCreateViewHolder, so it is always this ViewHolder type.
        final ViewHolder vh = (ViewHolder) holder;

        Movie movie = (Movie) list.get(position);

        // Only the first genre is shown: for example, ["Drama", "Comedy"] shows "Drama", and an
        // empty list hides the label.
        if (movie.getMovieGenres().isEmpty()) {
            vh.tvBannerMovieGenre.setVisibility(View.GONE);
        } else {
            // Made visible again because a recycled holder may have been hidden for an earlier
            // movie.
            vh.tvBannerMovieGenre.setVisibility(View.VISIBLE);
            vh.tvBannerMovieGenre.setText(movie.getMovieGenres().get(0));
        }

        vh.txtMovieTitle.setText(movie.getTitle());
        vh.tvBannerMovieSessions.setText(movie.getSessions());

        ExtensionsImageView.loadImage(vh.ivMovie, movie.getThumb(), ContextCompat.getDrawable(context, R.drawable.ic_placeholder_item_movie));

        // The movie is looked up by the holder's adapter position at tap time, not the bound
        // position, so the id matches the row even if items have moved.
        vh.itemView.setOnClickListener(view -> listener.doAction(ActionEnum.MOVIE, ((Movie) list.get(vh.getAdapterPosition())).getId()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
