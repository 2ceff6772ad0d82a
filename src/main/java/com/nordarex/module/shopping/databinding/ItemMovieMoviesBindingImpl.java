/*
 * Fills one movie card from an ItemMovieMoviesViewModel. It sets a click listener on the card, a
 * thumbnail image, the movie title, shortest and longest genre labels that hide when null, and the
 * sessions text, and it applies fixed fonts to the four text views. Setters only record dirty bits
 * in mDirtyFlags, guarded by synchronized(this), and then ask for a rebind; executeBindings later
 * takes and clears those bits and writes the views. Bit 0x1 means a new view model and bit 0x2 a
 * full refresh: either one rebinds all values, but only 0x2 reapplies fonts. The constructor ends
 * with invalidateAll so that the first pass fills everything.
 */
package com.nordarex.module.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.R;

public class ItemMovieMoviesBindingImpl extends ItemMovieMoviesBinding {

    /**
     * Both static tables are null because this layout has no included layouts and no views kept
     * only for their id, so mapBindings fills just the expression-bound slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * As written in executeBindings, mboundView1 takes the thumbnail, 2 the title, 3 the shortest
     * genre, 4 the longest genre and 5 the sessions text, while mboundView0 is the card that gets
     * the click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ItemMovieMoviesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of bound views; mapBindings returns an array with slots 0 to 5 that
        // the private constructor casts one by one, so slot order must match those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMovieMoviesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links this binding to the root view so that a later lookup of the root's binding finds
        // this instance.
        setRootTag(root);
        // Replaces the all-ones value with 0x2 and schedules the first pass; since 0x2 & 0x3 is
        // non-zero, that pass fills every view and also sets the fonts.
        invalidateAll();
    }

    /**
     * Assigns bit 0x2 alone rather than ORing, which drops a pending 0x1; nothing is lost, because
     * 0x2 also passes the 0x3 test in executeBindings and so rebinds every value as well as the
     * fonts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, for example right after setViewModel and until the
     * scheduled pass resets mDirtyFlags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for callers that only know a variable id. Only BR.viewModel is accepted and
     * returns true; any other id returns false and changes nothing, and a value of the wrong type
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.ItemMovieMoviesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x1, notifies observers of the bindable viewModel property, and
     * then schedules a rebind rather than running one, so several calls before the next frame end
     * in a single pass. A null model is allowed: it leads to null texts, hidden genre views and no
     * click listener.
     */
    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.ItemMovieMoviesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (see the 0 passed to super), so every id falls to the
     * default case and reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default :
            return false;
        }
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a setter that runs during this pass sets
     * fresh bits for the next pass instead of having them wiped afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShortestGenre = null;
        boolean viewModelShortestGenreNotNullJavaLangObjectNull = false;
        com.nordarex.module.shopping.viewmodels.ItemMovieMoviesViewModel viewModel = mViewModel;
        java.lang.String viewModelMovieSessions = null;
        boolean viewModelLongestGenreNotNullJavaLangObjectNull = false;
        int viewModelShortestGenreVisibility = 0;
        int viewModelLongestGenreVisibility = 0;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelLongestGenre = null;
        java.lang.String moviesThumb = null;
        java.lang.String moviesTitle = null;
        com.nordarex.module.shopping.models.Movie viewModelMovie = null;

        // Bit 0x1 or 0x2 triggers a full read of the model. For example, flags 0x2 from
        // invalidateAll give 0x2 & 0x3 = 0x2, and flags 0x1 from setViewModel give 0x1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: null strings, no listener, and
                // both presence flags false, so both genre views become GONE. The listener object
                // is created once and then reused, and setValue points it at the current model.
                if (viewModel != null) {
                    // read viewModel.shortestGenre
                    viewModelShortestGenre = viewModel.getShortestGenre();
                    // read (OnClickListenerImpl) viewModelOnClickAndroidViewViewOnClickListener and viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.movie
                    viewModelMovie = viewModel.getMovie();
                    // read viewModel.longestGenre
                    viewModelLongestGenre = viewModel.getLongestGenre();
                }


                // read viewModel.shortestGenre != null
                viewModelShortestGenreNotNullJavaLangObjectNull = (viewModelShortestGenre) != (null);
                // read viewModel.longestGenre != null
                viewModelLongestGenreNotNullJavaLangObjectNull = (viewModelLongestGenre) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShortestGenreNotNullJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLongestGenreNotNullJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.shortestGenre != null ? View.VISIBLE : View.GONE
                viewModelShortestGenreVisibility = ((viewModelShortestGenreNotNullJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.longestGenre != null ? View.VISIBLE : View.GONE
                viewModelLongestGenreVisibility = ((viewModelLongestGenreNotNullJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // Movie fields are read only when the model returned a movie; otherwise title,
            // sessions and thumbnail stay null and are passed to the views as null.
            if (viewModelMovie != null) {
                // read viewModel.movie.title
                moviesTitle = viewModelMovie.getTitle();
                // read viewModel.movie.sessions
                viewModelMovieSessions = viewModelMovie.getSessions();
                // read viewModel.movie.thumb
                moviesThumb = viewModelMovie.getThumb();
            }
        }

        // All value writes share one guard so they happen together. A null listener clears any
        // earlier click handler on the card. For example, shortestGenre "Drama" with a null
        // longestGenre leaves mboundView3 visible showing Drama and sets mboundView4 to GONE; an
        // empty string still counts as present and stays VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // The thumbnail URL goes to the loadImageWithoutScale helper together with the
            // ic_placeholder_banner_vector drawable.
            com.nordarex.module.shopping.utils.ExtensionsImageView.loadImageWithoutScale(this.mboundView1, moviesThumb, getDrawableFromResource(mboundView1, R.drawable.ic_placeholder_banner_vector));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, moviesTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelShortestGenre);
            this.mboundView3.setVisibility(viewModelShortestGenreVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLongestGenre);
            this.mboundView4.setVisibility(viewModelLongestGenreVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMovieSessions);
        }
        // Fonts come from string resources, not from the model, so they are set only on bit 0x2
        // (the first pass or invalidateAll); setViewModel alone gives 0x1 & 0x2 = 0 and leaves
        // them unchanged. The title uses font_regular, both genres font_bold and the sessions text
        // font_semi_bold_italic.
        if ((dirtyFlags & 0x2L) != 0) {

            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_semi_bold_italic));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that card clicks are forwarded to; setValue replaces it on every pass that has a
         * model.
         */
        private com.nordarex.module.shopping.viewmodels.ItemMovieMoviesViewModel value;
        /**
         * Returns null for a null model, so the card gets no listener at all; otherwise it returns
         * this same instance, keeping a single listener object per binding.
         */
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.ItemMovieMoviesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view straight to the model's onClick. This listener is installed only
         * while value is non-null.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): fonts
        flag 2 (0x4L): viewModel.shortestGenre != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.shortestGenre != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.longestGenre != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.longestGenre != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
