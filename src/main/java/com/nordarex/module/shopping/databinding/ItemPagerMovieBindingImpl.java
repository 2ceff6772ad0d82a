/*
 * Fills one movie pager card from an ItemPagerMoviesViewModel. It sets a click listener on the
 * card, the movie thumbnail, title and sessions text, and a genre label that is hidden when the
 * genre is null, and it applies fixed fonts to the three text views. Setters only mark bits in
 * mDirtyFlags under synchronized(this) and schedule a rebind. executeBindings takes and clears the
 * bits, reads movie and genre directly from the model's fields, and writes the views. Bit 0x1 (new
 * model) or 0x2 (full refresh) rebinds every value, but only 0x2 reapplies fonts.
 */
package com.nordarex.module.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.BR;
import com.nordarex.module.shopping.R;

public class ItemPagerMovieBindingImpl extends ItemPagerMovieBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ItemPagerMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views: slot 0 is the card, 1 the thumbnail, 2 the title, 3 the genre and 4
        // the sessions text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPagerMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 means no observed fields, which leaves onFieldChange with only its default
        // case.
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
        setRootTag(root);
        // Replaces the all-ones value with 0x2 and schedules the first pass; since 0x2 & 0x3 is
        // non-zero, that pass writes every value and sets the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them; a pending 0x1 is not needed,
                // because 0x2 alone rebinds values and fonts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, for example between setViewModel and the scheduled pass.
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
        // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
        // makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordarex.module.shopping.viewmodels.ItemPagerMoviesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordarex.module.shopping.viewmodels.ItemPagerMoviesViewModel ViewModel) {
        // Stores the model and schedules a rebind, so repeated calls before the next frame end in
        // one pass. A null model leads to null texts, a GONE genre view and no click listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default :
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so bits set by a setter during this pass
        // survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMovieThumb = null;
        java.lang.String viewModelMovieTitle = null;
        java.lang.String viewModelMovieSessions = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        com.nordarex.module.shopping.models.Movie viewModelMovie = null;
        com.nordarex.module.shopping.viewmodels.ItemPagerMoviesViewModel viewModel = mViewModel;
        java.lang.String viewModelGenre = null;
        boolean viewModelGenreNotNullJavaLangObjectNull = false;
        int viewModelGenreNotNullJavaLangObjectNullViewVISIBLEViewGONEAndroidVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is created for the first non-null model and reused
                // afterwards; setValue points it at the current model.
                if (viewModel != null) {
                    // read (OnClickListenerImpl) viewModelOnClickAndroidViewViewOnClickListener and viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
                // movie and genre are read directly as fields of the model rather than through
                // getters.
                if (viewModel != null) {
                    // read viewModel.movie
                    viewModelMovie = viewModel.movie;
                    // read viewModel.genre
                    viewModelGenre = viewModel.genre;
                }


                // read viewModel.genre != null
                viewModelGenreNotNullJavaLangObjectNull = (viewModelGenre) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelGenreNotNullJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.genre != null ? View.VISIBLE : View.GONE
                viewModelGenreNotNullJavaLangObjectNullViewVISIBLEViewGONEAndroidVisibility = ((viewModelGenreNotNullJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // Without a movie, thumb, title and sessions stay null and are written to the views as
            // null.
            if (viewModelMovie != null) {
                // read viewModel.movie.thumb
                viewModelMovieThumb = viewModelMovie.getThumb();
                // read viewModel.movie.title
                viewModelMovieTitle = viewModelMovie.getTitle();
                // read viewModel.movie.sessions
                viewModelMovieSessions = viewModelMovie.getSessions();
            }
        }

        // For example, genre "Comedy" makes mboundView3 VISIBLE, a null genre makes it GONE with
        // null text, and an empty string still counts as present. A null listener clears any
        // earlier handler on the card.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            com.nordarex.module.shopping.utils.ExtensionsImageView.loadImageWithoutScale(this.mboundView1, viewModelMovieThumb, getDrawableFromResource(mboundView1, R.drawable.ic_placeholder_banner_vector));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMovieTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGenre);
            this.mboundView3.setVisibility(viewModelGenreNotNullJavaLangObjectNullViewVISIBLEViewGONEAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMovieSessions);
        }
        // Fonts are set only on bit 0x2, so setViewModel alone (0x1 & 0x2 = 0) leaves them
        // unchanged. The title uses font_regular, the genre font_bold and the sessions text
        // font_semi_bold_italic.
        if ((dirtyFlags & 0x2L) != 0) {

            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_regular));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_bold));
            com.nordarex.module.shopping.utils.TextUtil.setTypeface(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_semi_bold_italic));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that card clicks are forwarded to; setValue replaces it on every pass that has a
         * model.
         */
        private com.nordarex.module.shopping.viewmodels.ItemPagerMoviesViewModel value;
        /**
         * Returns null for a null model, so no listener is installed; otherwise it returns this
         * same reused instance.
         */
        public OnClickListenerImpl setValue(com.nordarex.module.shopping.viewmodels.ItemPagerMoviesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Hands the clicked view to the model's onClick. It is only reached while value is
         * non-null.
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
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.genre != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.genre != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
