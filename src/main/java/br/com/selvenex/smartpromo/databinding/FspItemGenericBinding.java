/*
 * Gives typed access to the fsp_item_generic layout: a MaterialCardView root with a
 * ConstraintLayout and two text views. Inflating the layout and binding an existing view both
 * finish in bind, which returns a binding only once all three children are found, so the fields
 * are never null.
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

public final class FspItemGenericBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout fspContent;

  @NonNull
  public final AppCompatTextView fspTxtDetail;

  @NonNull
  public final AppCompatTextView fspTxtTitle;

  private FspItemGenericBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout fspContent, @NonNull AppCompatTextView fspTxtDetail,
      @NonNull AppCompatTextView fspTxtTitle) {
    this.rootView = rootView;
    this.fspContent = fspContent;
    this.fspTxtDetail = fspTxtDetail;
    this.fspTxtTitle = fspTxtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FspItemGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, giving a root that is neither attached nor
    // given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspItemGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fsp_item_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspItemGenericBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ConstraintLayout is checked first, so a card with none of the three ids reports
      // fsp_content; the text views are looked up from the root as well, so they may sit anywhere
      // below it.
      id = R.id.fsp_content;
      ConstraintLayout fspContent = ViewBindings.findChildViewById(rootView, id);
      if (fspContent == null) {
        break missingId;
      }

      id = R.id.fsp_txt_detail;
      AppCompatTextView fspTxtDetail = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtDetail == null) {
        break missingId;
      }

      id = R.id.fsp_txt_title;
      AppCompatTextView fspTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; getRoot later returns this same cast reference.
      return new FspItemGenericBinding((MaterialCardView) rootView, fspContent, fspTxtDetail,
          fspTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
