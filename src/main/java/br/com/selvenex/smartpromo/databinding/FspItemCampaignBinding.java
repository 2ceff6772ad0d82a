/*
 * Gives typed access to the children of the fsp_item_campaign layout: a MaterialCardView root
 * holding an image button, an image view and four text views. Both inflate overloads build the
 * layout and pass its root to bind, which finds each child by id and only then calls the private
 * constructor, so every public field is set once and is never null. A view inflated elsewhere can
 * go straight to bind, but a missing child makes bind throw rather than return a partial binding.
 */
package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.selvenex.smartpromo.R;

import com.google.android.material.card.MaterialCardView;

public final class FspItemCampaignBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageButton btnFavorite;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView txtCustomerName;

  @NonNull
  public final AppCompatTextView txtEndDate;

  @NonNull
  public final AppCompatTextView txtLocation;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FspItemCampaignBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageButton btnFavorite, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView txtCustomerName, @NonNull AppCompatTextView txtEndDate,
      @NonNull AppCompatTextView txtLocation, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.imageView = imageView;
    this.txtCustomerName = txtCustomerName;
    this.txtEndDate = txtEndDate;
    this.txtLocation = txtLocation;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FspItemCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the layout_
    // attributes on the root element are dropped and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspItemCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because inflate with true returns the parent instead of
    // the new root, and bind would then search the wrong view; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fsp_item_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspItemCampaignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Children are checked in field order, so when several are absent only the first is
      // reported: a card lacking both image_view and txt_title names image_view.
      id = R.id.btn_favorite;
      AppCompatImageButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txt_customer_name;
      AppCompatTextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txt_end_date;
      AppCompatTextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txt_location;
      AppCompatTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a MaterialCardView; any other root type throws
      // ClassCastException even when all six children were found.
      return new FspItemCampaignBinding((MaterialCardView) rootView, btnFavorite, imageView,
          txtCustomerName, txtEndDate, txtLocation, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
