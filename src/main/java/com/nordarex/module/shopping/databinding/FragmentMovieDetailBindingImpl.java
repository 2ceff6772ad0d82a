/*
 * Implements the movie detail binding, which maps nine views, two of them nested layout bindings.
 * On each rebind it reads the view model's observable Movie and animation flag to set the title,
 * the video player's visibility, the description's Movie and the animated visibility of the header
 * and body. Dirty bits record where a change came from: 0x2 the movie field, 0x4 the animation
 * flag, 0x20 a new view model and 0x40 a full invalidation. executeBindings uses them to redo only
 * the matching group. Both nested bindings share this binding's invalidation, pending check and
 * lifecycle owner, and their own passes run at the end of every pass here.
 */
package com.nordarex.module.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.models.Movie;
import com.nordarex.module.shopping.utils.AnimationUtil;
import com.nordarex.module.shopping.utils.TextUtil;
import com.nordarex.module.shopping.viewmodels.MovieDetailFragmentViewModel;
import com.nordarex.module.shopping.views.viewholders.MovieSessionViewModel;

public class FragmentMovieDetailBindingImpl extends FragmentMovieDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The LinearLayout at index 4 includes the sessions and description layouts, whose
        // bindings take slots 6 and 7 of the nine-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(4, 
            new String[] {"fragment_movie_sessions", "fragment_movie_description"},
            new int[] {6, 7},
            new int[] {com.nordarex.module.shopping.R.layout.fragment_movie_sessions,
                com.nordarex.module.shopping.R.layout.fragment_movie_description});
        sViewsWithIds = new SparseIntArray();
        // The flexbox is found by its view id rather than a binding tag, and lands in slot 8.
        sViewsWithIds.put(R.id.flexbox_movie_genre, 8);
    }
    /**
     * All bits start set, so hasPendingBindings reports true until the first pass; 0x1 and 0x8
     * come from the nested bindings, the others from the view model side.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentMovieDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMovieDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 the description binding, 1 the view model's movie field, 2 its
        // animation flag, 3 the sessions binding; onFieldChange dispatches on these indices.
        super(bindingComponent, root, 4
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (com.nordarex.module.shopping.databinding.FragmentMovieDescriptionBinding) bindings[7]
            , (com.nordarex.module.shopping.databinding.FragmentMovieSessionsBinding) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[2]
            );
        this.frameVideo.setTag(null);
        this.ivMovieThumb.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMovieTitle.setTag(null);
        this.youtubePlayerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x40, which every group test in executeBindings includes,
                // and invalidates both nested bindings before asking for a rebind.
                mDirtyFlags = 0x40L;
        }
        includeSession.invalidateAll();
        includeFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts, so the whole tree reports pending
        // until all three have bound.
        if (includeSession.hasPendingBindings()) {
            return true;
        }
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts two variable ids; any other id returns false with no change.
        if (BR.movieSessionViewModel == variableId) {
            setMovieSessionViewModel((com.nordarex.module.shopping.views.viewholders.MovieSessionViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.MovieDetailFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMovieSessionViewModel(@Nullable MovieSessionViewModel MovieSessionViewModel) {
        this.mMovieSessionViewModel = MovieSessionViewModel;
    }

    @Override
    public void setViewModel(@Nullable MovieDetailFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x20, which both the movie mask 0x62 and the animation mask
            // 0x64 include, so both groups are read again from it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the nested bindings observe under the same lifecycle as this
        // one.
        includeSession.setLifecycleOwner(lifecycleOwner);
        includeFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFooter((com.nordarex.module.shopping.databinding.FragmentMovieDescriptionBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMovie((androidx.databinding.ObservableField<com.nordarex.module.shopping.models.Movie>) object, fieldId);
            case 2 :
                return onChangeViewModelObsStartAnimation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIncludeSession((com.nordarex.module.shopping.databinding.FragmentMovieSessionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFooter(FragmentMovieDescriptionBinding IncludeFooter, int fieldId) {
        // Only a whole-object change id marks the footer dirty; any other property id is ignored
        // and reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMovie(androidx.databinding.ObservableField<Movie> ViewModelMovie, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsStartAnimation(androidx.databinding.ObservableBoolean ViewModelObsStartAnimation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSession(FragmentMovieSessionsBinding IncludeSession, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so the whole pass works from one reference.
        com.nordarex.module.shopping.viewmodels.MovieDetailFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelMovieTitle = null;
        java.lang.String viewModelMovieYoutubeVideoId = null;
        androidx.databinding.ObservableField<com.nordarex.module.shopping.models.Movie> viewModelMovie = null;
        boolean viewModelObsStartAnimationGet = false;
        androidx.databinding.ObservableBoolean viewModelObsStartAnimation = null;
        com.nordarex.module.shopping.models.Movie viewModelMovieJavaLangObjectNull = null;
        int androidVisibilityViewModelMovieYoutubeVideoIdNullViewGONEViewVISIBLE = 0;

        // 0x66 is the union of the movie and animation masks; bits 0x1 and 0x8 fall outside it and
        // lead to no view-model reads here.
        if ((dirtyFlags & 0x66L) != 0) {



                // For example, a set() on the movie field raises 0x2 only: this group runs, while
                // the animation group, which tests 0x64, is skipped.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.movie
                            viewModelMovie = viewModel.movie;
                        }
                    // Moves the slot-1 listener onto the field just read, or drops it when that
                    // field is null, so a later set() on this field reaches
                    // onChangeViewModelMovie.
                    updateRegistration(1, viewModelMovie);


                    if (viewModelMovie != null) {
                        // read viewModel.movie.get()
                        viewModelMovieJavaLangObjectNull = viewModelMovie.get();
                    }


                    // A null view model, field or Movie leaves title and video id null, which
                    // clears the title and hides the player.
                    if (viewModelMovieJavaLangObjectNull != null) {
                        // read viewModel.movie.get().title
                        viewModelMovieTitle = viewModelMovieJavaLangObjectNull.getTitle();
                        // read viewModel.movie.get().youtubeVideoId
                        viewModelMovieYoutubeVideoId = viewModelMovieJavaLangObjectNull.getYoutubeVideoId();
                    }


                        // read viewModel.movie.get().youtubeVideoId == null
                        boolean viewModelMovieYoutubeVideoIdNull = (viewModelMovieYoutubeVideoId) == (null);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelMovieYoutubeVideoIdNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.movie.get().youtubeVideoId == null ? View.GONE : View.VISIBLE
                        androidVisibilityViewModelMovieYoutubeVideoIdNullViewGONEViewVISIBLE = ((viewModelMovieYoutubeVideoIdNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // Runs on 0x4, 0x20 or 0x40; a null view model or flag leaves the value false.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsStartAnimation
                            viewModelObsStartAnimation = viewModel.obsStartAnimation;
                        }
                    // Same listener swap as slot 1, here for the animation flag in slot 2.
                    updateRegistration(2, viewModelObsStartAnimation);


                    if (viewModelObsStartAnimation != null) {
                        // read viewModel.obsStartAnimation.get()
                        viewModelObsStartAnimationGet = viewModelObsStartAnimation.get();
                    }
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The video frame and thumbnail both animate from the top on the same flag, and the
            // body LinearLayout is toggled with it.
            AnimationUtil.showView(this.frameVideo, viewModelObsStartAnimationGet, com.nordarex.module.shopping.enums.AnimateFromEnum.TOP);
            AnimationUtil.showView(this.ivMovieThumb, viewModelObsStartAnimationGet, com.nordarex.module.shopping.enums.AnimateFromEnum.TOP);
            AnimationUtil.visibility(this.mboundView4, viewModelObsStartAnimationGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The Movie is pushed into the description binding before that binding's pass runs at
            // the end of this method, so the description can reflect it in this same pass.
            this.includeFooter.setMovie(viewModelMovieJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.tvMovieTitle, viewModelMovieTitle);
            this.youtubePlayerView.setVisibility(androidVisibilityViewModelMovieYoutubeVideoIdNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The title's typeface is set only on a full refresh, not when the movie or animation
            // state changes.
            TextUtil.setTypeface(this.tvMovieTitle, tvMovieTitle.getResources().getString(R.string.font_regular));
        }
        // The nested bindings run after this binding's own views are updated, on every pass.
        executeBindingsOn(includeSession);
        executeBindingsOn(includeFooter);
    }
}
