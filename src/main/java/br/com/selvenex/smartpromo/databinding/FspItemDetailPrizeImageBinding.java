/*
 * Binds the fsp_item_detail_prize_image layout, a FrameLayout root with one image view, and
 * exposes that image as a final field. Both inflate paths and direct callers reach bind, which
 * throws unless the image id is found.
 */
package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.selvenex.smartpromo.R;

public final class FspItemDetailPrizeImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView fspImageView;

  private FspItemDetailPrizeImageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView fspImageView) {
    this.rootView = rootView;
    this.fspImageView = fspImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FspItemDetailPrizeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspItemDetailPrizeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached even when attaching is requested and is added to parent
    // afterwards, so bind always sees the FrameLayout and not the parent.
    View root = inflater.inflate(R.layout.fsp_item_detail_prize_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspItemDetailPrizeImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fsp_image_view;
      AppCompatImageView fspImageView = ViewBindings.findChildViewById(rootView, id);
      if (fspImageView == null) {
        break missingId;
      }

      // With one child, the only failed lookup is a missing fsp_image_view; a root that is not a
      // FrameLayout fails at this cast instead.
      return new FspItemDetailPrizeImageBinding((FrameLayout) rootView, fspImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
