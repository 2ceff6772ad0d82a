/*
 * Implements the movie description binding, which holds fifteen views found at fixed indices. On a
 * rebind it copies the Movie's text fields into seven text views, hides the original-title pair
 * when that title is null, and applies bold or regular typefaces. A long bit mask records what
 * changed: setMovie sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears that
 * mask under the object lock before choosing which groups to refresh. Typefaces are reapplied only
 * on a full invalidation, while text is refreshed on either bit.
 */
package com.nordarex.module.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.models.Movie;
import com.nordarex.module.shopping.utils.TextUtil;

public class FragmentMovieDescriptionBindingImpl extends FragmentMovieDescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views picked out by id alone, each of the fifteen views
        // is reached through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so the state counts as dirty even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public FragmentMovieDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a fifteen-slot array in which each slot index matches the mboundView
        // field number assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMovieDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable is registered, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-refresh bit; executeBindings
                // treats 0x2 as both a typeface and a text refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the movie variable id is accepted; any other id leaves state untouched and returns
        // false so the caller knows it was not handled. A non-Movie object passed for this id
        // fails the cast.
        if (BR.movie == variableId) {
            setMovie((Movie) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMovie(@Nullable Movie Movie) {
        // The field is stored before the flag is raised so the next executeBindings reads the new
        // Movie.
        this.mMovie = Movie;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the movie property changed, then schedules a rebind
        // rather than running it at once.
        notifyPropertyChanged(BR.movie);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask inside the lock means a setMovie arriving during this pass
        // raises a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String movieAgeClassification = null;
        java.lang.String movieCast = null;
        int movieAgeClassificationInt = 0;
        java.lang.String movieMovieDuration = null;
        com.nordarex.module.shopping.models.Movie movie = mMovie;
        java.lang.String movieGenre = null;
        boolean movieOriginalTitleNull = false;
        java.lang.String movieOriginalTitle = null;
        java.lang.String movieDirector = null;
        java.lang.String movieSinopsis = null;

        // Mask 0x3 covers both setMovie and invalidateAll. For example, after setMovie alone the
        // mask is 0x1, so this block and the text block run while the typeface block, which tests
        // 0x2, is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Movie every string stays null and the age classification stays 0, so
                // the text views are cleared rather than left with old values.
                if (movie != null) {
                    // read movie.originalTitle
                    movieOriginalTitle = movie.getOriginalTitle();
                    // read movie.movieDuration
                    movieMovieDuration = movie.getMovieDuration();
                    // read movie.sinopsis
                    movieSinopsis = movie.getSinopsis();
                    // read movie.ageClassification
                    movieAgeClassificationInt = movie.getAgeClassification();
                    // read movie.genre
                    movieGenre = movie.getGenre();
                    // read movie.cast
                    movieCast = movie.getCast();
                    // read movie.director
                    movieDirector = movie.getDirector();
                }


                // read movie.originalTitle == null
                movieOriginalTitleNull = (movieOriginalTitle) == (null);
            // The classification is formatted from a string resource with the integer as its
            // argument, even when the Movie is null and the integer is 0.
            movieAgeClassification = mboundView4.getResources().getString(R.string.movies_classification, movieAgeClassificationInt);
        if((dirtyFlags & 0x3L) != 0) {
            if(movieOriginalTitleNull) {
                    dirtyFlags |= 0x4L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on invalidateAll or the initial state: views 1 to 6 get the bold font and
            // views 7 to 14 the regular one, with each font name read from string resources.
            TextUtil.setTypeface(this.mboundView1, mboundView1.getResources().getString(R.string.font_bold));
            TextUtil.setTypeface(this.mboundView10, mboundView10.getResources().getString(R.string.font_regular));
            TextUtil.setTypeface(this.mboundView11, mboundView11.getResources().getString(R.string.font_regular));
            TextUtil.setTypeface(this.mboundView12, mboundView12.getResources().getString(R.string.font_regular));
            TextUtil.setTypeface(this.mboundView13, mboundView13.getResources().getString(R.string.font_regular));
            TextUtil.setTypeface(this.mboundView14, mboundView14.getResources().getString(R.string.font_regular));
            TextUtil.setTypeface(this.mboundView2, mboundView2.getResources().getString(R.string.font_bold));
            TextUtil.setTypeface(this.mboundView3, mboundView3.getResources().getString(R.string.font_bold));
            TextUtil.setTypeface(this.mboundView4, mboundView4.getResources().getString(R.string.font_bold));
            TextUtil.setTypeface(this.mboundView5, mboundView5.getResources().getString(R.string.font_bold));
            TextUtil.setTypeface(this.mboundView6, mboundView6.getResources().getString(R.string.font_bold));
            TextUtil.setTypeface(this.mboundView7, mboundView7.getResources().getString(R.string.font_regular));
            TextUtil.setTypeface(this.mboundView8, mboundView8.getResources().getString(R.string.font_regular));
            TextUtil.setTypeface(this.mboundView9, mboundView9.getResources().getString(R.string.font_regular));
        }
        // Views 1, 3, 5, 9, 11 and 13 receive no text here, only the typeface above.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, movieDirector);
            TextViewBindingAdapter.setText(this.mboundView12, movieSinopsis);
            TextViewBindingAdapter.setText(this.mboundView14, movieCast);
            TextViewBindingAdapter.setText(this.mboundView2, movieGenre);
            TextViewBindingAdapter.setText(this.mboundView4, movieAgeClassification);
            TextViewBindingAdapter.setText(this.mboundView6, movieMovieDuration);
            // Views 7 and 8 share one null test, so both disappear together when the original
            // title is null and both return when it is set.
            this.mboundView7.setVisibility(movieOriginalTitleNull ? android.view.View.GONE : android.view.View.VISIBLE);
            TextViewBindingAdapter.setText(this.mboundView8, movieOriginalTitle);
            this.mboundView8.setVisibility(movieOriginalTitleNull ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
}
