/*
 * Binds the fsp_item_prize layout: a MaterialCardView root holding an image container, an icon
 * drawn over a background view, an FSPProgressBarLine and three text views. Callers get each of
 * these through a typed field instead of calling findViewById again. Both inflate overloads build
 * the view tree and hand it to bind. bind resolves every child by id and creates the instance
 * through the private constructor, and it can also wrap a card that was inflated elsewhere.
 */
package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.selvenex.smartpromo.R;
import br.com.selvenex.smartpromo.view.ui.custom.FSPProgressBarLine;

import com.google.android.material.card.MaterialCardView;

public final class FspItemPrizeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CardView fspContainerImageView;

  @NonNull
  public final View fspIconBackgroundView;

  @NonNull
  public final AppCompatImageView fspIconView;

  @NonNull
  public final AppCompatImageView fspImageView;

  @NonNull
  public final FSPProgressBarLine fspProgress;

  @NonNull
  public final AppCompatTextView fspTxtDetail;

  @NonNull
  public final AppCompatTextView fspTxtHeadnote;

  @NonNull
  public final AppCompatTextView fspTxtTitle;

  /**
   * Private so that only bind creates instances, and bind calls it only after every lookup has
   * returned a view, which is why each public field can be declared non-null.
   */
  private FspItemPrizeBinding(@NonNull MaterialCardView rootView,
      @NonNull CardView fspContainerImageView, @NonNull View fspIconBackgroundView,
      @NonNull AppCompatImageView fspIconView, @NonNull AppCompatImageView fspImageView,
      @NonNull FSPProgressBarLine fspProgress, @NonNull AppCompatTextView fspTxtDetail,
      @NonNull AppCompatTextView fspTxtHeadnote, @NonNull AppCompatTextView fspTxtTitle) {
    this.rootView = rootView;
    this.fspContainerImageView = fspContainerImageView;
    this.fspIconBackgroundView = fspIconBackgroundView;
    this.fspIconView = fspIconView;
    this.fspImageView = fspImageView;
    this.fspProgress = fspProgress;
    this.fspTxtDetail = fspTxtDetail;
    this.fspTxtHeadnote = fspTxtHeadnote;
    this.fspTxtTitle = fspTxtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FspItemPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params, so the
    // caller must place the returned root into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspItemPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, while a non-null parent still supplies layout params; attaching is then done by hand
    // below. Passing true together with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fsp_item_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspItemPrizeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    // The lookups run in a fixed order, so when several views are absent only the first in this
    // sequence is reported; for example, with fsp_icon_view and fsp_txt_title both absent, the
    // message names fsp_icon_view.
    missingId: {
      id = R.id.fsp_container_image_view;
      CardView fspContainerImageView = ViewBindings.findChildViewById(rootView, id);
      if (fspContainerImageView == null) {
        break missingId;
      }

      id = R.id.fsp_icon_background_view;
      View fspIconBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (fspIconBackgroundView == null) {
        break missingId;
      }

      id = R.id.fsp_icon_view;
      AppCompatImageView fspIconView = ViewBindings.findChildViewById(rootView, id);
      if (fspIconView == null) {
        break missingId;
      }

      id = R.id.fsp_image_view;
      AppCompatImageView fspImageView = ViewBindings.findChildViewById(rootView, id);
      if (fspImageView == null) {
        break missingId;
      }

      id = R.id.fsp_progress;
      FSPProgressBarLine fspProgress = ViewBindings.findChildViewById(rootView, id);
      if (fspProgress == null) {
        break missingId;
      }

      id = R.id.fsp_txt_detail;
      AppCompatTextView fspTxtDetail = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtDetail == null) {
        break missingId;
      }

      id = R.id.fsp_txt_headnote;
      AppCompatTextView fspTxtHeadnote = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtHeadnote == null) {
        break missingId;
      }

      id = R.id.fsp_txt_title;
      AppCompatTextView fspTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a MaterialCardView; any other root type throws a
      // ClassCastException here even when all children were found.
      return new FspItemPrizeBinding((MaterialCardView) rootView, fspContainerImageView,
          fspIconBackgroundView, fspIconView, fspImageView, fspProgress, fspTxtDetail,
          fspTxtHeadnote, fspTxtTitle);
    }
    // Reached only through a break, with id still holding the id of the failed lookup;
    // getResourceName turns that number into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
