/*
 * Gives typed access to the fsp_item_receipt layout: a MaterialCardView whose children include a
 * colour view, a ConstraintLayout content area and six text views for amount, date, message,
 * number, status and store name. The inflate overloads produce the view tree and pass it to bind.
 * bind resolves each child by id in a fixed order and either builds the binding or throws, naming
 * the first id it could not find.
 */
package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.selvenex.smartpromo.R;

import com.google.android.material.card.MaterialCardView;

public final class FspItemReceiptBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View fspColorView;

  @NonNull
  public final ConstraintLayout fspContent;

  @NonNull
  public final AppCompatTextView fspTxtAmount;

  @NonNull
  public final AppCompatTextView fspTxtDate;

  @NonNull
  public final AppCompatTextView fspTxtMessage;

  @NonNull
  public final AppCompatTextView fspTxtNumber;

  @NonNull
  public final AppCompatTextView fspTxtStatus;

  @NonNull
  public final AppCompatTextView fspTxtStoreName;

  /**
   * Only bind calls this, after all eight lookups succeed, so no public field of a receipt binding
   * is ever null.
   */
  private FspItemReceiptBinding(@NonNull MaterialCardView rootView, @NonNull View fspColorView,
      @NonNull ConstraintLayout fspContent, @NonNull AppCompatTextView fspTxtAmount,
      @NonNull AppCompatTextView fspTxtDate, @NonNull AppCompatTextView fspTxtMessage,
      @NonNull AppCompatTextView fspTxtNumber, @NonNull AppCompatTextView fspTxtStatus,
      @NonNull AppCompatTextView fspTxtStoreName) {
    this.rootView = rootView;
    this.fspColorView = fspColorView;
    this.fspContent = fspContent;
    this.fspTxtAmount = fspTxtAmount;
    this.fspTxtDate = fspTxtDate;
    this.fspTxtMessage = fspTxtMessage;
    this.fspTxtNumber = fspTxtNumber;
    this.fspTxtStatus = fspTxtStatus;
    this.fspTxtStoreName = fspTxtStoreName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FspItemReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is responsible for adding
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspItemReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: the parent only supplies layout params,
    // and attaching happens below so that the returned view is always the card itself. A true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fsp_item_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspItemReceiptBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.fsp_color_view;
      // findChildViewById searches the root's descendants for the id and yields null when none
      // matches, which each check turns into a break out of the block.
      View fspColorView = ViewBindings.findChildViewById(rootView, id);
      if (fspColorView == null) {
        break missingId;
      }

      id = R.id.fsp_content;
      ConstraintLayout fspContent = ViewBindings.findChildViewById(rootView, id);
      if (fspContent == null) {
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

      id = R.id.fsp_txt_message;
      AppCompatTextView fspTxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtMessage == null) {
        break missingId;
      }

      id = R.id.fsp_txt_number;
      AppCompatTextView fspTxtNumber = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtNumber == null) {
        break missingId;
      }

      id = R.id.fsp_txt_status;
      AppCompatTextView fspTxtStatus = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtStatus == null) {
        break missingId;
      }

      id = R.id.fsp_txt_store_name;
      AppCompatTextView fspTxtStoreName = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtStoreName == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a MaterialCardView, whatever the
      // children.
      return new FspItemReceiptBinding((MaterialCardView) rootView, fspColorView, fspContent,
          fspTxtAmount, fspTxtDate, fspTxtMessage, fspTxtNumber, fspTxtStatus, fspTxtStoreName);
    }
    // If only fsp_txt_status is missing, the first six lookups succeed and id is left at
    // fsp_txt_status, so the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
