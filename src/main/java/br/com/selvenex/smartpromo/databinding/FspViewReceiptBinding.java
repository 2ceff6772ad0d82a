/*
 * Maps the receipt card layout to typed fields. inflate runs the LayoutInflater and passes the new
 * root to bind. bind looks up each child by id under that root and hands the views to the private
 * constructor. The fields are final and set once, so a binding always points at the views of one
 * inflated card. bind also accepts a view inflated elsewhere, as long as the view is a
 * MaterialCardView and contains all ten ids.
 */
package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.selvenex.smartpromo.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for R.layout.fsp_view_receipt, the receipt summary of FSPReceiptView: a
 * MaterialCardView root with the store, number, date, capture type, amount and access key views.
 */
public final class FspViewReceiptBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as the card, so callers get MaterialCardView members without a
   * cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as LinearLayout, so in bind the assignment from the generic lookup throws
   * ClassCastException if the layout puts another view class at fsp_amount_content.
   */
  @NonNull
  public final LinearLayout fspAmountContent;

  /**
   * Typed only as View, so any view class in the layout is accepted for this id.
   */
  @NonNull
  public final View fspDivAmount;

  @NonNull
  public final AppCompatImageView fspImgInputType;

  @NonNull
  public final AppCompatTextView fspTxtAmount;

  @NonNull
  public final AppCompatTextView fspTxtDate;

  @NonNull
  public final AppCompatTextView fspTxtHeadnote;

  @NonNull
  public final AppCompatTextView fspTxtKey;

  @NonNull
  public final AppCompatTextView fspTxtNumber;

  @NonNull
  public final AppCompatTextView fspTxtStoreId;

  @NonNull
  public final AppCompatTextView fspTxtStoreName;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FspViewReceiptBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout fspAmountContent, @NonNull View fspDivAmount,
      @NonNull AppCompatImageView fspImgInputType, @NonNull AppCompatTextView fspTxtAmount,
      @NonNull AppCompatTextView fspTxtDate, @NonNull AppCompatTextView fspTxtHeadnote,
      @NonNull AppCompatTextView fspTxtKey, @NonNull AppCompatTextView fspTxtNumber,
      @NonNull AppCompatTextView fspTxtStoreId, @NonNull AppCompatTextView fspTxtStoreName) {
    this.rootView = rootView;
    this.fspAmountContent = fspAmountContent;
    this.fspDivAmount = fspDivAmount;
    this.fspImgInputType = fspImgInputType;
    this.fspTxtAmount = fspTxtAmount;
    this.fspTxtDate = fspTxtDate;
    this.fspTxtHeadnote = fspTxtHeadnote;
    this.fspTxtKey = fspTxtKey;
    this.fspTxtNumber = fspTxtNumber;
    this.fspTxtStoreId = fspTxtStoreId;
    this.fspTxtStoreName = fspTxtStoreName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FspViewReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, so whoever adds the
    // root later decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspViewReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params without attaching, so attachToParent alone
    // decides whether addView runs.
    View root = inflater.inflate(R.layout.fsp_view_receipt, parent, false);
    // Callers passing true must also pass a parent.
    if (attachToParent) {
      // The view is attached before bind runs, so a missing id throws after the card is already
      // inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the children of rootView, not rootView itself, so an id set on the
   * card root does not satisfy a lookup.
   */
  @NonNull
  public static FspViewReceiptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checked in the order fsp_amount_content, fsp_div_amount, fsp_img_input_type, fsp_txt_amount,
    // fsp_txt_date, fsp_txt_headnote, fsp_txt_key, fsp_txt_number, fsp_txt_store_id,
    // fsp_txt_store_name. The first absent one is named in the exception.
    missingId: {
      id = R.id.fsp_amount_content;
      LinearLayout fspAmountContent = ViewBindings.findChildViewById(rootView, id);
      if (fspAmountContent == null) {
        break missingId;
      }

      id = R.id.fsp_div_amount;
      View fspDivAmount = ViewBindings.findChildViewById(rootView, id);
      if (fspDivAmount == null) {
        break missingId;
      }

      id = R.id.fsp_img_input_type;
      AppCompatImageView fspImgInputType = ViewBindings.findChildViewById(rootView, id);
      if (fspImgInputType == null) {
        break missingId;
      }

      id = R.id.fsp_txt_amount;
      AppCompatTextView fspTxtAmount = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtAmount == null) {
        break missingId;
      }

      id = R.id.fsp_txt_date;
      AppCompatTextView fspTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtDate == null) {
        break missingId;
      }

      id = R.id.fsp_txt_headnote;
      AppCompatTextView fspTxtHeadnote = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtHeadnote == null) {
        break missingId;
      }

      // id is set before every lookup so that, at any break, it names the view that failed. For
      // example, a layout lacking only fsp_txt_key gets past six lookups and breaks here with id
      // equal to R.id.fsp_txt_key.
      id = R.id.fsp_txt_key;
      AppCompatTextView fspTxtKey = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtKey == null) {
        break missingId;
      }

      id = R.id.fsp_txt_number;
      AppCompatTextView fspTxtNumber = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtNumber == null) {
        break missingId;
      }

      id = R.id.fsp_txt_store_id;
      AppCompatTextView fspTxtStoreId = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtStoreId == null) {
        break missingId;
      }

      id = R.id.fsp_txt_store_name;
      AppCompatTextView fspTxtStoreName = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtStoreName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for anything but a MaterialCardView.
      return new FspViewReceiptBinding((MaterialCardView) rootView, fspAmountContent, fspDivAmount,
          fspImgInputType, fspTxtAmount, fspTxtDate, fspTxtHeadnote, fspTxtKey, fspTxtNumber,
          fspTxtStoreId, fspTxtStoreName);
    }
    // getResourceName turns the int id back into its package:type/name form for the message, and
    // it throws Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never holds a binding with some views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
