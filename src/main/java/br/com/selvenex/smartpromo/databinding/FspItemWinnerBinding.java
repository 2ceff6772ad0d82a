/*
 * Binds the fsp_item_winner layout: a MaterialCardView holding a Guideline, two Lottie animation
 * views and title and detail text views. inflate creates the tree and passes it to bind. bind
 * resolves all five children by id and constructs the binding, or throws with the resource name of
 * the first child it cannot find.
 */
package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.selvenex.smartpromo.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class FspItemWinnerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Guideline fspGuideAnim;

  @NonNull
  public final LottieAnimationView fspLeftAnim;

  @NonNull
  public final LottieAnimationView fspRightAnim;

  @NonNull
  public final AppCompatTextView fspTxtDetail;

  @NonNull
  public final AppCompatTextView fspTxtTitle;

  /**
   * Private and reached only from bind once every child has been found, so all five public fields
   * are non-null.
   */
  private FspItemWinnerBinding(@NonNull MaterialCardView rootView, @NonNull Guideline fspGuideAnim,
      @NonNull LottieAnimationView fspLeftAnim, @NonNull LottieAnimationView fspRightAnim,
      @NonNull AppCompatTextView fspTxtDetail, @NonNull AppCompatTextView fspTxtTitle) {
    this.rootView = rootView;
    this.fspGuideAnim = fspGuideAnim;
    this.fspLeftAnim = fspLeftAnim;
    this.fspRightAnim = fspRightAnim;
    this.fspTxtDetail = fspTxtDetail;
    this.fspTxtTitle = fspTxtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FspItemWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspItemWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only provides layout params, and addView below
    // attaches the card when asked. A true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fsp_item_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspItemWinnerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // A Guideline draws nothing, yet it is still a required child: removing its id from the
      // layout makes bind throw.
      id = R.id.fsp_guide_anim;
      Guideline fspGuideAnim = ViewBindings.findChildViewById(rootView, id);
      if (fspGuideAnim == null) {
        break missingId;
      }

      // The two animation views are looked up separately and each is required, so a layout with
      // only one of them fails.
      id = R.id.fsp_left_anim;
      LottieAnimationView fspLeftAnim = ViewBindings.findChildViewById(rootView, id);
      if (fspLeftAnim == null) {
        break missingId;
      }

      id = R.id.fsp_right_anim;
      LottieAnimationView fspRightAnim = ViewBindings.findChildViewById(rootView, id);
      if (fspRightAnim == null) {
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

      // Assumes a MaterialCardView root; any other root type throws a ClassCastException here.
      return new FspItemWinnerBinding((MaterialCardView) rootView, fspGuideAnim, fspLeftAnim,
          fspRightAnim, fspTxtDetail, fspTxtTitle);
    }
    // With the guideline present but fsp_left_anim missing, id was last set to fsp_left_anim, so
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
