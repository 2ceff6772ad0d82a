/*
 * Shows a movie's details. onCreateView builds the binding and two view models. setMovie then
 * fills them, adds one genre label per genre, and shows either a cued YouTube trailer or a banner
 * image. haveTrailer records that choice. A scroll listener on the root view reads it, with view
 * heights and the scroll offset, to tell the host MovieDetailActivity which toolbar state to use.
 * setMovie must run after onCreateView, and config must supply the toolbar before any scroll,
 * because both rely on those fields.
 */
package com.nordarex.module.shopping.views.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.databinding.FragmentMovieDetailBinding;
import com.nordarex.module.shopping.models.Movie;
import com.nordarex.module.shopping.viewmodels.MovieDetailFragmentViewModel;
import com.nordarex.module.shopping.views.activities.MovieDetailActivity;
import com.nordarex.module.shopping.views.viewholders.MovieSessionViewModel;

public class MovieDetailFragment extends Fragment{

    public FragmentMovieDetailBinding binding;
    private MovieDetailFragmentViewModel movieDetailFragmentViewModel;
    private MovieSessionViewModel movieSessionViewModel;
    private Toolbar toolbar;
    /**
     * Set by setMovie and false until then, so before a movie is set the scroll listener takes the
     * no-trailer branches.
     */
    private boolean haveTrailer;

    /**
     * Returns this so the call can be chained where the fragment is created; the toolbar's height
     * is the threshold every scroll branch compares against.
     */
    public MovieDetailFragment config(Toolbar toolbar){
        this.toolbar = toolbar;
        return this;
    }

    public void setMovie(Movie movie){
        // The movie goes to both view models, then one genre label per genre is appended to the
        // flexbox, which is not cleared first.
        movieDetailFragmentViewModel.movie.set(movie);
        movieSessionViewModel.setMovie(movie);
        for(String genre : movie.getMovieGenres())
            binding.flexboxMovieGenre.addView(createMovieGenre(getContext(), genre));
        // A trailer counts as present when the youtube field is non-null and non-empty. The
        // thumbnail is hidden in that case, but a video is cued only when a video id is also
        // present.
        if(haveTrailer(movie.getYoutube())){
            binding.ivMovieThumb.setVisibility(View.GONE);
            haveTrailer = true;
            if(movieDetailFragmentViewModel.movie.get().getYoutubeVideoId() != null)
                binding.youtubePlayerView.getYouTubePlayerWhenReady(player -> player.cueVideo(
                        movieDetailFragmentViewModel.movie.get().getYoutubeVideoId(), 0f));
        }else{
            haveTrailer = false;
            binding.frameVideo.setVisibility(View.GONE);
            binding.ivMovieThumb.setVisibility(View.VISIBLE);
            // With no trailer, the video frame is hidden and the banner is loaded from a fixed
            // image base URL with the movie's banner name appended. It is centre-cropped, cached
            // on disk with every strategy, and cross-faded in.
            Glide.with(getContext())
                    .load("https://s3-sa-east-1.amazonaws.com/marketplace-img/"+movie.getBanner())
                    .apply(RequestOptions.centerCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.ivMovieThumb);
        }
    }

    private Boolean haveTrailer(String trailerUrl){
        return trailerUrl != null && !trailerUrl.isEmpty();
    }

    /**
     * Builds one genre chip: single-line, all-caps, centred text in a bold font loaded from
     * assets. The margin of 16 and padding of 8 are raw pixels, and the text size of 10 is in sp.
     */
    private TextView createMovieGenre(Context context, String title){
        TextView tv = new TextView(context);
        LinearLayout.LayoutParams lp  = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0,0,16,0);
        tv.setLayoutParams(lp);
        tv.setTextColor(ContextCompat.getColor(context, R.color.colorTextDark));
        tv.setBackground(ContextCompat.getDrawable(context, R.drawable.solid_shape_with_default_radius_border_black_background_transparent));
        tv.setTextSize(10);
        tv.setMaxLines(1);
        tv.setPadding(8,8,8,8);
        tv.setGravity(Gravity.CENTER);
        tv.setAllCaps(true);
        tv.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/montserrat/montserrat_bold.ttf"));
        tv.setText(title);
        return tv;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_movie_detail, container, false);
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        // The player observes the view's lifecycle rather than the fragment's, so it follows this
        // view being created and destroyed.
        lifecycle.addObserver(binding.youtubePlayerView);
        movieDetailFragmentViewModel = new MovieDetailFragmentViewModel();
        binding.setViewModel(movieDetailFragmentViewModel);

        movieSessionViewModel = new MovieSessionViewModel(binding.includeSession);
        binding.setMovieSessionViewModel(movieSessionViewModel);

        // The first matching branch wins on every scroll. The two no-trailer tests come first, and
        // the trailer tests run after them. With a trailer, a frame 600 high, a title 100 high and
        // a toolbar 150 high give state 1 for scrollY 0 to 449, state 2 from 450 (600−450=150) and
        // state 3 from 550 (100+600−550=150).
        binding.getRoot().getViewTreeObserver().addOnScrollChangedListener(() -> {
            if(!haveTrailer &&
                    binding.tvMovieTitle.getHeight()+binding.ivMovieThumb.getHeight()-binding.getRoot().getScrollY() <= toolbar.getHeight()){
                ((MovieDetailActivity)getContext()).eventToolbar(3);
            }else if(!haveTrailer &&
                    binding.frameVideo.getHeight()-binding.getRoot().getScrollY() <= toolbar.getHeight()){
                ((MovieDetailActivity)getContext()).eventToolbar(1);
            }else if(binding.tvMovieTitle.getHeight()+binding.frameVideo.getHeight()-binding.getRoot().getScrollY() <= toolbar.getHeight()){
                ((MovieDetailActivity)getContext()).eventToolbar(3);
            }else if(binding.frameVideo.getHeight()-binding.getRoot().getScrollY() <= toolbar.getHeight()){
                ((MovieDetailActivity)getContext()).eventToolbar(2);
            }else{
                ((MovieDetailActivity)getContext()).eventToolbar(1);
            }
        });
        return binding.getRoot();
    }
}
