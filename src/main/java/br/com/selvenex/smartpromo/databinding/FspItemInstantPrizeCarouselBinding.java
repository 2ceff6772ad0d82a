/*
 * Binds the fsp_item_instant_prize_carousel layout, a FrameLayout root with an image view and a
 * text view. Both inflate overloads end in bind, which resolves the two children and returns a
 * binding only if both exist.
 */
package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.selvenex.smartpromo.R;

public final class FspItemInstantPrizeCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView fspImage;

  @NonNull
  public final AppCompatTextView fspTxtTitle;

  private FspItemInstantPrizeCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView fspImage, @NonNull AppCompatTextView fspTxtTitle) {
    this.rootView = rootView;
    this.fspImage = fspImage;
    this.fspTxtTitle = fspTxtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FspItemInstantPrizeCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspItemInstantPrizeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; attachToParent true adds the root afterwards
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fsp_item_instant_prize_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspItemInstantPrizeCarouselBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The image is checked first, so an item lacking both children reports fsp_image.
      id = R.id.fsp_image;
      AppCompatImageView fspImage = ViewBindings.findChildViewById(rootView, id);
      if (fspImage == null) {
        break missingId;
      }

      id = R.id.fsp_txt_title;
      AppCompatTextView fspTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; both fields are set once and never change.
      return new FspItemInstantPrizeCarouselBinding((FrameLayout) rootView, fspImage, fspTxtTitle);
    }
    // Reached only via a break, so id names the missing child in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
